/*
 * Gives typed access to the views of the widget_lesson_work_answer_detail_header layout, whose
 * root is a ConstraintLayout. Both inflate methods end in bind, and so does a caller holding an
 * already inflated root. bind looks up each of the eighteen child views by id and passes them to
 * the private constructor. If any one is absent it throws instead of returning a partly filled
 * binding, so a returned instance always has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.core.widget.NameWithFlagView;
import com.garrenex.core.widget.RoundCornerView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.DynamicImageLayout;
import com.garrenex.zcloud.view.DynamicTypeView;

/**
 * Every public field is final and non-null once built, because bind reaches the constructor only
 * after all eighteen lookups succeed.
 */
public final class WidgetLessonWorkAnswerDetailHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to ConstraintLayout, so a root of
   * another type fails with ClassCastException, not with the missing-view exception.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civAnserAvatar;

  @NonNull
  public final DynamicImageLayout dilAnswer;

  /**
   * A ConstraintLayout Group rather than a drawn view; visibility set on it is applied to each
   * view the layout lists as its members.
   */
  @NonNull
  public final Group gpLwDetail;

  @NonNull
  public final NameWithFlagView nwfvAnswer;

  @NonNull
  public final RoundCornerView rcvAnswer;

  @NonNull
  public final TextView tvAnswerAnswerCount;

  @NonNull
  public final TextView tvAnswerAti;

  @NonNull
  public final TextView tvAnswerCommentNum;

  /**
   * A plain TextView here; the header binding declares the field of the same name as
   * ExpandableTextView, so code shared between the two bindings cannot treat them alike.
   */
  @NonNull
  public final TextView tvAnswerContent;

  @NonNull
  public final TextView tvAnswerDelete;

  @NonNull
  public final TextView tvAnswerGood;

  @NonNull
  public final TextView tvAnswerScore;

  @NonNull
  public final TextView tvAnswerTime;

  @NonNull
  public final TextView tvLwDetailContent;

  @NonNull
  public final TextView tvLwDetailTitle;

  /**
   * Typed as DynamicTypeView, not TextView, despite the tv prefix; tvLwNew is declared the same
   * way.
   */
  @NonNull
  public final DynamicTypeView tvLwEarly;

  @NonNull
  public final TextView tvLwHeaderTitle1;

  @NonNull
  public final DynamicTypeView tvLwNew;

  private WidgetLessonWorkAnswerDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civAnserAvatar, @NonNull DynamicImageLayout dilAnswer,
      @NonNull Group gpLwDetail, @NonNull NameWithFlagView nwfvAnswer,
      @NonNull RoundCornerView rcvAnswer, @NonNull TextView tvAnswerAnswerCount,
      @NonNull TextView tvAnswerAti, @NonNull TextView tvAnswerCommentNum,
      @NonNull TextView tvAnswerContent, @NonNull TextView tvAnswerDelete,
      @NonNull TextView tvAnswerGood, @NonNull TextView tvAnswerScore,
      @NonNull TextView tvAnswerTime, @NonNull TextView tvLwDetailContent,
      @NonNull TextView tvLwDetailTitle, @NonNull DynamicTypeView tvLwEarly,
      @NonNull TextView tvLwHeaderTitle1, @NonNull DynamicTypeView tvLwNew) {
    this.rootView = rootView;
    this.civAnserAvatar = civAnserAvatar;
    this.dilAnswer = dilAnswer;
    this.gpLwDetail = gpLwDetail;
    this.nwfvAnswer = nwfvAnswer;
    this.rcvAnswer = rcvAnswer;
    this.tvAnswerAnswerCount = tvAnswerAnswerCount;
    this.tvAnswerAti = tvAnswerAti;
    this.tvAnswerCommentNum = tvAnswerCommentNum;
    this.tvAnswerContent = tvAnswerContent;
    this.tvAnswerDelete = tvAnswerDelete;
    this.tvAnswerGood = tvAnswerGood;
    this.tvAnswerScore = tvAnswerScore;
    this.tvAnswerTime = tvAnswerTime;
    this.tvLwDetailContent = tvLwDetailContent;
    this.tvLwDetailTitle = tvLwDetailTitle;
    this.tvLwEarly = tvLwEarly;
    this.tvLwHeaderTitle1 = tvLwHeaderTitle1;
    this.tvLwNew = tvLwNew;
  }

  /**
   * Returns the exact ConstraintLayout given to bind, so callers that inflated without attaching
   * add this view to their container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent-built layout params
   * and the view is not attached; the caller must add getRoot() itself.
   */
  @NonNull
  public static WidgetLessonWorkAnswerDetailHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLessonWorkAnswerDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // for the root, while leaving the actual attach to the next step.
    View root = inflater.inflate(R.layout.widget_lesson_work_answer_detail_header, parent, false);
    // attachToParent true needs a non-null parent. addView runs before bind, so the view is
    // already attached when bind looks for its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLessonWorkAnswerDetailHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // findChildViewById searches the root's descendants, not the root itself, in the order below.
    // For example, if dil_answer is absent, civ_anser_avatar has already been found and no id
    // after dil_answer is searched.
    missingId: {
      id = R.id.civ_anser_avatar;
      CircleImageView civAnserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAnserAvatar == null) {
        break missingId;
      }

      id = R.id.dil_answer;
      DynamicImageLayout dilAnswer = ViewBindings.findChildViewById(rootView, id);
      if (dilAnswer == null) {
        break missingId;
      }

      id = R.id.gp_lwDetail;
      Group gpLwDetail = ViewBindings.findChildViewById(rootView, id);
      if (gpLwDetail == null) {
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

      id = R.id.tv_answer_content;
      TextView tvAnswerContent = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_answer_score;
      TextView tvAnswerScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerScore == null) {
        break missingId;
      }

      id = R.id.tv_answer_time;
      TextView tvAnswerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTime == null) {
        break missingId;
      }

      id = R.id.tv_lw_detail_content;
      TextView tvLwDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLwDetailContent == null) {
        break missingId;
      }

      id = R.id.tv_lw_detail_title;
      TextView tvLwDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLwDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_lw_early;
      DynamicTypeView tvLwEarly = ViewBindings.findChildViewById(rootView, id);
      if (tvLwEarly == null) {
        break missingId;
      }

      id = R.id.tv_lw_header_title1;
      TextView tvLwHeaderTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLwHeaderTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_lw_new;
      DynamicTypeView tvLwNew = ViewBindings.findChildViewById(rootView, id);
      if (tvLwNew == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view; the cast assumes the layout root
      // is a ConstraintLayout.
      return new WidgetLessonWorkAnswerDetailHeaderBinding((ConstraintLayout) rootView,
          civAnserAvatar, dilAnswer, gpLwDetail, nwfvAnswer, rcvAnswer, tvAnswerAnswerCount,
          tvAnswerAti, tvAnswerCommentNum, tvAnswerContent, tvAnswerDelete, tvAnswerGood,
          tvAnswerScore, tvAnswerTime, tvLwDetailContent, tvLwDetailTitle, tvLwEarly,
          tvLwHeaderTitle1, tvLwNew);
    }
    // Turns the numeric id into its full package:type/entry name for the message. Only the first
    // missing id is reported, so restoring it may expose the next one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
