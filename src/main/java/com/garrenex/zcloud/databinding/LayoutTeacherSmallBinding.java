/*
 * Exposes a ShapeableImageView and three TextViews from layout_teacher_small, together with its
 * ConstraintLayout root. Instances come only from bind, either directly or through inflate, and
 * bind refuses to build one unless all four views are present. The fields are public and final, so
 * callers read them directly and cannot swap them out.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garrenex.zcloud.R;

public final class LayoutTeacherSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivLectureAvatar;

  @NonNull
  public final TextView tvLectureDesc;

  @NonNull
  public final TextView tvLectureLearnSum;

  @NonNull
  public final TextView tvLectureName;

  private LayoutTeacherSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivLectureAvatar, @NonNull TextView tvLectureDesc,
      @NonNull TextView tvLectureLearnSum, @NonNull TextView tvLectureName) {
    this.rootView = rootView;
    this.ivLectureAvatar = ivLectureAvatar;
    this.tvLectureDesc = tvLectureDesc;
    this.tvLectureLearnSum = tvLectureLearnSum;
    this.tvLectureName = tvLectureName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeacherSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeacherSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed for attach regardless of attachToParent, so attachment happens in one place
    // only: the addView call below.
    View root = inflater.inflate(R.layout.layout_teacher_small, parent, false);
    // attachToParent set to true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeacherSmallBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Checks four ids in order. If iv_lecture_avatar alone is missing, the first lookup breaks and
    // none of the TextViews is searched.
    missingId: {
      id = R.id.iv_lecture_avatar;
      ShapeableImageView ivLectureAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivLectureAvatar == null) {
        break missingId;
      }

      id = R.id.tv_lecture_desc;
      TextView tvLectureDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLectureDesc == null) {
        break missingId;
      }

      id = R.id.tv_lecture_learn_sum;
      TextView tvLectureLearnSum = ViewBindings.findChildViewById(rootView, id);
      if (tvLectureLearnSum == null) {
        break missingId;
      }

      id = R.id.tv_lecture_name;
      TextView tvLectureName = ViewBindings.findChildViewById(rootView, id);
      if (tvLectureName == null) {
        break missingId;
      }

      // All four lookups passed; rootView must also be a ConstraintLayout for this cast.
      return new LayoutTeacherSmallBinding((ConstraintLayout) rootView, ivLectureAvatar,
          tvLectureDesc, tvLectureLearnSum, tvLectureName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
