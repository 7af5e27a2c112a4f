/*
 * Binds the fragment_business layout, exposing an ImageView and a RecyclerView under a
 * ConstraintLayout root. inflate creates the tree, typically with the fragment's container as
 * parent and attachToParent false, and hands it to bind. bind looks up business_bannes and then
 * business_recycler, and builds the object only when both exist; otherwise it throws naming the
 * first one missing.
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

public final class FragmentBusinessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView businessBannes;

  @NonNull
  public final RecyclerView businessRecycler;

  private FragmentBusinessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView businessBannes, @NonNull RecyclerView businessRecycler) {
    this.rootView = rootView;
    this.businessBannes = businessBannes;
    this.businessRecycler = businessRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only decides the root's layout params here. Attaching is a separate step, so the
    // return value is always built from the inflated root. A null parent with attachToParent true
    // throws in addView.
    View root = inflater.inflate(R.layout.fragment_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A break from any check skips the return, so reaching the code after this block always means
    // a view is missing.
    missingId: {
      id = R.id.business_bannes;
      ImageView businessBannes = rootView.findViewById(id);
      if (businessBannes == null) {
        break missingId;
      }

      id = R.id.business_recycler;
      RecyclerView businessRecycler = rootView.findViewById(id);
      if (businessRecycler == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentBusinessBinding((ConstraintLayout) rootView, businessBannes,
          businessRecycler);
    }
    // The message uses the entry name of id, for example package:id/business_recycler, not the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
