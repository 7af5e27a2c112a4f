/*
 * Binds the load_contacts_dialog layout, whose RelativeLayout root contains the TextView
 * text_loading. inflate creates the view tree and passes its root to bind. bind returns a binding
 * only when text_loading exists under that root, and otherwise throws a NullPointerException with
 * the view's resource name.
 */
package com.example.customercloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.customercloud.R;

/**
 * load_contacts_dialog专属的UI绑定类<br>
 */
public final class LoadContactsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textLoading;

  private LoadContactsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textLoading) {
    this.rootView = rootView;
    this.textLoading = textLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadContactsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadContactsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so layout params can be generated. Attaching
    // through the inflater would make it return the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.load_contacts_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadContactsDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_loading;
      TextView textLoading = rootView.findViewById(id);
      if (textLoading == null) {
        break missingId;
      }

      return new LoadContactsDialogBinding((RelativeLayout) rootView, textLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
