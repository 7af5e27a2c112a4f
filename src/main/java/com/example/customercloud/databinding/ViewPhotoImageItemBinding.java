/*
 * Wraps the view_photo_image_item layout, a RelativeLayout holding a CheckBox and an ImageView,
 * and exposes both as typed fields. inflate builds the layout and passes its root to bind. bind
 * looks up checkBox1 and then imageView1, and returns a binding only when both exist.
 */
package com.example.customercloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.customercloud.R;

public final class ViewPhotoImageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final ImageView imageView1;

  private ViewPhotoImageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkBox1, @NonNull ImageView imageView1) {
    this.rootView = rootView;
    this.checkBox1 = checkBox1;
    this.imageView1 = imageView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhotoImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhotoImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent, not the attach flag, reaches the inflater, so layout parameters come from
    // the parent while attaching waits for addView below; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.view_photo_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhotoImageItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If checkBox1 is missing, imageView1 is never looked up and the error names checkBox1, even
      // when both views are absent.
      id = R.id.checkBox1;
      CheckBox checkBox1 = rootView.findViewById(id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      return new ViewPhotoImageItemBinding((RelativeLayout) rootView, checkBox1, imageView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
