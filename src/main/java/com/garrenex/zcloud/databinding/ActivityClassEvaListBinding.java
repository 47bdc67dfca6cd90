/*
 * Binds the activity_class_eva_list layout, a LinearLayout root with a progress layout, a recycler
 * view, a pull layout and a title bar, to final fields. Inflation and binding follow one path:
 * inflate, optionally attach to the parent, then bind. bind returns a binding only if every id
 * resolves, and throws naming the first one that does not.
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

public final class ActivityClassEvaListBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type comes from the unchecked cast in bind, so a layout whose root is
   * not a LinearLayout fails there.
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

  private ActivityClassEvaListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityClassEvaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassEvaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_class_eva_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassEvaListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants, so each of these ids must
      // be on a child of the root rather than on the root itself.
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

      // The local's declared type checks the found view. If the view with this id is not a
      // PullLayout, the assignment fails with ClassCastException instead of returning null.
      id = R.id.srl_course_appr_count;
      PullLayout srlCourseApprCount = ViewBindings.findChildViewById(rootView, id);
      if (srlCourseApprCount == null) {
        break missingId;
      }

      id = R.id.tbv_coure_appr;
      TitleBarView tbvCoureAppr = ViewBindings.findChildViewById(rootView, id);
      if (tbvCoureAppr == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views, which is what lets every field
      // be marked NonNull.
      return new ActivityClassEvaListBinding((LinearLayout) rootView, plCourseAppr,
          rvCourseApprCount, srlCourseApprCount, tbvCoureAppr);
    }
    // For example, if tbv_coure_appr is absent, id still holds that id and the message ends with
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
