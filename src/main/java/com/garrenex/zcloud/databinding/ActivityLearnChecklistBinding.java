/*
 * Holds typed, final references to the ten child views of layout activity_learn_checklist, among
 * them a RecyclerView, a PullLayout, a ProgressLayout, a title bar and a GrowthStudyProgressView,
 * plus the ConstraintLayout root. Construction follows one path: inflate creates the tree and
 * calls bind, which finds each child by ID in a fixed order. bind either returns a binding with
 * every field set or throws a NullPointerException naming the first absent ID. After that the
 * fields never change.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.ptr.PullLayout;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.growthpass.growth.GrowthStudyProgressView;

/**
 * Only bind creates instances; every public field is final and set from a successful lookup.
 */
public final class ActivityLearnChecklistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flShareView;

  @NonNull
  public final GrowthStudyProgressView gspvStudyProgress;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivChecklistTop;

  @NonNull
  public final ProgressLayout plCourseList;

  @NonNull
  public final RecyclerView rvCourseList;

  @NonNull
  public final PullLayout srlCourseList;

  @NonNull
  public final TitleBarView tbvChecklistTitle;

  @NonNull
  public final TextView tvGrowthTip;

  @NonNull
  public final TextView tvGrowthTitle;

  /**
   * Receives references already checked by bind and only stores them.
   */
  private ActivityLearnChecklistBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flShareView, @NonNull GrowthStudyProgressView gspvStudyProgress,
      @NonNull ImageView ivBg, @NonNull ImageView ivChecklistTop,
      @NonNull ProgressLayout plCourseList, @NonNull RecyclerView rvCourseList,
      @NonNull PullLayout srlCourseList, @NonNull TitleBarView tbvChecklistTitle,
      @NonNull TextView tvGrowthTip, @NonNull TextView tvGrowthTitle) {
    this.rootView = rootView;
    this.flShareView = flShareView;
    this.gspvStudyProgress = gspvStudyProgress;
    this.ivBg = ivBg;
    this.ivChecklistTop = ivChecklistTop;
    this.plCourseList = plCourseList;
    this.rvCourseList = rvCourseList;
    this.srlCourseList = srlCourseList;
    this.tbvChecklistTitle = tbvChecklistTitle;
    this.tvGrowthTip = tvGrowthTip;
    this.tvGrowthTitle = tvGrowthTitle;
  }

  /**
   * Returns the root that bind received, cast to ConstraintLayout; it is not one of the ten
   * looked-up views.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams from its layout_ attributes until
   * it is added somewhere.
   */
  @NonNull
  public static ActivityLearnChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is then added with
   * parent.addView before bind runs.
   */
  @NonNull
  public static ActivityLearnChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the optional attach happens in the next step, and a bind
    // failure after it leaves the root in parent.
    View root = inflater.inflate(R.layout.activity_learn_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnChecklistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id first, so breaking out leaves the missing view's ID for
    // the message after the block.
    missingId: {
      // This ID comes from the com.zy.ontt R class, unlike the other nine lookups, which use this
      // module's R; the layout must still contain a view with it.
      id = com.zy.ontt.R.id.fl_share_view;
      // findChildViewById searches the children of rootView and their descendants, returning null
      // on no match; the result is cast to FrameLayout unchecked.
      FrameLayout flShareView = ViewBindings.findChildViewById(rootView, id);
      if (flShareView == null) {
        break missingId;
      }

      id = R.id.gspv_study_progress;
      GrowthStudyProgressView gspvStudyProgress = ViewBindings.findChildViewById(rootView, id);
      if (gspvStudyProgress == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_checklist_top;
      ImageView ivChecklistTop = ViewBindings.findChildViewById(rootView, id);
      if (ivChecklistTop == null) {
        break missingId;
      }

      id = R.id.pl_course_list;
      ProgressLayout plCourseList = ViewBindings.findChildViewById(rootView, id);
      if (plCourseList == null) {
        break missingId;
      }

      id = R.id.rv_course_list;
      RecyclerView rvCourseList = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseList == null) {
        break missingId;
      }

      // Typed PullLayout, so the view under srl_course_list must be a PullLayout or a subclass or
      // the assignment throws ClassCastException.
      id = R.id.srl_course_list;
      PullLayout srlCourseList = ViewBindings.findChildViewById(rootView, id);
      if (srlCourseList == null) {
        break missingId;
      }

      id = R.id.tbv_checklist_title;
      TitleBarView tbvChecklistTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbvChecklistTitle == null) {
        break missingId;
      }

      id = R.id.tv_growth_tip;
      TextView tvGrowthTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthTip == null) {
        break missingId;
      }

      id = R.id.tv_growth_title;
      TextView tvGrowthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root is cast here, so a
      // non-ConstraintLayout root fails with ClassCastException rather than the missing-ID error.
      return new ActivityLearnChecklistBinding((ConstraintLayout) rootView, flShareView,
          gspvStudyProgress, ivBg, ivChecklistTop, plCourseList, rvCourseList, srlCourseList,
          tbvChecklistTitle, tvGrowthTip, tvGrowthTitle);
    }
    // Converts the stored ID to its package:type/entry name; for example, if iv_bg alone is
    // absent, the message names iv_bg, because the two lookups before it passed.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on failure, so callers never hold one with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
