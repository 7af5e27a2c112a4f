/*
 * Binds the twelve required child views of the activity_instruction_audit layout, plus its
 * ConstraintLayout root, to typed public fields. The layout mixes platform widgets with
 * CommonTabLayout, SmartRefreshLayout and RecyclerView. Both inflate overloads build the tree and
 * delegate to bind, which looks up each id in order and calls the private constructor only when
 * none is missing. Otherwise bind throws a NullPointerException naming the missing resource, so a
 * binding's fields are never null.
 */
package com.example.customercloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

/**
 * A view binding class for the layout activity_instruction_audit.xml.
 */
public final class ActivityInstructionAuditBinding implements ViewBinding {
  /**
   * Private and returned as-is by getRoot; all public fields were found by searching from this
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final, assigned once, and guaranteed non-null because bind checks it
   * before construction.
   */
  @NonNull
  public final CommonTabLayout instructionAuditComtabs;

  @NonNull
  public final TextView instructionAuditDownLine;

  @NonNull
  public final EditText instructionAuditEt;

  @NonNull
  public final HeaderBar instructionAuditHead;

  @NonNull
  public final RecyclerView instructionAuditRecycler;

  @NonNull
  public final TextView instructionAuditSearch;

  @NonNull
  public final SmartRefreshLayout instructionAuditSmart;

  @NonNull
  public final TextView instructionAuditUpLine;

  @NonNull
  public final CheckBox instructionAuditWsp;

  @NonNull
  public final TextView instructionAuditWspTv;

  @NonNull
  public final CheckBox instructionAuditYsp;

  @NonNull
  public final TextView instructionAuditYspTv;

  /**
   * Reachable only through bind; it stores the already checked references and performs no checks
   * of its own.
   */
  private ActivityInstructionAuditBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTabLayout instructionAuditComtabs, @NonNull TextView instructionAuditDownLine,
      @NonNull EditText instructionAuditEt, @NonNull HeaderBar instructionAuditHead,
      @NonNull RecyclerView instructionAuditRecycler, @NonNull TextView instructionAuditSearch,
      @NonNull SmartRefreshLayout instructionAuditSmart, @NonNull TextView instructionAuditUpLine,
      @NonNull CheckBox instructionAuditWsp, @NonNull TextView instructionAuditWspTv,
      @NonNull CheckBox instructionAuditYsp, @NonNull TextView instructionAuditYspTv) {
    this.rootView = rootView;
    this.instructionAuditComtabs = instructionAuditComtabs;
    this.instructionAuditDownLine = instructionAuditDownLine;
    this.instructionAuditEt = instructionAuditEt;
    this.instructionAuditHead = instructionAuditHead;
    this.instructionAuditRecycler = instructionAuditRecycler;
    this.instructionAuditSearch = instructionAuditSearch;
    this.instructionAuditSmart = instructionAuditSmart;
    this.instructionAuditUpLine = instructionAuditUpLine;
    this.instructionAuditWsp = instructionAuditWsp;
    this.instructionAuditWspTv = instructionAuditWspTv;
    this.instructionAuditYsp = instructionAuditYsp;
    this.instructionAuditYspTv = instructionAuditYspTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so no layout params are generated for the root and layout_
   * attributes on the layout's root element are not applied here.
   */
  @NonNull
  public static ActivityInstructionAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstructionAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater create layout params from the
    // parent's type while the addView below controls attachment.
    View root = inflater.inflate(R.layout.activity_instruction_audit, parent, false);
    if (attachToParent) {
      // Manual attachment requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // All inflation ends in bind, so inflated and externally built trees face the same checks.
    return bind(root);
  }

  @NonNull
  public static ActivityInstructionAuditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: a null lookup leaves it and reaches the throw with id still holding the
    // failing value. Lookups stop at the first miss; for example, if instruction_audit_recycler,
    // the fifth id, is absent, the message names it and the seven later ids are never checked.
    missingId: {
      id = R.id.instruction_audit_comtabs;
      // findViewById is generic, so assigning to a CommonTabLayout variable inserts a cast; if the
      // element with this id is some other class, a ClassCastException is thrown here rather than
      // the missing-view exception.
      CommonTabLayout instructionAuditComtabs = rootView.findViewById(id);
      if (instructionAuditComtabs == null) {
        break missingId;
      }

      id = R.id.instruction_audit_down_line;
      TextView instructionAuditDownLine = rootView.findViewById(id);
      if (instructionAuditDownLine == null) {
        break missingId;
      }

      id = R.id.instruction_audit_et;
      EditText instructionAuditEt = rootView.findViewById(id);
      if (instructionAuditEt == null) {
        break missingId;
      }

      id = R.id.instruction_audit_head;
      HeaderBar instructionAuditHead = rootView.findViewById(id);
      if (instructionAuditHead == null) {
        break missingId;
      }

      id = R.id.instruction_audit_recycler;
      RecyclerView instructionAuditRecycler = rootView.findViewById(id);
      if (instructionAuditRecycler == null) {
        break missingId;
      }

      id = R.id.instruction_audit_search;
      TextView instructionAuditSearch = rootView.findViewById(id);
      if (instructionAuditSearch == null) {
        break missingId;
      }

      id = R.id.instruction_audit_smart;
      // The same cast rule holds for the SmartRefreshLayout type: the element with this id must be
      // that class or a subclass.
      SmartRefreshLayout instructionAuditSmart = rootView.findViewById(id);
      if (instructionAuditSmart == null) {
        break missingId;
      }

      id = R.id.instruction_audit_up_line;
      TextView instructionAuditUpLine = rootView.findViewById(id);
      if (instructionAuditUpLine == null) {
        break missingId;
      }

      id = R.id.instruction_audit_wsp;
      CheckBox instructionAuditWsp = rootView.findViewById(id);
      if (instructionAuditWsp == null) {
        break missingId;
      }

      id = R.id.instruction_audit_wsp_tv;
      TextView instructionAuditWspTv = rootView.findViewById(id);
      if (instructionAuditWspTv == null) {
        break missingId;
      }

      id = R.id.instruction_audit_ysp;
      CheckBox instructionAuditYsp = rootView.findViewById(id);
      if (instructionAuditYsp == null) {
        break missingId;
      }

      id = R.id.instruction_audit_ysp_tv;
      TextView instructionAuditYspTv = rootView.findViewById(id);
      if (instructionAuditYspTv == null) {
        break missingId;
      }

      // Runs only when all twelve lookups succeeded; the root cast throws ClassCastException if
      // the layout's root element is not a ConstraintLayout.
      return new ActivityInstructionAuditBinding((ConstraintLayout) rootView,
          instructionAuditComtabs, instructionAuditDownLine, instructionAuditEt,
          instructionAuditHead, instructionAuditRecycler, instructionAuditSearch,
          instructionAuditSmart, instructionAuditUpLine, instructionAuditWsp, instructionAuditWspTv,
          instructionAuditYsp, instructionAuditYspTv);
    }
    // Converts the numeric id into its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
