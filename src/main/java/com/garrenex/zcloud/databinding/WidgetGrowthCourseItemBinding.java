/*
 * Wraps the widget_growth_course_item layout: inflate builds the view tree from that resource and
 * passes its root to bind, which looks up eleven required child views by id and stores them, with
 * the ConstraintLayout root, in final fields. Instances come only from bind through the private
 * constructor, so a binding either holds every view or is never created. A missing view stops bind
 * with a NullPointerException naming the first absent id. Callers read the public fields directly
 * and use getRoot to place or attach the tree.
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

import com.garrenex.zcloud.R;

public final class WidgetGrowthCourseItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the given view to ConstraintLayout,
   * so a layout whose root has another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCup;

  @NonNull
  public final ImageView ivGcourseItemBg;

  @NonNull
  public final ImageView ivLockedBee;

  @NonNull
  public final ImageView ivLockedBg;

  @NonNull
  public final ImageView ivPostBee;

  @NonNull
  public final ImageView ivRoundBg;

  @NonNull
  public final ImageView ivStage;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final TextView tvLockedCourseSeq;

  @NonNull
  public final TextView tvNormalCourseSeq;

  /**
   * Private, so bind is the only caller, and it passes only views it has already found non-null in
   * the same tree.
   */
  private WidgetGrowthCourseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCup, @NonNull ImageView ivGcourseItemBg, @NonNull ImageView ivLockedBee,
      @NonNull ImageView ivLockedBg, @NonNull ImageView ivPostBee, @NonNull ImageView ivRoundBg,
      @NonNull ImageView ivStage, @NonNull ImageView ivStar, @NonNull ImageView ivStart,
      @NonNull TextView tvLockedCourseSeq, @NonNull TextView tvNormalCourseSeq) {
    this.rootView = rootView;
    this.ivCup = ivCup;
    this.ivGcourseItemBg = ivGcourseItemBg;
    this.ivLockedBee = ivLockedBee;
    this.ivLockedBg = ivLockedBg;
    this.ivPostBee = ivPostBee;
    this.ivRoundBg = ivRoundBg;
    this.ivStage = ivStage;
    this.ivStar = ivStar;
    this.ivStart = ivStart;
    this.tvLockedCourseSeq = tvLockedCourseSeq;
    this.tvNormalCourseSeq = tvNormalCourseSeq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from one and the caller must
   * attach it later.
   */
  @NonNull
  public static WidgetGrowthCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGrowthCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters generated from it, while
    // attachToRoot stays false so the check below decides attachment; attachToParent true with a
    // null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.widget_growth_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the same tree is searched whichever way the root was
    // placed.
    return bind(root);
  }

  @NonNull
  public static WidgetGrowthCourseItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the error code after it; only
    // a run where all eleven lookups succeed returns from inside.
    missingId: {
      id = R.id.iv_cup;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when no view has the id.
      ImageView ivCup = ViewBindings.findChildViewById(rootView, id);
      if (ivCup == null) {
        break missingId;
      }

      id = R.id.iv_gcourse_item_bg;
      ImageView ivGcourseItemBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGcourseItemBg == null) {
        break missingId;
      }

      id = R.id.iv_locked_bee;
      ImageView ivLockedBee = ViewBindings.findChildViewById(rootView, id);
      if (ivLockedBee == null) {
        break missingId;
      }

      id = R.id.iv_locked_bg;
      ImageView ivLockedBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLockedBg == null) {
        break missingId;
      }

      id = R.id.iv_post_bee;
      ImageView ivPostBee = ViewBindings.findChildViewById(rootView, id);
      if (ivPostBee == null) {
        break missingId;
      }

      id = R.id.iv_round_bg;
      ImageView ivRoundBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoundBg == null) {
        break missingId;
      }

      id = R.id.iv_stage;
      ImageView ivStage = ViewBindings.findChildViewById(rootView, id);
      if (ivStage == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.tv_locked_course_seq;
      TextView tvLockedCourseSeq = ViewBindings.findChildViewById(rootView, id);
      if (tvLockedCourseSeq == null) {
        break missingId;
      }

      id = R.id.tv_normal_course_seq;
      TextView tvNormalCourseSeq = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalCourseSeq == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; lookups run in id-name order, so with several
      // views absent the error names the alphabetically first.
      return new WidgetGrowthCourseItemBinding((ConstraintLayout) rootView, ivCup, ivGcourseItemBg,
          ivLockedBee, ivLockedBg, ivPostBee, ivRoundBg, ivStage, ivStar, ivStart,
          tvLockedCourseSeq, tvNormalCourseSeq);
    }
    // Example: if iv_cup and iv_gcourse_item_bg exist but iv_locked_bee does not, id still holds
    // R.id.iv_locked_bee here, the message ends with id/iv_locked_bee, and the later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
