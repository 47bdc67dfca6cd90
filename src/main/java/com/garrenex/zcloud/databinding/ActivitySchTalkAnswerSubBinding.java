/*
 * Gives typed access to a layout whose ConstraintLayout root holds ten child views, among them a
 * nested ConstraintLayout, a DynamicImageLayout, a LearnShareLimitLengthView, two EmojiTextview
 * instances and a MediumBoldTextView. Both inflate overloads hand the new tree to bind, which
 * looks up each id in declaration order. On success every field is non-null; on the first absent
 * id it throws with that id's resource name, so no half-built binding is ever returned.
 */
package com.garrenex.zcloud.databinding;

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

import com.green.hand.library.widget.EmojiTextview;
import com.garrenex.core.widget.MediumBoldTextView;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.learnshare.publish.LearnShareLimitLengthView;
import com.garrenex.zcloud.view.DynamicImageLayout;

public final class ActivitySchTalkAnswerSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout, separate from the root: getRoot returns the outer one. Views nested
   * inside clDesc are still reachable by bind, because lookups search every subtree below
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clDesc;

  @NonNull
  public final DynamicImageLayout dilPbAnswerImgs;

  @NonNull
  public final LearnShareLimitLengthView edtWalkAnswerContent;

  @NonNull
  public final EmojiTextview etvPbAnswerTitle;

  @NonNull
  public final ImageView ivTalkAnswerBack;

  @NonNull
  public final RoundBgTextView rtvTalkList;

  @NonNull
  public final StatusBar sbTalkAnswer;

  /**
   * The only field typed as a plain TextView; the other text fields use EmojiTextview or
   * MediumBoldTextView, so their extra methods are reachable without a cast.
   */
  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final EmojiTextview tvPbAnswerDesc;

  @NonNull
  public final MediumBoldTextView tvTalkAnswerTip;

  /**
   * Private, so the only way to get an instance is through bind after all ten lookups succeed.
   */
  private ActivitySchTalkAnswerSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDesc, @NonNull DynamicImageLayout dilPbAnswerImgs,
      @NonNull LearnShareLimitLengthView edtWalkAnswerContent,
      @NonNull EmojiTextview etvPbAnswerTitle, @NonNull ImageView ivTalkAnswerBack,
      @NonNull RoundBgTextView rtvTalkList, @NonNull StatusBar sbTalkAnswer,
      @NonNull TextView tvEndTime, @NonNull EmojiTextview tvPbAnswerDesc,
      @NonNull MediumBoldTextView tvTalkAnswerTip) {
    this.rootView = rootView;
    this.clDesc = clDesc;
    this.dilPbAnswerImgs = dilPbAnswerImgs;
    this.edtWalkAnswerContent = edtWalkAnswerContent;
    this.etvPbAnswerTitle = etvPbAnswerTitle;
    this.ivTalkAnswerBack = ivTalkAnswerBack;
    this.rtvTalkList = rtvTalkList;
    this.sbTalkAnswer = sbTalkAnswer;
    this.tvEndTime = tvEndTime;
    this.tvPbAnswerDesc = tvPbAnswerDesc;
    this.tvTalkAnswerTip = tvTalkAnswerTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outer root passed to bind, not clDesc, even though both are ConstraintLayouts.
    return rootView;
  }

  @NonNull
  public static ActivitySchTalkAnswerSubBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout width and height attributes are dropped until a
    // container adds it with its own default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchTalkAnswerSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false lets the root get params suited to parent while
    // staying detached until the check below decides.
    View root = inflater.inflate(R.layout.activity_sch_talk_answer_sub, parent, false);
    // Calling with true and a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchTalkAnswerSubBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Any failed lookup jumps past the constructor call straight to the shared throw, carrying the
    // id assigned just before it.
    missingId: {
      // Lookups start here, so if clDesc and several later views are all absent, only cl_desc
      // appears in the message.
      id = R.id.cl_desc;
      ConstraintLayout clDesc = ViewBindings.findChildViewById(rootView, id);
      if (clDesc == null) {
        break missingId;
      }

      id = R.id.dil_pb_answer_imgs;
      DynamicImageLayout dilPbAnswerImgs = ViewBindings.findChildViewById(rootView, id);
      if (dilPbAnswerImgs == null) {
        break missingId;
      }

      id = R.id.edt_walk_answer_content;
      // As with every lookup here, a view found under this id that is not of the declared type
      // fails with ClassCastException at assignment, not with the missing-view message.
      LearnShareLimitLengthView edtWalkAnswerContent = ViewBindings.findChildViewById(rootView, id);
      if (edtWalkAnswerContent == null) {
        break missingId;
      }

      id = R.id.etv_pb_answer_title;
      EmojiTextview etvPbAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (etvPbAnswerTitle == null) {
        break missingId;
      }

      id = R.id.iv_talk_answer_back;
      ImageView ivTalkAnswerBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTalkAnswerBack == null) {
        break missingId;
      }

      id = R.id.rtv_talk_list;
      RoundBgTextView rtvTalkList = ViewBindings.findChildViewById(rootView, id);
      if (rtvTalkList == null) {
        break missingId;
      }

      id = R.id.sb_talk_answer;
      StatusBar sbTalkAnswer = ViewBindings.findChildViewById(rootView, id);
      if (sbTalkAnswer == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_pb_answer_desc;
      EmojiTextview tvPbAnswerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPbAnswerDesc == null) {
        break missingId;
      }

      id = R.id.tv_talk_answer_tip;
      MediumBoldTextView tvTalkAnswerTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTalkAnswerTip == null) {
        break missingId;
      }

      // The outer root is cast only after all ten children are found; a root of another type
      // throws ClassCastException here.
      return new ActivitySchTalkAnswerSubBinding((ConstraintLayout) rootView, clDesc,
          dilPbAnswerImgs, edtWalkAnswerContent, etvPbAnswerTitle, ivTalkAnswerBack, rtvTalkList,
          sbTalkAnswer, tvEndTime, tvPbAnswerDesc, tvTalkAnswerTip);
    }
    // Example: if only tv_end_time is absent, the seven lookups before it succeed, id still holds
    // tv_end_time, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
