/*
 * Binds one inflated lecture-info item layout to typed references for its seven named children, so
 * callers read fields instead of searching the view tree each time. Either inflate overload builds
 * the layout and passes its root to bind, or a caller can pass an existing root straight to bind.
 * bind finds every child first and throws if one is absent, and only then calls the private
 * constructor, so an instance exists only when all references are non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ItemLectureDetailInfoBinding implements ViewBinding {
  /**
   * Set from the root passed to bind, which is cast to ConstraintLayout after the lookups; a root
   * of another type throws ClassCastException instead of producing a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLectureEmpty;

  @NonNull
  public final RecyclerView rvLectureInfo;

  @NonNull
  public final TextView tvLectureDetailInfoTitle;

  @NonNull
  public final TextView tvLectureEmptyDesc;

  @NonNull
  public final TextView tvLectureMore;

  @NonNull
  public final TextView tvLectureTotalCount;

  @NonNull
  public final View vLecureSpace;

  /**
   * Private so that bind, which checks each child for null first, is the only way to get an
   * instance.
   */
  private ItemLectureDetailInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLectureEmpty, @NonNull RecyclerView rvLectureInfo,
      @NonNull TextView tvLectureDetailInfoTitle, @NonNull TextView tvLectureEmptyDesc,
      @NonNull TextView tvLectureMore, @NonNull TextView tvLectureTotalCount,
      @NonNull View vLecureSpace) {
    this.rootView = rootView;
    this.ivLectureEmpty = ivLectureEmpty;
    this.rvLectureInfo = rvLectureInfo;
    this.tvLectureDetailInfoTitle = tvLectureDetailInfoTitle;
    this.tvLectureEmptyDesc = tvLectureEmptyDesc;
    this.tvLectureMore = tvLectureMore;
    this.tvLectureTotalCount = tvLectureTotalCount;
    this.vLecureSpace = vLecureSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLectureDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLectureDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the item's own root rather than the parent.
    // That root is what bind needs; any attaching is done below with addView.
    View root = inflater.inflate(R.layout.item_lecture_detail_info, parent, false);
    // When attachToParent is true, parent must be non-null, or parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLectureDetailInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is declared outside the labelled block so it keeps the last id tried after a break; if
    // iv_lecture_empty is found but rv_lecture_info is not, id equals R.id.rv_lecture_info and the
    // message names that view.
    missingId: {
      id = R.id.iv_lecture_empty;
      ImageView ivLectureEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivLectureEmpty == null) {
        break missingId;
      }

      id = R.id.rv_lecture_info;
      RecyclerView rvLectureInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvLectureInfo == null) {
        break missingId;
      }

      id = R.id.tv_lecture_detail_info_title;
      TextView tvLectureDetailInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLectureDetailInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_lecture_empty_desc;
      TextView tvLectureEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLectureEmptyDesc == null) {
        break missingId;
      }

      id = R.id.tv_lecture_more;
      TextView tvLectureMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLectureMore == null) {
        break missingId;
      }

      id = R.id.tv_lecture_total_count;
      TextView tvLectureTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLectureTotalCount == null) {
        break missingId;
      }

      id = R.id.v_lecure_space;
      View vLecureSpace = ViewBindings.findChildViewById(rootView, id);
      if (vLecureSpace == null) {
        break missingId;
      }

      return new ItemLectureDetailInfoBinding((ConstraintLayout) rootView, ivLectureEmpty,
          rvLectureInfo, tvLectureDetailInfoTitle, tvLectureEmptyDesc, tvLectureMore,
          tvLectureTotalCount, vLecureSpace);
    }
    // getResourceName turns the numeric id back into its full resource name so the error says
    // which child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
