/*
 * Binds the fragment_home layout, exposing an ImageView and a RecyclerView under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind finds home_bannes
 * first and home_recycler second, and throws a NullPointerException with the resource name of the
 * first ID that has no view.
 */
package com.example.customercloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.customercloud.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeBannes;

  @NonNull
  public final RecyclerView homeRecycler;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView homeBannes,
      @NonNull RecyclerView homeRecycler) {
    this.rootView = rootView;
    this.homeBannes = homeBannes;
    this.homeRecycler = homeRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind receives the layout's own root. The parent, if
    // given, only sets layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id always holds the most recent lookup, so a break carries the missing ID out of the block.
    missingId: {
      id = R.id.home_bannes;
      // A view with this ID that is not an ImageView makes this assignment throw
      // ClassCastException.
      ImageView homeBannes = rootView.findViewById(id);
      if (homeBannes == null) {
        break missingId;
      }

      id = R.id.home_recycler;
      RecyclerView homeRecycler = rootView.findViewById(id);
      if (homeRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, homeBannes, homeRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
