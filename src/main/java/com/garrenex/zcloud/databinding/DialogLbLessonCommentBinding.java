/*
 * Wraps the dialog_lb_lesson_comment layout, exposing eight child views of the ConstraintLayout
 * root, among them a RecyclerView, a library ProgressLayout and the custom PullLayout. Both
 * inflate overloads end in bind, which looks the children up in a fixed order under the root and
 * passes them to the private constructor. A missing id stops the lookups and produces a
 * NullPointerException naming that id. The binding only holds references and adds no behaviour to
 * the views.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.ptr.PullLayout;
import com.garrenex.zcloud.R;

public final class DialogLbLessonCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flLbCm;

  @NonNull
  public final ImageView ivLbCmClose;

  /**
   * Typed as the library's ProgressLayout, so the layout element with this id must be that class
   * or a subclass.
   */
  @NonNull
  public final ProgressLayout plLbCm;

  @NonNull
  public final PullLayout pullLbCm;

  @NonNull
  public final RecyclerView rvLbCm;

  @NonNull
  public final TextView tvLbCmSaySome;

  @NonNull
  public final TextView tvLbTitle;

  /**
   * Declared as a TextView despite its v prefix. The view with id v_lb_cm_line must be a TextView
   * or subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final TextView vLbCmLine;

  private DialogLbLessonCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flLbCm, @NonNull ImageView ivLbCmClose, @NonNull ProgressLayout plLbCm,
      @NonNull PullLayout pullLbCm, @NonNull RecyclerView rvLbCm, @NonNull TextView tvLbCmSaySome,
      @NonNull TextView tvLbTitle, @NonNull TextView vLbCmLine) {
    this.rootView = rootView;
    this.flLbCm = flLbCm;
    this.ivLbCmClose = ivLbCmClose;
    this.plLbCm = plLbCm;
    this.pullLbCm = pullLbCm;
    this.rvLbCm = rvLbCm;
    this.tvLbCmSaySome = tvLbCmSaySome;
    this.tvLbTitle = tvLbTitle;
    this.vLbCmLine = vLbCmLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLbLessonCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLbLessonCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root joins it through addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_lb_lesson_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLbLessonCommentBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report the id that was not found.
    int id;
    // id sits outside the labelled block so its last value survives the break.
    missingId: {
      id = R.id.fl_lb_cm;
      FrameLayout flLbCm = ViewBindings.findChildViewById(rootView, id);
      if (flLbCm == null) {
        break missingId;
      }

      id = R.id.iv_lb_cm_close;
      ImageView ivLbCmClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLbCmClose == null) {
        break missingId;
      }

      id = R.id.pl_lb_cm;
      ProgressLayout plLbCm = ViewBindings.findChildViewById(rootView, id);
      if (plLbCm == null) {
        break missingId;
      }

      id = R.id.pull_lb_cm;
      PullLayout pullLbCm = ViewBindings.findChildViewById(rootView, id);
      if (pullLbCm == null) {
        break missingId;
      }

      id = R.id.rv_lb_cm;
      RecyclerView rvLbCm = ViewBindings.findChildViewById(rootView, id);
      if (rvLbCm == null) {
        break missingId;
      }

      id = R.id.tv_lb_cm_say_some;
      TextView tvLbCmSaySome = ViewBindings.findChildViewById(rootView, id);
      if (tvLbCmSaySome == null) {
        break missingId;
      }

      id = R.id.tv_lb_title;
      TextView tvLbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLbTitle == null) {
        break missingId;
      }

      id = R.id.v_lb_cm_line;
      TextView vLbCmLine = ViewBindings.findChildViewById(rootView, id);
      if (vLbCmLine == null) {
        break missingId;
      }

      // All eight lookups returned non-null by this point, and the root cast requires a
      // ConstraintLayout.
      return new DialogLbLessonCommentBinding((ConstraintLayout) rootView, flLbCm, ivLbCmClose,
          plLbCm, pullLbCm, rvLbCm, tvLbCmSaySome, tvLbTitle, vLbCmLine);
    }
    // For example, a layout that has fl_lb_cm, iv_lb_cm_close and pl_lb_cm but lacks pull_lb_cm
    // reports pull_lb_cm, the fourth lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
