/*
 * Gives typed access to the nine child views of layout_td_citem plus its ConstraintLayout root.
 * Both inflate overloads build the view tree and pass it to bind. bind looks each id up in a fixed
 * order and calls the private constructor only after every lookup succeeds, so no instance holds a
 * null view. All fields are final and set once, and nothing else is stored.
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
import com.garrenex.zcloud.view.ScoreGiveView;

public final class LayoutTdCitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cvLectureDetail;

  @NonNull
  public final ImageView ivLecterDetail;

  @NonNull
  public final ScoreGiveView sgvLectureDetail;

  @NonNull
  public final TextView tvLecterDetailComment;

  @NonNull
  public final TextView tvLecterDetailDate;

  @NonNull
  public final TextView tvLecterDetailDesc;

  @NonNull
  public final TextView tvLecterDetailShows;

  @NonNull
  public final TextView tvLecterDetailTitle;

  @NonNull
  public final TextView tvLectureDetailLittle;

  /**
   * Private, so bind is the only way in, and every argument has already been checked for null.
   */
  private LayoutTdCitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cvLectureDetail, @NonNull ImageView ivLecterDetail,
      @NonNull ScoreGiveView sgvLectureDetail, @NonNull TextView tvLecterDetailComment,
      @NonNull TextView tvLecterDetailDate, @NonNull TextView tvLecterDetailDesc,
      @NonNull TextView tvLecterDetailShows, @NonNull TextView tvLecterDetailTitle,
      @NonNull TextView tvLectureDetailLittle) {
    this.rootView = rootView;
    this.cvLectureDetail = cvLectureDetail;
    this.ivLecterDetail = ivLecterDetail;
    this.sgvLectureDetail = sgvLectureDetail;
    this.tvLecterDetailComment = tvLecterDetailComment;
    this.tvLecterDetailDate = tvLecterDetailDate;
    this.tvLecterDetailDesc = tvLecterDetailDesc;
    this.tvLecterDetailShows = tvLecterDetailShows;
    this.tvLecterDetailTitle = tvLecterDetailTitle;
    this.tvLectureDetailLittle = tvLectureDetailLittle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and stays detached until
   * the caller adds getRoot() somewhere.
   */
  @NonNull
  public static LayoutTdCitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTdCitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: the parent only supplies layout params, and attaching is done
    // below by addView.
    View root = inflater.inflate(R.layout.layout_td_citem, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout or the cast in the constructor call throws
   * ClassCastException. The lookups search below the root, so the root's own id never counts.
   */
  @NonNull
  public static LayoutTdCitemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Each step sets id before searching, so a break leaves it on the failed id. For example, if
    // only the date TextView is absent, four lookups pass and id is R.id.tv_lecter_detail_date on
    // exit.
    missingId: {
      id = R.id.cv_lecture_detail;
      LinearLayout cvLectureDetail = ViewBindings.findChildViewById(rootView, id);
      if (cvLectureDetail == null) {
        break missingId;
      }

      id = R.id.iv_lecter_detail;
      ImageView ivLecterDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivLecterDetail == null) {
        break missingId;
      }

      id = R.id.sgv_lecture_detail;
      ScoreGiveView sgvLectureDetail = ViewBindings.findChildViewById(rootView, id);
      if (sgvLectureDetail == null) {
        break missingId;
      }

      id = R.id.tv_lecter_detail_comment;
      TextView tvLecterDetailComment = ViewBindings.findChildViewById(rootView, id);
      if (tvLecterDetailComment == null) {
        break missingId;
      }

      id = R.id.tv_lecter_detail_date;
      TextView tvLecterDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLecterDetailDate == null) {
        break missingId;
      }

      id = R.id.tv_lecter_detail_desc;
      TextView tvLecterDetailDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLecterDetailDesc == null) {
        break missingId;
      }

      id = R.id.tv_lecter_detail_shows;
      TextView tvLecterDetailShows = ViewBindings.findChildViewById(rootView, id);
      if (tvLecterDetailShows == null) {
        break missingId;
      }

      id = R.id.tv_lecter_detail_title;
      TextView tvLecterDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLecterDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_lecture_detail_little;
      TextView tvLectureDetailLittle = ViewBindings.findChildViewById(rootView, id);
      if (tvLectureDetailLittle == null) {
        break missingId;
      }

      // Only reached when all nine lookups found a view.
      return new LayoutTdCitemBinding((ConstraintLayout) rootView, cvLectureDetail, ivLecterDetail,
          sgvLectureDetail, tvLecterDetailComment, tvLecterDetailDate, tvLecterDetailDesc,
          tvLecterDetailShows, tvLecterDetailTitle, tvLectureDetailLittle);
    }
    // getResourceName turns the int into package:type/entry form, so the message names the view
    // instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
