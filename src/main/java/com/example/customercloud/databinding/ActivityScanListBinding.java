/*
 * Gives typed access to the activity_scan_list layout's edit text, header bar, recycler, search
 * text view and refresh layout. inflate builds the tree and passes its root to bind, and bind can
 * also run on a tree the caller already has. Each child is looked up once in a fixed order. The
 * first missing one stops the lookups and raises an exception naming it, so a returned binding
 * carries five non-null views.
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

public final class ActivityScanListBinding implements ViewBinding {
  /**
   * Layout root kept for getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText scanListEt;

  @NonNull
  public final HeaderBar scanListHeadbars;

  @NonNull
  public final RecyclerView scanListRecycler;

  @NonNull
  public final TextView scanListSearch;

  @NonNull
  public final SmartRefreshLayout scanListSmarts;

  private ActivityScanListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText scanListEt, @NonNull HeaderBar scanListHeadbars,
      @NonNull RecyclerView scanListRecycler, @NonNull TextView scanListSearch,
      @NonNull SmartRefreshLayout scanListSmarts) {
    this.rootView = rootView;
    this.scanListEt = scanListEt;
    this.scanListHeadbars = scanListHeadbars;
    this.scanListRecycler = scanListRecycler;
    this.scanListSearch = scanListSearch;
    this.scanListSmarts = scanListSmarts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root, not parent; parent still
    // supplies layout params. The root is added afterwards if asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_scan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // With scan_list_recycler missing, the lookups for scan_list_et and scan_list_headbars pass
    // and the third breaks with id set to scan_list_recycler. The throw then names that view.
    missingId: {
      id = R.id.scan_list_et;
      EditText scanListEt = rootView.findViewById(id);
      if (scanListEt == null) {
        break missingId;
      }

      id = R.id.scan_list_headbars;
      HeaderBar scanListHeadbars = rootView.findViewById(id);
      if (scanListHeadbars == null) {
        break missingId;
      }

      id = R.id.scan_list_recycler;
      RecyclerView scanListRecycler = rootView.findViewById(id);
      if (scanListRecycler == null) {
        break missingId;
      }

      id = R.id.scan_list_search;
      TextView scanListSearch = rootView.findViewById(id);
      if (scanListSearch == null) {
        break missingId;
      }

      id = R.id.scan_list_smarts;
      SmartRefreshLayout scanListSmarts = rootView.findViewById(id);
      if (scanListSmarts == null) {
        break missingId;
      }

      return new ActivityScanListBinding((ConstraintLayout) rootView, scanListEt,
          scanListHeadbars, scanListRecycler, scanListSearch, scanListSmarts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
