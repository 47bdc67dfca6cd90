/*
 * Binds the widget_ability_first_check_footer layout to typed fields. inflate builds the tree, and
 * bind resolves eleven children by id and passes them with the root to the private constructor.
 * Both steps produce the same final, fully populated object. The children mix platform widgets, a
 * RecyclerView, the project's AbilityMenInfoView and three views typed only as View, so callers
 * get each one at exactly the type declared here.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.abilitycheck.secheck.AbilityMenInfoView;

public final class WidgetAbilityFirstCheckFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the project's AbilityMenInfoView. The view under amv_check_men_result must be that
   * class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final AbilityMenInfoView amvCheckMenResult;

  @NonNull
  public final ImageView ivRecommendCourse;

  /**
   * Only the reference is held. Adapter and layout manager setup are left to the caller.
   */
  @NonNull
  public final RecyclerView rvRecommendCourse;

  @NonNull
  public final TextView tvFcheckUndo;

  @NonNull
  public final TextView tvFirstCheckAll;

  @NonNull
  public final TextView tvFirstCheckGet;

  @NonNull
  public final TextView tvFirstCheckResult;

  /**
   * Typed as plain View despite the tv prefix, like tvFirstCheckT2. A caller needing TextView
   * methods must cast it, which works only if the layout really holds a TextView there.
   */
  @NonNull
  public final View tvFirstCheckT1;

  @NonNull
  public final View tvFirstCheckT2;

  @NonNull
  public final TextView tvFirstCheckZong;

  @NonNull
  public final View vFcheckFooterLastLine;

  /**
   * Stores the twelve references exactly as bind found them. It is private, so a half-filled
   * binding cannot be built.
   */
  private WidgetAbilityFirstCheckFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AbilityMenInfoView amvCheckMenResult, @NonNull ImageView ivRecommendCourse,
      @NonNull RecyclerView rvRecommendCourse, @NonNull TextView tvFcheckUndo,
      @NonNull TextView tvFirstCheckAll, @NonNull TextView tvFirstCheckGet,
      @NonNull TextView tvFirstCheckResult, @NonNull View tvFirstCheckT1,
      @NonNull View tvFirstCheckT2, @NonNull TextView tvFirstCheckZong,
      @NonNull View vFcheckFooterLastLine) {
    this.rootView = rootView;
    this.amvCheckMenResult = amvCheckMenResult;
    this.ivRecommendCourse = ivRecommendCourse;
    this.rvRecommendCourse = rvRecommendCourse;
    this.tvFcheckUndo = tvFcheckUndo;
    this.tvFirstCheckAll = tvFirstCheckAll;
    this.tvFirstCheckGet = tvFirstCheckGet;
    this.tvFirstCheckResult = tvFirstCheckResult;
    this.tvFirstCheckT1 = tvFirstCheckT1;
    this.tvFirstCheckT2 = tvFirstCheckT2;
    this.tvFirstCheckZong = tvFirstCheckZong;
    this.vFcheckFooterLastLine = vFcheckFooterLastLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAbilityFirstCheckFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root that is neither attached nor given layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAbilityFirstCheckFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. A given parent only supplies layout
    // params here, and the add happens in the next step.
    View root = inflater.inflate(R.layout.widget_ability_first_check_footer, parent, false);
    // With attachToParent true and parent null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAbilityFirstCheckFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The order of these blocks decides which id is named when more than one is missing. For
    // example, with rv_recommend_course and tv_fcheck_undo both gone, the error names
    // rv_recommend_course.
    missingId: {
      id = R.id.amv_check_men_result;
      // The generic lookup is cast to AbilityMenInfoView on assignment. That happens before the
      // null check, so a wrong class fails here, not at the break.
      AbilityMenInfoView amvCheckMenResult = ViewBindings.findChildViewById(rootView, id);
      if (amvCheckMenResult == null) {
        break missingId;
      }

      id = R.id.iv_recommend_course;
      ImageView ivRecommendCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendCourse == null) {
        break missingId;
      }

      id = R.id.rv_recommend_course;
      RecyclerView rvRecommendCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendCourse == null) {
        break missingId;
      }

      id = R.id.tv_fcheck_undo;
      TextView tvFcheckUndo = ViewBindings.findChildViewById(rootView, id);
      if (tvFcheckUndo == null) {
        break missingId;
      }

      id = R.id.tv_first_check_all;
      TextView tvFirstCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstCheckAll == null) {
        break missingId;
      }

      id = R.id.tv_first_check_get;
      TextView tvFirstCheckGet = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstCheckGet == null) {
        break missingId;
      }

      id = R.id.tv_first_check_result;
      TextView tvFirstCheckResult = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstCheckResult == null) {
        break missingId;
      }

      id = R.id.tv_first_check_t1;
      View tvFirstCheckT1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstCheckT1 == null) {
        break missingId;
      }

      id = R.id.tv_first_check_t2;
      View tvFirstCheckT2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstCheckT2 == null) {
        break missingId;
      }

      id = R.id.tv_first_check_zong;
      TextView tvFirstCheckZong = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstCheckZong == null) {
        break missingId;
      }

      id = R.id.v_fcheck_footer_last_line;
      View vFcheckFooterLastLine = ViewBindings.findChildViewById(rootView, id);
      if (vFcheckFooterLastLine == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; the cast is not checked before this point.
      return new WidgetAbilityFirstCheckFooterBinding((ConstraintLayout) rootView,
          amvCheckMenResult, ivRecommendCourse, rvRecommendCourse, tvFcheckUndo, tvFirstCheckAll,
          tvFirstCheckGet, tvFirstCheckResult, tvFirstCheckT1, tvFirstCheckT2, tvFirstCheckZong,
          vFcheckFooterLastLine);
    }
    // id still holds the last id tried, which is the missing one. The message becomes "Missing
    // required view with ID: " followed by its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
