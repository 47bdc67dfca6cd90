/*
 * Binds the header_lesson_long_pic layout. The inflate methods create the tree, and bind checks
 * for seven required children in a fixed order and stores them, with the ConstraintLayout root, in
 * public final fields. If a child is missing, bind throws a NullPointerException that names the
 * first absent id. The children are a SubsamplingScaleImageView, a MagicIndicator, a nested title
 * bar and its image and text views.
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

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.garrenex.zcloud.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class HeaderLessonLongPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView ivLongPic;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final ImageView ivTitleRightSecond;

  @NonNull
  public final MagicIndicator midLessonHeader;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvTitleTitle;

  private HeaderLessonLongPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubsamplingScaleImageView ivLongPic, @NonNull ImageView ivTitleLeft,
      @NonNull ImageView ivTitleRight, @NonNull ImageView ivTitleRightSecond,
      @NonNull MagicIndicator midLessonHeader, @NonNull ConstraintLayout titleBar,
      @NonNull TextView tvTitleTitle) {
    this.rootView = rootView;
    this.ivLongPic = ivLongPic;
    this.ivTitleLeft = ivTitleLeft;
    this.ivTitleRight = ivTitleRight;
    this.ivTitleRightSecond = ivTitleRightSecond;
    this.midLessonHeader = midLessonHeader;
    this.titleBar = titleBar;
    this.tvTitleTitle = tvTitleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLessonLongPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLessonLongPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand below rather than through attachToRoot, so that inflate returns
    // the layout root and not the parent.
    View root = inflater.inflate(R.layout.header_lesson_long_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLessonLongPicBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the child that was not found.
    missingId: {
      id = R.id.iv_long_pic;
      SubsamplingScaleImageView ivLongPic = ViewBindings.findChildViewById(rootView, id);
      if (ivLongPic == null) {
        break missingId;
      }

      // iv_title_left, iv_title_right and tv_title_title come from com.zy.ontt.R rather than this
      // module's R. The search still covers only the children of rootView.
      id = com.zy.ontt.R.id.iv_title_left;
      ImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = com.zy.ontt.R.id.iv_title_right;
      ImageView ivTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRight == null) {
        break missingId;
      }

      id = R.id.iv_title_right_second;
      ImageView ivTitleRightSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRightSecond == null) {
        break missingId;
      }

      id = R.id.mid_lesson_header;
      MagicIndicator midLessonHeader = ViewBindings.findChildViewById(rootView, id);
      if (midLessonHeader == null) {
        break missingId;
      }

      // titleBar is a ConstraintLayout found among the children, distinct from the root, which is
      // also a ConstraintLayout.
      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.zy.ontt.R.id.tv_title_title;
      TextView tvTitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTitle == null) {
        break missingId;
      }

      // The root cast happens only here, so a root of another class throws ClassCastException, not
      // the missing-id exception.
      return new HeaderLessonLongPicBinding((ConstraintLayout) rootView, ivLongPic, ivTitleLeft,
          ivTitleRight, ivTitleRightSecond, midLessonHeader, titleBar, tvTitleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
