/*
 * Binds the item_rv_exam_header_image layout, a ConstraintLayout root with an ImageView and a
 * ReplaceTextView. Both inflate overloads go through bind, which looks up the image first and the
 * text second. It throws a NullPointerException naming whichever view is missing first.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.lesson.ReplaceTextView;

public final class ItemRvExamHeaderImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExamHeader;

  @NonNull
  public final ReplaceTextView tvExamTitleImg;

  private ItemRvExamHeaderImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExamHeader, @NonNull ReplaceTextView tvExamTitleImg) {
    this.rootView = rootView;
    this.ivExamHeader = ivExamHeader;
    this.tvExamTitleImg = tvExamTitleImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvExamHeaderImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a container and no layout
    // params come from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvExamHeaderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, so the
    // returned view is always the layout root, and true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_exam_header_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvExamHeaderImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_exam_header;
      ImageView ivExamHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivExamHeader == null) {
        break missingId;
      }

      id = R.id.tv_exam_title_img;
      ReplaceTextView tvExamTitleImg = ViewBindings.findChildViewById(rootView, id);
      if (tvExamTitleImg == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root must be a ConstraintLayout for the
      // cast.
      return new ItemRvExamHeaderImageBinding((ConstraintLayout) rootView, ivExamHeader,
          tvExamTitleImg);
    }
    // Example: if both views are missing, only iv_exam_header is reported, because the block is
    // left before tv_exam_title_img is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
