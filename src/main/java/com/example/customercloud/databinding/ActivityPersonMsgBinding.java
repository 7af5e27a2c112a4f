/*
 * Exposes the views of the activity_person_msg layout through typed fields. inflate builds the
 * view tree and passes its root to bind, which also works on a tree built elsewhere. bind looks up
 * four children and throws on the first missing one, so a returned binding never holds a null
 * view.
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

public final class ActivityPersonMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any widget with this id satisfies the lookup, and callers get no
   * subclass methods without a cast.
   */
  @NonNull
  public final View personCompanyView;

  @NonNull
  public final TextView personMsgJump;

  @NonNull
  public final TextView personMsgTvs;

  @NonNull
  public final View personPeopleView;

  private ActivityPersonMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull View personCompanyView, @NonNull TextView personMsgJump,
      @NonNull TextView personMsgTvs, @NonNull View personPeopleView) {
    this.rootView = rootView;
    this.personCompanyView = personCompanyView;
    this.personMsgJump = personMsgJump;
    this.personMsgTvs = personMsgTvs;
    this.personPeopleView = personPeopleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root, which bind needs. The root is
    // attached below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_person_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // Any null lookup breaks here with id left at that view's id. If only person_msg_tvs is
    // missing, the first two lookups pass and id names person_msg_tvs.
    missingId: {
      id = R.id.person_company_view;
      View personCompanyView = rootView.findViewById(id);
      if (personCompanyView == null) {
        break missingId;
      }

      id = R.id.person_msg_jump;
      TextView personMsgJump = rootView.findViewById(id);
      if (personMsgJump == null) {
        break missingId;
      }

      id = R.id.person_msg_tvs;
      TextView personMsgTvs = rootView.findViewById(id);
      if (personMsgTvs == null) {
        break missingId;
      }

      id = R.id.person_people_view;
      View personPeopleView = rootView.findViewById(id);
      if (personPeopleView == null) {
        break missingId;
      }

      return new ActivityPersonMsgBinding((ConstraintLayout) rootView, personCompanyView,
          personMsgJump, personMsgTvs, personPeopleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
