/*
 * Holds typed references to the views of the add-new-number layout, so callers read fields instead
 * of calling findViewById. Callers usually enter through inflate, which inflates the layout,
 * optionally attaches it to a parent and hands the root to bind. bind looks up each view by ID in
 * a fixed order and builds the instance only if every lookup succeeds. The first absent ID stops
 * the lookup and raises a NullPointerException naming that resource, so a partly bound object is
 * never handed out.
 */
package com.example.customercloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.customercloud.R;
import com.example.customercloud.util.HeaderBar;

/**
 * Only bind can create an instance, so each one comes from a root whose lookups all succeeded; the
 * public final fields keep pointing at the same view objects for the binding's lifetime.
 */
public final class ActivityAddNewNumberBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view the caller passed to bind,
   * narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addNewNumberAll;

  @NonNull
  public final TextView addNewNumberAllLine;

  @NonNull
  public final TextView addNewNumberAuditSetLine;

  @NonNull
  public final RecyclerView addNewNumberAuditSetRecycler;

  @NonNull
  public final TextView addNewNumberBusinss;

  @NonNull
  public final TextView addNewNumberBusinssLine;

  @NonNull
  public final RecyclerView addNewNumberBusinssRecycler;

  @NonNull
  public final TextView addNewNumberChildLookcarLine;

  @NonNull
  public final TextView addNewNumberChildNumsSetLine;

  /**
   * HeaderBar is this app's own view class; the layout element with this ID must be that type or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HeaderBar addNewNumberHeads;

  @NonNull
  public final TextView addNewNumberMain;

  @NonNull
  public final TextView addNewNumberMainLine;

  @NonNull
  public final RecyclerView addNewNumberMainRecycler;

  @NonNull
  public final TextView addNewNumberMainRecyclerLine;

  @NonNull
  public final TextView addNewNumberMsg;

  @NonNull
  public final TextView addNewNumberMsgLine;

  @NonNull
  public final TextView addNewNumberMsgRecyclerLine;

  /**
   * addNewNumberNamesEt and addNewNumberPhoneEt are the only EditText fields, so they are the two
   * places where callers read typed text, for example through getText().
   */
  @NonNull
  public final EditText addNewNumberNamesEt;

  @NonNull
  public final TextView addNewNumberNamesLine;

  @NonNull
  public final TextView addNewNumberNamesTv;

  @NonNull
  public final TextView addNewNumberPersonal;

  @NonNull
  public final TextView addNewNumberPersonalLine;

  @NonNull
  public final EditText addNewNumberPhoneEt;

  @NonNull
  public final TextView addNewNumberPhoneLine;

  @NonNull
  public final TextView addNewNumberPhoneTv;

  @NonNull
  public final TextView addNewNumberSave;

  @NonNull
  public final TextView addNewNumberZlsp;

  /**
   * lookCar, outstore and tempout each come as a CheckBox, a LinearLayout and a RecyclerView that
   * are grouped by name only; nothing here links them, so any show-or-hide behaviour between them
   * belongs to the caller.
   */
  @NonNull
  public final CheckBox lookCarCb;

  @NonNull
  public final LinearLayout lookCarL;

  @NonNull
  public final RecyclerView lookCarRecycler;

  @NonNull
  public final RecyclerView newMsgRecycler;

  @NonNull
  public final CheckBox outstoreCb;

  @NonNull
  public final LinearLayout outstoreL;

  @NonNull
  public final RecyclerView outstoreRecycler;

  @NonNull
  public final CheckBox tempoutCb;

  @NonNull
  public final LinearLayout tempoutL;

  @NonNull
  public final RecyclerView tempoutRecycler;

  /**
   * Private so that only bind, after its checks, can call it; the argument order must match the
   * call in bind exactly, because many parameters share the TextView type and a swap would still
   * compile.
   */
  private ActivityAddNewNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addNewNumberAll, @NonNull TextView addNewNumberAllLine,
      @NonNull TextView addNewNumberAuditSetLine,
      @NonNull RecyclerView addNewNumberAuditSetRecycler, @NonNull TextView addNewNumberBusinss,
      @NonNull TextView addNewNumberBusinssLine,
      @NonNull RecyclerView addNewNumberBusinssRecycler,
      @NonNull TextView addNewNumberChildLookcarLine,
      @NonNull TextView addNewNumberChildNumsSetLine, @NonNull HeaderBar addNewNumberHeads,
      @NonNull TextView addNewNumberMain, @NonNull TextView addNewNumberMainLine,
      @NonNull RecyclerView addNewNumberMainRecycler,
      @NonNull TextView addNewNumberMainRecyclerLine, @NonNull TextView addNewNumberMsg,
      @NonNull TextView addNewNumberMsgLine, @NonNull TextView addNewNumberMsgRecyclerLine,
      @NonNull EditText addNewNumberNamesEt, @NonNull TextView addNewNumberNamesLine,
      @NonNull TextView addNewNumberNamesTv, @NonNull TextView addNewNumberPersonal,
      @NonNull TextView addNewNumberPersonalLine, @NonNull EditText addNewNumberPhoneEt,
      @NonNull TextView addNewNumberPhoneLine, @NonNull TextView addNewNumberPhoneTv,
      @NonNull TextView addNewNumberSave, @NonNull TextView addNewNumberZlsp,
      @NonNull CheckBox lookCarCb, @NonNull LinearLayout lookCarL,
      @NonNull RecyclerView lookCarRecycler, @NonNull RecyclerView newMsgRecycler,
      @NonNull CheckBox outstoreCb, @NonNull LinearLayout outstoreL,
      @NonNull RecyclerView outstoreRecycler, @NonNull CheckBox tempoutCb,
      @NonNull LinearLayout tempoutL, @NonNull RecyclerView tempoutRecycler) {
    // Only stores references; no view is changed or configured here.
    this.rootView = rootView;
    this.addNewNumberAll = addNewNumberAll;
    this.addNewNumberAllLine = addNewNumberAllLine;
    this.addNewNumberAuditSetLine = addNewNumberAuditSetLine;
    this.addNewNumberAuditSetRecycler = addNewNumberAuditSetRecycler;
    this.addNewNumberBusinss = addNewNumberBusinss;
    this.addNewNumberBusinssLine = addNewNumberBusinssLine;
    this.addNewNumberBusinssRecycler = addNewNumberBusinssRecycler;
    this.addNewNumberChildLookcarLine = addNewNumberChildLookcarLine;
    this.addNewNumberChildNumsSetLine = addNewNumberChildNumsSetLine;
    this.addNewNumberHeads = addNewNumberHeads;
    this.addNewNumberMain = addNewNumberMain;
    this.addNewNumberMainLine = addNewNumberMainLine;
    this.addNewNumberMainRecycler = addNewNumberMainRecycler;
    this.addNewNumberMainRecyclerLine = addNewNumberMainRecyclerLine;
    this.addNewNumberMsg = addNewNumberMsg;
    this.addNewNumberMsgLine = addNewNumberMsgLine;
    this.addNewNumberMsgRecyclerLine = addNewNumberMsgRecyclerLine;
    this.addNewNumberNamesEt = addNewNumberNamesEt;
    this.addNewNumberNamesLine = addNewNumberNamesLine;
    this.addNewNumberNamesTv = addNewNumberNamesTv;
    this.addNewNumberPersonal = addNewNumberPersonal;
    this.addNewNumberPersonalLine = addNewNumberPersonalLine;
    this.addNewNumberPhoneEt = addNewNumberPhoneEt;
    this.addNewNumberPhoneLine = addNewNumberPhoneLine;
    this.addNewNumberPhoneTv = addNewNumberPhoneTv;
    this.addNewNumberSave = addNewNumberSave;
    this.addNewNumberZlsp = addNewNumberZlsp;
    this.lookCarCb = lookCarCb;
    this.lookCarL = lookCarL;
    this.lookCarRecycler = lookCarRecycler;
    this.newMsgRecycler = newMsgRecycler;
    this.outstoreCb = outstoreCb;
    this.outstoreL = outstoreL;
    this.outstoreRecycler = outstoreRecycler;
    this.tempoutCb = tempoutCb;
    this.tempoutL = tempoutL;
    this.tempoutRecycler = tempoutRecycler;
  }

  /**
   * Fulfils the ViewBinding contract; BaseActivity's addView reads this root to place the content
   * in its container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent gives a detached root without parent-generated layout params, which
   * suits hosts that add the root themselves with their own params.
   */
  @NonNull
  public static ActivityAddNewNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false but still passes parent, so the root's layout params
    // come from the parent; attaching happens separately below so bind receives the layout root
    // rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_add_new_number, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewNumberBinding bind(@NonNull View rootView) {
    // id holds the ID currently being looked up, so after a break the code below the block knows
    // which view was absent.
    int id;
    // Labeled block: a failed lookup breaks out to the error path and skips the remaining lookups
    // and the constructor; reaching the return means all 37 lookups found a view.
    missingId: {
      id = R.id.add_new_number_all;
      // findViewById searches rootView and its descendants and returns the first match; null means
      // no view in the inflated tree carries this ID.
      TextView addNewNumberAll = rootView.findViewById(id);
      if (addNewNumberAll == null) {
        break missingId;
      }

      id = R.id.add_new_number_all_line;
      TextView addNewNumberAllLine = rootView.findViewById(id);
      if (addNewNumberAllLine == null) {
        break missingId;
      }

      id = R.id.add_new_number_audit_set_line;
      TextView addNewNumberAuditSetLine = rootView.findViewById(id);
      if (addNewNumberAuditSetLine == null) {
        break missingId;
      }

      id = R.id.add_new_number_audit_set_recycler;
      RecyclerView addNewNumberAuditSetRecycler = rootView.findViewById(id);
      if (addNewNumberAuditSetRecycler == null) {
        break missingId;
      }

      id = R.id.add_new_number_businss;
      TextView addNewNumberBusinss = rootView.findViewById(id);
      if (addNewNumberBusinss == null) {
        break missingId;
      }

      id = R.id.add_new_number_businss_line;
      TextView addNewNumberBusinssLine = rootView.findViewById(id);
      if (addNewNumberBusinssLine == null) {
        break missingId;
      }

      id = R.id.add_new_number_businss_recycler;
      RecyclerView addNewNumberBusinssRecycler = rootView.findViewById(id);
      if (addNewNumberBusinssRecycler == null) {
        break missingId;
      }

      id = R.id.add_new_number_child_lookcar_line;
      TextView addNewNumberChildLookcarLine = rootView.findViewById(id);
      if (addNewNumberChildLookcarLine == null) {
        break missingId;
      }

      id = R.id.add_new_number_child_nums_set_line;
      TextView addNewNumberChildNumsSetLine = rootView.findViewById(id);
      if (addNewNumberChildNumsSetLine == null) {
        break missingId;
      }

      id = R.id.add_new_number_heads;
      // findViewById's result is cast to the local's declared type, so a view with this ID but the
      // wrong class fails here with ClassCastException rather than breaking to the error path.
      HeaderBar addNewNumberHeads = rootView.findViewById(id);
      if (addNewNumberHeads == null) {
        break missingId;
      }

      id = R.id.add_new_number_main;
      TextView addNewNumberMain = rootView.findViewById(id);
      if (addNewNumberMain == null) {
        break missingId;
      }

      id = R.id.add_new_number_main_line;
      TextView addNewNumberMainLine = rootView.findViewById(id);
      if (addNewNumberMainLine == null) {
        break missingId;
      }

      id = R.id.add_new_number_main_recycler;
      RecyclerView addNewNumberMainRecycler = rootView.findViewById(id);
      if (addNewNumberMainRecycler == null) {
        break missingId;
      }

      id = R.id.add_new_number_main_recycler_line;
      TextView addNewNumberMainRecyclerLine = rootView.findViewById(id);
      if (addNewNumberMainRecyclerLine == null) {
        break missingId;
      }

      id = R.id.add_new_number_msg;
      TextView addNewNumberMsg = rootView.findViewById(id);
      if (addNewNumberMsg == null) {
        break missingId;
      }

      id = R.id.add_new_number_msg_line;
      TextView addNewNumberMsgLine = rootView.findViewById(id);
      if (addNewNumberMsgLine == null) {
        break missingId;
      }

      id = R.id.add_new_number_msg_recycler_line;
      TextView addNewNumberMsgRecyclerLine = rootView.findViewById(id);
      if (addNewNumberMsgRecyclerLine == null) {
        break missingId;
      }

      id = R.id.add_new_number_names_et;
      EditText addNewNumberNamesEt = rootView.findViewById(id);
      if (addNewNumberNamesEt == null) {
        break missingId;
      }

      id = R.id.add_new_number_names_line;
      TextView addNewNumberNamesLine = rootView.findViewById(id);
      if (addNewNumberNamesLine == null) {
        break missingId;
      }

      id = R.id.add_new_number_names_tv;
      TextView addNewNumberNamesTv = rootView.findViewById(id);
      if (addNewNumberNamesTv == null) {
        break missingId;
      }

      id = R.id.add_new_number_personal;
      TextView addNewNumberPersonal = rootView.findViewById(id);
      if (addNewNumberPersonal == null) {
        break missingId;
      }

      id = R.id.add_new_number_personal_line;
      TextView addNewNumberPersonalLine = rootView.findViewById(id);
      if (addNewNumberPersonalLine == null) {
        break missingId;
      }

      id = R.id.add_new_number_phone_et;
      EditText addNewNumberPhoneEt = rootView.findViewById(id);
      if (addNewNumberPhoneEt == null) {
        break missingId;
      }

      id = R.id.add_new_number_phone_line;
      TextView addNewNumberPhoneLine = rootView.findViewById(id);
      if (addNewNumberPhoneLine == null) {
        break missingId;
      }

      id = R.id.add_new_number_phone_tv;
      TextView addNewNumberPhoneTv = rootView.findViewById(id);
      if (addNewNumberPhoneTv == null) {
        break missingId;
      }

      id = R.id.add_new_number_save;
      TextView addNewNumberSave = rootView.findViewById(id);
      if (addNewNumberSave == null) {
        break missingId;
      }

      id = R.id.add_new_number_zlsp;
      TextView addNewNumberZlsp = rootView.findViewById(id);
      if (addNewNumberZlsp == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of ID name, so the error names the first missing ID in
      // that order and not necessarily the only one; for example, if look_car_l and
      // new_msg_recycler were both absent, only look_car_l is reported.
      id = R.id.look_car_cb;
      CheckBox lookCarCb = rootView.findViewById(id);
      if (lookCarCb == null) {
        break missingId;
      }

      id = R.id.look_car_l;
      LinearLayout lookCarL = rootView.findViewById(id);
      if (lookCarL == null) {
        break missingId;
      }

      id = R.id.look_car_recycler;
      RecyclerView lookCarRecycler = rootView.findViewById(id);
      if (lookCarRecycler == null) {
        break missingId;
      }

      id = R.id.new_msg_recycler;
      RecyclerView newMsgRecycler = rootView.findViewById(id);
      if (newMsgRecycler == null) {
        break missingId;
      }

      id = R.id.outstore_cb;
      CheckBox outstoreCb = rootView.findViewById(id);
      if (outstoreCb == null) {
        break missingId;
      }

      id = R.id.outstore_l;
      LinearLayout outstoreL = rootView.findViewById(id);
      if (outstoreL == null) {
        break missingId;
      }

      id = R.id.outstore_recycler;
      RecyclerView outstoreRecycler = rootView.findViewById(id);
      if (outstoreRecycler == null) {
        break missingId;
      }

      id = R.id.tempout_cb;
      CheckBox tempoutCb = rootView.findViewById(id);
      if (tempoutCb == null) {
        break missingId;
      }

      id = R.id.tempout_l;
      LinearLayout tempoutL = rootView.findViewById(id);
      if (tempoutL == null) {
        break missingId;
      }

      id = R.id.tempout_recycler;
      RecyclerView tempoutRecycler = rootView.findViewById(id);
      if (tempoutRecycler == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout whose root is another type fails here with
      // ClassCastException even though every child was found.
      return new ActivityAddNewNumberBinding((ConstraintLayout) rootView, addNewNumberAll,
          addNewNumberAllLine, addNewNumberAuditSetLine, addNewNumberAuditSetRecycler,
          addNewNumberBusinss, addNewNumberBusinssLine, addNewNumberBusinssRecycler,
          addNewNumberChildLookcarLine, addNewNumberChildNumsSetLine, addNewNumberHeads,
          addNewNumberMain, addNewNumberMainLine, addNewNumberMainRecycler,
          addNewNumberMainRecyclerLine, addNewNumberMsg, addNewNumberMsgLine,
          addNewNumberMsgRecyclerLine, addNewNumberNamesEt, addNewNumberNamesLine,
          addNewNumberNamesTv, addNewNumberPersonal, addNewNumberPersonalLine,
          addNewNumberPhoneEt, addNewNumberPhoneLine, addNewNumberPhoneTv, addNewNumberSave,
          addNewNumberZlsp, lookCarCb, lookCarL, lookCarRecycler, newMsgRecycler, outstoreCb,
          outstoreL, outstoreRecycler, tempoutCb, tempoutL, tempoutRecycler);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, for example com.example.customercloud:id/tempout_l, so the message
    // names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a binding with null fields, so a layout that has lost or renamed
    // a view fails at bind time instead of at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
