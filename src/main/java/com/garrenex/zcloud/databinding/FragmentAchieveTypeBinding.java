/*
 * Binds the fragment_achieve_type layout, whose root is a ConstraintLayout, to nine required child
 * views: a ProgressLayout, a SmartRefreshLayout, two RoundBgTextViews, two RecyclerViews and three
 * TextViews. Both inflate overloads funnel into bind, which resolves each child by id in field
 * order and builds the binding only once every lookup has returned a view. Unlike bindings whose
 * root doubles as the progress layout, this one finds plAchieveType as a separate child by id, so
 * the root and the progress layout are different views.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public final class FragmentAchieveTypeBinding implements ViewBinding {
  /**
   * Held only to be returned by getRoot; none of the child fields point to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the root by id; it is not the root itself.
   */
  @NonNull
  public final ProgressLayout plAchieveType;

  @NonNull
  public final SmartRefreshLayout pullAchieveType;

  @NonNull
  public final RoundBgTextView rtvAchieveDesc;

  @NonNull
  public final RoundBgTextView rtvAchieveSub;

  @NonNull
  public final RecyclerView rvAchieveCourseType;

  @NonNull
  public final RecyclerView rvAchieveType;

  @NonNull
  public final TextView tvExamChecks;

  @NonNull
  public final TextView tvExamQualify;

  @NonNull
  public final TextView tvExamTotal;

  /**
   * Private so instances come only from bind, which passes a found, non-null view for every
   * argument.
   */
  private FragmentAchieveTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressLayout plAchieveType, @NonNull SmartRefreshLayout pullAchieveType,
      @NonNull RoundBgTextView rtvAchieveDesc, @NonNull RoundBgTextView rtvAchieveSub,
      @NonNull RecyclerView rvAchieveCourseType, @NonNull RecyclerView rvAchieveType,
      @NonNull TextView tvExamChecks, @NonNull TextView tvExamQualify,
      @NonNull TextView tvExamTotal) {
    this.rootView = rootView;
    this.plAchieveType = plAchieveType;
    this.pullAchieveType = pullAchieveType;
    this.rtvAchieveDesc = rtvAchieveDesc;
    this.rtvAchieveSub = rtvAchieveSub;
    this.rvAchieveCourseType = rvAchieveCourseType;
    this.rvAchieveType = rvAchieveType;
    this.tvExamChecks = tvExamChecks;
    this.tvExamQualify = tvExamQualify;
    this.tvExamTotal = tvExamTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAchieveTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller adds the returned root
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAchieveTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, and attachment, when asked, is a separate addView, so bind
    // always receives the layout's own root rather than the parent that inflate returns when
    // attaching.
    View root = inflater.inflate(R.layout.fragment_achieve_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAchieveTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Children are checked in declaration order; with pull_achieve_type and tv_exam_total both
      // absent, the block breaks at pull_achieve_type and tv_exam_total is never looked up.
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

      id = R.id.rv_achieve_type;
      RecyclerView rvAchieveType = ViewBindings.findChildViewById(rootView, id);
      if (rvAchieveType == null) {
        break missingId;
      }

      id = R.id.tv_exam_checks;
      TextView tvExamChecks = ViewBindings.findChildViewById(rootView, id);
      if (tvExamChecks == null) {
        break missingId;
      }

      id = R.id.tv_exam_qualify;
      TextView tvExamQualify = ViewBindings.findChildViewById(rootView, id);
      if (tvExamQualify == null) {
        break missingId;
      }

      id = R.id.tv_exam_total;
      TextView tvExamTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvExamTotal == null) {
        break missingId;
      }

      // The root cast runs only after all nine lookups succeed, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException here rather than during lookup.
      return new FragmentAchieveTypeBinding((ConstraintLayout) rootView, plAchieveType,
          pullAchieveType, rtvAchieveDesc, rtvAchieveSub, rvAchieveCourseType, rvAchieveType,
          tvExamChecks, tvExamQualify, tvExamTotal);
    }
    // getResourceName turns the integer id left by the break into a readable name for the message;
    // the same NullPointerException is used whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
