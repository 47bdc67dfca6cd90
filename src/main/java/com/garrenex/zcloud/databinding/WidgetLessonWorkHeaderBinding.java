/*
 * Gives typed access to the views of the widget_lesson_work_header layout, rooted at a
 * ConstraintLayout and holding twenty-eight required children. Both inflate methods end in bind,
 * as does a caller that already has an inflated root. bind finds each child by id, in field order,
 * and builds the instance only when every lookup succeeded. Otherwise it throws a
 * NullPointerException naming the first id not found. The object keeps only these final
 * references, with no other state and no call order beyond binding before use.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.core.widget.ExpandableTextView;
import com.garrenex.core.widget.NameWithFlagView;
import com.garrenex.core.widget.RoundCornerView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.DynamicImageLayout;
import com.garrenex.zcloud.view.DynamicTypeParentView;
import com.garrenex.zcloud.view.course.CourseStudyProgressView;

/**
 * All twenty-eight public fields are final and non-null, since the private constructor is reached
 * only from bind after each lookup returned a view.
 */
public final class WidgetLessonWorkHeaderBinding implements ViewBinding {
  /**
   * Root view; bind casts the given view to ConstraintLayout, so another root type throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civAnserAvatar;

  /**
   * Custom progress view, bound only by type here; nothing in this class sets its values.
   */
  @NonNull
  public final CourseStudyProgressView cspvLessonWorkProgress;

  @NonNull
  public final DynamicImageLayout dilAnswer;

  @NonNull
  public final DynamicTypeParentView dtpvAnswerType;

  /**
   * gpAnswer, gpAnswerList and gpWorkSingle are ConstraintLayout Groups; setting the visibility of
   * one applies it to every view listed as its member.
   */
  @NonNull
  public final Group gpAnswer;

  @NonNull
  public final Group gpAnswerList;

  @NonNull
  public final Group gpWorkSingle;

  @NonNull
  public final NameWithFlagView nwfvAnswer;

  @NonNull
  public final RoundCornerView rcvAnswer;

  @NonNull
  public final RoundCornerView rcvWorkBg;

  /**
   * Only the view is bound; nothing here sets an adapter or layout manager, so it shows no items
   * until the caller provides both.
   */
  @NonNull
  public final RecyclerView rvJdTitle;

  @NonNull
  public final TextView tvAnswerAnswerCount;

  @NonNull
  public final TextView tvAnswerAti;

  @NonNull
  public final TextView tvAnswerCommentNum;

  /**
   * Declared as ExpandableTextView, while the answer detail header binding uses a plain TextView
   * under the same field name.
   */
  @NonNull
  public final ExpandableTextView tvAnswerContent;

  @NonNull
  public final TextView tvAnswerDelete;

  @NonNull
  public final TextView tvAnswerGood;

  @NonNull
  public final TextView tvAnswerTime;

  @NonNull
  public final TextView tvLessonWorkBt;

  @NonNull
  public final TextView tvLessonWorkContent;

  @NonNull
  public final TextView tvLessonWorkJd;

  @NonNull
  public final TextView tvLessonWorkNum;

  @NonNull
  public final TextView tvLessonWorkScoreGet;

  @NonNull
  public final TextView tvLessonWorkScoreGet2;

  @NonNull
  public final TextView tvLessonWorkTitle;

  @NonNull
  public final TextView tvWorkJd;

