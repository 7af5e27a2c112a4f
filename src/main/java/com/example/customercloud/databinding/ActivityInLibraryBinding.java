/*
 * Gives typed access to the activity_in_library layout: a HeaderBar, twelve TextViews and two
 * RecyclerViews under a ConstraintLayout root. inflate builds the view tree and passes its root to
 * bind. bind looks up all fifteen views by id, in declaration order, and either returns a binding
 * built by the private constructor or throws with the first missing id. Resource ids mix
 * inLibrary_ and inlibrary_ prefixes, and each field name is the id converted to camel case, so
 * inLibrary_electronicKeyNum_tv becomes inLibraryElectronicKeyNumTv.
 */
package com.example.customercloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.customercloud.R;
import com.example.customercloud.util.HeaderBar;

public final class ActivityInLibraryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView inLibraryElectronicKeyNum;

  @NonNull
  public final TextView inLibraryElectronicKeyNumTv;

  @NonNull
  public final HeaderBar inLibraryHead;

  @NonNull
  public final TextView inLibraryLine;

  @NonNull
  public final TextView inLibraryMechanicalKeyNumNums;

  @NonNull
  public final TextView inLibraryMechanicalKeyNumTv;

  @NonNull
  public final TextView inLibraryOutwatchTv;

  @NonNull
  public final TextView inLibraryPrepare;

  @NonNull
  public final TextView inLibraryPrepareTv;

  @NonNull
  public final TextView inLibraryRoadNums;

  @NonNull
  public final TextView inLibraryRoadNumsTv;

  @NonNull
  public final TextView inLibraryTime;

  @NonNull
  public final TextView inLibraryTimeTv;

  @NonNull
  public final RecyclerView inlibraryCarpictureRecycler;

  @NonNull
  public final RecyclerView inlibraryRecycler;

  /**
   * Private, so a binding can be created only through bind after all fifteen lookups succeed.
   * Twelve parameters are TextView, so the compiler cannot catch a swap between them, and the call
   * in bind must list them in this order.
   */
  private ActivityInLibraryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView inLibraryElectronicKeyNum, @NonNull TextView inLibraryElectronicKeyNumTv,
      @NonNull HeaderBar inLibraryHead, @NonNull TextView inLibraryLine,
      @NonNull TextView inLibraryMechanicalKeyNumNums,
      @NonNull TextView inLibraryMechanicalKeyNumTv, @NonNull TextView inLibraryOutwatchTv,
      @NonNull TextView inLibraryPrepare, @NonNull TextView inLibraryPrepareTv,
      @NonNull TextView inLibraryRoadNums, @NonNull TextView inLibraryRoadNumsTv,
      @NonNull TextView inLibraryTime, @NonNull TextView inLibraryTimeTv,
      @NonNull RecyclerView inlibraryCarpictureRecycler, @NonNull RecyclerView inlibraryRecycler) {
    this.rootView = rootView;
    this.inLibraryElectronicKeyNum = inLibraryElectronicKeyNum;
    this.inLibraryElectronicKeyNumTv = inLibraryElectronicKeyNumTv;
    this.inLibraryHead = inLibraryHead;
    this.inLibraryLine = inLibraryLine;
    this.inLibraryMechanicalKeyNumNums = inLibraryMechanicalKeyNumNums;
    this.inLibraryMechanicalKeyNumTv = inLibraryMechanicalKeyNumTv;
    this.inLibraryOutwatchTv = inLibraryOutwatchTv;
    this.inLibraryPrepare = inLibraryPrepare;
    this.inLibraryPrepareTv = inLibraryPrepareTv;
    this.inLibraryRoadNums = inLibraryRoadNums;
    this.inLibraryRoadNumsTv = inLibraryRoadNumsTv;
    this.inLibraryTime = inLibraryTime;
    this.inLibraryTimeTv = inLibraryTimeTv;
    this.inlibraryCarpictureRecycler = inlibraryCarpictureRecycler;
    this.inlibraryRecycler = inlibraryRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The root gets no parent-derived layout params
    // until a caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the inflated root itself. If it were true, the
    // inflater would return parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_in_library, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInLibraryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // Each null lookup breaks out of this block with id still set, and the code after the block
    // builds the error. If, for example, inLibrary_time and inlibrary_recycler are both absent,
    // inLibrary_time is reached first and is the one reported.
    missingId: {
      id = R.id.inLibrary_electronicKeyNum;
      // findViewById searches rootView and its descendants. The variable's type fixes the expected
      // class, so a view of another class under this id throws ClassCastException rather than
      // breaking out.
      TextView inLibraryElectronicKeyNum = rootView.findViewById(id);
      if (inLibraryElectronicKeyNum == null) {
        break missingId;
      }

      id = R.id.inLibrary_electronicKeyNum_tv;
      TextView inLibraryElectronicKeyNumTv = rootView.findViewById(id);
      if (inLibraryElectronicKeyNumTv == null) {
        break missingId;
      }

      id = R.id.inLibrary_head;
      HeaderBar inLibraryHead = rootView.findViewById(id);
      if (inLibraryHead == null) {
        break missingId;
      }

      id = R.id.inLibrary_line;
      TextView inLibraryLine = rootView.findViewById(id);
      if (inLibraryLine == null) {
        break missingId;
      }

      id = R.id.inLibrary_mechanicalKeyNum_nums;
      TextView inLibraryMechanicalKeyNumNums = rootView.findViewById(id);
      if (inLibraryMechanicalKeyNumNums == null) {
        break missingId;
      }

      id = R.id.inLibrary_mechanicalKeyNum_tv;
      TextView inLibraryMechanicalKeyNumTv = rootView.findViewById(id);
      if (inLibraryMechanicalKeyNumTv == null) {
        break missingId;
      }

      id = R.id.inLibrary_outwatch_tv;
      TextView inLibraryOutwatchTv = rootView.findViewById(id);
      if (inLibraryOutwatchTv == null) {
        break missingId;
      }

      id = R.id.inLibrary_prepare;
      TextView inLibraryPrepare = rootView.findViewById(id);
      if (inLibraryPrepare == null) {
        break missingId;
      }

      id = R.id.inLibrary_prepare_tv;
      TextView inLibraryPrepareTv = rootView.findViewById(id);
      if (inLibraryPrepareTv == null) {
        break missingId;
      }

      id = R.id.inLibrary_road_nums;
      TextView inLibraryRoadNums = rootView.findViewById(id);
      if (inLibraryRoadNums == null) {
        break missingId;
      }

      id = R.id.inLibrary_road_nums_tv;
      TextView inLibraryRoadNumsTv = rootView.findViewById(id);
      if (inLibraryRoadNumsTv == null) {
        break missingId;
      }

      id = R.id.inLibrary_time;
      TextView inLibraryTime = rootView.findViewById(id);
      if (inLibraryTime == null) {
        break missingId;
      }

      id = R.id.inLibrary_time_tv;
      TextView inLibraryTimeTv = rootView.findViewById(id);
      if (inLibraryTimeTv == null) {
        break missingId;
      }

      // The id is spelled with a lowercase "l", unlike the inLibrary_ ids above. It is resolved
      // exactly as written in R.id.
      id = R.id.inlibrary_carpicture_recycler;
      RecyclerView inlibraryCarpictureRecycler = rootView.findViewById(id);
      if (inlibraryCarpictureRecycler == null) {
        break missingId;
      }

      id = R.id.inlibrary_recycler;
      RecyclerView inlibraryRecycler = rootView.findViewById(id);
      if (inlibraryRecycler == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for the cast to pass. The arguments follow the
      // constructor's parameter order exactly.
      return new ActivityInLibraryBinding((ConstraintLayout) rootView, inLibraryElectronicKeyNum,
          inLibraryElectronicKeyNumTv, inLibraryHead, inLibraryLine, inLibraryMechanicalKeyNumNums,
          inLibraryMechanicalKeyNumTv, inLibraryOutwatchTv, inLibraryPrepare, inLibraryPrepareTv,
          inLibraryRoadNums, inLibraryRoadNumsTv, inLibraryTime, inLibraryTimeTv,
          inlibraryCarpictureRecycler, inlibraryRecycler);
    }
    // getResourceName gives the package:type/entry form of the id, so a missing
    // inlibrary_carpicture_recycler produces a message ending in
    // ":id/inlibrary_carpicture_recycler".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
