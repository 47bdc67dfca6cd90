/*
 * Binds the views of the widget_growth_level_header layout to typed, non-null fields, so callers
 * can reach each child without repeating lookups. Both inflate overloads build the view tree from
 * that layout and pass its root to bind. bind resolves fifteen children by id in a fixed order and
 * hands them, with the root, to the private constructor. If any child is absent, bind stops at the
 * first missing id and throws with that id's resource name, so it never returns a partly filled
 * binding. Every field is final and is set once in the constructor.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class WidgetGrowthLevelHeaderBinding implements ViewBinding {
  /**
   * This is the same object that bind received, narrowed to ConstraintLayout, and it is exposed
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group owns no children itself; changing its visibility applies to every
   * view it references, so one call can show or hide a set of header views together.
   */
  @NonNull
  public final Group gpLevelHeader;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final ImageView ivLeftKou;

  @NonNull
  public final ImageView ivLevelHeaderBg;

  @NonNull
  public final ImageView ivLevelHeaderLogo;

  @NonNull
  public final ImageView ivRightKou;

  @NonNull
  public final TextView tvCourseNum1;

  @NonNull
  public final TextView tvCourseNum2;

  @NonNull
  public final TextView tvCourseNum3;

  @NonNull
  public final TextView tvCourseTotal;

  @NonNull
  public final TextView tvHeaderDesc;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  private WidgetGrowthLevelHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gpLevelHeader, @NonNull ImageView ivHeaderBg, @NonNull ImageView ivLeftKou,
      @NonNull ImageView ivLevelHeaderBg, @NonNull ImageView ivLevelHeaderLogo,
      @NonNull ImageView ivRightKou, @NonNull TextView tvCourseNum1, @NonNull TextView tvCourseNum2,
      @NonNull TextView tvCourseNum3, @NonNull TextView tvCourseTotal,
      @NonNull TextView tvHeaderDesc, @NonNull TextView tvHeaderTitle, @NonNull TextView tvTip,
      @NonNull View vLine, @NonNull View vLine2) {
    this.rootView = rootView;
    this.gpLevelHeader = gpLevelHeader;
    this.ivHeaderBg = ivHeaderBg;
    this.ivLeftKou = ivLeftKou;
    this.ivLevelHeaderBg = ivLevelHeaderBg;
    this.ivLevelHeaderLogo = ivLevelHeaderLogo;
    this.ivRightKou = ivRightKou;
    this.tvCourseNum1 = tvCourseNum1;
    this.tvCourseNum2 = tvCourseNum2;
    this.tvCourseNum3 = tvCourseNum3;
    this.tvCourseTotal = tvCourseTotal;
    this.tvHeaderDesc = tvHeaderDesc;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvTip = tvTip;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
   * attributes are not applied until the caller adds it to a container.
   */
  @NonNull
  public static WidgetGrowthLevelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGrowthLevelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent is passed only to supply LayoutParams, and
    // attaching by hand below keeps root, not the parent, as the view that bind receives.
    View root = inflater.inflate(R.layout.widget_growth_level_header, parent, false);
    // A non-null parent is required when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGrowthLevelHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block and skips the return, so control reaches the throw
    // below with id still holding the id that failed.
    missingId: {
      id = R.id.gp_level_header;
      // findChildViewById returns null when no view under rootView has the id; the result is cast
      // to the local's type, so a view of another class under this id throws ClassCastException
      // here.
      Group gpLevelHeader = ViewBindings.findChildViewById(rootView, id);
      if (gpLevelHeader == null) {
        break missingId;
      }

      id = R.id.iv_header_bg;
      ImageView ivHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = R.id.iv_left_kou;
      ImageView ivLeftKou = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftKou == null) {
        break missingId;
      }

      id = R.id.iv_level_header_bg;
      ImageView ivLevelHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelHeaderBg == null) {
        break missingId;
      }

      id = R.id.iv_level_header_logo;
      ImageView ivLevelHeaderLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelHeaderLogo == null) {
        break missingId;
      }

      id = R.id.iv_right_kou;
      ImageView ivRightKou = ViewBindings.findChildViewById(rootView, id);
      if (ivRightKou == null) {
        break missingId;
      }

      // Lookups run in this fixed order: if both tv_course_num_1 and tv_tip were absent, only
      // tv_course_num_1 is reported and the lookups after it never run.
      id = R.id.tv_course_num_1;
      TextView tvCourseNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseNum1 == null) {
        break missingId;
      }

      id = R.id.tv_course_num_2;
      TextView tvCourseNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseNum2 == null) {
        break missingId;
      }

      id = R.id.tv_course_num_3;
      TextView tvCourseNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseNum3 == null) {
        break missingId;
      }

      id = R.id.tv_course_total;
      TextView tvCourseTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTotal == null) {
        break missingId;
      }

      id = R.id.tv_header_desc;
      TextView tvHeaderDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDesc == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = com.zy.ontt.R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // This is reached only when all fifteen lookups have succeeded; the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new WidgetGrowthLevelHeaderBinding((ConstraintLayout) rootView, gpLevelHeader,
          ivHeaderBg, ivLeftKou, ivLevelHeaderBg, ivLevelHeaderLogo, ivRightKou, tvCourseNum1,
          tvCourseNum2, tvCourseNum3, tvCourseTotal, tvHeaderDesc, tvHeaderTitle, tvTip, vLine,
          vLine2);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_tip gives a message
    // ending in id/tv_tip after the owning package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