  /**
   * vLine and vMeItemview are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vMeItemview;

  /**
   * Private so that instances come only from bind, which guarantees each argument is non-null.
   */
  private WidgetLessonWorkHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civAnserAvatar,
      @NonNull CourseStudyProgressView cspvLessonWorkProgress, @NonNull DynamicImageLayout dilAnswer,
      @NonNull DynamicTypeParentView dtpvAnswerType, @NonNull Group gpAnswer,
      @NonNull Group gpAnswerList, @NonNull Group gpWorkSingle, @NonNull NameWithFlagView nwfvAnswer,
      @NonNull RoundCornerView rcvAnswer, @NonNull RoundCornerView rcvWorkBg,
      @NonNull RecyclerView rvJdTitle, @NonNull TextView tvAnswerAnswerCount,
      @NonNull TextView tvAnswerAti, @NonNull TextView tvAnswerCommentNum,
      @NonNull ExpandableTextView tvAnswerContent, @NonNull TextView tvAnswerDelete,
      @NonNull TextView tvAnswerGood, @NonNull TextView tvAnswerTime,
      @NonNull TextView tvLessonWorkBt, @NonNull TextView tvLessonWorkContent,
      @NonNull TextView tvLessonWorkJd, @NonNull TextView tvLessonWorkNum,
      @NonNull TextView tvLessonWorkScoreGet, @NonNull TextView tvLessonWorkScoreGet2,
      @NonNull TextView tvLessonWorkTitle, @NonNull TextView tvWorkJd, @NonNull View vLine,
      @NonNull View vMeItemview) {
    this.rootView = rootView;
    this.civAnserAvatar = civAnserAvatar;
    this.cspvLessonWorkProgress = cspvLessonWorkProgress;
    this.dilAnswer = dilAnswer;
    this.dtpvAnswerType = dtpvAnswerType;
    this.gpAnswer = gpAnswer;
    this.gpAnswerList = gpAnswerList;
    this.gpWorkSingle = gpWorkSingle;
    this.nwfvAnswer = nwfvAnswer;
    this.rcvAnswer = rcvAnswer;
    this.rcvWorkBg = rcvWorkBg;
    this.rvJdTitle = rvJdTitle;
    this.tvAnswerAnswerCount = tvAnswerAnswerCount;
    this.tvAnswerAti = tvAnswerAti;
    this.tvAnswerCommentNum = tvAnswerCommentNum;
    this.tvAnswerContent = tvAnswerContent;
    this.tvAnswerDelete = tvAnswerDelete;
    this.tvAnswerGood = tvAnswerGood;
    this.tvAnswerTime = tvAnswerTime;
    this.tvLessonWorkBt = tvLessonWorkBt;
    this.tvLessonWorkContent = tvLessonWorkContent;
    this.tvLessonWorkJd = tvLessonWorkJd;
    this.tvLessonWorkNum = tvLessonWorkNum;
    this.tvLessonWorkScoreGet = tvLessonWorkScoreGet;
    this.tvLessonWorkScoreGet2 = tvLessonWorkScoreGet2;
    this.tvLessonWorkTitle = tvLessonWorkTitle;
    this.tvWorkJd = tvWorkJd;
    this.vLine = vLine;
    this.vMeItemview = vMeItemview;
  }

  /**
   * Returns the ConstraintLayout passed to bind; callers that inflated without attaching must add
   * this view to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; root layout_ attributes get no parent-built
   * layout params, and the caller adds getRoot() itself.
   */
  @NonNull
  public static WidgetLessonWorkHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLessonWorkHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater create layout params from the parent
    // while the attach is done separately below.
    View root = inflater.inflate(R.layout.widget_lesson_work_header, parent, false);
    // attachToParent true requires a non-null parent. The view is added before bind runs, so it is
    // attached when its children are looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLessonWorkHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // findChildViewById searches descendants of rootView, not rootView itself. For example, if
    // gp_answer_list is missing, the five ids before it were found and none after it is searched.
    missingId: {
      id = R.id.civ_anser_avatar;
      CircleImageView civAnserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAnserAvatar == null) {
        break missingId;
      }

      id = R.id.cspv_lesson_work_progress;
      CourseStudyProgressView cspvLessonWorkProgress = ViewBindings.findChildViewById(rootView, id);
      if (cspvLessonWorkProgress == null) {
        break missingId;
      }

      id = R.id.dil_answer;
      DynamicImageLayout dilAnswer = ViewBindings.findChildViewById(rootView, id);
      if (dilAnswer == null) {
        break missingId;
      }

      id = R.id.dtpv_answer_type;
      DynamicTypeParentView dtpvAnswerType = ViewBindings.findChildViewById(rootView, id);
      if (dtpvAnswerType == null) {
        break missingId;
      }

      id = R.id.gp_answer;
      Group gpAnswer = ViewBindings.findChildViewById(rootView, id);
      if (gpAnswer == null) {
        break missingId;
      }

      id = R.id.gp_answer_list;
      Group gpAnswerList = ViewBindings.findChildViewById(rootView, id);
      if (gpAnswerList == null) {
        break missingId;
      }

      id = R.id.gp_work_single;
      Group gpWorkSingle = ViewBindings.findChildViewById(rootView, id);
      if (gpWorkSingle == null) {
        break missingId;
      }

      id = R.id.nwfv_answer;
      NameWithFlagView nwfvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (nwfvAnswer == null) {
        break missingId;
      }

      id = R.id.rcv_answer;
      RoundCornerView rcvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rcvAnswer == null) {
        break missingId;
      }

      id = R.id.rcv_work_bg;
      RoundCornerView rcvWorkBg = ViewBindings.findChildViewById(rootView, id);
      if (rcvWorkBg == null) {
        break missingId;
      }

      id = R.id.rv_jd_title;
      RecyclerView rvJdTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvJdTitle == null) {
        break missingId;
      }

      id = R.id.tv_answer_answer_count;
      TextView tvAnswerAnswerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerAnswerCount == null) {
        break missingId;
      }

      id = R.id.tv_answer_ati;
      TextView tvAnswerAti = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerAti == null) {
        break missingId;
      }

      id = R.id.tv_answer_comment_num;
      TextView tvAnswerCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerCommentNum == null) {
        break missingId;
      }

      // The generic lookup returns whatever type is assigned, so a layout view that is not an
      // ExpandableTextView fails here with ClassCastException, not with the missing-view error.
      id = R.id.tv_answer_content;
      ExpandableTextView tvAnswerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerContent == null) {
        break missingId;
      }

      id = R.id.tv_answer_delete;
      TextView tvAnswerDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerDelete == null) {
        break missingId;
      }

      id = R.id.tv_answer_good;
      TextView tvAnswerGood = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerGood == null) {
        break missingId;
      }

      id = R.id.tv_answer_time;
      TextView tvAnswerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTime == null) {
        break missingId;
      }

      id = R.id.tv_lesson_work_bt;
      TextView tvLessonWorkBt = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonWorkBt == null) {
        break missingId;
      }

      id = R.id.tv_lesson_work_content;
      TextView tvLessonWorkContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonWorkContent == null) {
        break missingId;
      }

      id = R.id.tv_lesson_work_jd;
      TextView tvLessonWorkJd = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonWorkJd == null) {
        break missingId;
      }

      id = R.id.tv_lesson_work_num;
      TextView tvLessonWorkNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonWorkNum == null) {
        break missingId;
      }

      id = R.id.tv_lesson_work_score_get;
      TextView tvLessonWorkScoreGet = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonWorkScoreGet == null) {
        break missingId;
      }

      id = R.id.tv_lesson_work_score_get2;
      TextView tvLessonWorkScoreGet2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonWorkScoreGet2 == null) {
        break missingId;
      }

      id = R.id.tv_lesson_work_title;
      TextView tvLessonWorkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonWorkTitle == null) {
        break missingId;
      }

      id = R.id.tv_work_jd;
      TextView tvWorkJd = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkJd == null) {
        break missingId;
      }

      // This id comes from com.zy.ontt.R, not from the app's own R class; if v_line is not defined
      // there, this line no longer compiles, rather than failing at run time.
      id = com.zy.ontt.R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_me_itemview;
      View vMeItemview = ViewBindings.findChildViewById(rootView, id);
      if (vMeItemview == null) {
        break missingId;
      }

      // Reached only after all twenty-eight lookups succeeded; the cast assumes the layout root is
      // a ConstraintLayout.
      return new WidgetLessonWorkHeaderBinding((ConstraintLayout) rootView, civAnserAvatar,
          cspvLessonWorkProgress, dilAnswer, dtpvAnswerType, gpAnswer, gpAnswerList, gpWorkSingle,
          nwfvAnswer, rcvAnswer, rcvWorkBg, rvJdTitle, tvAnswerAnswerCount, tvAnswerAti,
          tvAnswerCommentNum, tvAnswerContent, tvAnswerDelete, tvAnswerGood, tvAnswerTime,
          tvLessonWorkBt, tvLessonWorkContent, tvLessonWorkJd, tvLessonWorkNum,
          tvLessonWorkScoreGet, tvLessonWorkScoreGet2, tvLessonWorkTitle, tvWorkJd, vLine,
          vMeItemview);
    }
    // Converts the recorded id to its package:type/entry name for the message. Only the first
    // missing view is named, so restoring it may reveal another.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
