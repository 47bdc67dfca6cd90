/*
 * Binds the item_rv_postbar_problem_withanswer layout, whose ConstraintLayout root holds an answer
 * avatar, answer name, content and time views, an image view, and an included block. The included
 * block is bound through ItemRvPostbarProblemSameBinding.bind. inflate creates the tree, and bind
 * checks six ids in order, failing at the first one absent. The exception is the nested bind,
 * which can fail on its own ids partway through the sequence.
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
import com.garrenex.core.widget.CircleImageView;
import com.garrenex.core.widget.NameWithFlagView;
import com.garrenex.zcloud.R;

public final class ItemRvPostbarProblemWithanswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civAnswer1;

  /**
   * Nested binding giving access to the eight views of the included block. It is built by the
   * nested bind, not by a separate inflate.
   */
  @NonNull
  public final ItemRvPostbarProblemSameBinding includePbSame;

  @NonNull
  public final ImageView ivPbAnswerHot;

  /**
   * Declared as NameWithFlagView, so only that class's methods are available through this field.
   */
  @NonNull
  public final NameWithFlagView tvPbAnswer1;

  @NonNull
  public final EmojiTextview tvPbAnswerContent;

  @NonNull
  public final TextView tvPbAnswerTime;

  private ItemRvPostbarProblemWithanswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civAnswer1, @NonNull ItemRvPostbarProblemSameBinding includePbSame,
      @NonNull ImageView ivPbAnswerHot, @NonNull NameWithFlagView tvPbAnswer1,
      @NonNull EmojiTextview tvPbAnswerContent, @NonNull TextView tvPbAnswerTime) {
    this.rootView = rootView;
    this.civAnswer1 = civAnswer1;
    this.includePbSame = includePbSame;
    this.ivPbAnswerHot = ivPbAnswerHot;
    this.tvPbAnswer1 = tvPbAnswer1;
    this.tvPbAnswerContent = tvPbAnswerContent;
    this.tvPbAnswerTime = tvPbAnswerTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvPostbarProblemWithanswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvPostbarProblemWithanswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; the root is added to it below, and only on request. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_rv_postbar_problem_withanswer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvPostbarProblemWithanswerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // civ_answer1 is checked first. If both the avatar and a view inside the included block are
      // missing, the avatar's id is the one reported.
      id = R.id.civ_answer1;
      CircleImageView civAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (civAnswer1 == null) {
        break missingId;
      }

      id = R.id.include_pb_same;
      View includePbSame = ViewBindings.findChildViewById(rootView, id);
      if (includePbSame == null) {
        break missingId;
      }
      // If a child inside the included layout is missing, this call throws with that inner id. It
      // does so before iv_pb_answer_hot and the later ids are checked.
      ItemRvPostbarProblemSameBinding binding_includePbSame = ItemRvPostbarProblemSameBinding.bind(includePbSame);

      id = R.id.iv_pb_answer_hot;
      ImageView ivPbAnswerHot = ViewBindings.findChildViewById(rootView, id);
      if (ivPbAnswerHot == null) {
        break missingId;
      }

      id = R.id.tv_pb_answer1;
      NameWithFlagView tvPbAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPbAnswer1 == null) {
        break missingId;
      }

      id = R.id.tv_pb_answer_content;
      EmojiTextview tvPbAnswerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPbAnswerContent == null) {
        break missingId;
      }

      id = R.id.tv_pb_answer_time;
      TextView tvPbAnswerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPbAnswerTime == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point; the root must be a ConstraintLayout or the cast
      // throws.
      return new ItemRvPostbarProblemWithanswerBinding((ConstraintLayout) rootView, civAnswer1,
          binding_includePbSame, ivPbAnswerHot, tvPbAnswer1, tvPbAnswerContent, tvPbAnswerTime);
    }
    // The numeric id from the last assignment becomes a readable resource name, so the message
    // names the exact id absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
