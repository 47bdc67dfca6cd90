/*
 * Binds the layout_course_assessment layout: a FrameLayout root holding a CardTitleView, a
 * LinearLayout container, two exam TextViews, three tv TextViews and three value TextViews.
 * inflate produces the root, and bind finds each view by id in a fixed order. bind stops at the
 * first absent view and throws a NullPointerException carrying its resource name. A returned
 * instance therefore has every field set to a view under the root.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.CardTitleView;

public final class LayoutCourseAssessmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the app's CardTitleView, so the view with id cardTitle must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final CardTitleView cardTitle;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView mockExamTV;

  @NonNull
  public final TextView officialExamTV;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  /**
   * Called only from bind once every lookup has succeeded.
   */
  private LayoutCourseAssessmentBinding(@NonNull FrameLayout rootView,
      @NonNull CardTitleView cardTitle, @NonNull LinearLayout container,
      @NonNull TextView mockExamTV, @NonNull TextView officialExamTV, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView value1,
      @NonNull TextView value2, @NonNull TextView value3) {
    this.rootView = rootView;
    this.cardTitle = cardTitle;
    this.container = container;
    this.mockExamTV = mockExamTV;
    this.officialExamTV = officialExamTV;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_course_assessment, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseAssessmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be named in the error.
    int id;
    // Lookups run from cardTitle to value3. A break from any of them jumps to the throw after this
    // block, so a layout missing both tv2 and value3 reports only tv2.
    missingId: {
      id = R.id.cardTitle;
      CardTitleView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      // container is resolved through com.yh.base's R class, not this app's, so the layout must
      // use that module's id.
      id = com.yh.base.R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.mockExamTV;
      TextView mockExamTV = ViewBindings.findChildViewById(rootView, id);
      if (mockExamTV == null) {
        break missingId;
      }

      id = R.id.officialExamTV;
      TextView officialExamTV = ViewBindings.findChildViewById(rootView, id);
      if (officialExamTV == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.value1;
      TextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value2;
      TextView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.value3;
      TextView value3 = ViewBindings.findChildViewById(rootView, id);
      if (value3 == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException if the layout root is another type.
      return new LayoutCourseAssessmentBinding((FrameLayout) rootView, cardTitle, container,
          mockExamTV, officialExamTV, tv1, tv2, tv3, value1, value2, value3);
    }
    // Reached only by a break, with id still holding the id that failed; getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
