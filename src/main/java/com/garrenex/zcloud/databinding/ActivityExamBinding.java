/*
 * Binds the activity_exam layout: a ConstraintLayout root and eleven children, among them a
 * ViewPager2, a TitleBarView, two FrameLayouts, an ImageView, five TextViews and a plain View.
 * Callers get an instance only through inflate or bind. inflate loads the layout and passes the
 * root to bind. bind finds each child by id in a fixed order and either returns a binding holding
 * all of them or throws with the resource name of the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityExamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flShareView;

  @NonNull
  public final FrameLayout gpsvExam;

  @NonNull
  public final ImageView ivExamLogo;

  /**
   * Bound as ViewPager2, so the view with id rv_exam must be a ViewPager2 or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final ViewPager2 rvExam;

  @NonNull
  public final TitleBarView tbvExam;

  @NonNull
  public final TextView tvExamCar;

  @NonNull
  public final TextView tvExamConfirmBtn;

  @NonNull
  public final TextView tvExamProgress;

  @NonNull
  public final TextView tvExamTime;

  @NonNull
  public final TextView tvExamType;

  @NonNull
  public final View vExamLine;

  /**
   * Private; bind is the only caller in this class, and it passes views it has already checked for
   * null.
   */
  private ActivityExamBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flShareView, @NonNull FrameLayout gpsvExam,
      @NonNull ImageView ivExamLogo, @NonNull ViewPager2 rvExam, @NonNull TitleBarView tbvExam,
      @NonNull TextView tvExamCar, @NonNull TextView tvExamConfirmBtn,
      @NonNull TextView tvExamProgress, @NonNull TextView tvExamTime, @NonNull TextView tvExamType,
      @NonNull View vExamLine) {
    this.rootView = rootView;
    this.flShareView = flShareView;
    this.gpsvExam = gpsvExam;
    this.ivExamLogo = ivExamLogo;
    this.rvExam = rvExam;
    this.tbvExam = tbvExam;
    this.tvExamCar = tvExamCar;
    this.tvExamConfirmBtn = tvExamConfirmBtn;
    this.tvExamProgress = tvExamProgress;
    this.tvExamTime = tvExamTime;
    this.tvExamType = tvExamType;
    this.vExamLine = vExamLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is inflated detached and without layout params derived from
   * a parent.
   */
  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches. When attaching is requested it is done with addView before bind
   * runs, so parent must be non-null in that case.
   */
  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup uses com.zy.ontt.R rather than this module's R. If fl_share_view is
      // absent the message names it even when other views are absent too, because checking stops
      // at the first miss.
      id = com.zy.ontt.R.id.fl_share_view;
      FrameLayout flShareView = ViewBindings.findChildViewById(rootView, com.zy.ontt.R.id.fl_share_view);
      if (flShareView == null) {
        break missingId;
      }

      id = R.id.gpsv_exam;
      FrameLayout gpsvExam = ViewBindings.findChildViewById(rootView, R.id.gpsv_exam);
      if (gpsvExam == null) {
        break missingId;
      }

      id = R.id.iv_exam_logo;
      ImageView ivExamLogo = ViewBindings.findChildViewById(rootView, R.id.iv_exam_logo);
      if (ivExamLogo == null) {
        break missingId;
      }

      id = R.id.rv_exam;
      ViewPager2 rvExam = ViewBindings.findChildViewById(rootView, R.id.rv_exam);
      if (rvExam == null) {
        break missingId;
      }

      id = R.id.tbv_exam;
      TitleBarView tbvExam = ViewBindings.findChildViewById(rootView, R.id.tbv_exam);
      if (tbvExam == null) {
        break missingId;
      }

      id = R.id.tv_exam_car;
      TextView tvExamCar = ViewBindings.findChildViewById(rootView, R.id.tv_exam_car);
      if (tvExamCar == null) {
        break missingId;
      }

      id = R.id.tv_exam_confirm_btn;
      TextView tvExamConfirmBtn = ViewBindings.findChildViewById(rootView, R.id.tv_exam_confirm_btn);
      if (tvExamConfirmBtn == null) {
        break missingId;
      }

      id = R.id.tv_exam_progress;
      TextView tvExamProgress = ViewBindings.findChildViewById(rootView, R.id.tv_exam_progress);
      if (tvExamProgress == null) {
        break missingId;
      }

      id = R.id.tv_exam_time;
      TextView tvExamTime = ViewBindings.findChildViewById(rootView, R.id.tv_exam_time);
      if (tvExamTime == null) {
        break missingId;
      }

      id = R.id.tv_exam_type;
      TextView tvExamType = ViewBindings.findChildViewById(rootView, R.id.tv_exam_type);
      if (tvExamType == null) {
        break missingId;
      }

      id = R.id.v_exam_line;
      View vExamLine = ViewBindings.findChildViewById(rootView, R.id.v_exam_line);
      if (vExamLine == null) {
        break missingId;
      }

      // Cast to ConstraintLayout for the root field, so the view given to bind must be one; this
      // is checked only after every child lookup has passed.
      return new ActivityExamBinding((ConstraintLayout) rootView, flShareView, gpsvExam, ivExamLogo,
          rvExam, tbvExam, tvExamCar, tvExamConfirmBtn, tvExamProgress, tvExamTime, tvExamType,
          vExamLine);
    }
    // Builds the message from the resource name; for example, a missing tv_exam_time gives
    // "Missing required view with ID: " plus that id's package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
