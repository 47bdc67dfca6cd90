/*
 * Holds typed references to the views of the activity_create_note layout, whether the layout is
 * inflated here or an existing view tree is bound. Both inflate overloads end in bind. bind looks
 * up each required child by id in a fixed order, then passes them all, with the root cast to
 * ConstraintLayout, to the private constructor. If any lookup returns null, bind stops at that
 * view and throws a NullPointerException naming its resource id, so a binding that is returned has
 * no null fields. Callers read the public final fields and getRoot; the instance keeps no other
 * state.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.core.widget.NameWithFlagView;
import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.SwitchView;

public final class ActivityCreateNoteBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot from the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once in the constructor from a lookup that bind has already checked
   * for null, so callers can use the fields without null checks.
   */
  @NonNull
  public final CircleImageView civReportAvatar;

  @NonNull
  public final EditText edtReportContent;

  @NonNull
  public final Group gpDetailPerson;

  @NonNull
  public final View headerBg;

  @NonNull
  public final ImageView ivSchBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTopReport;

  @NonNull
  public final NameWithFlagView nwfvReportNick;

  @NonNull
  public final StatusBar sbSchCreateWork;

  @NonNull
  public final SwitchView svIsTopChat;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDeleteReport;

  @NonNull
  public final TextView tvReportContent;

  @NonNull
  public final TextView tvReportTime;

  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityCreateNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civReportAvatar, @NonNull EditText edtReportContent,
      @NonNull Group gpDetailPerson, @NonNull View headerBg, @NonNull ImageView ivSchBack,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llTopReport,
      @NonNull NameWithFlagView nwfvReportNick, @NonNull StatusBar sbSchCreateWork,
      @NonNull SwitchView svIsTopChat, @NonNull TextView tvCommit, @NonNull TextView tvDeleteReport,
      @NonNull TextView tvReportContent, @NonNull TextView tvReportTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.civReportAvatar = civReportAvatar;
    this.edtReportContent = edtReportContent;
    this.gpDetailPerson = gpDetailPerson;
    this.headerBg = headerBg;
    this.ivSchBack = ivSchBack;
    this.llBottom = llBottom;
    this.llTopReport = llTopReport;
    this.nwfvReportNick = nwfvReportNick;
    this.sbSchCreateWork = sbSchCreateWork;
    this.svIsTopChat = svIsTopChat;
    this.tvCommit = tvCommit;
    this.tvDeleteReport = tvDeleteReport;
    this.tvReportContent = tvReportContent;
    this.tvReportTime = tvReportTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot to a hierarchy
    // itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, even when attaching, so that inflate returns the inflated
    // root rather than the parent. The parent, when given, still supplies LayoutParams for the
    // root.
    View root = inflater.inflate(R.layout.activity_create_note, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever way the root was obtained, the lookups and null checks all happen in bind.
    return bind(root);
  }

  @NonNull
  public static ActivityCreateNoteBinding bind(@NonNull View rootView) {
    // On the first missing required view, breaks out with its id and throws below.
    int id;
    // Labeled block: the return at its end is reached only if all fifteen lookups succeed. Any
    // break jumps past the block with id still set to the view that was not found.
    missingId: {
      // id is reassigned before each lookup so that, at a break, it names the missing view. For
      // example, if civ_report_avatar is found but edtReportContent is not, id holds
      // R.id.edtReportContent and the exception message names that resource.
      id = R.id.civ_report_avatar;
      // findChildViewById returns null when no child carries the id. Its generic result is cast to
      // the declared type at this assignment, so a view of another class with this id throws
      // ClassCastException here instead of breaking out.
      CircleImageView civReportAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civReportAvatar == null) {
        break missingId;
      }

      id = R.id.edtReportContent;
      EditText edtReportContent = ViewBindings.findChildViewById(rootView, id);
      if (edtReportContent == null) {
        break missingId;
      }

      id = R.id.gpDetailPerson;
      Group gpDetailPerson = ViewBindings.findChildViewById(rootView, id);
      if (gpDetailPerson == null) {
        break missingId;
      }

      id = R.id.header_bg;
      View headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.iv_sch_back;
      ImageView ivSchBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSchBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_top_report;
      LinearLayout llTopReport = ViewBindings.findChildViewById(rootView, id);
      if (llTopReport == null) {
        break missingId;
      }

      id = R.id.nwfv_report_nick;
      NameWithFlagView nwfvReportNick = ViewBindings.findChildViewById(rootView, id);
      if (nwfvReportNick == null) {
        break missingId;
      }

      id = R.id.sb_sch_create_work;
      StatusBar sbSchCreateWork = ViewBindings.findChildViewById(rootView, id);
      if (sbSchCreateWork == null) {
        break missingId;
      }

      id = R.id.sv_isTopChat;
      SwitchView svIsTopChat = ViewBindings.findChildViewById(rootView, id);
      if (svIsTopChat == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_delete_report;
      TextView tvDeleteReport = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteReport == null) {
        break missingId;
      }

      id = R.id.tv_report_content;
      TextView tvReportContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReportContent == null) {
        break missingId;
      }

      id = R.id.tv_report_time;
      TextView tvReportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTime == null) {
        break missingId;
      }

      // This id comes from the com.zy.ontt R class rather than this module's R, so the matching
      // view in the layout must carry that resource's id.
      id = com.zy.ontt.R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; binding any other
      // root type throws ClassCastException.
      return new ActivityCreateNoteBinding((ConstraintLayout) rootView, civReportAvatar,
          edtReportContent, gpDetailPerson, headerBg, ivSchBack, llBottom, llTopReport,
          nwfvReportNick, sbSchCreateWork, svIsTopChat, tvCommit, tvDeleteReport, tvReportContent,
          tvReportTime, vLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message, and throws Resources.NotFoundException if the id is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
