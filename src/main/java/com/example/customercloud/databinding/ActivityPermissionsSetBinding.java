/*
 * Holds typed references to the views of the activity_permissions_set layout: a check box, an edit
 * text, a header bar, a recycler, two text views and a refresh layout. Callers get a binding from
 * inflate, which creates the view tree and passes its root to bind, or from bind on a tree they
 * already have. bind resolves all seven children in one pass and throws naming the first one
 * missing, so no field of a returned binding is null.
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

public final class ActivityPermissionsSetBinding implements ViewBinding {
  /**
   * Same view that bind received, kept so getRoot can return it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox permissionsCheckAll;

  @NonNull
  public final EditText permissionsEt;

  @NonNull
  public final HeaderBar permissionsHeads;

  @NonNull
  public final RecyclerView permissionsRecycler;

  @NonNull
  public final TextView permissionsSearch;

  @NonNull
  public final TextView permissionsSetZhiling;

  @NonNull
  public final SmartRefreshLayout permissionsSmarts;

  private ActivityPermissionsSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox permissionsCheckAll, @NonNull EditText permissionsEt,
      @NonNull HeaderBar permissionsHeads, @NonNull RecyclerView permissionsRecycler,
      @NonNull TextView permissionsSearch, @NonNull TextView permissionsSetZhiling,
      @NonNull SmartRefreshLayout permissionsSmarts) {
    this.rootView = rootView;
    this.permissionsCheckAll = permissionsCheckAll;
    this.permissionsEt = permissionsEt;
    this.permissionsHeads = permissionsHeads;
    this.permissionsRecycler = permissionsRecycler;
    this.permissionsSearch = permissionsSearch;
    this.permissionsSetZhiling = permissionsSetZhiling;
    this.permissionsSmarts = permissionsSmarts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionsSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionsSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflate from attaching, so the returned view is the layout root
    // that bind must search. parent is still used for layout params.
    View root = inflater.inflate(R.layout.activity_permissions_set, parent, false);
    // Attaching is done here by hand, and this path needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionsSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // If permissions_search is absent, the first four lookups succeed and the fifth breaks with id
    // set to permissions_search. The last two lookups never run.
    missingId: {
      id = R.id.permissions_checkAll;
      CheckBox permissionsCheckAll = rootView.findViewById(id);
      if (permissionsCheckAll == null) {
        break missingId;
      }

      id = R.id.permissions_et;
      EditText permissionsEt = rootView.findViewById(id);
      if (permissionsEt == null) {
        break missingId;
      }

      id = R.id.permissions_heads;
      HeaderBar permissionsHeads = rootView.findViewById(id);
      if (permissionsHeads == null) {
        break missingId;
      }

      id = R.id.permissions_recycler;
      RecyclerView permissionsRecycler = rootView.findViewById(id);
      if (permissionsRecycler == null) {
        break missingId;
      }

      id = R.id.permissions_search;
      TextView permissionsSearch = rootView.findViewById(id);
      if (permissionsSearch == null) {
        break missingId;
      }

      id = R.id.permissions_set_zhiling;
      TextView permissionsSetZhiling = rootView.findViewById(id);
      if (permissionsSetZhiling == null) {
        break missingId;
      }

      id = R.id.permissions_smarts;
      SmartRefreshLayout permissionsSmarts = rootView.findViewById(id);
      if (permissionsSmarts == null) {
        break missingId;
      }

      // Reached only once every lookup has returned a view.
      return new ActivityPermissionsSetBinding((ConstraintLayout) rootView, permissionsCheckAll,
          permissionsEt, permissionsHeads, permissionsRecycler, permissionsSearch,
          permissionsSetZhiling, permissionsSmarts);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
