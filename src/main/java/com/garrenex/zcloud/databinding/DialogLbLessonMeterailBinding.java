/*
 * Wraps the dialog_lb_lesson_meterail layout, exposing five children of its ConstraintLayout root.
 * It looks up the same five id names that DialogLbLessonCommentBinding uses (iv_lb_cm_close,
 * pl_lb_cm, rv_lb_cm, tv_lb_title, v_lb_cm_line), without that binding's FrameLayout, PullLayout
 * and extra TextView. inflate creates the tree and calls bind, which checks each id in order and
 * throws a NullPointerException naming the first one absent.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.zcloud.R;

public final class DialogLbLessonMeterailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLbCmClose;

  @NonNull
  public final ProgressLayout plLbCm;

  @NonNull
  public final RecyclerView rvLbCm;

  @NonNull
  public final TextView tvLbTitle;

  /**
   * Typed TextView, so the element with id v_lb_cm_line in this layout must be a TextView or
   * subclass.
   */
  @NonNull
  public final TextView vLbCmLine;

  private DialogLbLessonMeterailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLbCmClose, @NonNull ProgressLayout plLbCm, @NonNull RecyclerView rvLbCm,
      @NonNull TextView tvLbTitle, @NonNull TextView vLbCmLine) {
    this.rootView = rootView;
    this.ivLbCmClose = ivLbCmClose;
    this.plLbCm = plLbCm;
    this.rvLbCm = rvLbCm;
    this.tvLbTitle = tvLbTitle;
    this.vLbCmLine = vLbCmLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLbLessonMeterailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLbLessonMeterailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent when attachToParent is true. A null parent is
    // valid only with false.
    View root = inflater.inflate(R.layout.dialog_lb_lesson_meterail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLbLessonMeterailBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report the id that was not found.
    int id;
    missingId: {
      // Lookups run in field order and end at the first null result, leaving id pointing at the
      // view that was missing.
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

      id = R.id.rv_lb_cm;
      RecyclerView rvLbCm = ViewBindings.findChildViewById(rootView, id);
      if (rvLbCm == null) {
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

      // Every lookup succeeded. The root is cast to ConstraintLayout, and a different root type
      // throws ClassCastException.
      return new DialogLbLessonMeterailBinding((ConstraintLayout) rootView, ivLbCmClose, plLbCm,
          rvLbCm, tvLbTitle, vLbCmLine);
    }
    // For example, with rv_lb_cm missing, the message carries that id's full resource name, not
    // its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
