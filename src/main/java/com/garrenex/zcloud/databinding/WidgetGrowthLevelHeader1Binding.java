/*
 * Wraps the widget_growth_level_header1 layout: inflate creates the view tree from that resource
 * and hands its ConstraintLayout root to bind, which resolves eighteen required descendants by id,
 * including a nested ConstraintLayout, a ConstraintLayout Group, ten TextViews and a plain View,
 * and stores them in public final fields. Instances are built only by bind through the private
 * constructor, so a binding never exists with a null field. Lookups stop at the first absent id,
 * which bind turns into a NullPointerException naming that resource. Callers set content through
 * the fields and place the tree via getRoot.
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

public final class WidgetGrowthLevelHeader1Binding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind casts its argument to ConstraintLayout, so a layout
   * file whose root has another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested under the root; findChildViewById searches descendants at any depth,
   * so views inside it are bound through the same root.
   */
  @NonNull
  public final ConstraintLayout clLearnBanner;

  /**
   * A Group is a ConstraintLayout helper view: changing its visibility applies to the views the
   * layout lists as its references, which this class does not itself track.
   */
  @NonNull
  public final Group gpLevelHeader;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final ImageView ivLearnBoy;

  @NonNull
  public final ImageView ivLearnCap;

  @NonNull
  public final ImageView ivLearnRibbon;

  @NonNull
  public final ImageView ivLeftKou;

  @NonNull
  public final ImageView ivLevelHeaderBg;

  @NonNull
  public final ImageView ivLevelHeaderLogo;

  @NonNull
  public final ImageView ivRightKou;

  /**
   * Three separate TextViews, each bound by its own id and required like every other field.
   */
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

  /**
   * Typed as plain View, so its lookup needs no narrower class and cannot fail on type, only on
   * absence.
   */
  @NonNull
  public final View vLine2;

  /**
   * Private, so bind is the only caller and passes only views it has already found in the same
   * tree.
   */
  private WidgetGrowthLevelHeader1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLearnBanner, @NonNull Group gpLevelHeader,
      @NonNull ImageView ivHeaderBg, @NonNull ImageView ivLearnBoy, @NonNull ImageView ivLearnCap,
      @NonNull ImageView ivLearnRibbon, @NonNull ImageView ivLeftKou,
      @NonNull ImageView ivLevelHeaderBg, @NonNull ImageView ivLevelHeaderLogo,
      @NonNull ImageView ivRightKou, @NonNull TextView tvCourseNum1, @NonNull TextView tvCourseNum2,
      @NonNull TextView tvCourseNum3, @NonNull TextView tvCourseTotal,
      @NonNull TextView tvHeaderDesc, @NonNull TextView tvHeaderTitle, @NonNull TextView tvTip,
      @NonNull View vLine2) {
    this.rootView = rootView;
    this.clLearnBanner = clLearnBanner;
    this.gpLevelHeader = gpLevelHeader;
    this.ivHeaderBg = ivHeaderBg;
    this.ivLearnBoy = ivLearnBoy;
    this.ivLearnCap = ivLearnCap;
    this.ivLearnRibbon = ivLearnRibbon;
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
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the root gets no layout parameters from a parent
   * and stays detached.
   */
  @NonNull
  public static WidgetGrowthLevelHeader1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGrowthLevelHeader1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here because attachToRoot is false; attaching is
    // left to the addView below, which throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.widget_growth_level_header1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the same tree is searched either way.
    return bind(root);
  }

  @NonNull
  public static WidgetGrowthLevelHeader1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding its value, so
    // control lands on the error code after it; only a run where all eighteen lookups succeed
    // returns from inside.
    missingId: {
      id = R.id.cl_learn_banner;
      // findChildViewById looks among the root's descendants, not the root itself, and yields null
      // when nothing carries the id.
      ConstraintLayout clLearnBanner = ViewBindings.findChildViewById(rootView, id);
      if (clLearnBanner == null) {
        break missingId;
      }

      id = R.id.gp_level_header;
      // The generic result is assigned to Group, so a view of another class under gp_level_header
      // fails with ClassCastException rather than null.
      Group gpLevelHeader = ViewBindings.findChildViewById(rootView, id);
      if (gpLevelHeader == null) {
        break missingId;
      }

      id = R.id.iv_header_bg;
      ImageView ivHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = R.id.iv_learn_boy;
      ImageView ivLearnBoy = ViewBindings.findChildViewById(rootView, id);
      if (ivLearnBoy == null) {
        break missingId;
      }

      id = R.id.iv_learn_cap;
      ImageView ivLearnCap = ViewBindings.findChildViewById(rootView, id);
      if (ivLearnCap == null) {
        break missingId;
      }

      id = R.id.iv_learn_ribbon;
      ImageView ivLearnRibbon = ViewBindings.findChildViewById(rootView, id);
      if (ivLearnRibbon == null) {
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

      id = R.id.tv_course_num1;
      TextView tvCourseNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseNum1 == null) {
        break missingId;
      }

      id = R.id.tv_course_num2;
      TextView tvCourseNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseNum2 == null) {
        break missingId;
      }

      id = R.id.tv_course_num3;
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

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view; they run in id-name order, so with
      // several missing the error names the one that sorts first.
      return new WidgetGrowthLevelHeader1Binding((ConstraintLayout) rootView, clLearnBanner,
          gpLevelHeader, ivHeaderBg, ivLearnBoy, ivLearnCap, ivLearnRibbon, ivLeftKou,
          ivLevelHeaderBg, ivLevelHeaderLogo, ivRightKou, tvCourseNum1, tvCourseNum2, tvCourseNum3,
          tvCourseTotal, tvHeaderDesc, tvHeaderTitle, tvTip, vLine2);
    }
    // Example: if every view up to tv_course_num2 is found but tv_course_num3 is absent, id holds
    // R.id.tv_course_num3 here, the message ends with id/tv_course_num3, and tv_course_total
    // through v_line2 are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
