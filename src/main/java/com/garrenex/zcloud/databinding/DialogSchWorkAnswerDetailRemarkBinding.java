/*
 * Builds a typed binding for the dialog_sch_work_answer_detail_remark layout. That layout has two
 * EditTexts for a score and a comment, a close icon, three rounded text buttons and a
 * RecyclerView. inflate produces the view tree and bind resolves the seven children in declaration
 * order. bind either returns a fully populated binding or throws a NullPointerException that names
 * the first missing id. Nothing is mutable after construction.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;

public final class DialogSchWorkAnswerDetailRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Score input; the binding only exposes the view, and reading or validating the text is left to
   * the caller.
   */
  @NonNull
  public final EditText edtScore;

  @NonNull
  public final EditText edtWorkDetailComment;

  @NonNull
  public final ImageView ivWorkClose;

  @NonNull
  public final RoundBgTextView rtvLeft;

  @NonNull
  public final RoundBgTextView rtvRight;

  @NonNull
  public final RoundBgTextView rtvWorkDetailCommit;

  /**
   * RecyclerView for score items; its adapter and layout manager are not set here and must be
   * attached by the caller.
   */
  @NonNull
  public final RecyclerView rvScoreGet;

  /**
   * Reached only from bind, after all seven lookups have returned non-null views.
   */
  private DialogSchWorkAnswerDetailRemarkBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtScore, @NonNull EditText edtWorkDetailComment,
      @NonNull ImageView ivWorkClose, @NonNull RoundBgTextView rtvLeft,
      @NonNull RoundBgTextView rtvRight, @NonNull RoundBgTextView rtvWorkDetailCommit,
      @NonNull RecyclerView rvScoreGet) {
    this.rootView = rootView;
    this.edtScore = edtScore;
    this.edtWorkDetailComment = edtWorkDetailComment;
    this.ivWorkClose = ivWorkClose;
    this.rtvLeft = rtvLeft;
    this.rtvRight = rtvRight;
    this.rtvWorkDetailCommit = rtvWorkDetailCommit;
    this.rvScoreGet = rvScoreGet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSchWorkAnswerDetailRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no container, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSchWorkAnswerDetailRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using attachToRoot false keeps the return value as the layout root so bind can cast it.
    // Attachment is handled separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sch_work_answer_detail_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSchWorkAnswerDetailRemarkBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The checks run top to bottom. If edt_score and rv_score_get are both missing, the
      // exception reports edt_score and rv_score_get is never looked up.
      id = R.id.edt_score;
      EditText edtScore = ViewBindings.findChildViewById(rootView, id);
      if (edtScore == null) {
        break missingId;
      }

      id = R.id.edt_work_detail_comment;
      EditText edtWorkDetailComment = ViewBindings.findChildViewById(rootView, id);
      if (edtWorkDetailComment == null) {
        break missingId;
      }

      id = R.id.iv_work_close;
      ImageView ivWorkClose = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkClose == null) {
        break missingId;
      }

      id = R.id.rtv_left;
      // The generic return type is inferred from the variable, so a view with this id that is not
      // a RoundBgTextView causes ClassCastException here.
      RoundBgTextView rtvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rtvLeft == null) {
        break missingId;
      }

      id = R.id.rtv_right;
      RoundBgTextView rtvRight = ViewBindings.findChildViewById(rootView, id);
      if (rtvRight == null) {
        break missingId;
      }

      id = R.id.rtv_work_detail_commit;
      RoundBgTextView rtvWorkDetailCommit = ViewBindings.findChildViewById(rootView, id);
      if (rtvWorkDetailCommit == null) {
        break missingId;
      }

      id = R.id.rv_score_get;
      RecyclerView rvScoreGet = ViewBindings.findChildViewById(rootView, id);
      if (rvScoreGet == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with a different root class fails at this point
      // even when all children exist.
      return new DialogSchWorkAnswerDetailRemarkBinding((LinearLayout) rootView, edtScore,
          edtWorkDetailComment, ivWorkClose, rtvLeft, rtvRight, rtvWorkDetailCommit, rvScoreGet);
    }
    // getResourceName turns the numeric id into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
