/*
 * Binds the widget_ability_ds_check_footer layout to typed fields: a custom AbilityMenInfoView, an
 * image view, a RecyclerView, five text views and three views typed only as View, all under a
 * ConstraintLayout root. Both inflate overloads create the view tree and pass its root to bind.
 * bind finds the eleven children by ID in a fixed order and returns a binding only when all are
 * present; the first missing child ends the search and its resource name goes into the exception.
 * The fields are final and public, so callers work on the views directly.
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

public final class WidgetAbilityDsCheckFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's own AbilityMenInfoView class, so the layout must use that class, or a
   * subclass, under this ID.
   */
  @NonNull
  public final AbilityMenInfoView amvCheckMenResult;

  @NonNull
  public final ImageView ivRecommendCourse;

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
   * Exposed only as View, so text-specific methods need a cast even if the layout uses a text view
   * here.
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
   * Only bind calls this constructor, after confirming that each of the eleven children exists.
   */
  private WidgetAbilityDsCheckFooterBinding(@NonNull ConstraintLayout rootView,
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
  public static WidgetAbilityDsCheckFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAbilityDsCheckFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching gives the root layout params from that parent;
    // attaching happens below, and with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.widget_ability_ds_check_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAbilityDsCheckFooterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.amv_check_men_result;
      // Because the local is typed AbilityMenInfoView, a child of another class with this ID
      // throws ClassCastException here rather than being reported as missing.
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

      // Assigned to a plain View, so any view class with this ID is accepted; only a missing ID
      // stops the search.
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

      // The root must be a ConstraintLayout; any other root fails this cast with
      // ClassCastException after all eleven lookups pass.
      return new WidgetAbilityDsCheckFooterBinding((ConstraintLayout) rootView, amvCheckMenResult,
          ivRecommendCourse, rvRecommendCourse, tvFcheckUndo, tvFirstCheckAll, tvFirstCheckGet,
          tvFirstCheckResult, tvFirstCheckT1, tvFirstCheckT2, tvFirstCheckZong,
          vFcheckFooterLastLine);
    }
    // id still holds the failing ID; with amv_check_men_result and v_fcheck_footer_last_line both
    // absent, amv_check_men_result is checked first, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
