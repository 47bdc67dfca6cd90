/*
 * Binds a header layout made of a ConstraintLayout root with a RecyclerView and five TextViews.
 * Either inflate overload produces the tree and passes it to bind. bind finds the six children in
 * a fixed order, throws on the first missing one, and otherwise constructs the holder with them.
 * The fields are final, so one binding always refers to the same view objects.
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

import com.garrenex.zcloud.R;

public final class WidgetCourseSpHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCourseDetail;

  @NonNull
  public final TextView tvCourseDetailDesc;

  @NonNull
  public final TextView tvCourseHot;

  @NonNull
  public final TextView tvCouseDetailComplete;

  @NonNull
  public final TextView tvSpBrief;

  @NonNull
  public final TextView tvSpInfoTitle;

  /**
   * Parameter order mirrors the field order and the order in which bind resolves the IDs.
   */
  private WidgetCourseSpHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCourseDetail, @NonNull TextView tvCourseDetailDesc,
      @NonNull TextView tvCourseHot, @NonNull TextView tvCouseDetailComplete,
      @NonNull TextView tvSpBrief, @NonNull TextView tvSpInfoTitle) {
    this.rootView = rootView;
    this.rvCourseDetail = rvCourseDetail;
    this.tvCourseDetailDesc = tvCourseDetailDesc;
    this.tvCourseHot = tvCourseHot;
    this.tvCouseDetailComplete = tvCouseDetailComplete;
    this.tvSpBrief = tvSpBrief;
    this.tvSpInfoTitle = tvSpInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCourseSpHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCourseSpHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the header root so bind can cast it; the
    // addView below then attaches when asked.
    View root = inflater.inflate(R.layout.widget_course_sp_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCourseSpHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    // Six lookups in order; with only tv_course_hot and tv_sp_brief missing, id stops at
    // tv_course_hot and that name is reported.
    missingId: {
      id = R.id.rv_course_detail;
      RecyclerView rvCourseDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseDetail == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_desc;
      TextView tvCourseDetailDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailDesc == null) {
        break missingId;
      }

      id = R.id.tv_course_hot;
      TextView tvCourseHot = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseHot == null) {
        break missingId;
      }

      // Looked up by this exact ID; a layout without it makes bind throw at this step.
      id = R.id.tv_couse_detail_complete;
      TextView tvCouseDetailComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvCouseDetailComplete == null) {
        break missingId;
      }

      id = R.id.tv_sp_brief;
      TextView tvSpBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvSpBrief == null) {
        break missingId;
      }

      id = R.id.tv_sp_info_title;
      TextView tvSpInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpInfoTitle == null) {
        break missingId;
      }

      // Only reached with all six views non-null; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new WidgetCourseSpHeaderBinding((ConstraintLayout) rootView, rvCourseDetail,
          tvCourseDetailDesc, tvCourseHot, tvCouseDetailComplete, tvSpBrief, tvSpInfoTitle);
    }
    // The name is resolved through the root view's own Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
