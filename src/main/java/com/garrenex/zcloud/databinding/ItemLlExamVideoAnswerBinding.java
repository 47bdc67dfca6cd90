/*
 * Binds a plain answer-option item, with no audio, under a LinearLayout root. It holds a status
 * image, a ConstraintLayout container and choice name and content text views. inflate builds the
 * layout and passes its root to bind. bind looks up the four children in order and calls the
 * private constructor only when all are found; the first missing id ends in a NullPointerException
 * naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ItemLlExamVideoAnswerBinding implements ViewBinding {
  /**
   * getRoot returns this LinearLayout; bind casts the root, so a ConstraintLayout or other root
   * type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAnswerStatusNormal;

  @NonNull
  public final ConstraintLayout llExamAnswer;

  @NonNull
  public final TextView tvExamChooseContent;

  @NonNull
  public final TextView tvExamChooseName;

  /**
   * Private, so bind is the only path to an instance and each argument has already been checked
   * against null.
   */
  private ItemLlExamVideoAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAnswerStatusNormal, @NonNull ConstraintLayout llExamAnswer,
      @NonNull TextView tvExamChooseContent, @NonNull TextView tvExamChooseName) {
    this.rootView = rootView;
    this.ivAnswerStatusNormal = ivAnswerStatusNormal;
    this.llExamAnswer = llExamAnswer;
    this.tvExamChooseContent = tvExamChooseContent;
    this.tvExamChooseName = tvExamChooseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLlExamVideoAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLlExamVideoAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root; the parent is still passed
    // to inflate.
    View root = inflater.inflate(R.layout.item_ll_exam_video_answer, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLlExamVideoAnswerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // If ll_exam_answer is missing, the first lookup succeeds, the second breaks, and the message
    // reports ll_exam_answer even if later views are also absent.
    missingId: {
      id = R.id.iv_answer_status_normal;
      ImageView ivAnswerStatusNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerStatusNormal == null) {
        break missingId;
      }

      id = R.id.ll_exam_answer;
      ConstraintLayout llExamAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llExamAnswer == null) {
        break missingId;
      }

      id = R.id.tv_exam_choose_content;
      TextView tvExamChooseContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExamChooseContent == null) {
        break missingId;
      }

      id = R.id.tv_exam_choose_name;
      TextView tvExamChooseName = ViewBindings.findChildViewById(rootView, id);
      if (tvExamChooseName == null) {
        break missingId;
      }

      return new ItemLlExamVideoAnswerBinding((LinearLayout) rootView, ivAnswerStatusNormal,
          llExamAnswer, tvExamChooseContent, tvExamChooseName);
    }
    // getResourceName turns the last tried id into its full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
