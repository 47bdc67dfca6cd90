/*
 * Gives typed access to the cover, tag, selection, date, description, hot and title views of an
 * item_rv_course_special entry. Creation always goes through bind, either directly or via inflate.
 * bind requires all seven children before the private constructor stores them, so a layout missing
 * any of them fails at bind time rather than later when a field is used. The binding keeps only
 * references; filling text and images is left to whoever holds it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

/**
 * Binds item_rv_course_special: cover, tag and texts of a special course.
 */
public final class ItemRvCourseSpecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSpecialCourseCover;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvCourseSelect;

  @NonNull
  public final TextView tvSpecialCourseDate;

  @NonNull
  public final TextView tvSpecialCourseDesc;

  @NonNull
  public final TextView tvSpecialCourseHot;

  @NonNull
  public final TextView tvSpecialCourseTitle;

  private ItemRvCourseSpecialBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSpecialCourseCover, @NonNull ImageView ivTag,
      @NonNull TextView tvCourseSelect, @NonNull TextView tvSpecialCourseDate,
      @NonNull TextView tvSpecialCourseDesc, @NonNull TextView tvSpecialCourseHot,
      @NonNull TextView tvSpecialCourseTitle) {
    this.rootView = rootView;
    this.ivSpecialCourseCover = ivSpecialCourseCover;
    this.ivTag = ivTag;
    this.tvCourseSelect = tvCourseSelect;
    this.tvSpecialCourseDate = tvSpecialCourseDate;
    this.tvSpecialCourseDesc = tvSpecialCourseDesc;
    this.tvSpecialCourseHot = tvSpecialCourseHot;
    this.tvSpecialCourseTitle = tvSpecialCourseTitle;
  }

  /**
   * Returns the root with its LinearLayout type, the same view bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvCourseSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is standalone until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvCourseSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_course_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvCourseSpecialBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, from the cover through the title, and stop at the first miss. If
    // everything up to tv_special_course_date is found but tv_special_course_desc is not, id holds
    // R.id.tv_special_course_desc when the break runs, so that is the name in the exception.
    missingId: {
      id = R.id.iv_special_course_cover;
      ImageView ivSpecialCourseCover = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecialCourseCover == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_course_select;
      TextView tvCourseSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseSelect == null) {
        break missingId;
      }

      id = R.id.tv_special_course_date;
      TextView tvSpecialCourseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialCourseDate == null) {
        break missingId;
      }

      id = R.id.tv_special_course_desc;
      TextView tvSpecialCourseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialCourseDesc == null) {
        break missingId;
      }

      id = R.id.tv_special_course_hot;
      TextView tvSpecialCourseHot = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialCourseHot == null) {
        break missingId;
      }

      id = R.id.tv_special_course_title;
      TextView tvSpecialCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialCourseTitle == null) {
        break missingId;
      }

      // Reached only when none of the seven lookups broke out. The cast needs a LinearLayout root
      // and would throw a ClassCastException for any other root type.
      return new ItemRvCourseSpecialBinding((LinearLayout) rootView, ivSpecialCourseCover, ivTag,
          tvCourseSelect, tvSpecialCourseDate, tvSpecialCourseDesc, tvSpecialCourseHot,
          tvSpecialCourseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
