/*
 * Binds the fragment_personal layout, exposing fourteen child views under a NestedScrollView root:
 * nine RelativeLayouts, four TextViews and one ImageView. A caller inflates the layout through
 * inflate, which hands the tree to bind, or passes an existing tree to bind directly. bind looks
 * up the fourteen IDs in a fixed order and builds the object only if every lookup succeeds, so a
 * returned binding has no null fields. The first missing ID stops the search and is reported by
 * resource name, and getRoot returns the scroll view for the fragment to display.
 */
package com.example.customercloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.example.customercloud.R;

public final class FragmentPersonalBinding implements ViewBinding {
  /**
   * The root is the NestedScrollView itself, so getRoot returns the scrolling container, not a
   * layout inside it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout personalChangePwd;

  @NonNull
  public final ImageView personalIcon;

  @NonNull
  public final TextView personalLines;

  @NonNull
  public final RelativeLayout personalLoginOut;

  @NonNull
  public final RelativeLayout personalMsgNotice;

  @NonNull
  public final RelativeLayout personalPhone;

  @NonNull
  public final TextView personalPhonesTv;

  @NonNull
  public final RelativeLayout personalPrivateUrl;

  @NonNull
  public final RelativeLayout personalSetChildNumber;

  @NonNull
  public final TextView personalTitle;

  @NonNull
  public final RelativeLayout personalUserUrl;

  @NonNull
  public final RelativeLayout personalUsernames;

  @NonNull
  public final TextView personalUsernamesTv;

  @NonNull
  public final RelativeLayout personalZlSetting;

  /**
   * Private, so the only way to get an instance is through bind, after all fourteen lookups have
   * passed. The argument order matches the order of the lookups in bind.
   */
  private FragmentPersonalBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout personalChangePwd, @NonNull ImageView personalIcon,
      @NonNull TextView personalLines, @NonNull RelativeLayout personalLoginOut,
      @NonNull RelativeLayout personalMsgNotice, @NonNull RelativeLayout personalPhone,
      @NonNull TextView personalPhonesTv, @NonNull RelativeLayout personalPrivateUrl,
      @NonNull RelativeLayout personalSetChildNumber, @NonNull TextView personalTitle,
      @NonNull RelativeLayout personalUserUrl, @NonNull RelativeLayout personalUsernames,
      @NonNull TextView personalUsernamesTv, @NonNull RelativeLayout personalZlSetting) {
    this.rootView = rootView;
    this.personalChangePwd = personalChangePwd;
    this.personalIcon = personalIcon;
    this.personalLines = personalLines;
    this.personalLoginOut = personalLoginOut;
    this.personalMsgNotice = personalMsgNotice;
    this.personalPhone = personalPhone;
    this.personalPhonesTv = personalPhonesTv;
    this.personalPrivateUrl = personalPrivateUrl;
    this.personalSetChildNumber = personalSetChildNumber;
    this.personalTitle = personalTitle;
    this.personalUserUrl = personalUserUrl;
    this.personalUsernames = personalUsernames;
    this.personalUsernamesTv = personalUsernamesTv;
    this.personalZlSetting = personalZlSetting;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without adding the view, so bind always receives the scroll view rather than the parent.
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each of the fourteen checks sets id before its lookup, and any failed check breaks out with
    // id still naming that view. If personal_icon and personal_title are both absent, only
    // personal_icon is reported, because it is checked first.
    missingId: {
      id = R.id.personal_change_pwd;
      // findViewById is generic, so a view with this ID of another type makes the assignment throw
      // ClassCastException. The same holds for each lookup below.
      RelativeLayout personalChangePwd = rootView.findViewById(id);
      if (personalChangePwd == null) {
        break missingId;
      }

      id = R.id.personal_icon;
      ImageView personalIcon = rootView.findViewById(id);
      if (personalIcon == null) {
        break missingId;
      }

      id = R.id.personal_lines;
      // Searched anywhere under rootView, so this TextView need not be a direct child of the
      // scroll view.
      TextView personalLines = rootView.findViewById(id);
      if (personalLines == null) {
        break missingId;
      }

      id = R.id.personal_login_out;
      RelativeLayout personalLoginOut = rootView.findViewById(id);
      if (personalLoginOut == null) {
        break missingId;
      }

      id = R.id.personal_msg_notice;
      RelativeLayout personalMsgNotice = rootView.findViewById(id);
      if (personalMsgNotice == null) {
        break missingId;
      }

      id = R.id.personal_phone;
      RelativeLayout personalPhone = rootView.findViewById(id);
      if (personalPhone == null) {
        break missingId;
      }

      id = R.id.personal_phones_tv;
      TextView personalPhonesTv = rootView.findViewById(id);
      if (personalPhonesTv == null) {
        break missingId;
      }

      id = R.id.personal_private_url;
      RelativeLayout personalPrivateUrl = rootView.findViewById(id);
      if (personalPrivateUrl == null) {
        break missingId;
      }

      id = R.id.personal_set_child_number;
      RelativeLayout personalSetChildNumber = rootView.findViewById(id);
      if (personalSetChildNumber == null) {
        break missingId;
      }

      id = R.id.personal_title;
      TextView personalTitle = rootView.findViewById(id);
      if (personalTitle == null) {
        break missingId;
      }

      id = R.id.personal_user_url;
      RelativeLayout personalUserUrl = rootView.findViewById(id);
      if (personalUserUrl == null) {
        break missingId;
      }

      id = R.id.personal_usernames;
      RelativeLayout personalUsernames = rootView.findViewById(id);
      if (personalUsernames == null) {
        break missingId;
      }

      id = R.id.personal_usernames_tv;
      TextView personalUsernamesTv = rootView.findViewById(id);
      if (personalUsernamesTv == null) {
        break missingId;
      }

      id = R.id.personal_zl_setting;
      RelativeLayout personalZlSetting = rootView.findViewById(id);
      if (personalZlSetting == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view. The cast throws ClassCastException if
      // rootView is not a NestedScrollView.
      return new FragmentPersonalBinding((NestedScrollView) rootView, personalChangePwd,
          personalIcon, personalLines, personalLoginOut, personalMsgNotice, personalPhone,
          personalPhonesTv, personalPrivateUrl, personalSetChildNumber, personalTitle,
          personalUserUrl, personalUsernames, personalUsernamesTv, personalZlSetting);
    }
    // getResourceName gives the package:type/entry form of the failing ID, so the message names
    // the missing view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
