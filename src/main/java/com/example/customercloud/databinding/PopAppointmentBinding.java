/*
 * Binds the pop_appointment layout, a ConstraintLayout root with one RecyclerView. Inflating
 * always goes through bind. bind fails with a NullPointerException naming pop_appointment_recycler
 * when that view is missing, so a returned binding always holds the list.
 */
package com.example.customercloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.customercloud.R;

/**
 * pop_appointment专属的UI绑定类<br>
 */
public final class PopAppointmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found with findViewById on the root, so this is the first view in the root's subtree carrying
   * this id, not necessarily a direct child.
   */
  @NonNull
  public final RecyclerView popAppointmentRecycler;

  private PopAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView popAppointmentRecycler) {
    this.rootView = rootView;
    this.popAppointmentRecycler = popAppointmentRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAppointmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pop_appointment_recycler;
      RecyclerView popAppointmentRecycler = rootView.findViewById(id);
      if (popAppointmentRecycler == null) {
        break missingId;
      }

      return new PopAppointmentBinding((ConstraintLayout) rootView, popAppointmentRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
