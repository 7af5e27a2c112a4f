/*
 * Gives typed access to the item_tvshow_child layout, a ConstraintLayout root with a RecyclerView
 * and three TextViews. inflate builds the tree and delegates to bind. bind resolves the four views
 * in the order recycler, tx, hurt, normal, and builds the binding only when all of them are
 * present. The hurt and normal fields use the same view ids as in ItemTvshowBinding, each looked
 * up under its own root.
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

public final class ItemTvshowChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemTvshowChildRecycler;

  @NonNull
  public final TextView itemTvshowChildTx;

  @NonNull
  public final TextView itemTvshowHurt;

  @NonNull
  public final TextView itemTvshowNormal;

  /**
   * Private, so bind is the only way to obtain an instance, and every field is non-null once one
   * exists.
   */
  private ItemTvshowChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemTvshowChildRecycler, @NonNull TextView itemTvshowChildTx,
      @NonNull TextView itemTvshowHurt, @NonNull TextView itemTvshowNormal) {
    this.rootView = rootView;
    this.itemTvshowChildRecycler = itemTvshowChildRecycler;
    this.itemTvshowChildTx = itemTvshowChildTx;
    this.itemTvshowHurt = itemTvshowHurt;
    this.itemTvshowNormal = itemTvshowNormal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvshowChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvshowChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tvshow_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvshowChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_tvshow_child_recycler;
      RecyclerView itemTvshowChildRecycler = rootView.findViewById(id);
      if (itemTvshowChildRecycler == null) {
        break missingId;
      }

      id = R.id.item_tvshow_child_tx;
      TextView itemTvshowChildTx = rootView.findViewById(id);
      if (itemTvshowChildTx == null) {
        break missingId;
      }

      id = R.id.item_tvshow_hurt;
      TextView itemTvshowHurt = rootView.findViewById(id);
      if (itemTvshowHurt == null) {
        break missingId;
      }

      id = R.id.item_tvshow_normal;
      TextView itemTvshowNormal = rootView.findViewById(id);
      if (itemTvshowNormal == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type fails here
      // with ClassCastException, even after all four views were found.
      return new ItemTvshowChildBinding((ConstraintLayout) rootView, itemTvshowChildRecycler,
          itemTvshowChildTx, itemTvshowHurt, itemTvshowNormal);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception
    // message names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
