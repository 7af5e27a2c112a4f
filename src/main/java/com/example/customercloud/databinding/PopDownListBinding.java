/*
 * Binds the pop_down_list layout, a LinearLayout root with two RecyclerViews, left_recycler and
 * right_recycler. inflate builds the tree and passes it to bind. bind requires both lists to be
 * present under the root and throws a NullPointerException naming the first missing id otherwise.
 */
package com.example.customercloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.customercloud.R;

/**
 * pop_down_list专属的UI绑定类<br>
 */
public final class PopDownListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView leftRecycler;

  @NonNull
  public final RecyclerView rightRecycler;

  private PopDownListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView leftRecycler,
      @NonNull RecyclerView rightRecycler) {
    this.rootView = rootView;
    this.leftRecycler = leftRecycler;
    this.rightRecycler = rightRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDownListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDownListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_down_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDownListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.left_recycler;
      RecyclerView leftRecycler = rootView.findViewById(id);
      if (leftRecycler == null) {
        break missingId;
      }

      // Reached only after left_recycler was found. If both lists are missing, only left_recycler
      // is named in the exception.
      id = R.id.right_recycler;
      RecyclerView rightRecycler = rootView.findViewById(id);
      if (rightRecycler == null) {
        break missingId;
      }

      // Succeeds only when the bound root really is a LinearLayout. Otherwise a ClassCastException
      // is thrown after both lookups have passed.
      return new PopDownListBinding((LinearLayout) rootView, leftRecycler, rightRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
