/*
 * Binds the activity_growth_course_list layout: seven ImageViews, a ProgressLayout, two
 * RoundBgTextViews, a RecyclerView and a StatusBar under a ConstraintLayout root. Callers either
 * inflate through one of the two inflate methods or pass an already inflated root to bind
 * directly. bind finds the twelve children by id in a fixed order and builds the binding only when
 * each one exists. If one is missing, it throws a NullPointerException that names the first
 * missing id.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;

public final class ActivityGrowthCourseListBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it, for example to pass to setContentView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCourseBotBlur;

  @NonNull
  public final ImageView ivCourseListBack;

  @NonNull
  public final ImageView ivCourseListCup;

  @NonNull
  public final ImageView ivCourseListDetail;

  @NonNull
  public final ImageView ivCourseListGk;

  @NonNull
  public final ImageView ivCourseListRemake;

  @NonNull
  public final ImageView ivCourseListTimeDown;

  /**
   * ProgressLayout comes from an external library; bind only requires a view of this type with id
   * pl_course_list to be present.
   */
  @NonNull
  public final ProgressLayout plCourseList;

  @NonNull
  public final RoundBgTextView rgvCourseCount;

  @NonNull
  public final RoundBgTextView rgvCourseRank;

  @NonNull
  public final RecyclerView rvCourseList;

  @NonNull
  public final StatusBar sbCourseList;

  /**
   * Private; the only caller is bind, and only after all twelve lookups have returned a view.
   */
  private ActivityGrowthCourseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCourseBotBlur, @NonNull ImageView ivCourseListBack,
      @NonNull ImageView ivCourseListCup, @NonNull ImageView ivCourseListDetail,
      @NonNull ImageView ivCourseListGk, @NonNull ImageView ivCourseListRemake,
      @NonNull ImageView ivCourseListTimeDown, @NonNull ProgressLayout plCourseList,
      @NonNull RoundBgTextView rgvCourseCount, @NonNull RoundBgTextView rgvCourseRank,
      @NonNull RecyclerView rvCourseList, @NonNull StatusBar sbCourseList) {
    this.rootView = rootView;
    this.ivCourseBotBlur = ivCourseBotBlur;
    this.ivCourseListBack = ivCourseListBack;
    this.ivCourseListCup = ivCourseListCup;
    this.ivCourseListDetail = ivCourseListDetail;
    this.ivCourseListGk = ivCourseListGk;
    this.ivCourseListRemake = ivCourseListRemake;
    this.ivCourseListTimeDown = ivCourseListTimeDown;
    this.plCourseList = plCourseList;
    this.rgvCourseCount = rgvCourseCount;
    this.rgvCourseRank = rgvCourseRank;
    this.rvCourseList = rvCourseList;
    this.sbCourseList = sbCourseList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrowthCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the full form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrowthCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent, when present, only shapes the root's
    // layout params, and attachment is handled separately below.
    View root = inflater.inflate(R.layout.activity_growth_course_list, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so the lookups work the same in both
    // cases.
    return bind(root);
  }

  @NonNull
  public static ActivityGrowthCourseListBinding bind(@NonNull View rootView) {
    // Records the id of each lookup in turn; after a break it still holds the id that returned
    // null.
    int id;
    // The labeled block lets any failed lookup jump to the shared error code with one break,
    // instead of repeating the throw. For example, a layout without rgv_course_rank passes the
    // first nine checks and then fails, and the message names rgv_course_rank.
    missingId: {
      id = R.id.iv_course_bot_blur;
      ImageView ivCourseBotBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseBotBlur == null) {
        break missingId;
      }

      id = R.id.iv_course_list_back;
      ImageView ivCourseListBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseListBack == null) {
        break missingId;
      }

      id = R.id.iv_course_list_cup;
      ImageView ivCourseListCup = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseListCup == null) {
        break missingId;
      }

      id = R.id.iv_course_list_detail;
      ImageView ivCourseListDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseListDetail == null) {
        break missingId;
      }

      id = R.id.iv_course_list_gk;
      ImageView ivCourseListGk = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseListGk == null) {
        break missingId;
      }

      id = R.id.iv_course_list_remake;
      ImageView ivCourseListRemake = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseListRemake == null) {
        break missingId;
      }

      id = R.id.iv_course_list_time_down;
      ImageView ivCourseListTimeDown = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseListTimeDown == null) {
        break missingId;
      }

      id = R.id.pl_course_list;
      ProgressLayout plCourseList = ViewBindings.findChildViewById(rootView, id);
      if (plCourseList == null) {
        break missingId;
      }

      id = R.id.rgv_course_count;
      RoundBgTextView rgvCourseCount = ViewBindings.findChildViewById(rootView, id);
      if (rgvCourseCount == null) {
        break missingId;
      }

      id = R.id.rgv_course_rank;
      RoundBgTextView rgvCourseRank = ViewBindings.findChildViewById(rootView, id);
      if (rgvCourseRank == null) {
        break missingId;
      }

      id = R.id.rv_course_list;
      RecyclerView rvCourseList = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseList == null) {
        break missingId;
      }

      id = R.id.sb_course_list;
      StatusBar sbCourseList = ViewBindings.findChildViewById(rootView, id);
      if (sbCourseList == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast still throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityGrowthCourseListBinding((ConstraintLayout) rootView, ivCourseBotBlur,
          ivCourseListBack, ivCourseListCup, ivCourseListDetail, ivCourseListGk, ivCourseListRemake,
          ivCourseListTimeDown, plCourseList, rgvCourseCount, rgvCourseRank, rvCourseList,
          sbCourseList);
    }
    // Builds a readable name such as ...:id/sb_course_list from the numeric id; getResourceName
    // throws if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
