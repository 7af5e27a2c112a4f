/*
 * Wraps the views of the activity_temporaryhandling layout in one object, so callers read typed
 * fields instead of looking up IDs themselves. A caller either inflates the layout through
 * inflate, which hands the new tree to bind, or passes an already inflated tree straight to bind.
 * bind resolves seven child views by ID in a fixed order, and the constructor stores them with the
 * root, so a successful bind means every field holds a view. The root must be a ConstraintLayout,
 * and getRoot returns that same view, for example to hand to setContentView.
 */
package com.example.customercloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.customercloud.R;
import com.example.customercloud.util.HeaderBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTemporaryhandlingBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, the one method the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox temporaryhandlingCheckAll;

  @NonNull
  public final TextView temporaryhandlingCreateCode;

  @NonNull
  public final EditText temporaryhandlingEt;

  @NonNull
  public final HeaderBar temporaryhandlingHeads;

  @NonNull
  public final RecyclerView temporaryhandlingRecycler;

  @NonNull
  public final TextView temporaryhandlingSearch;

  @NonNull
  public final SmartRefreshLayout temporaryhandlingSmarts;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityTemporaryhandlingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox temporaryhandlingCheckAll,
      @NonNull TextView temporaryhandlingCreateCode, @NonNull EditText temporaryhandlingEt,
      @NonNull HeaderBar temporaryhandlingHeads, @NonNull RecyclerView temporaryhandlingRecycler,
      @NonNull TextView temporaryhandlingSearch,
      @NonNull SmartRefreshLayout temporaryhandlingSmarts) {
    this.rootView = rootView;
    this.temporaryhandlingCheckAll = temporaryhandlingCheckAll;
    this.temporaryhandlingCreateCode = temporaryhandlingCreateCode;
    this.temporaryhandlingEt = temporaryhandlingEt;
    this.temporaryhandlingHeads = temporaryhandlingHeads;
    this.temporaryhandlingRecycler = temporaryhandlingRecycler;
    this.temporaryhandlingSearch = temporaryhandlingSearch;
    this.temporaryhandlingSmarts = temporaryhandlingSmarts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemporaryhandlingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemporaryhandlingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent without adding the view, so bind always receives the layout's own root rather than
    // the parent. When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_temporaryhandling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemporaryhandlingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each lookup sets id before testing its result, so a break leaves id naming the view that was
    // not found. Passing all seven checks reaches the return and skips the throw below.
    missingId: {
      id = R.id.temporaryhandling_checkAll;
      // findViewById is generic, so a view with this ID that is not a CheckBox makes the
      // assignment throw ClassCastException.
      CheckBox temporaryhandlingCheckAll = rootView.findViewById(id);
      if (temporaryhandlingCheckAll == null) {
        break missingId;
      }

      id = R.id.temporaryhandling_create_code;
      TextView temporaryhandlingCreateCode = rootView.findViewById(id);
      if (temporaryhandlingCreateCode == null) {
        break missingId;
      }

      id = R.id.temporaryhandling_et;
      EditText temporaryhandlingEt = rootView.findViewById(id);
      if (temporaryhandlingEt == null) {
        break missingId;
      }

      id = R.id.temporaryhandling_heads;
      HeaderBar temporaryhandlingHeads = rootView.findViewById(id);
      if (temporaryhandlingHeads == null) {
        break missingId;
      }

      id = R.id.temporaryhandling_recycler;
      RecyclerView temporaryhandlingRecycler = rootView.findViewById(id);
      if (temporaryhandlingRecycler == null) {
        break missingId;
      }

      id = R.id.temporaryhandling_search;
      TextView temporaryhandlingSearch = rootView.findViewById(id);
      if (temporaryhandlingSearch == null) {
        break missingId;
      }

      id = R.id.temporaryhandling_smarts;
      SmartRefreshLayout temporaryhandlingSmarts = rootView.findViewById(id);
      if (temporaryhandlingSmarts == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a ConstraintLayout throws ClassCastException
      // here.
      return new ActivityTemporaryhandlingBinding((ConstraintLayout) rootView,
          temporaryhandlingCheckAll, temporaryhandlingCreateCode, temporaryhandlingEt,
          temporaryhandlingHeads, temporaryhandlingRecycler, temporaryhandlingSearch,
          temporaryhandlingSmarts);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the message names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
