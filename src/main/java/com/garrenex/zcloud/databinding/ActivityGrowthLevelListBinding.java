/*
 * Binds the growth level list layout, exposing fourteen of its child views as typed public fields.
 * inflate builds the view tree from activity_growth_level_list, optionally attaches it to a
 * parent, and hands the root to bind. bind resolves each id in sequence and constructs the binding
 * only when none is missing, so every field a caller reads refers to a real view. A single missing
 * id aborts binding with a NullPointerException naming that id.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityGrowthLevelListBinding implements ViewBinding {
  /**
   * The layout root, which must be a ConstraintLayout because bind casts the given view to that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLevelImg;

  @NonNull
  public final ImageView ivTop;

  /**
   * A ProgressLayout from an outside library. bind only requires that the view with id
   * pl_course_list is of this class.
   */
  @NonNull
  public final ProgressLayout plCourseList;

  @NonNull
  public final RelativeLayout rlListTop;

  @NonNull
  public final RecyclerView rvCourseList;

  @NonNull
  public final TitleBarView tbvLevel;

  @NonNull
  public final TextView tvLearnGuide;

  /**
   * Typed RoundBgTextView while the other tv fields are plain TextView, so the tv_level_ability
   * view in the layout must be a RoundBgTextView for bind to succeed.
   */
  @NonNull
  public final RoundBgTextView tvLevelAbility;

  @NonNull
  public final TextView tvLevelCourse;

  @NonNull
  public final TextView tvLevelDesc;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvLevelRank;

  @NonNull
  public final TextView tvLevelTitle;

  @NonNull
  public final TextView tvLevelUpdate;

  /**
   * Private; every argument reaching it has passed the null checks in bind.
   */
  private ActivityGrowthLevelListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLevelImg, @NonNull ImageView ivTop,
      @NonNull ProgressLayout plCourseList, @NonNull RelativeLayout rlListTop,
      @NonNull RecyclerView rvCourseList, @NonNull TitleBarView tbvLevel,
      @NonNull TextView tvLearnGuide, @NonNull RoundBgTextView tvLevelAbility,
      @NonNull TextView tvLevelCourse, @NonNull TextView tvLevelDesc, @NonNull TextView tvLevelName,
      @NonNull TextView tvLevelRank, @NonNull TextView tvLevelTitle,
      @NonNull TextView tvLevelUpdate) {
    this.rootView = rootView;
    this.ivLevelImg = ivLevelImg;
    this.ivTop = ivTop;
    this.plCourseList = plCourseList;
    this.rlListTop = rlListTop;
    this.rvCourseList = rvCourseList;
    this.tbvLevel = tbvLevel;
    this.tvLearnGuide = tvLearnGuide;
    this.tvLevelAbility = tvLevelAbility;
    this.tvLevelCourse = tvLevelCourse;
    this.tvLevelDesc = tvLevelDesc;
    this.tvLevelName = tvLevelName;
    this.tvLevelRank = tvLevelRank;
    this.tvLevelTitle = tvLevelTitle;
    this.tvLevelUpdate = tvLevelUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrowthLevelListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is detached and has
    // no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrowthLevelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself, not parent, whatever
    // parent is.
    View root = inflater.inflate(R.layout.activity_growth_level_list, parent, false);
    // Requires a non-null parent whenever it is true, since addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs fourteen lookups in the order below and returns only if all succeed. The view passed in
   * must hold these ids somewhere under it, and each one must be of the declared class.
   */
  @NonNull
  public static ActivityGrowthLevelListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each break skips the constructor call and lands on the throw with id set to the failed
    // lookup. For example, if tv_level_rank is missing, the twelve lookups before it succeed, and
    // the message then names tv_level_rank.
    missingId: {
      id = R.id.iv_level_img;
      ImageView ivLevelImg = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelImg == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.pl_course_list;
      ProgressLayout plCourseList = ViewBindings.findChildViewById(rootView, id);
      if (plCourseList == null) {
        break missingId;
      }

      id = R.id.rl_list_top;
      RelativeLayout rlListTop = ViewBindings.findChildViewById(rootView, id);
      if (rlListTop == null) {
        break missingId;
      }

      id = R.id.rv_course_list;
      RecyclerView rvCourseList = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseList == null) {
        break missingId;
      }

      id = R.id.tbv_level;
      TitleBarView tbvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tbvLevel == null) {
        break missingId;
      }

      id = R.id.tv_learn_guide;
      TextView tvLearnGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnGuide == null) {
        break missingId;
      }

      id = R.id.tv_level_ability;
      RoundBgTextView tvLevelAbility = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelAbility == null) {
        break missingId;
      }

      id = R.id.tv_level_course;
      TextView tvLevelCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelCourse == null) {
        break missingId;
      }

      id = R.id.tv_level_desc;
      TextView tvLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      id = R.id.tv_level_name;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tv_level_rank;
      TextView tvLevelRank = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelRank == null) {
        break missingId;
      }

      id = R.id.tv_level_title;
      TextView tvLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTitle == null) {
        break missingId;
      }

      id = R.id.tv_level_update;
      TextView tvLevelUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelUpdate == null) {
        break missingId;
      }

      // All fourteen references are known to be non-null here, which is what the constructor's
      // annotations promise.
      return new ActivityGrowthLevelListBinding((ConstraintLayout) rootView, ivLevelImg, ivTop,
          plCourseList, rlListTop, rvCourseList, tbvLevel, tvLearnGuide, tvLevelAbility,
          tvLevelCourse, tvLevelDesc, tvLevelName, tvLevelRank, tvLevelTitle, tvLevelUpdate);
    }
    // getResourceName gives a readable name for the missing id, placed after the fixed message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
