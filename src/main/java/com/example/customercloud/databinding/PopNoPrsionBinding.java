/*
 * Binds the pop_no_prsion layout, a ConstraintLayout root with three TextViews. Both inflate
 * overloads pass the new root to bind. bind looks up pop_no_prsion_cancle, pop_no_prsion_sure and
 * pop_no_prsion_tv in that order. It returns a binding whose three fields are all set, or throws a
 * NullPointerException for the first absent view.
 */
package com.example.customercloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.customercloud.R;

/**
 * pop_no_prsion专属的UI绑定类<br>
 */
public final class PopNoPrsionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView popNoPrsionCancle;

  @NonNull
  public final TextView popNoPrsionSure;

  @NonNull
  public final TextView popNoPrsionTv;

  /**
   * Private and reached only from bind, after each view has passed its null check. This is what
   * keeps the NonNull fields actually non-null.
   */
  private PopNoPrsionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView popNoPrsionCancle, @NonNull TextView popNoPrsionSure,
      @NonNull TextView popNoPrsionTv) {
    this.rootView = rootView;
    this.popNoPrsionCancle = popNoPrsionCancle;
    this.popNoPrsionSure = popNoPrsionSure;
    this.popNoPrsionTv = popNoPrsionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopNoPrsionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopNoPrsionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_no_prsion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopNoPrsionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: a root that has pop_no_prsion_sure and pop_no_prsion_tv but lacks
      // pop_no_prsion_cancle breaks here at once. The message names pop_no_prsion_cancle.
      id = R.id.pop_no_prsion_cancle;
      TextView popNoPrsionCancle = rootView.findViewById(id);
      if (popNoPrsionCancle == null) {
        break missingId;
      }

      id = R.id.pop_no_prsion_sure;
      TextView popNoPrsionSure = rootView.findViewById(id);
      if (popNoPrsionSure == null) {
        break missingId;
      }

      id = R.id.pop_no_prsion_tv;
      TextView popNoPrsionTv = rootView.findViewById(id);
      if (popNoPrsionTv == null) {
        break missingId;
      }

      return new PopNoPrsionBinding((ConstraintLayout) rootView, popNoPrsionCancle, popNoPrsionSure,
          popNoPrsionTv);
    }
    // The label and this local share the name missingId, which is legal because labels and
    // variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
