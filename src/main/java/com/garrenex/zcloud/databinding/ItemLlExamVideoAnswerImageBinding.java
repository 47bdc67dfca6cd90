/*
 * Holds typed references to the four child views of the item_ll_exam_video_answer_image layout,
 * whose root is a LinearLayout. Callers get an instance from inflate, which inflates the layout
 * and hands the root to bind, or they call bind on a view that is already inflated. bind looks up
 * each child by ID and throws on the first one that is absent. All fields are final and set once
 * in the private constructor.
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

public final class ItemLlExamVideoAnswerImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAnswerStatusImg;

  @NonNull
  public final ImageView ivExamChooseImg;

  @NonNull
  public final ConstraintLayout llExamAnswerImg;

  @NonNull
  public final TextView tvExamChooseNameImg;

  private ItemLlExamVideoAnswerImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAnswerStatusImg, @NonNull ImageView ivExamChooseImg,
      @NonNull ConstraintLayout llExamAnswerImg, @NonNull TextView tvExamChooseNameImg) {
    this.rootView = rootView;
    this.ivAnswerStatusImg = ivAnswerStatusImg;
    this.ivExamChooseImg = ivExamChooseImg;
    this.llExamAnswerImg = llExamAnswerImg;
    this.tvExamChooseNameImg = tvExamChooseNameImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLlExamVideoAnswerImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLlExamVideoAnswerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches below instead, so parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_ll_exam_video_answer_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLlExamVideoAnswerImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, leaving id set to the
    // ID of the missing view.
    missingId: {
      // id is assigned before each lookup, so after a break it names the view that was not found.
      id = R.id.iv_answer_status_img;
      ImageView ivAnswerStatusImg = ViewBindings.findChildViewById(rootView, R.id.iv_answer_status_img);
      if (ivAnswerStatusImg == null) {
        break missingId;
      }

      id = R.id.iv_exam_choose_img;
      ImageView ivExamChooseImg = ViewBindings.findChildViewById(rootView, R.id.iv_exam_choose_img);
      if (ivExamChooseImg == null) {
        break missingId;
      }

      id = R.id.ll_exam_answer_img;
      ConstraintLayout llExamAnswerImg = ViewBindings.findChildViewById(rootView, R.id.ll_exam_answer_img);
      if (llExamAnswerImg == null) {
        break missingId;
      }

      id = R.id.tv_exam_choose_name_img;
      TextView tvExamChooseNameImg = ViewBindings.findChildViewById(rootView, R.id.tv_exam_choose_name_img);
      if (tvExamChooseNameImg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemLlExamVideoAnswerImageBinding((LinearLayout) rootView, ivAnswerStatusImg,
          ivExamChooseImg, llExamAnswerImg, tvExamChooseNameImg);
    }
    // Turns the numeric ID into its resource name for the message. For example, if the second
    // lookup fails, the message ends with the name of iv_exam_choose_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
