/*
 * Binds the m_widget_exam_share layout to typed fields: one CircleImageView, four ImageViews, ten
 * TextViews, one ShareNoteTextView2 and three plain Views, nineteen children under a
 * ConstraintLayout root. inflate creates the view tree and hands its root to bind. bind resolves
 * every child by id before constructing the instance, so a caller either receives a binding with
 * all fields set or gets an exception naming the first id that was not found. The binding keeps no
 * other state; it only exposes the views it was given.
 */
package com.garrenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.R;
import com.garrenex.core.widget.CircleImageView;
import com.garrenex.core.widget.medal.ShareNoteTextView2;

/**
 * A view binding class for the layout 'm_widget_exam_share.xml'.
 */
public final class MWidgetExamShareBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout. getRoot hands it back so callers can add it
   * to a window or container, or draw it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civShareAvatar;

  @NonNull
  public final ImageView ivExamResultStatus;

  @NonNull
  public final ImageView ivMedalIcon;

  @NonNull
  public final ImageView ivMedalQrcode;

  @NonNull
  public final ImageView ivShareLogo;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvExamResultNum;

  @NonNull
  public final TextView tvExamResultScore;

  @NonNull
  public final TextView tvExamResultTime;

  @NonNull
  public final TextView tvExamResultTotal;

  @NonNull
  public final TextView tvLessonTitle;

  /**
   * Declared as ShareNoteTextView2 rather than TextView. The layout's tv_medal_note element must
   * therefore be that class or a subclass, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final ShareNoteTextView2 tvMedalNote;

  @NonNull
  public final TextView tvQrCode;

  @NonNull
  public final TextView tvShareName;

  @NonNull
  public final TextView tvTotalQuestion;

  @NonNull
  public final View vMedalShareBg;

  @NonNull
  public final View vMedalSpace;

  @NonNull
  public final View viewBg1;

  private MWidgetExamShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civShareAvatar, @NonNull ImageView ivExamResultStatus,
      @NonNull ImageView ivMedalIcon, @NonNull ImageView ivMedalQrcode,
      @NonNull ImageView ivShareLogo, @NonNull TextView tvAppName, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvExamResultNum, @NonNull TextView tvExamResultScore,
      @NonNull TextView tvExamResultTime, @NonNull TextView tvExamResultTotal,
      @NonNull TextView tvLessonTitle, @NonNull ShareNoteTextView2 tvMedalNote,
      @NonNull TextView tvQrCode, @NonNull TextView tvShareName, @NonNull TextView tvTotalQuestion,
      @NonNull View vMedalShareBg, @NonNull View vMedalSpace, @NonNull View viewBg1) {
    this.rootView = rootView;
    this.civShareAvatar = civShareAvatar;
    this.ivExamResultStatus = ivExamResultStatus;
    this.ivMedalIcon = ivMedalIcon;
    this.ivMedalQrcode = ivMedalQrcode;
    this.ivShareLogo = ivShareLogo;
    this.tvAppName = tvAppName;
    this.tvCourseTitle = tvCourseTitle;
    this.tvExamResultNum = tvExamResultNum;
    this.tvExamResultScore = tvExamResultScore;
    this.tvExamResultTime = tvExamResultTime;
    this.tvExamResultTotal = tvExamResultTotal;
    this.tvLessonTitle = tvLessonTitle;
    this.tvMedalNote = tvMedalNote;
    this.tvQrCode = tvQrCode;
    this.tvShareName = tvShareName;
    this.tvTotalQuestion = tvTotalQuestion;
    this.vMedalShareBg = vMedalShareBg;
    this.vMedalSpace = vMedalSpace;
    this.viewBg1 = viewBg1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MWidgetExamShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching. The returned root therefore has no parent
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MWidgetExamShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's root instead of
    // parent, which is the view bind expects. Parent, when given, only provides layout params at
    // this point.
    View root = inflater.inflate(R.layout.m_widget_exam_share, parent, false);
    // addView is called directly on parent, so this branch requires a non-null parent even though
    // the parameter is marked @Nullable.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MWidgetExamShareBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of the failed lookup survives the break.
    int id;
    // Each lookup below assigns id first and breaks out on a null result. Control leaves the block
    // either through the return at its end or at the first missing view.
    missingId: {
      // The order of these checks decides which id is reported. If, say, tv_app_name and view_bg1
      // are both absent, the search stops at tv_app_name, the sixth lookup, and view_bg1 is never
      // checked.
      id = R.id.civ_share_avatar;
      CircleImageView civShareAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civShareAvatar == null) {
        break missingId;
      }

      id = R.id.iv_exam_result_status;
      ImageView ivExamResultStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivExamResultStatus == null) {
        break missingId;
      }

      id = R.id.iv_medal_icon;
      ImageView ivMedalIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalIcon == null) {
        break missingId;
      }

      id = R.id.iv_medal_qrcode;
      ImageView ivMedalQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalQrcode == null) {
        break missingId;
      }

      id = R.id.iv_share_logo;
      ImageView ivShareLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShareLogo == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_exam_result_num;
      TextView tvExamResultNum = ViewBindings.findChildViewById(rootView, id);
      if (tvExamResultNum == null) {
        break missingId;
      }

      id = R.id.tv_exam_result_score;
      TextView tvExamResultScore = ViewBindings.findChildViewById(rootView, id);
      if (tvExamResultScore == null) {
        break missingId;
      }

      id = R.id.tv_exam_result_time;
      TextView tvExamResultTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExamResultTime == null) {
        break missingId;
      }

      id = R.id.tv_exam_result_total;
      TextView tvExamResultTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvExamResultTotal == null) {
        break missingId;
      }

      id = R.id.tv_lesson_title;
      TextView tvLessonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonTitle == null) {
        break missingId;
      }

      id = R.id.tv_medal_note;
      // findChildViewById is generic, so the result is cast to ShareNoteTextView2 on assignment. A
      // view of another class with this id throws ClassCastException here rather than returning
      // null.
      ShareNoteTextView2 tvMedalNote = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalNote == null) {
        break missingId;
      }

      id = R.id.tv_qr_code;
      TextView tvQrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCode == null) {
        break missingId;
      }

      id = R.id.tv_share_name;
      TextView tvShareName = ViewBindings.findChildViewById(rootView, id);
      if (tvShareName == null) {
        break missingId;
      }

      id = R.id.tv_total_question;
      TextView tvTotalQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQuestion == null) {
        break missingId;
      }

      id = R.id.v_medal_share_bg;
      View vMedalShareBg = ViewBindings.findChildViewById(rootView, id);
      if (vMedalShareBg == null) {
        break missingId;
      }

      id = R.id.v_medal_space;
      View vMedalSpace = ViewBindings.findChildViewById(rootView, id);
      if (vMedalSpace == null) {
        break missingId;
      }

      id = R.id.view_bg1;
      View viewBg1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg1 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. The cast assumes the layout's root element
      // is a ConstraintLayout.
      return new MWidgetExamShareBinding((ConstraintLayout) rootView, civShareAvatar,
          ivExamResultStatus, ivMedalIcon, ivMedalQrcode, ivShareLogo, tvAppName, tvCourseTitle,
          tvExamResultNum, tvExamResultScore, tvExamResultTime, tvExamResultTotal, tvLessonTitle,
          tvMedalNote, tvQrCode, tvShareName, tvTotalQuestion, vMedalShareBg, vMedalSpace, viewBg1);
    }
    // For a missing view_bg1, id still equals R.id.view_bg1, and the message reads "Missing
    // required view with ID: " followed by a name ending in id/view_bg1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
