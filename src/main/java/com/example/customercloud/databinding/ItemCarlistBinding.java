/*
 * Gives typed access to the item_carlist layout, which holds three TextViews and a CheckBox under
 * a ConstraintLayout root. inflate creates the views and passes the root to bind. bind finds the
 * four children in a fixed order, and only if all exist does it call the private constructor.
 * Otherwise it throws NullPointerException naming the first ID that was not found.
 */
package com.example.customercloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.customercloud.R;

/**
 * The public final fields are set once by the constructor and are never null, because bind checks
 * each lookup first.
 */
public final class ItemCarlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemCarlistCarnums;

  @NonNull
  public final TextView itemCarlistCarstore;

  @NonNull
  public final TextView itemCarlistCartype;

  @NonNull
  public final CheckBox itemCarlistCheck;

  private ItemCarlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemCarlistCarnums, @NonNull TextView itemCarlistCarstore,
      @NonNull TextView itemCarlistCartype, @NonNull CheckBox itemCarlistCheck) {
    this.rootView = rootView;
    this.itemCarlistCarnums = itemCarlistCarnums;
    this.itemCarlistCarstore = itemCarlistCarstore;
    this.itemCarlistCartype = itemCarlistCartype;
    this.itemCarlistCheck = itemCarlistCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_width and layout_height on the XML root are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, even when not attached, lets the inflater create layout parameters of the
    // parent's type. The third argument is always false.
    View root = inflater.inflate(R.layout.item_carlist, parent, false);
    // The parent must be non-null when this is true. Passing false leaves adding the root to the
    // caller or to a container that manages its own children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarlistBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The checks run carnums, carstore, cartype, check. For example, if only item_carlist_check is
    // missing, three lookups succeed and id is R.id.item_carlist_check at the break.
    missingId: {
      id = R.id.item_carlist_carnums;
      TextView itemCarlistCarnums = rootView.findViewById(id);
      if (itemCarlistCarnums == null) {
        break missingId;
      }

      id = R.id.item_carlist_carstore;
      TextView itemCarlistCarstore = rootView.findViewById(id);
      if (itemCarlistCarstore == null) {
        break missingId;
      }

      id = R.id.item_carlist_cartype;
      TextView itemCarlistCartype = rootView.findViewById(id);
      if (itemCarlistCartype == null) {
        break missingId;
      }

      id = R.id.item_carlist_check;
      CheckBox itemCarlistCheck = rootView.findViewById(id);
      if (itemCarlistCheck == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout. It is done only after every child was
      // found.
      return new ItemCarlistBinding((ConstraintLayout) rootView, itemCarlistCarnums,
          itemCarlistCarstore, itemCarlistCartype, itemCarlistCheck);
    }
    // getResourceName produces a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
