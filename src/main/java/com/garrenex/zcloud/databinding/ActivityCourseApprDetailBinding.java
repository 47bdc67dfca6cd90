/*
 * Binds the activity_course_appr_detail layout to final fields for a progress layout, a recycler
 * view, a pull layout and a title bar. It uses the same id names and field names as
 * ActivityClassEvaListBinding but inflates a different layout resource. The inflate overloads
 * inflate the layout, optionally attach it, and hand the root to bind. bind returns a binding only
 * if all four ids resolve under that root.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.ptr.PullLayout;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityCourseApprDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed LinearLayout because bind casts the root view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressLayout plCourseAppr;

  @NonNull
  public final RecyclerView rvCourseApprCount;

  @NonNull
  public final PullLayout srlCourseApprCount;

  @NonNull
  public final TitleBarView tbvCoureAppr;

  private ActivityCourseApprDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressLayout plCourseAppr, @NonNull RecyclerView rvCourseApprCount,
      @NonNull PullLayout srlCourseApprCount, @NonNull TitleBarView tbvCoureAppr) {
    this.rootView = rootView;
    this.plCourseAppr = plCourseAppr;
    this.rvCourseApprCount = rvCourseApprCount;
    this.srlCourseApprCount = srlCourseApprCount;
    this.tbvCoureAppr = tbvCoureAppr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseApprDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so this call never touches a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseApprDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course_appr_detail, parent, false);
    // Attachment is optional and done after inflation. If attachToParent is true and parent is
    // null, this throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseApprDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The ids resolve against this layout's view tree. Sharing names with another layout does
      // not matter, because only rootView's descendants are searched.
      id = R.id.pl_course_appr;
      ProgressLayout plCourseAppr = ViewBindings.findChildViewById(rootView, id);
      if (plCourseAppr == null) {
        break missingId;
      }

      id = R.id.rv_course_appr_count;
      RecyclerView rvCourseApprCount = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseApprCount == null) {
        break missingId;
      }

      id = R.id.srl_course_appr_count;
      PullLayout srlCourseApprCount = ViewBindings.findChildViewById(rootView, id);
      if (srlCourseApprCount == null) {
        break missingId;
      }

      // Checked last, so the title bar is reported only when the other three views were all found.
      id = R.id.tbv_coure_appr;
      TitleBarView tbvCoureAppr = ViewBindings.findChildViewById(rootView, id);
      if (tbvCoureAppr == null) {
        break missingId;
      }

      // The unchecked cast to LinearLayout fails with ClassCastException if the layout's root is
      // some other type.
      return new ActivityCourseApprDetailBinding((LinearLayout) rootView, plCourseAppr,
          rvCourseApprCount, srlCourseApprCount, tbvCoureAppr);
    }
    // For example, a missing srl_course_appr_count view leaves id at R.id.srl_course_appr_count,
    // and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
