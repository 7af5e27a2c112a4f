/*
 * Gives typed access to the activity_impending_list layout: a SmartRefreshLayout, an EditText, a
 * HeaderBar, a RecyclerView and a TextView under a ConstraintLayout root. inflate builds the tree
 * and hands its root to bind. bind finds the five views by id, in the order they are declared, and
 * passes them to the private constructor, or throws with the name of the first id it could not
 * find. Fields are public and final, so callers use them directly once a binding exists.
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

public final class ActivityImpendingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout carSmarts;

  @NonNull
  public final EditText impendingListEt;

  @NonNull
  public final HeaderBar impendingListHeads;

  @NonNull
  public final RecyclerView impendingListRecycler;

  @NonNull
  public final TextView impendingListSearch;

  private ActivityImpendingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout carSmarts, @NonNull EditText impendingListEt,
      @NonNull HeaderBar impendingListHeads, @NonNull RecyclerView impendingListRecycler,
      @NonNull TextView impendingListSearch) {
    this.rootView = rootView;
    this.carSmarts = carSmarts;
    this.impendingListEt = impendingListEt;
    this.impendingListHeads = impendingListHeads;
    this.impendingListRecycler = impendingListRecycler;
    this.impendingListSearch = impendingListSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImpendingListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImpendingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the inflated root that bind expects.
    // Attaching is handled separately below.
    View root = inflater.inflate(R.layout.activity_impending_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImpendingListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // The lookups run in a fixed order. If car_smarts is missing, the block exits at once and the
    // other four ids are never searched.
    missingId: {
      id = R.id.car_smarts;
      // SmartRefreshLayout is a third-party view class. A view with this id of a different type
      // throws ClassCastException at this assignment.
      SmartRefreshLayout carSmarts = rootView.findViewById(id);
      if (carSmarts == null) {
        break missingId;
      }

      id = R.id.impending_list_et;
      EditText impendingListEt = rootView.findViewById(id);
      if (impendingListEt == null) {
        break missingId;
      }

      id = R.id.impending_list_heads;
      HeaderBar impendingListHeads = rootView.findViewById(id);
      if (impendingListHeads == null) {
        break missingId;
      }

      id = R.id.impending_list_recycler;
      RecyclerView impendingListRecycler = rootView.findViewById(id);
      if (impendingListRecycler == null) {
        break missingId;
      }

      id = R.id.impending_list_search;
      TextView impendingListSearch = rootView.findViewById(id);
      if (impendingListSearch == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails if the layout root is of another type.
      return new ActivityImpendingListBinding((ConstraintLayout) rootView, carSmarts,
          impendingListEt, impendingListHeads, impendingListRecycler, impendingListSearch);
    }
    // getResourceName turns the failing id into a readable name, for example
    // "...:id/impending_list_et".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
