/*
 * Binds the item_rv_my_course layout, a ConstraintLayout root with seven children: two ImageViews
 * and five views typed as TextView. The inflate overloads create the tree and hand its root to
 * bind, which resolves the children in declaration order and assigns each to a local of its
 * field's type. Only when all seven are found does bind call the private constructor. The first
 * null ends the search and throws with that view's resource name.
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

public final class ItemRvMyCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with ID barrier is bound as a TextView, so the layout element under that ID must be a
   * TextView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView barrier;

  @NonNull
  public final ImageView ivMyCourseCover;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMyCourseSysno;

  public final TextView tvMyCourseTitle;

  @NonNull
  public final TextView tvMyCourseTr;

  /**
   * The arguments follow the same order as the lookups in bind, which is also the field order
   * above.
   */
  private ItemRvMyCourseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView barrier,
      @NonNull ImageView ivMyCourseCover, @NonNull ImageView ivTag, @NonNull TextView tvDate,
      @NonNull TextView tvMyCourseSysno, TextView tvMyCourseTitle, @NonNull TextView tvMyCourseTr) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivMyCourseCover = ivMyCourseCover;
    this.ivTag = ivTag;
    this.tvDate = tvDate;
    this.tvMyCourseSysno = tvMyCourseSysno;
    this.tvMyCourseTitle = tvMyCourseTitle;
    this.tvMyCourseTr = tvMyCourseTr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, leaving the root detached and without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach, so the root returned here is the item itself; the
    // flag check below adds it to the parent when requested.
    View root = inflater.inflate(R.layout.item_rv_my_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvMyCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go barrier, cover, tag, date, sysno, title, tr. For example, if only tv_date is
    // missing, the first three succeed, id is set to R.id.tv_date, and the break skips the last
    // three lookups entirely.
    missingId: {
      id = R.id.barrier;
      TextView barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_my_course_cover;
      ImageView ivMyCourseCover = ViewBindings.findChildViewById(rootView, id);
      if (ivMyCourseCover == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_my_course_sysno;
      TextView tvMyCourseSysno = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCourseSysno == null) {
        break missingId;
      }

      id = R.id.tv_my_course_title;
      // This lookup is checked for null like the others, so bind rejects a layout that lacks
      // tv_my_course_title.
      TextView tvMyCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_my_course_tr;
      TextView tvMyCourseTr = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCourseTr == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other top-level type throws
      // ClassCastException after all seven children were found.
      return new ItemRvMyCourseBinding((ConstraintLayout) rootView, barrier, ivMyCourseCover,
          ivTag, tvDate, tvMyCourseSysno, tvMyCourseTitle, tvMyCourseTr);
    }
    // Looks up the resource name only after a failed lookup, so the message can name the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
