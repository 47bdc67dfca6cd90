/*
 * Holds the views of the dialog_rate_set layout: five LinearLayout rows and five text labels named
 * 0.5x, 1x, 1.5x, 2x and 3x, plus an llRate container, a tip and a cancel text. inflate builds the
 * tree and always hands it to bind. bind resolves all thirteen children in order before calling
 * the constructor, and it fails on the first one that is absent. The cancel text's id comes from
 * com.zy.ontt.R while the others use this module's R.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class DialogRateSetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The digits in these names stand for the rate labels, for example 05x for 0.5x and 15x for
   * 1.5x, and they match the tv05X and tv15X fields below.
   */
  @NonNull
  public final LinearLayout llMedia05x;

  @NonNull
  public final LinearLayout llMedia15x;

  @NonNull
  public final LinearLayout llMedia1x;

  @NonNull
  public final LinearLayout llMedia2x;

  @NonNull
  public final LinearLayout llMedia3x;

  @NonNull
  public final LinearLayout llRate;

  /**
   * Each tvNX label lives in the layout separately from its llMediaNx row, and this class does not
   * link the two.
   */
  @NonNull
  public final TextView tv05X;

  @NonNull
  public final TextView tv15X;

  @NonNull
  public final TextView tv1X;

  @NonNull
  public final TextView tv2X;

  @NonNull
  public final TextView tv3X;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRateTip;

  private DialogRateSetBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llMedia05x, @NonNull LinearLayout llMedia15x,
      @NonNull LinearLayout llMedia1x, @NonNull LinearLayout llMedia2x,
      @NonNull LinearLayout llMedia3x, @NonNull LinearLayout llRate, @NonNull TextView tv05X,
      @NonNull TextView tv15X, @NonNull TextView tv1X, @NonNull TextView tv2X,
      @NonNull TextView tv3X, @NonNull TextView tvCancel, @NonNull TextView tvRateTip) {
    this.rootView = rootView;
    this.llMedia05x = llMedia05x;
    this.llMedia15x = llMedia15x;
    this.llMedia1x = llMedia1x;
    this.llMedia2x = llMedia2x;
    this.llMedia3x = llMedia3x;
    this.llRate = llRate;
    this.tv05X = tv05X;
    this.tv15X = tv15X;
    this.tv1X = tv1X;
    this.tv2X = tv2X;
    this.tv3X = tv3X;
    this.tvCancel = tvCancel;
    this.tvRateTip = tvRateTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, so its RelativeLayout params from XML are not applied until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params, and the manual addView below attaches it.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_rate_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateSetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, and id always holds the most recently tried id. For example, if
    // ll_media_2x is absent, the three rows already found are discarded and the exception names
    // ll_media_2x.
    missingId: {
      id = R.id.ll_media_0_5x;
      LinearLayout llMedia05x = ViewBindings.findChildViewById(rootView, id);
      if (llMedia05x == null) {
        break missingId;
      }

      id = R.id.ll_media_1_5x;
      LinearLayout llMedia15x = ViewBindings.findChildViewById(rootView, id);
      if (llMedia15x == null) {
        break missingId;
      }

      id = R.id.ll_media_1x;
      LinearLayout llMedia1x = ViewBindings.findChildViewById(rootView, id);
      if (llMedia1x == null) {
        break missingId;
      }

      id = R.id.ll_media_2x;
      LinearLayout llMedia2x = ViewBindings.findChildViewById(rootView, id);
      if (llMedia2x == null) {
        break missingId;
      }

      id = R.id.ll_media_3x;
      LinearLayout llMedia3x = ViewBindings.findChildViewById(rootView, id);
      if (llMedia3x == null) {
        break missingId;
      }

      id = R.id.ll_rate;
      LinearLayout llRate = ViewBindings.findChildViewById(rootView, id);
      if (llRate == null) {
        break missingId;
      }

      // The text ids here are tv_05x and tv_15x, while the row ids above are ll_media_0_5x and
      // ll_media_1_5x, so the two sets of names differ.
      id = R.id.tv_05x;
      TextView tv05X = ViewBindings.findChildViewById(rootView, id);
      if (tv05X == null) {
        break missingId;
      }

      id = R.id.tv_15x;
      TextView tv15X = ViewBindings.findChildViewById(rootView, id);
      if (tv15X == null) {
        break missingId;
      }

      id = R.id.tv_1x;
      TextView tv1X = ViewBindings.findChildViewById(rootView, id);
      if (tv1X == null) {
        break missingId;
      }

      id = R.id.tv_2x;
      TextView tv2X = ViewBindings.findChildViewById(rootView, id);
      if (tv2X == null) {
        break missingId;
      }

      id = R.id.tv_3x;
      TextView tv3X = ViewBindings.findChildViewById(rootView, id);
      if (tv3X == null) {
        break missingId;
      }

      // This is the only lookup here that uses com.zy.ontt.R, so the cancel view must carry that
      // package's tv_cancel id.
      id = com.zy.ontt.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_rate_tip;
      TextView tvRateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRateTip == null) {
        break missingId;
      }

      // Throws ClassCastException unless the inflated root is a RelativeLayout.
      return new DialogRateSetBinding((RelativeLayout) rootView, llMedia05x, llMedia15x, llMedia1x,
          llMedia2x, llMedia3x, llRate, tv05X, tv15X, tv1X, tv2X, tv3X, tvCancel, tvRateTip);
    }
    // getResourceName works for ids from either R class and gives the package:id/name form used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
