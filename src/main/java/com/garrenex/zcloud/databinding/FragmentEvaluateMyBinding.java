/*
 * Binds the fragment_evaluate_my layout: a ConstraintLayout root with five required children,
 * namely a ProgressLayout, a SmartRefreshLayout, two RoundBgTextViews and a RecyclerView. inflate
 * builds the tree and calls bind. bind finds each child in declared order and either stores them
 * all through the private constructor or throws naming the first id it could not find.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;

public final class FragmentEvaluateMyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressLayout plAchieveType;

  /**
   * Its type is SmartRefreshLayout even though its id starts with pull, unlike the PullLayout
   * fields of other bindings, so refresh calls here go through SmartRefreshLayout's API.
   */
  @NonNull
  public final SmartRefreshLayout pullAchieveType;

  /**
   * This field and rtvAchieveSub share a type but have different ids, so each is checked
   * separately.
   */
  @NonNull
  public final RoundBgTextView rtvAchieveDesc;

  @NonNull
  public final RoundBgTextView rtvAchieveSub;

  @NonNull
  public final RecyclerView rvAchieveCourseType;

  private FragmentEvaluateMyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressLayout plAchieveType, @NonNull SmartRefreshLayout pullAchieveType,
      @NonNull RoundBgTextView rtvAchieveDesc, @NonNull RoundBgTextView rtvAchieveSub,
      @NonNull RecyclerView rvAchieveCourseType) {
    this.rootView = rootView;
    this.plAchieveType = plAchieveType;
    this.pullAchieveType = pullAchieveType;
    this.rtvAchieveDesc = rtvAchieveDesc;
    this.rtvAchieveSub = rtvAchieveSub;
    this.rvAchieveCourseType = rvAchieveCourseType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvaluateMyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvaluateMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; the addView below attaches it instead, and
    // it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_evaluate_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvaluateMyBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in id.
    int id;
    // Checked in order, so a layout missing both pl_achieve_type and rv_achieve_course_type
    // reports pl_achieve_type, the first id tried.
    missingId: {
      id = R.id.pl_achieve_type;
      ProgressLayout plAchieveType = ViewBindings.findChildViewById(rootView, id);
      if (plAchieveType == null) {
        break missingId;
      }

      id = R.id.pull_achieve_type;
      SmartRefreshLayout pullAchieveType = ViewBindings.findChildViewById(rootView, id);
      if (pullAchieveType == null) {
        break missingId;
      }

      id = R.id.rtv_achieve_desc;
      RoundBgTextView rtvAchieveDesc = ViewBindings.findChildViewById(rootView, id);
      if (rtvAchieveDesc == null) {
        break missingId;
      }

      id = R.id.rtv_achieve_sub;
      RoundBgTextView rtvAchieveSub = ViewBindings.findChildViewById(rootView, id);
      if (rtvAchieveSub == null) {
        break missingId;
      }

      id = R.id.rv_achieve_course_type;
      RecyclerView rvAchieveCourseType = ViewBindings.findChildViewById(rootView, id);
      if (rvAchieveCourseType == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other view type passed to bind throws
      // ClassCastException once all five lookups succeed.
      return new FragmentEvaluateMyBinding((ConstraintLayout) rootView, plAchieveType,
          pullAchieveType, rtvAchieveDesc, rtvAchieveSub, rvAchieveCourseType);
    }
    // getResourceName maps the id left by the break to its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
