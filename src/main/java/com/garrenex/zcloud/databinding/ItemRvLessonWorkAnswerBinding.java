/*
 * Binds a ConstraintLayout item with a CircleImageView, a DynamicImageLayout, a NameWithFlagView,
 * an ExpandableTextView and three TextViews, seven child views held in non-null public fields.
 * Both inflate methods go through bind, which can also wrap a root inflated elsewhere. bind
 * resolves the seven ids one after another and returns a binding only if every lookup succeeds.
 * The first miss ends the search and is reported by resource name in a NullPointerException.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.core.widget.ExpandableTextView;
import com.garrenex.core.widget.NameWithFlagView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.DynamicImageLayout;

public final class ItemRvLessonWorkAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civLessonWork;

  @NonNull
  public final DynamicImageLayout dilLessonWork;

  @NonNull
  public final NameWithFlagView nwfvLessonWork;

  @NonNull
  public final ExpandableTextView tvLessonWorkCommentContent;

  @NonNull
  public final TextView tvLessonWorkCommentNum;

  @NonNull
  public final TextView tvLessonWorkGood;

  @NonNull
  public final TextView tvLessonWorkTime;

  private ItemRvLessonWorkAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civLessonWork, @NonNull DynamicImageLayout dilLessonWork,
      @NonNull NameWithFlagView nwfvLessonWork,
      @NonNull ExpandableTextView tvLessonWorkCommentContent,
      @NonNull TextView tvLessonWorkCommentNum, @NonNull TextView tvLessonWorkGood,
      @NonNull TextView tvLessonWorkTime) {
    this.rootView = rootView;
    this.civLessonWork = civLessonWork;
    this.dilLessonWork = dilLessonWork;
    this.nwfvLessonWork = nwfvLessonWork;
    this.tvLessonWorkCommentContent = tvLessonWorkCommentContent;
    this.tvLessonWorkCommentNum = tvLessonWorkCommentNum;
    this.tvLessonWorkGood = tvLessonWorkGood;
    this.tvLessonWorkTime = tvLessonWorkTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the result has no parent, and its root layout_
   * attributes are not yet applied.
   */
  @NonNull
  public static ItemRvLessonWorkAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvLessonWorkAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the item root that bind expects; when
    // attachToParent is true, the root is added to parent by hand, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_rv_lesson_work_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvLessonWorkAnswerBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it always names the view being searched when a break occurs.
    int id;
    missingId: {
      id = R.id.civ_lesson_work;
      CircleImageView civLessonWork = ViewBindings.findChildViewById(rootView, id);
      if (civLessonWork == null) {
        break missingId;
      }

      id = R.id.dil_lesson_work;
      DynamicImageLayout dilLessonWork = ViewBindings.findChildViewById(rootView, id);
      if (dilLessonWork == null) {
        break missingId;
      }

      id = R.id.nwfv_lesson_work;
      NameWithFlagView nwfvLessonWork = ViewBindings.findChildViewById(rootView, id);
      if (nwfvLessonWork == null) {
        break missingId;
      }

      id = R.id.tv_lesson_work_comment_content;
      // The generic lookup casts to the declared type, so if tv_lesson_work_comment_content were a
      // different view class in the layout, this assignment would throw ClassCastException rather
      // than break to the error path.
      ExpandableTextView tvLessonWorkCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonWorkCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_lesson_work_comment_num;
      TextView tvLessonWorkCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonWorkCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_lesson_work_good;
      TextView tvLessonWorkGood = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonWorkGood == null) {
        break missingId;
      }

      id = R.id.tv_lesson_work_time;
      TextView tvLessonWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonWorkTime == null) {
        break missingId;
      }

      // All seven views were found; the root cast to ConstraintLayout is the last check that can
      // fail.
      return new ItemRvLessonWorkAnswerBinding((ConstraintLayout) rootView, civLessonWork, dilLessonWork,
          nwfvLessonWork, tvLessonWorkCommentContent, tvLessonWorkCommentNum, tvLessonWorkGood,
          tvLessonWorkTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
