/*
 * Binds the five children of the item_rv_course_detail_learn_share layout, which holds a list, a
 * blank-state view of its own class and three text views. inflate creates the layout and bind
 * resolves and checks each child, throwing on the first one it does not find. A returned binding
 * has no further state.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.course.CourseLearnShareBlankView;

public final class ItemRvCourseDetailLearnShareBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * findChildViewById is generic, so the cast to this class happens at the assignment in bind; a
   * view of another class at this id fails there with ClassCastException instead of returning
   * null.
   */
  @NonNull
  public final CourseLearnShareBlankView clsbClsToShare;

  /**
   * Only the reference is bound; no adapter or layout manager is set here, so the list shows
   * nothing until the caller supplies them.
   */
  @NonNull
  public final RecyclerView rvClsToShare;

  @NonNull
  public final TextView tvClsLookAll;

  @NonNull
  public final TextView tvClsTitle;

  @NonNull
  public final TextView tvClsTitle1;

  private ItemRvCourseDetailLearnShareBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull CourseLearnShareBlankView clsbClsToShare, @NonNull RecyclerView rvClsToShare,
      @NonNull TextView tvClsLookAll, @NonNull TextView tvClsTitle, @NonNull TextView tvClsTitle1) {
    this.rootView = rootView;
    this.clsbClsToShare = clsbClsToShare;
    this.rvClsToShare = rvClsToShare;
    this.tvClsLookAll = tvClsLookAll;
    this.tvClsTitle = tvClsTitle;
    this.tvClsTitle1 = tvClsTitle1;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvCourseDetailLearnShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvCourseDetailLearnShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's attributes are resolved against parent when one is given, but the view is added
    // to it only by the attachToParent branch below.
    View root = inflater.inflate(R.layout.item_rv_course_detail_learn_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvCourseDetailLearnShareBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // The lookups run in declaration order, so with two children missing, the message names the
    // one checked first, clsb_cls_to_share before rv_cls_to_share.
    missingId: {
      id = R.id.clsb_cls_to_share;
      CourseLearnShareBlankView clsbClsToShare = ViewBindings.findChildViewById(rootView, id);
      if (clsbClsToShare == null) {
        break missingId;
      }

      id = R.id.rv_cls_to_share;
      RecyclerView rvClsToShare = ViewBindings.findChildViewById(rootView, id);
      if (rvClsToShare == null) {
        break missingId;
      }

      id = R.id.tv_cls_look_all;
      TextView tvClsLookAll = ViewBindings.findChildViewById(rootView, id);
      if (tvClsLookAll == null) {
        break missingId;
      }

      id = R.id.tv_cls_title;
      TextView tvClsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClsTitle == null) {
        break missingId;
      }

      id = R.id.tv_cls_title1;
      TextView tvClsTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvClsTitle1 == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a ConstraintLayout.
      return new ItemRvCourseDetailLearnShareBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          clsbClsToShare, rvClsToShare, tvClsLookAll, tvClsTitle, tvClsTitle1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
