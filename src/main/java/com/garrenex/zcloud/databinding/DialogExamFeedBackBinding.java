/*
 * Binds the dialog_exam_feed_back layout, whose root is a ConstraintLayout, to one EditText and
 * five text views. inflate creates the tree unattached, optionally adds it to a parent, then
 * delegates to bind. bind resolves the six children in a fixed order and throws naming the first
 * one missing. The binding holds only final references and keeps no other state.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class DialogExamFeedBackBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to ConstraintLayout, so another root type raises
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as EditText, so the layout's view with this id must be an EditText or subclass for
   * the implicit cast in bind to succeed.
   */
  @NonNull
  public final EditText edtExamFee;

  @NonNull
  public final TextView tvExamFeeAnswer;

  @NonNull
  public final TextView tvExamFeeCommit;

  @NonNull
  public final TextView tvExamFeeSt;

  @NonNull
  public final TextView tvExamFeeTitle;

  @NonNull
  public final TextView tvExamFeeTitle2;

  private DialogExamFeedBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtExamFee, @NonNull TextView tvExamFeeAnswer,
      @NonNull TextView tvExamFeeCommit, @NonNull TextView tvExamFeeSt,
      @NonNull TextView tvExamFeeTitle, @NonNull TextView tvExamFeeTitle2) {
    this.rootView = rootView;
    this.edtExamFee = edtExamFee;
    this.tvExamFeeAnswer = tvExamFeeAnswer;
    this.tvExamFeeCommit = tvExamFeeCommit;
    this.tvExamFeeSt = tvExamFeeSt;
    this.tvExamFeeTitle = tvExamFeeTitle;
    this.tvExamFeeTitle2 = tvExamFeeTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExamFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExamFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False prevents the inflater from attaching; a non-null parent only contributes layout
    // parameters.
    View root = inflater.inflate(R.layout.dialog_exam_feed_back, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExamFeedBackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups search the root's descendants; a root that is not a ViewGroup makes this first
      // lookup return null, so edt_exam_fee is reported.
      id = R.id.edt_exam_fee;
      EditText edtExamFee = ViewBindings.findChildViewById(rootView, id);
      if (edtExamFee == null) {
        break missingId;
      }

      id = R.id.tv_exam_fee_answer;
      TextView tvExamFeeAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvExamFeeAnswer == null) {
        break missingId;
      }

      id = R.id.tv_exam_fee_commit;
      TextView tvExamFeeCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvExamFeeCommit == null) {
        break missingId;
      }

      id = R.id.tv_exam_fee_st;
      TextView tvExamFeeSt = ViewBindings.findChildViewById(rootView, id);
      if (tvExamFeeSt == null) {
        break missingId;
      }

      // The two titles are checked in order, so when both are missing only tv_exam_fee_title is
      // named.
      id = R.id.tv_exam_fee_title;
      TextView tvExamFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExamFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_exam_fee_title2;
      TextView tvExamFeeTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvExamFeeTitle2 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, which is what lets every field be declared
      // @NonNull.
      return new DialogExamFeedBackBinding((ConstraintLayout) rootView, edtExamFee, tvExamFeeAnswer,
          tvExamFeeCommit, tvExamFeeSt, tvExamFeeTitle, tvExamFeeTitle2);
    }
    // For example, if only tv_exam_fee_st is missing, id holds its id here and both title lookups
    // are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
