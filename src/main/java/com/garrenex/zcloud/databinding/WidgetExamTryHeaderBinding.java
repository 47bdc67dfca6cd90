/*
 * Holds typed references to the eleven views of the widget_exam_try_header layout: a
 * ProgressLayout, eight RoundBgTextViews and two RecyclerViews, all under a ConstraintLayout root.
 * Either inflate overload builds the view tree and hands it to bind. bind looks up each child by
 * ID and constructs the binding only once all of them are found. bind can also wrap a tree
 * inflated elsewhere, as long as its root is a ConstraintLayout. Instances come only from bind,
 * because the constructor is private and every field is final.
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

public final class WidgetExamTryHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressLayout plCourseHeader;

  @NonNull
  public final RoundBgTextView rtvCommentMax;

  @NonNull
  public final RoundBgTextView rtvCommentYear;

  @NonNull
  public final RoundBgTextView rtvGoodMax;

  @NonNull
  public final RoundBgTextView rtvJdAll;

  @NonNull
  public final RoundBgTextView rtvJdFinished;

  @NonNull
  public final RoundBgTextView rtvJdUnfinish;

  @NonNull
  public final RoundBgTextView rtvLookMax;

  @NonNull
  public final RoundBgTextView rtvZong;

  @NonNull
  public final RecyclerView rvLabel1;

  @NonNull
  public final RecyclerView rvLabel2;

  /**
   * Only reached from bind, after every lookup has returned a non-null view, so none of the final
   * fields is ever null.
   */
  private WidgetExamTryHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressLayout plCourseHeader, @NonNull RoundBgTextView rtvCommentMax,
      @NonNull RoundBgTextView rtvCommentYear, @NonNull RoundBgTextView rtvGoodMax,
      @NonNull RoundBgTextView rtvJdAll, @NonNull RoundBgTextView rtvJdFinished,
      @NonNull RoundBgTextView rtvJdUnfinish, @NonNull RoundBgTextView rtvLookMax,
      @NonNull RoundBgTextView rtvZong, @NonNull RecyclerView rvLabel1,
      @NonNull RecyclerView rvLabel2) {
    this.rootView = rootView;
    this.plCourseHeader = plCourseHeader;
    this.rtvCommentMax = rtvCommentMax;
    this.rtvCommentYear = rtvCommentYear;
    this.rtvGoodMax = rtvGoodMax;
    this.rtvJdAll = rtvJdAll;
    this.rtvJdFinished = rtvJdFinished;
    this.rtvJdUnfinish = rtvJdUnfinish;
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
  public static WidgetExamTryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // must add it to one itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetExamTryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attaching is always
    // left false here and done below by hand. With attachToParent true the parent must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.widget_exam_try_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing, the exception is thrown with
    // the root already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static WidgetExamTryHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // Each ID is stored in id before its lookup, so when a lookup returns null, id still names
      // that view for the message built after the block.
      id = R.id.pl_course_header;
      ProgressLayout plCourseHeader = ViewBindings.findChildViewById(rootView, id);
      if (plCourseHeader == null) {
        break missingId;
      }

      id = R.id.rtv_comment_max;
      // The generic lookup is cast to the declared type on assignment, so a view with this ID but
      // of another class throws ClassCastException rather than breaking out.
      RoundBgTextView rtvCommentMax = ViewBindings.findChildViewById(rootView, id);
      if (rtvCommentMax == null) {
        break missingId;
      }

      id = R.id.rtv_comment_year;
      RoundBgTextView rtvCommentYear = ViewBindings.findChildViewById(rootView, id);
      if (rtvCommentYear == null) {
        break missingId;
      }

      id = R.id.rtv_good_max;
      RoundBgTextView rtvGoodMax = ViewBindings.findChildViewById(rootView, id);
      if (rtvGoodMax == null) {
        break missingId;
      }

      id = R.id.rtv_jd_all;
      RoundBgTextView rtvJdAll = ViewBindings.findChildViewById(rootView, id);
      if (rtvJdAll == null) {
        break missingId;
      }

      id = R.id.rtv_jd_finished;
      RoundBgTextView rtvJdFinished = ViewBindings.findChildViewById(rootView, id);
      if (rtvJdFinished == null) {
        break missingId;
      }

      id = R.id.rtv_jd_unfinish;
      RoundBgTextView rtvJdUnfinish = ViewBindings.findChildViewById(rootView, id);
      if (rtvJdUnfinish == null) {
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

      id = R.id.rv_label_1;
      RecyclerView rvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel1 == null) {
        break missingId;
      }

      id = R.id.rv_label_2;
      RecyclerView rvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel2 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root is of another type; it
      // runs only after all eleven lookups succeed.
      return new WidgetExamTryHeaderBinding((ConstraintLayout) rootView, plCourseHeader,
          rtvCommentMax, rtvCommentYear, rtvGoodMax, rtvJdAll, rtvJdFinished, rtvJdUnfinish,
          rtvLookMax, rtvZong, rvLabel1, rvLabel2);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name. If both
    // rtv_comment_max and rtv_zong are absent, the message names rtv_comment_max, the first one
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
