/*
 * Wraps the sort bar layout: a ConstraintLayout root and four RoundBgTextView children for the
 * all, comment, good and look options. Callers inflate it through either overload or bind an
 * existing view. bind resolves the four IDs in order and fails fast on the first absent one, so a
 * returned binding always has every field set.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;

public final class WidgetCourseCommonSortViewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; like the four public fields it is final and fixed at
   * construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundBgTextView rtvAll;

  @NonNull
  public final RoundBgTextView rtvCommentMax;

  @NonNull
  public final RoundBgTextView rtvGoodMax;

  @NonNull
  public final RoundBgTextView rtvLookMax;

  private WidgetCourseCommonSortViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundBgTextView rtvAll, @NonNull RoundBgTextView rtvCommentMax,
      @NonNull RoundBgTextView rtvGoodMax, @NonNull RoundBgTextView rtvLookMax) {
    this.rootView = rootView;
    this.rtvAll = rtvAll;
    this.rtvCommentMax = rtvCommentMax;
    this.rtvGoodMax = rtvGoodMax;
    this.rtvLookMax = rtvLookMax;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCourseCommonSortViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCourseCommonSortViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_course_common_sort_view, parent, false);
    // The inflate call above never attaches, so this addView is the only attach path; a null
    // parent here throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCourseCommonSortViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    // Lookup order is all, comment, good, look; if rtv_good_max and rtv_look_max are both gone,
    // the exception names rtv_good_max.
    missingId: {
      id = R.id.rtv_all;
      RoundBgTextView rtvAll = ViewBindings.findChildViewById(rootView, id);
      if (rtvAll == null) {
        break missingId;
      }

      id = R.id.rtv_comment_max;
      RoundBgTextView rtvCommentMax = ViewBindings.findChildViewById(rootView, id);
      if (rtvCommentMax == null) {
        break missingId;
      }

      id = R.id.rtv_good_max;
      RoundBgTextView rtvGoodMax = ViewBindings.findChildViewById(rootView, id);
      if (rtvGoodMax == null) {
        break missingId;
      }

      id = R.id.rtv_look_max;
      RoundBgTextView rtvLookMax = ViewBindings.findChildViewById(rootView, id);
      if (rtvLookMax == null) {
        break missingId;
      }

      return new WidgetCourseCommonSortViewBinding((ConstraintLayout) rootView, rtvAll,
          rtvCommentMax, rtvGoodMax, rtvLookMax);
    }
    // getResourceName maps the int ID left by the break to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
