/*
 * Binds the activity_exam_answer layout: a LinearLayout root holding four TextViews, a status bar
 * view and a NavTitleBar, each exposed as a final field. Both inflate overloads end in bind. bind
 * checks the six children in field order, confirmBtn first and titleBar last, and builds the
 * binding only when all are present; otherwise it throws naming the first missing id.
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
import com.garrenex.zcloud.view.NavTitleBar;

public final class ActivityExamAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView currentAnswerNumTV;

  @NonNull
  public final TextView paperTime;

  @NonNull
  public final TextView showAnswerCardTV;

  @NonNull
  public final View statusBar;

  @NonNull
  public final NavTitleBar titleBar;

  private ActivityExamAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmBtn, @NonNull TextView currentAnswerNumTV,
      @NonNull TextView paperTime, @NonNull TextView showAnswerCardTV, @NonNull View statusBar,
      @NonNull NavTitleBar titleBar) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.currentAnswerNumTV = currentAnswerNumTV;
    this.paperTime = paperTime;
    this.showAnswerCardTV = showAnswerCardTV;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exam_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamAnswerBinding bind(@NonNull View rootView) {
    // Set before each lookup so the exception after the block reports whichever id was being
    // searched when a lookup came back null. For example, a missing paperTime leaves id at
    // R.id.paperTime once confirmBtn and currentAnswerNumTV have been found.
    int id;
    missingId: {
      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, R.id.confirmBtn);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.currentAnswerNumTV;
      TextView currentAnswerNumTV = ViewBindings.findChildViewById(rootView, R.id.currentAnswerNumTV);
      if (currentAnswerNumTV == null) {
        break missingId;
      }

      id = R.id.paperTime;
      TextView paperTime = ViewBindings.findChildViewById(rootView, R.id.paperTime);
      if (paperTime == null) {
        break missingId;
      }

      id = R.id.showAnswerCardTV;
      TextView showAnswerCardTV = ViewBindings.findChildViewById(rootView, R.id.showAnswerCardTV);
      if (showAnswerCardTV == null) {
        break missingId;
      }

      // The last two ids come from the com.zy.ontt and com.yh.base R classes rather than this
      // module's. statusBar is bound as a plain View, so any view class with that id satisfies it.
      id = com.zy.ontt.R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, com.zy.ontt.R.id.statusBar);
      if (statusBar == null) {
        break missingId;
      }

      id = com.yh.base.R.id.titleBar;
      NavTitleBar titleBar = ViewBindings.findChildViewById(rootView, com.yh.base.R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityExamAnswerBinding((LinearLayout) rootView, confirmBtn, currentAnswerNumTV,
          paperTime, showAnswerCardTV, statusBar, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
