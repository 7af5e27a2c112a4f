/*
 * Binds the child number layout, R.layout.activity_child_number, to five typed fields plus its
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind looks each view up by
 * ID and builds the binding only when all five exist; otherwise it throws, naming the first
 * missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.customercloud.R;
import com.example.customercloud.util.HeaderBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityChildNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText childNumberEt;

  @NonNull
  public final HeaderBar childNumberHead;

  @NonNull
  public final RecyclerView childNumberRecycler;

  @NonNull
  public final TextView childNumberSearch;

  @NonNull
  public final SmartRefreshLayout childNumberSmarts;

  /**
   * Private, so instances come only from bind once all five views are found.
   */
  private ActivityChildNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText childNumberEt, @NonNull HeaderBar childNumberHead,
      @NonNull RecyclerView childNumberRecycler, @NonNull TextView childNumberSearch,
      @NonNull SmartRefreshLayout childNumberSmarts) {
    this.rootView = rootView;
    this.childNumberEt = childNumberEt;
    this.childNumberHead = childNumberHead;
    this.childNumberRecycler = childNumberRecycler;
    this.childNumberSearch = childNumberSearch;
    this.childNumberSmarts = childNumberSmarts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unused and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_child_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildNumberBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.child_number_et;
      // findViewById searches the root and its descendants, then casts to EditText. A mismatched
      // type throws ClassCastException.
      EditText childNumberEt = rootView.findViewById(id);
      if (childNumberEt == null) {
        break missingId;
      }

      id = R.id.child_number_head;
      HeaderBar childNumberHead = rootView.findViewById(id);
      if (childNumberHead == null) {
        break missingId;
      }

      id = R.id.child_number_recycler;
      RecyclerView childNumberRecycler = rootView.findViewById(id);
      if (childNumberRecycler == null) {
        break missingId;
      }

      id = R.id.child_number_search;
      TextView childNumberSearch = rootView.findViewById(id);
      if (childNumberSearch == null) {
        break missingId;
      }

      id = R.id.child_number_smarts;
      SmartRefreshLayout childNumberSmarts = rootView.findViewById(id);
      if (childNumberSmarts == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityChildNumberBinding((ConstraintLayout) rootView, childNumberEt,
          childNumberHead, childNumberRecycler, childNumberSearch, childNumberSmarts);
    }
    // Reached only through a break; getResourceName yields package:id/child_number_et style names.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing ID in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
