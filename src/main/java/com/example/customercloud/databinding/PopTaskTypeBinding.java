/*
 * Wraps the pop_task_type layout and exposes its four text views as final fields once all of them
 * have been found. inflate builds the layout and delegates to bind. bind looks up each view in a
 * fixed order and either returns a complete binding or throws, so a returned instance never holds
 * a null field.
 */
package com.example.customercloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.customercloud.R;

public final class PopTaskTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView taskTypeLc;

  @NonNull
  public final TextView taskTypeLookcar;

  @NonNull
  public final TextView taskTypeOutstore;

  @NonNull
  public final TextView tvCancle;

  private PopTaskTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView taskTypeLc,
      @NonNull TextView taskTypeLookcar, @NonNull TextView taskTypeOutstore,
      @NonNull TextView tvCancle) {
    this.rootView = rootView;
    this.taskTypeLc = taskTypeLc;
    this.taskTypeLookcar = taskTypeLookcar;
    this.taskTypeOutstore = taskTypeOutstore;
    this.tvCancle = tvCancle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTaskTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTaskTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false while still passing the parent lets the parent shape the
    // layout parameters; the view is then added by hand only when the caller asks for it.
    View root = inflater.inflate(R.layout.pop_task_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTaskTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup jumps past the return to the throw below, with id still holding the
    // missing view's id; if task_type_lc and tv_cancle are both absent, task_type_lc is reported
    // because it is checked first.
    missingId: {
      id = R.id.task_type_lc;
      TextView taskTypeLc = rootView.findViewById(id);
      if (taskTypeLc == null) {
        break missingId;
      }

      id = R.id.task_type_lookcar;
      TextView taskTypeLookcar = rootView.findViewById(id);
      if (taskTypeLookcar == null) {
        break missingId;
      }

      id = R.id.task_type_outstore;
      TextView taskTypeOutstore = rootView.findViewById(id);
      if (taskTypeOutstore == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top view is not a LinearLayout ends in
      // a ClassCastException here.
      return new PopTaskTypeBinding((LinearLayout) rootView, taskTypeLc, taskTypeLookcar,
          taskTypeOutstore, tvCancle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
