/*
 * Gives typed access to the thirteen views of the activity_give_orders layout, which include a
 * HeaderBar, EditTexts, TextViews, an ImageView and two RelativeLayouts. inflate builds the view
 * tree from the layout and passes its root to bind. bind looks up the thirteen views by id and
 * either builds a binding through the private constructor or throws, naming the first id it could
 * not find. The fields are final and set once, so a binding keeps pointing at the views it was
 * built with.
 */
package com.example.customercloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.customercloud.R;
import com.example.customercloud.util.HeaderBar;

public final class ActivityGiveOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText giveOrderAllmsg;

  @NonNull
  public final TextView giveOrderBackLibrary;

  @NonNull
  public final RelativeLayout giveOrderBackLibraryRl;

  @NonNull
  public final TextView giveOrderCarNums;

  @NonNull
  public final EditText giveOrderCardIdEt;

  @NonNull
  public final TextView giveOrderFinish;

  @NonNull
  public final HeaderBar giveOrderHead;

  @NonNull
  public final ImageView giveOrderIcon;

  @NonNull
  public final EditText giveOrderNameEt;

  @NonNull
  public final EditText giveOrderPhoneEt;

  @NonNull
  public final EditText giveOrderRemake;

  @NonNull
  public final TextView giveOrderTask;

  @NonNull
  public final RelativeLayout giveOrderTaskRl;

  /**
   * Private, and called only by bind after all thirteen lookups have succeeded. The argument order
   * must match the order of the call in bind, because several parameters share a type: seven are
   * TextView or EditText, so swapping two of them would compile without error.
   */
  private ActivityGiveOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText giveOrderAllmsg, @NonNull TextView giveOrderBackLibrary,
      @NonNull RelativeLayout giveOrderBackLibraryRl, @NonNull TextView giveOrderCarNums,
      @NonNull EditText giveOrderCardIdEt, @NonNull TextView giveOrderFinish,
      @NonNull HeaderBar giveOrderHead, @NonNull ImageView giveOrderIcon,
      @NonNull EditText giveOrderNameEt, @NonNull EditText giveOrderPhoneEt,
      @NonNull EditText giveOrderRemake, @NonNull TextView giveOrderTask,
      @NonNull RelativeLayout giveOrderTaskRl) {
    this.rootView = rootView;
    this.giveOrderAllmsg = giveOrderAllmsg;
    this.giveOrderBackLibrary = giveOrderBackLibrary;
    this.giveOrderBackLibraryRl = giveOrderBackLibraryRl;
    this.giveOrderCarNums = giveOrderCarNums;
    this.giveOrderCardIdEt = giveOrderCardIdEt;
    this.giveOrderFinish = giveOrderFinish;
    this.giveOrderHead = giveOrderHead;
    this.giveOrderIcon = giveOrderIcon;
    this.giveOrderNameEt = giveOrderNameEt;
    this.giveOrderPhoneEt = giveOrderPhoneEt;
    this.giveOrderRemake = giveOrderRemake;
    this.giveOrderTask = giveOrderTask;
    this.giveOrderTaskRl = giveOrderTaskRl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiveOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The caller, for example
    // setContentView(binding.getRoot()), then decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiveOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned View is the layout's own root and not parent.
    // Attaching, when asked for, is done separately by the next statement.
    View root = inflater.inflate(R.layout.activity_give_orders, parent, false);
    // This needs a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiveOrdersBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // The block ends in a return, so control reaches the throw below only through a break. If
    // give_order_car_nums and give_order_icon are both absent, the fourth lookup breaks first,
    // give_order_icon is never searched, and only give_order_car_nums appears in the message.
    missingId: {
      id = R.id.give_order_allmsg;
      EditText giveOrderAllmsg = rootView.findViewById(id);
      if (giveOrderAllmsg == null) {
        break missingId;
      }

      id = R.id.give_order_back_library;
      TextView giveOrderBackLibrary = rootView.findViewById(id);
      if (giveOrderBackLibrary == null) {
        break missingId;
      }

      id = R.id.give_order_back_library_rl;
      RelativeLayout giveOrderBackLibraryRl = rootView.findViewById(id);
      if (giveOrderBackLibraryRl == null) {
        break missingId;
      }

      id = R.id.give_order_car_nums;
      TextView giveOrderCarNums = rootView.findViewById(id);
      if (giveOrderCarNums == null) {
        break missingId;
      }

      id = R.id.give_order_cardId_et;
      EditText giveOrderCardIdEt = rootView.findViewById(id);
      if (giveOrderCardIdEt == null) {
        break missingId;
      }

      id = R.id.give_order_finish;
      TextView giveOrderFinish = rootView.findViewById(id);
      if (giveOrderFinish == null) {
        break missingId;
      }

      id = R.id.give_order_head;
      // findViewById takes its return type from the variable. A view with this id that is not a
      // HeaderBar throws ClassCastException here instead of returning null.
      HeaderBar giveOrderHead = rootView.findViewById(id);
      if (giveOrderHead == null) {
        break missingId;
      }

      id = R.id.give_order_icon;
      ImageView giveOrderIcon = rootView.findViewById(id);
      if (giveOrderIcon == null) {
        break missingId;
      }

      id = R.id.give_order_name_et;
      EditText giveOrderNameEt = rootView.findViewById(id);
      if (giveOrderNameEt == null) {
        break missingId;
      }

      id = R.id.give_order_phone_et;
      EditText giveOrderPhoneEt = rootView.findViewById(id);
      if (giveOrderPhoneEt == null) {
        break missingId;
      }

      id = R.id.give_order_remake;
      EditText giveOrderRemake = rootView.findViewById(id);
      if (giveOrderRemake == null) {
        break missingId;
      }

      id = R.id.give_order_task;
      TextView giveOrderTask = rootView.findViewById(id);
      if (giveOrderTask == null) {
        break missingId;
      }

      id = R.id.give_order_task_rl;
      RelativeLayout giveOrderTaskRl = rootView.findViewById(id);
      if (giveOrderTaskRl == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityGiveOrdersBinding((ConstraintLayout) rootView, giveOrderAllmsg,
          giveOrderBackLibrary, giveOrderBackLibraryRl, giveOrderCarNums, giveOrderCardIdEt,
          giveOrderFinish, giveOrderHead, giveOrderIcon, giveOrderNameEt, giveOrderPhoneEt,
          giveOrderRemake, giveOrderTask, giveOrderTaskRl);
    }
    // id still holds the lookup that failed, so getResourceName turns it into text such as
    // "...:id/give_order_task" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
