/*
 * Binds the car list layout, R.layout.activity_car_list, to seven typed fields plus its
 * ConstraintLayout root. inflate builds the tree and passes its root to bind. bind looks each
 * required view up by ID and either builds the binding with all of them or throws, naming the
 * first ID it could not find.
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

public final class ActivityCarListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under car_smarts, the same ID name the car screen uses. Each binding searches only
   * inside its own root, so the two do not interfere.
   */
  @NonNull
  public final SmartRefreshLayout carSmarts;

  /**
   * The field name comes from the ID carlist_checkAll, which keeps its capital letter.
   */
  @NonNull
  public final CheckBox carlistCheckAll;

  @NonNull
  public final EditText carlistEt;

  @NonNull
  public final HeaderBar carlistHeads;

  @NonNull
  public final RecyclerView carlistRecycler;

  @NonNull
  public final TextView carlistSearch;

  @NonNull
  public final TextView carlistSendZhiling;

  /**
   * Private, so only bind creates instances, and only once every view was found.
   */
  private ActivityCarListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout carSmarts, @NonNull CheckBox carlistCheckAll,
      @NonNull EditText carlistEt, @NonNull HeaderBar carlistHeads,
      @NonNull RecyclerView carlistRecycler, @NonNull TextView carlistSearch,
      @NonNull TextView carlistSendZhiling) {
    this.rootView = rootView;
    this.carSmarts = carSmarts;
    this.carlistCheckAll = carlistCheckAll;
    this.carlistEt = carlistEt;
    this.carlistHeads = carlistHeads;
    this.carlistRecycler = carlistRecycler;
    this.carlistSearch = carlistSearch;
    this.carlistSendZhiling = carlistSendZhiling;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes go unused and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true the addView call needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarListBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so it still names the failing view after a break.
    int id;
    missingId: {
      id = R.id.car_smarts;
      SmartRefreshLayout carSmarts = rootView.findViewById(id);
      if (carSmarts == null) {
        break missingId;
      }

      id = R.id.carlist_checkAll;
      // The result is cast to CheckBox, so a view of another type under this ID throws
      // ClassCastException.
      CheckBox carlistCheckAll = rootView.findViewById(id);
      if (carlistCheckAll == null) {
        break missingId;
      }

      id = R.id.carlist_et;
      EditText carlistEt = rootView.findViewById(id);
      if (carlistEt == null) {
        break missingId;
      }

      id = R.id.carlist_heads;
      HeaderBar carlistHeads = rootView.findViewById(id);
      if (carlistHeads == null) {
        break missingId;
      }

      id = R.id.carlist_recycler;
      RecyclerView carlistRecycler = rootView.findViewById(id);
      if (carlistRecycler == null) {
        break missingId;
      }

      id = R.id.carlist_search;
      TextView carlistSearch = rootView.findViewById(id);
      if (carlistSearch == null) {
        break missingId;
      }

      id = R.id.carlist_send_zhiling;
      TextView carlistSendZhiling = rootView.findViewById(id);
      if (carlistSendZhiling == null) {
        break missingId;
      }

      // The cast of the root throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new ActivityCarListBinding((ConstraintLayout) rootView, carSmarts, carlistCheckAll,
          carlistEt, carlistHeads, carlistRecycler, carlistSearch, carlistSendZhiling);
    }
    // Reached only by a break; getResourceName turns the int ID into a package:id/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // When several views are missing, only the first in lookup order is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
