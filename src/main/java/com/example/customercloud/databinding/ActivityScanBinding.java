/*
 * Wraps the activity_scan layout so that a header bar, three text views and an image view become
 * typed fields. inflate creates the view tree and routes its root through bind, and bind may also
 * be given an existing tree. bind resolves the five children in field order and throws naming the
 * first one missing, so a returned binding holds all of them.
 */
package com.example.customercloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.customercloud.R;
import com.example.customercloud.util.HeaderBar;

public final class ActivityScanBinding implements ViewBinding {
  /**
   * Root passed to bind after the cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderBar scanHeadbars;

  @NonNull
  public final TextView scanShares;

  @NonNull
  public final TextView scanTempCarOut;

  @NonNull
  public final ImageView scanTempCarOutImgs;

  @NonNull
  public final TextView scanTempCarOutTv;

  private ActivityScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderBar scanHeadbars, @NonNull TextView scanShares,
      @NonNull TextView scanTempCarOut, @NonNull ImageView scanTempCarOutImgs,
      @NonNull TextView scanTempCarOutTv) {
    this.rootView = rootView;
    this.scanHeadbars = scanHeadbars;
    this.scanShares = scanShares;
    this.scanTempCarOut = scanTempCarOut;
    this.scanTempCarOutImgs = scanTempCarOutImgs;
    this.scanTempCarOutTv = scanTempCarOutTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes inflate return the layout root for bind instead of parent, while
    // parent still provides layout params. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // scan_tempCarOut, scan_tempCarOut_imgs and scan_tempCarOut_tv are three distinct ids, each
    // checked on its own. The first null breaks out with id set to that view's id.
    missingId: {
      id = R.id.scan_headbars;
      HeaderBar scanHeadbars = rootView.findViewById(id);
      if (scanHeadbars == null) {
        break missingId;
      }

      id = R.id.scan_shares;
      TextView scanShares = rootView.findViewById(id);
      if (scanShares == null) {
        break missingId;
      }

      id = R.id.scan_tempCarOut;
      TextView scanTempCarOut = rootView.findViewById(id);
      if (scanTempCarOut == null) {
        break missingId;
      }

      id = R.id.scan_tempCarOut_imgs;
      ImageView scanTempCarOutImgs = rootView.findViewById(id);
      if (scanTempCarOutImgs == null) {
        break missingId;
      }

      id = R.id.scan_tempCarOut_tv;
      TextView scanTempCarOutTv = rootView.findViewById(id);
      if (scanTempCarOutTv == null) {
        break missingId;
      }

      return new ActivityScanBinding((ConstraintLayout) rootView, scanHeadbars, scanShares,
          scanTempCarOut, scanTempCarOutImgs, scanTempCarOutTv);
    }
    // The resource name fills the message, so if scan_shares is absent the message ends in
    // id/scan_shares.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
