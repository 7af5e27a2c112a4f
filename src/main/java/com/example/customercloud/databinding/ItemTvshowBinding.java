/*
 * Binds the item_tvshow layout, a LinearLayout root holding three TextViews and a RecyclerView, to
 * typed final fields. Both inflate overloads end in bind. bind looks up each child in a fixed
 * order and either returns a binding with every field set or throws for the first id it cannot
 * find.
 */
package com.example.customercloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.customercloud.R;

public final class ItemTvshowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTvshowHurt;

  @NonNull
  public final TextView itemTvshowNormal;

  @NonNull
  public final RecyclerView itemTvshowRecycler;

  @NonNull
  public final TextView itemTvshowTv;

  private ItemTvshowBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTvshowHurt,
      @NonNull TextView itemTvshowNormal, @NonNull RecyclerView itemTvshowRecycler,
      @NonNull TextView itemTvshowTv) {
    this.rootView = rootView;
    this.itemTvshowHurt = itemTvshowHurt;
    this.itemTvshowNormal = itemTvshowNormal;
    this.itemTvshowRecycler = itemTvshowRecycler;
    this.itemTvshowTv = itemTvshowTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching through the inflater would make it
    // return the parent, and bind would then search from the wrong root.
    View root = inflater.inflate(R.layout.item_tvshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvshowBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id whose
    // lookup returned null.
    int id;
    missingId: {
      // Example: if item_tvshow_hurt is found but item_tvshow_normal is not, id was just set to
      // item_tvshow_normal when the break runs. The message names that view, and the recycler and
      // tv lookups never happen.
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

      id = R.id.item_tvshow_recycler;
      RecyclerView itemTvshowRecycler = rootView.findViewById(id);
      if (itemTvshowRecycler == null) {
        break missingId;
      }

      id = R.id.item_tvshow_tv;
      TextView itemTvshowTv = rootView.findViewById(id);
      if (itemTvshowTv == null) {
        break missingId;
      }

      return new ItemTvshowBinding((LinearLayout) rootView, itemTvshowHurt, itemTvshowNormal,
          itemTvshowRecycler, itemTvshowTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
