/*
 * Inflates layout_course_score and binds its ConstraintLayout root and eleven child views,
 * including a RecyclerView and two widgets from com.garrenex.core, to public final fields. Both
 * inflate overloads delegate to bind, which finds each child id beneath the root in field order
 * and builds the binding only when every lookup succeeds. The first missing id ends the search and
 * is reported by name in a NullPointerException. The class holds these references and nothing
 * else, so any setup of the list, rating bar and texts happens outside it.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.MultiLineView;
import com.garrenex.core.widget.ratingbar.MaterialRatingBar;
import com.garrenex.zcloud.R;

public final class LayoutCourseScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCourseDetContent;

  /**
   * MultiLineView and MaterialRatingBar come from com.garrenex.core.widget. The view with each id
   * must be of that class or a subclass, or the typed assignment in bind fails.
   */
  @NonNull
  public final MultiLineView mlvCourseDet;

  @NonNull
  public final MaterialRatingBar mrbCourseDetStar;

  @NonNull
  public final RecyclerView rvCourseDetReply;

  @NonNull
  public final TextView scoreBtn;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final TextView tvCourseDetDesc;

  @NonNull
  public final TextView tvCourseDetParaiseSum;

  @NonNull
  public final TextView tvCourseDetScore;

  @NonNull
  public final TextView tvCourseDetTitle;

  /**
   * Typed as plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View vCourseDetIndicat;

  /**
   * Private, with twelve non-null parameters in the same order bind passes them; only bind
   * constructs instances.
   */
  private LayoutCourseScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCourseDetContent, @NonNull MultiLineView mlvCourseDet,
      @NonNull MaterialRatingBar mrbCourseDetStar, @NonNull RecyclerView rvCourseDetReply,
      @NonNull TextView scoreBtn, @NonNull LinearLayout scoreLayout,
      @NonNull TextView tvCourseDetDesc, @NonNull TextView tvCourseDetParaiseSum,
      @NonNull TextView tvCourseDetScore, @NonNull TextView tvCourseDetTitle,
      @NonNull View vCourseDetIndicat) {
    this.rootView = rootView;
    this.llCourseDetContent = llCourseDetContent;
    this.mlvCourseDet = mlvCourseDet;
    this.mrbCourseDetStar = mrbCourseDetStar;
    this.rvCourseDetReply = rvCourseDetReply;
    this.scoreBtn = scoreBtn;
    this.scoreLayout = scoreLayout;
    this.tvCourseDetDesc = tvCourseDetDesc;
    this.tvCourseDetParaiseSum = tvCourseDetParaiseSum;
    this.tvCourseDetScore = tvCourseDetScore;
    this.tvCourseDetTitle = tvCourseDetTitle;
    this.vCourseDetIndicat = vCourseDetIndicat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching happens only through parent.addView below
    // and only when asked. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_course_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseScoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With eleven lookups, a layout missing several ids reports only the first in this order.
      // For instance, if both ll_course_det_content and scoreBtn are absent, the message names
      // ll_course_det_content.
      id = R.id.ll_course_det_content;
      LinearLayout llCourseDetContent = ViewBindings.findChildViewById(rootView, id);
      if (llCourseDetContent == null) {
        break missingId;
      }

      id = R.id.mlv_course_det;
      MultiLineView mlvCourseDet = ViewBindings.findChildViewById(rootView, id);
      if (mlvCourseDet == null) {
        break missingId;
      }

      id = R.id.mrb_course_det_star;
      MaterialRatingBar mrbCourseDetStar = ViewBindings.findChildViewById(rootView, id);
      if (mrbCourseDetStar == null) {
        break missingId;
      }

      id = R.id.rv_course_det_reply;
      RecyclerView rvCourseDetReply = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseDetReply == null) {
        break missingId;
      }

      id = R.id.scoreBtn;
      TextView scoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (scoreBtn == null) {
        break missingId;
      }

      id = R.id.scoreLayout;
      LinearLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.tv_course_det_desc;
      TextView tvCourseDetDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetDesc == null) {
        break missingId;
      }

      id = R.id.tv_course_det_paraise_sum;
      TextView tvCourseDetParaiseSum = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetParaiseSum == null) {
        break missingId;
      }

      id = R.id.tv_course_det_score;
      TextView tvCourseDetScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetScore == null) {
        break missingId;
      }

      id = R.id.tv_course_det_title;
      TextView tvCourseDetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetTitle == null) {
        break missingId;
      }

      id = R.id.v_course_det_indicat;
      // The target type is View, so this lookup fails only when no view beneath the root has the
      // id.
      View vCourseDetIndicat = ViewBindings.findChildViewById(rootView, id);
      if (vCourseDetIndicat == null) {
        break missingId;
      }

      // At this point all eleven references are non-null, matching the @NonNull fields; the root
      // cast needs a ConstraintLayout.
      return new LayoutCourseScoreBinding((ConstraintLayout) rootView, llCourseDetContent,
          mlvCourseDet, mrbCourseDetStar, rvCourseDetReply, scoreBtn, scoreLayout, tvCourseDetDesc,
          tvCourseDetParaiseSum, tvCourseDetScore, tvCourseDetTitle, vCourseDetIndicat);
    }
    // getResourceName throws Resources.NotFoundException instead if the id is unknown to the
    // root's resources. Otherwise the message ends with a name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
