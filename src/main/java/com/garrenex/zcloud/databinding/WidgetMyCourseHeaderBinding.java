/*
 * Binds the widget_my_course_header layout's seven child views (a ProgressLayout, four
 * RoundBgTextViews and two RecyclerViews) to final fields under a ConstraintLayout root. Both
 * inflate overloads inflate the layout and finish in bind, and bind can also be called on a root
 * inflated elsewhere. bind looks up each id in a fixed order and throws, naming the first id not
 * found, unless all seven are present.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;

public final class WidgetMyCourseHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressLayout plCourseHeader;

  @NonNull
  public final RoundBgTextView rtvCommentMax;

  @NonNull
  public final RoundBgTextView rtvGoodMax;

  @NonNull
  public final RoundBgTextView rtvLookMax;

  @NonNull
  public final RoundBgTextView rtvZong;

  @NonNull
  public final RecyclerView rvLabel1;

  @NonNull
  public final RecyclerView rvLabel2;

  /**
   * Private, so every instance has passed through bind's full set of lookups.
   */
  private WidgetMyCourseHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressLayout plCourseHeader, @NonNull RoundBgTextView rtvCommentMax,
      @NonNull RoundBgTextView rtvGoodMax, @NonNull RoundBgTextView rtvLookMax,
      @NonNull RoundBgTextView rtvZong, @NonNull RecyclerView rvLabel1,
      @NonNull RecyclerView rvLabel2) {
    this.rootView = rootView;
    this.plCourseHeader = plCourseHeader;
    this.rtvCommentMax = rtvCommentMax;
    this.rtvGoodMax = rtvGoodMax;
    this.rtvLookMax = rtvLookMax;
    this.rtvZong = rtvZong;
    this.rvLabel1 = rvLabel1;
    this.rvLabel2 = rvLabel2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMyCourseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root's layout_ attributes get no parent to resolve against,
    // and the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMyCourseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. Attaching is left to addView
    // below, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.widget_my_course_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMyCourseHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break out of this block skips the return and lands on the error path, with id still set
    // to the lookup that failed.
    missingId: {
      // Order decides the message. If pl_course_header is present but both rtv_good_max and
      // rv_label2 are missing, the break happens at rtv_good_max, and that is the id reported.
      id = R.id.pl_course_header;
      ProgressLayout plCourseHeader = ViewBindings.findChildViewById(rootView, id);
      if (plCourseHeader == null) {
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

      id = R.id.rtv_zong;
      RoundBgTextView rtvZong = ViewBindings.findChildViewById(rootView, id);
      if (rtvZong == null) {
        break missingId;
      }

      id = R.id.rv_label1;
      RecyclerView rvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel1 == null) {
        break missingId;
      }

      id = R.id.rv_label2;
      RecyclerView rvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel2 == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new WidgetMyCourseHeaderBinding((ConstraintLayout) rootView, plCourseHeader,
          rtvCommentMax, rtvGoodMax, rtvLookMax, rtvZong, rvLabel1, rvLabel2);
    }
    // Converts the failing id to its full resource name, so the message identifies the view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
