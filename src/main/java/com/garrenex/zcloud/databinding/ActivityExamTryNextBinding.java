/*
 * Gives typed, non-null access to the activity_exam_try_next layout: a ProgressLayout, a
 * RecyclerView and a TitleBarView under a LinearLayout root. The inflate overloads create the tree
 * and call bind, which resolves each child by id in order. bind returns a binding only if all
 * three are found, and otherwise throws naming the first missing id.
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
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityExamTryNextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressLayout plExamTry;

  @NonNull
  public final RecyclerView rvExamTry;

  @NonNull
  public final TitleBarView tbvExamTry;

  /**
   * Private, so instances are created only by bind once all three children were found.
   */
  private ActivityExamTryNextBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressLayout plExamTry, @NonNull RecyclerView rvExamTry,
      @NonNull TitleBarView tbvExamTry) {
    this.rootView = rootView;
    this.plExamTry = plExamTry;
    this.rvExamTry = rvExamTry;
    this.tbvExamTry = tbvExamTry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamTryNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches by addView only when asked, which then
   * needs a non-null parent.
   */
  @NonNull
  public static ActivityExamTryNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exam_try_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamTryNextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // If pl_exam_try is found but rv_exam_try is not, id stays R.id.rv_exam_try and the exception
    // names that id.
    missingId: {
      id = R.id.pl_exam_try;
      ProgressLayout plExamTry = ViewBindings.findChildViewById(rootView, id);
      if (plExamTry == null) {
        break missingId;
      }

      id = R.id.rv_exam_try;
      RecyclerView rvExamTry = ViewBindings.findChildViewById(rootView, id);
      if (rvExamTry == null) {
        break missingId;
      }

      id = R.id.tbv_exam_try;
      TitleBarView tbvExamTry = ViewBindings.findChildViewById(rootView, id);
      if (tbvExamTry == null) {
        break missingId;
      }

      // Unlike most layouts here, the root is cast to LinearLayout; a layout with another root
      // type throws ClassCastException at this cast.
      return new ActivityExamTryNextBinding((LinearLayout) rootView, plExamTry, rvExamTry,
          tbvExamTry);
    }
    // getResourceName gives the failing id as a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
