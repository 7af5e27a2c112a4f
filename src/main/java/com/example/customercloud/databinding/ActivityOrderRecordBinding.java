/*
 * Binds the activity_order_record layout to typed fields: a text field, a refresh layout, a header
 * bar, a tab layout, a recycler and three text views. inflate builds the tree and hands its root
 * to bind, and bind can also be called on its own with an existing tree. bind checks the eight
 * children in a fixed order and throws on the first missing one, so every public field of a
 * returned binding is non-null.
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
import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOrderRecordBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; it is the same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText orderRecordEt;

  @NonNull
  public final SmartRefreshLayout orderRecordFrgSmart;

  @NonNull
  public final HeaderBar orderRecordHead;

  @NonNull
  public final TextView orderRecordLine;

  @NonNull
  public final RecyclerView orderRecordRecycler;

  @NonNull
  public final TextView orderRecordSearch;

  @NonNull
  public final CommonTabLayout orderRecordTabs;

  @NonNull
  public final TextView testTxt;

  private ActivityOrderRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText orderRecordEt, @NonNull SmartRefreshLayout orderRecordFrgSmart,
      @NonNull HeaderBar orderRecordHead, @NonNull TextView orderRecordLine,
      @NonNull RecyclerView orderRecordRecycler, @NonNull TextView orderRecordSearch,
      @NonNull CommonTabLayout orderRecordTabs, @NonNull TextView testTxt) {
    this.rootView = rootView;
    this.orderRecordEt = orderRecordEt;
    this.orderRecordFrgSmart = orderRecordFrgSmart;
    this.orderRecordHead = orderRecordHead;
    this.orderRecordLine = orderRecordLine;
    this.orderRecordRecycler = orderRecordRecycler;
    this.orderRecordSearch = orderRecordSearch;
    this.orderRecordTabs = orderRecordTabs;
    this.testTxt = testTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false here, so inflate returns the layout root rather than
    // parent. When attaching is requested, the root is added to parent afterwards, and parent must
    // then not be null.
    View root = inflater.inflate(R.layout.activity_order_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // Lookups run in field order and the first null breaks out with id naming that view. If both
    // order_record_line and test_txt are missing, only order_record_line is reported.
    missingId: {
      id = R.id.order_record_et;
      EditText orderRecordEt = rootView.findViewById(id);
      if (orderRecordEt == null) {
        break missingId;
      }

      id = R.id.order_record_frg_smart;
      SmartRefreshLayout orderRecordFrgSmart = rootView.findViewById(id);
      if (orderRecordFrgSmart == null) {
        break missingId;
      }

      id = R.id.order_record_head;
      HeaderBar orderRecordHead = rootView.findViewById(id);
      if (orderRecordHead == null) {
        break missingId;
      }

      id = R.id.order_record_line;
      TextView orderRecordLine = rootView.findViewById(id);
      if (orderRecordLine == null) {
        break missingId;
      }

      id = R.id.order_record_recycler;
      RecyclerView orderRecordRecycler = rootView.findViewById(id);
      if (orderRecordRecycler == null) {
        break missingId;
      }

      id = R.id.order_record_search;
      TextView orderRecordSearch = rootView.findViewById(id);
      if (orderRecordSearch == null) {
        break missingId;
      }

      id = R.id.order_record_tabs;
      CommonTabLayout orderRecordTabs = rootView.findViewById(id);
      if (orderRecordTabs == null) {
        break missingId;
      }

      id = R.id.test_txt;
      TextView testTxt = rootView.findViewById(id);
      if (testTxt == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast needs the layout's top element to
      // be a ConstraintLayout.
      return new ActivityOrderRecordBinding((ConstraintLayout) rootView, orderRecordEt,
          orderRecordFrgSmart, orderRecordHead, orderRecordLine, orderRecordRecycler,
          orderRecordSearch, orderRecordTabs, testTxt);
    }
    // getResourceName gives the id in package:type/entry form, so a missing order_record_tabs
    // yields a message ending in id/order_record_tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
