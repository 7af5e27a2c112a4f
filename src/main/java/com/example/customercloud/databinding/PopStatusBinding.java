/*
 * Wraps the pop_status layout so callers reach its RecyclerView through a typed field instead of
 * repeated lookups. A binding comes either from inflate, which builds the layout and hands the new
 * root to bind, or from bind on a root that is already inflated. Either way, bind checks that the
 * required child exists and throws at once when it does not.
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

public final class PopStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView statusPop;

  private PopStatusBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView statusPop) {
    this.rootView = rootView;
    this.statusPop = statusPop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can work out layout parameters, and attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.status_pop;
      RecyclerView statusPop = rootView.findViewById(id);
      if (statusPop == null) {
        break missingId;
      }

      return new PopStatusBinding((LinearLayout) rootView, statusPop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
