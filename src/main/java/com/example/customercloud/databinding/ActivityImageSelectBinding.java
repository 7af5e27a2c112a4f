/*
 * Gives typed access to the activity_image_select layout, whose root is a LinearLayout, and six of
 * its views: a Button, a GridView, an ImageView, two TextViews and a RelativeLayout. inflate
 * builds the tree and passes its root to bind. bind resolves the six ids in a fixed order and
 * returns a binding, or throws naming the first id it could not find.
 */
package com.example.customercloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.customercloud.R;

public final class ActivityImageSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final GridView gridView1;

  @NonNull
  public final ImageView left;

  @NonNull
  public final TextView righttext;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topbar;

  /**
   * Private. Instances come only from bind, once all six lookups have returned non-null.
   */
  private ActivityImageSelectBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull GridView gridView1, @NonNull ImageView left, @NonNull TextView righttext,
      @NonNull TextView title, @NonNull RelativeLayout topbar) {
    this.rootView = rootView;
    this.button = button;
    this.gridView1 = gridView1;
    this.left = left;
    this.righttext = righttext;
    this.title = title;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent shape the root's layout params while
    // keeping the inflated root as the return value.
    View root = inflater.inflate(R.layout.activity_image_select, parent, false);
    // A true attachToParent with a null parent fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // Lookups run top to bottom. The first null jumps past the return to the throw, and later ids
    // are not checked. For example, a missing gridView1 is reported even if title is missing too.
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.gridView1;
      GridView gridView1 = rootView.findViewById(id);
      if (gridView1 == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.righttext;
      TextView righttext = rootView.findViewById(id);
      if (righttext == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topbar;
      RelativeLayout topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, which is also the type getRoot
      // returns.
      return new ActivityImageSelectBinding((LinearLayout) rootView, button, gridView1, left,
          righttext, title, topbar);
    }
    // The message carries the resource name of id, such as "...:id/righttext", rather than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
