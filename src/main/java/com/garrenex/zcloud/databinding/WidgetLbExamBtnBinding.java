/*
 * Binds the widget_lb_exam_btn layout, a LinearLayout root with two TextViews. inflate creates the
 * layout and hands its root to bind. bind looks up both children and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class WidgetLbExamBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLbDesi;

  @NonNull
  public final TextView tvLbExam;

  private WidgetLbExamBtnBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLbDesi,
      @NonNull TextView tvLbExam) {
    this.rootView = rootView;
    this.tvLbDesi = tvLbDesi;
    this.tvLbExam = tvLbExam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLbExamBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLbExamBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching it, so its own root comes back; parent, if given,
    // only supplies layout parameters until addView below.
    View root = inflater.inflate(R.layout.widget_lb_exam_btn, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLbExamBtnBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.tv_lb_desi;
      TextView tvLbDesi = ViewBindings.findChildViewById(rootView, id);
      if (tvLbDesi == null) {
        break missingId;
      }

      id = R.id.tv_lb_exam;
      // Reached only if tv_lb_desi was found; when both views are missing, the message names
      // tv_lb_desi alone.
      TextView tvLbExam = ViewBindings.findChildViewById(rootView, id);
      if (tvLbExam == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise it throws ClassCastException.
      return new WidgetLbExamBtnBinding((LinearLayout) rootView, tvLbDesi, tvLbExam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
