/*
 * Wraps the views of the dialog_exam_result layout in final, typed fields, so callers can reach
 * the close and status images, the result list and five text views without looking them up. Both
 * inflate overloads inflate the layout and pass the new root to bind. bind finds each of the eight
 * children by id in a fixed order and builds an instance only when all of them are present. A
 * missing child ends with a NullPointerException that names its id, so no instance ever holds a
 * null field.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class DialogExamResultBinding implements ViewBinding {
  /**
   * Reached only through getRoot. bind casts the inflated root to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExamClose;

  @NonNull
  public final ImageView ivExamResultStatus;

  /**
   * bind assigns the looked-up view to a RecyclerView variable, so the rv_exam_result element must
   * be a RecyclerView or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final RecyclerView rvExamResult;

  @NonNull
  public final TextView tvAutoSubmitInfo;

  @NonNull
  public final TextView tvExamConfirm;

  @NonNull
  public final TextView tvExamResultRight;

  @NonNull
  public final TextView tvExamResultScore;

  @NonNull
  public final TextView tvExamResultTotal;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked each
   * argument for null.
   */
  private DialogExamResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExamClose,
      @NonNull ImageView ivExamResultStatus, @NonNull RecyclerView rvExamResult,
      @NonNull TextView tvAutoSubmitInfo, @NonNull TextView tvExamConfirm,
      @NonNull TextView tvExamResultRight, @NonNull TextView tvExamResultScore,
      @NonNull TextView tvExamResultTotal) {
    this.rootView = rootView;
    this.ivExamClose = ivExamClose;
    this.ivExamResultStatus = ivExamResultStatus;
    this.rvExamResult = rvExamResult;
    this.tvAutoSubmitInfo = tvAutoSubmitInfo;
    this.tvExamConfirm = tvExamConfirm;
    this.tvExamResultRight = tvExamResultRight;
    this.tvExamResultScore = tvExamResultScore;
    this.tvExamResultTotal = tvExamResultTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means the root's layout_* attributes produce no LayoutParams until
   * something adds the root to a container.
   */
  @NonNull
  public static DialogExamResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // parent, which bind needs. A non-null parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_exam_result, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and addView is called on parent, so parent must
      // then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExamResultBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the exception with id still set to the failing resource.
    missingId: {
      id = R.id.iv_exam_close;
      ImageView ivExamClose = ViewBindings.findChildViewById(rootView, id);
      if (ivExamClose == null) {
        break missingId;
      }

      // This id, and the score and total ids below, come from a different R class than the rest.
      // They must match the ids used in dialog_exam_result, or the lookup returns null.
      id = com.zy.ontt.R.id.iv_exam_result_status;
      ImageView ivExamResultStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivExamResultStatus == null) {
        break missingId;
      }

      id = R.id.rv_exam_result;
      RecyclerView rvExamResult = ViewBindings.findChildViewById(rootView, id);
      if (rvExamResult == null) {
        break missingId;
      }

      id = R.id.tv_auto_submit_info;
      TextView tvAutoSubmitInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoSubmitInfo == null) {
        break missingId;
      }

      id = R.id.tv_exam_confirm;
      TextView tvExamConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvExamConfirm == null) {
        break missingId;
      }

      id = R.id.tv_exam_result_right;
      TextView tvExamResultRight = ViewBindings.findChildViewById(rootView, id);
      if (tvExamResultRight == null) {
        break missingId;
      }

      id = com.zy.ontt.R.id.tv_exam_result_score;
      TextView tvExamResultScore = ViewBindings.findChildViewById(rootView, id);
      if (tvExamResultScore == null) {
        break missingId;
      }

      id = com.zy.ontt.R.id.tv_exam_result_total;
      TextView tvExamResultTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvExamResultTotal == null) {
        break missingId;
      }

      // Even when all eight children are found, a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogExamResultBinding((LinearLayout) rootView, ivExamClose, ivExamResultStatus,
          rvExamResult, tvAutoSubmitInfo, tvExamConfirm, tvExamResultRight, tvExamResultScore,
          tvExamResultTotal);
    }
    // For example, if the layout lacked rv_exam_result, the first two lookups succeed and id is
    // left at R.id.rv_exam_result. getResourceName then yields that id's full name in
    // package:id/rv_exam_result form, and the message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
