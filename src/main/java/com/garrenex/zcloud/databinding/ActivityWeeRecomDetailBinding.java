/*
 * Maps the activity_wee_recom_detail layout onto nine typed child fields plus a private
 * ConstraintLayout root. inflate always routes through bind. bind resolves each child by ID in
 * declaration order before it calls the private constructor, so every public field is non-null on
 * any instance it returns. The first ID that cannot be found stops binding with a
 * NullPointerException that names it, and a child of the wrong class fails its assignment with
 * ClassCastException.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.BeeProgressView;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityWeeRecomDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested under the root, found by its own ID. It is separate from rootView,
   * which is whatever view bind was given.
   */
  @NonNull
  public final ConstraintLayout clWeeDetail;

  @NonNull
  public final BeeProgressView rpvLbWeb;

  @NonNull
  public final TitleBarView tbvWeeDetail;

  @NonNull
  public final TextView tvLbWebPercent;

  @NonNull
  public final TextView tvWeeDetailComment;

  @NonNull
  public final TextView tvWeeDetailGoodup;

  @NonNull
  public final TextView tvWeeDetailShare;

  /**
   * Typed as plain View, so any view class placed under v_wee_detail satisfies the lookup; only
   * its presence is checked.
   */
  @NonNull
  public final View vWeeDetail;

  @NonNull
  public final WebView wvWeeDetail;

  /**
   * Only bind can call this, after every argument has passed its null check, so the fields hold no
   * nulls.
   */
  private ActivityWeeRecomDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWeeDetail, @NonNull BeeProgressView rpvLbWeb,
      @NonNull TitleBarView tbvWeeDetail, @NonNull TextView tvLbWebPercent,
      @NonNull TextView tvWeeDetailComment, @NonNull TextView tvWeeDetailGoodup,
      @NonNull TextView tvWeeDetailShare, @NonNull View vWeeDetail, @NonNull WebView wvWeeDetail) {
    this.rootView = rootView;
    this.clWeeDetail = clWeeDetail;
    this.rpvLbWeb = rpvLbWeb;
    this.tbvWeeDetail = tbvWeeDetail;
    this.tvLbWebPercent = tvLbWebPercent;
    this.tvWeeDetailComment = tvWeeDetailComment;
    this.tvWeeDetailGoodup = tvWeeDetailGoodup;
    this.tvWeeDetailShare = tvWeeDetailShare;
    this.vWeeDetail = vWeeDetail;
    this.wvWeeDetail = wvWeeDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeeRecomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeeRecomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout's own top view. A given parent only
    // supplies layout params, and addView attaches afterwards; attachToParent true with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_wee_recom_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeeRecomDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup jumps past the return with id still set to the missing ID. Lookups follow
    // field order, so if tbv_wee_detail and wv_wee_detail are both absent, the message names
    // tbv_wee_detail.
    missingId: {
      id = R.id.cl_wee_detail;
      ConstraintLayout clWeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (clWeeDetail == null) {
        break missingId;
      }

      id = R.id.rpv_lb_web;
      BeeProgressView rpvLbWeb = ViewBindings.findChildViewById(rootView, id);
      if (rpvLbWeb == null) {
        break missingId;
      }

      id = R.id.tbv_wee_detail;
      TitleBarView tbvWeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tbvWeeDetail == null) {
        break missingId;
      }

      id = R.id.tv_lb_web_percent;
      TextView tvLbWebPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvLbWebPercent == null) {
        break missingId;
      }

      id = R.id.tv_wee_detail_comment;
      TextView tvWeeDetailComment = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeDetailComment == null) {
        break missingId;
      }

      id = R.id.tv_wee_detail_goodup;
      TextView tvWeeDetailGoodup = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeDetailGoodup == null) {
        break missingId;
      }

      id = R.id.tv_wee_detail_share;
      TextView tvWeeDetailShare = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeDetailShare == null) {
        break missingId;
      }

      id = R.id.v_wee_detail;
      View vWeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (vWeeDetail == null) {
        break missingId;
      }

      id = R.id.wv_wee_detail;
      WebView wvWeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (wvWeeDetail == null) {
        break missingId;
      }

      // The root is cast only after all nine children are found. A top element that is not a
      // ConstraintLayout throws ClassCastException here, not a missing-ID error.
      return new ActivityWeeRecomDetailBinding((ConstraintLayout) rootView, clWeeDetail, rpvLbWeb,
          tbvWeeDetail, tvLbWebPercent, tvWeeDetailComment, tvWeeDetailGoodup, tvWeeDetailShare,
          vWeeDetail, wvWeeDetail);
    }
    // getResourceName converts the failing numeric ID into its resource name for the message; it
    // runs only when a lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
