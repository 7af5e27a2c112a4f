/*
 * Binds the pop_rejected layout, a ConstraintLayout root with the EditText pop_rejected_et and two
 * TextViews. inflate creates the tree and calls bind. bind resolves the three views in order and
 * builds the binding only if all are found. Otherwise it throws a NullPointerException naming the
 * first missing view.
 */
package com.example.customercloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.customercloud.R;

/**
 * pop_rejected专属的UI绑定类<br>
 */
public final class PopRejectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText popRejectedEt;

  @NonNull
  public final TextView popRejectedFinish;

  @NonNull
  public final TextView popRejectedTv;

  private PopRejectedBinding(@NonNull ConstraintLayout rootView, @NonNull EditText popRejectedEt,
      @NonNull TextView popRejectedFinish, @NonNull TextView popRejectedTv) {
    this.rootView = rootView;
    this.popRejectedEt = popRejectedEt;
    this.popRejectedFinish = popRejectedFinish;
    this.popRejectedTv = popRejectedTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRejectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRejectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done after inflating, so bind always
    // receives this layout's root and not the parent.
    View root = inflater.inflate(R.layout.pop_rejected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRejectedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pop_rejected_et;
      // The generic findViewById result is cast to EditText on assignment. A matching id on
      // another view type throws ClassCastException before the null check.
      EditText popRejectedEt = rootView.findViewById(id);
      if (popRejectedEt == null) {
        break missingId;
      }

      id = R.id.pop_rejected_finish;
      TextView popRejectedFinish = rootView.findViewById(id);
      if (popRejectedFinish == null) {
        break missingId;
      }

      id = R.id.pop_rejected_tv;
      TextView popRejectedTv = rootView.findViewById(id);
      if (popRejectedTv == null) {
        break missingId;
      }

      // Assumes a ConstraintLayout root. Binding a view of another type throws ClassCastException
      // here, after all three lookups succeeded.
      return new PopRejectedBinding((ConstraintLayout) rootView, popRejectedEt, popRejectedFinish,
          popRejectedTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
