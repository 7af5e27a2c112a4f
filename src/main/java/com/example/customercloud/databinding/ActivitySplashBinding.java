/*
 * Gives typed access to the activity_splash layout, whose one required child is the splash_eng
 * text view. inflate builds the tree and passes its root to bind, which may also be called
 * directly. bind throws if the text view is absent.
 */
package com.example.customercloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.customercloud.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView splashEng;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull TextView splashEng) {
    this.rootView = rootView;
    this.splashEng = splashEng;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so inflate returns the layout root for bind. When attachToParent is
    // true the root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still naming splash_eng, so the throw below reports that
    // view.
    missingId: {
      id = R.id.splash_eng;
      TextView splashEng = rootView.findViewById(id);
      if (splashEng == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, splashEng);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
