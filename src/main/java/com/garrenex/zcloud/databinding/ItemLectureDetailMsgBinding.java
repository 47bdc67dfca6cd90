/*
 * Binds the lecture-message item layout to typed references for ten children. The layout uses all
 * seven ids of the lecture-info item plus a nested ConstraintLayout, a FrameLayout and a logo
 * ImageView. inflate builds the layout and hands its root to bind; bind resolves each child in a
 * fixed order and stops at the first absent one with a NullPointerException. The private
 * constructor runs only after every lookup succeeds, so each public field is non-null for the
 * object's lifetime.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ItemLectureDetailMsgBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout returned by getRoot; bind casts the given root to this type, so
   * another root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id inside the root, so it is a different object from rootView even
   * though both have the same type.
   */
  @NonNull
  public final ConstraintLayout clLectureCon;

  @NonNull
  public final FrameLayout flLectureContener;

  @NonNull
  public final ImageView ivLectureEmpty;

  @NonNull
  public final ImageView ivLectureLogo;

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
   * Reached only from bind, after every argument has been looked up and checked against null.
   */
  private ItemLectureDetailMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLectureCon, @NonNull FrameLayout flLectureContener,
      @NonNull ImageView ivLectureEmpty, @NonNull ImageView ivLectureLogo,
      @NonNull RecyclerView rvLectureInfo, @NonNull TextView tvLectureDetailInfoTitle,
      @NonNull TextView tvLectureEmptyDesc, @NonNull TextView tvLectureMore,
      @NonNull TextView tvLectureTotalCount, @NonNull View vLecureSpace) {
    this.rootView = rootView;
    this.clLectureCon = clLectureCon;
    this.flLectureContener = flLectureContener;
    this.ivLectureEmpty = ivLectureEmpty;
    this.ivLectureLogo = ivLectureLogo;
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
  public static ItemLectureDetailMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLectureDetailMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps inflate returning the item root; attaching, if
    // asked for, happens separately below.
    View root = inflater.inflate(R.layout.item_lecture_detail_msg, parent, false);
    // A true attachToParent with a null parent makes parent.addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLectureDetailMsgBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The lookup order sets which id is reported. If both cl_lecture_con and iv_lecture_logo are
    // absent, the break happens at cl_lecture_con, id holds R.id.cl_lecture_con, and only that
    // name appears in the message.
    missingId: {
      id = R.id.cl_lecture_con;
      ConstraintLayout clLectureCon = ViewBindings.findChildViewById(rootView, id);
      if (clLectureCon == null) {
        break missingId;
      }

      id = R.id.fl_lecture_contener;
      FrameLayout flLectureContener = ViewBindings.findChildViewById(rootView, id);
      if (flLectureContener == null) {
        break missingId;
      }

      id = R.id.iv_lecture_empty;
      ImageView ivLectureEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivLectureEmpty == null) {
        break missingId;
      }

      id = R.id.iv_lecture_logo;
      ImageView ivLectureLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLectureLogo == null) {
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

      return new ItemLectureDetailMsgBinding((ConstraintLayout) rootView, clLectureCon,
          flLectureContener, ivLectureEmpty, ivLectureLogo, rvLectureInfo, tvLectureDetailInfoTitle,
          tvLectureEmptyDesc, tvLectureMore, tvLectureTotalCount, vLecureSpace);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName
    // converts it to a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
