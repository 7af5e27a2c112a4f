/*
 * Binds the fragment_msg layout, exposing one RecyclerView under a ConstraintLayout root. inflate
 * builds the tree and passes it to bind. bind looks up fragment_msg_recycler and either builds the
 * binding or throws a NullPointerException naming that ID.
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

public final class FragmentMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fragmentMsgRecycler;

  private FragmentMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fragmentMsgRecycler) {
    this.rootView = rootView;
    this.fragmentMsgRecycler = fragmentMsgRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout params while bind
    // still gets the inflated view. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so the recycler may sit at any
      // depth in the layout.
      id = R.id.fragment_msg_recycler;
      RecyclerView fragmentMsgRecycler = rootView.findViewById(id);
      if (fragmentMsgRecycler == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new FragmentMsgBinding((ConstraintLayout) rootView, fragmentMsgRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
