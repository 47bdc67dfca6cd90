/*
 * Binds a recommended-course list item: a ConstraintLayout root with a cover image and two text
 * views. inflate loads item_rv_spcourse_recom_normal and passes the root to bind. bind finds the
 * three children in order and either returns a fully populated binding or throws, naming the first
 * absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ItemRvSpcourseRecomNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRecomSpCourseCover;

  @NonNull
  public final TextView tvRecomSpTitle;

  @NonNull
  public final TextView tvRecomSpTr;

  private ItemRvSpcourseRecomNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRecomSpCourseCover, @NonNull TextView tvRecomSpTitle,
      @NonNull TextView tvRecomSpTr) {
    this.rootView = rootView;
    this.ivRecomSpCourseCover = ivRecomSpCourseCover;
    this.tvRecomSpTitle = tvRecomSpTitle;
    this.tvRecomSpTr = tvRecomSpTr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvSpcourseRecomNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvSpcourseRecomNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params. Attachment happens below and only on request, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_spcourse_recom_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvSpcourseRecomNormalBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the throw after the block can name the view that broke
    // out. For example, if the image and title are found but tv_recom_sp_tr is missing, the
    // message carries tv_recom_sp_tr's resource name.
    missingId: {
      id = R.id.iv_recom_sp_course_cover;
      ImageView ivRecomSpCourseCover = ViewBindings.findChildViewById(rootView, id);
      if (ivRecomSpCourseCover == null) {
        break missingId;
      }

      id = R.id.tv_recom_sp_title;
      TextView tvRecomSpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomSpTitle == null) {
        break missingId;
      }

      id = R.id.tv_recom_sp_tr;
      TextView tvRecomSpTr = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomSpTr == null) {
        break missingId;
      }

      return new ItemRvSpcourseRecomNormalBinding((ConstraintLayout) rootView, ivRecomSpCourseCover,
          tvRecomSpTitle, tvRecomSpTr);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
