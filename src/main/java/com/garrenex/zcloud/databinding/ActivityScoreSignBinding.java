/*
 * Keeps typed references to the views of the activity_score_sign layout, including two BlurView
 * and one TitleBarView widget, a RecyclerView and seven per-day text views. inflate creates the
 * tree without attaching it to the parent during inflation, optionally adds it to the parent
 * afterwards, and then calls bind. bind checks 21 ids one after another and stops at the first one
 * that is absent, throwing an exception that names it. Only a complete set of views produces an
 * instance, and its fields never change afterwards.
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

import com.garrenex.core.widget.BlurView;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityScoreSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned from a generic lookup, so a view with this id of another class throws
   * ClassCastException in bind instead of the missing-view exception.
   */
  @NonNull
  public final BlurView bvSign1;

  @NonNull
  public final BlurView bvSign2;

  @NonNull
  public final ImageView ivScoreSignStatus;

  @NonNull
  public final ImageView ivSignBee;

  @NonNull
  public final RecyclerView rvSignDay;

  /**
   * Typed as the TitleBarView widget; the layout's tbv_sign view must be that class or a subclass.
   */
  @NonNull
  public final TitleBarView tbvSign;

  @NonNull
  public final TextView tvScoreDate;

  @NonNull
  public final TextView tvScoreSignDesc;

  @NonNull
  public final TextView tvScoreSignMonth;

  /**
   * The seven day labels are separate fields rather than an array. Code that updates them in a
   * loop must collect them itself, in the order tvSignDay1 to tvSignDay7.
   */
  @NonNull
  public final TextView tvSignDay1;

  @NonNull
  public final TextView tvSignDay2;

  @NonNull
  public final TextView tvSignDay3;

  @NonNull
  public final TextView tvSignDay4;

  @NonNull
  public final TextView tvSignDay5;

  @NonNull
  public final TextView tvSignDay6;

  @NonNull
  public final TextView tvSignDay7;

  @NonNull
  public final TextView tvSignDesc;

  @NonNull
  public final TextView tvSignNow;

  @NonNull
  public final TextView tvSignSignName;

  /**
   * Typed as plain View, so any view class with id v_sign_line1 satisfies the lookup; callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View vSignLine1;

  /**
   * Also a plain View; like vSignLine1, it is still required, and a missing one makes bind throw.
   */
  @NonNull
  public final View vSignSpace1;

  /**
   * The parameter order must match the argument list in bind exactly. Many neighbouring parameters
   * share the TextView type, so a swap would compile and silently bind the wrong labels.
   */
  private ActivityScoreSignBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView bvSign1,
      @NonNull BlurView bvSign2, @NonNull ImageView ivScoreSignStatus, @NonNull ImageView ivSignBee,
      @NonNull RecyclerView rvSignDay, @NonNull TitleBarView tbvSign, @NonNull TextView tvScoreDate,
      @NonNull TextView tvScoreSignDesc, @NonNull TextView tvScoreSignMonth,
      @NonNull TextView tvSignDay1, @NonNull TextView tvSignDay2, @NonNull TextView tvSignDay3,
      @NonNull TextView tvSignDay4, @NonNull TextView tvSignDay5, @NonNull TextView tvSignDay6,
      @NonNull TextView tvSignDay7, @NonNull TextView tvSignDesc, @NonNull TextView tvSignNow,
      @NonNull TextView tvSignSignName, @NonNull View vSignLine1, @NonNull View vSignSpace1) {
    this.rootView = rootView;
    this.bvSign1 = bvSign1;
    this.bvSign2 = bvSign2;
    this.ivScoreSignStatus = ivScoreSignStatus;
    this.ivSignBee = ivSignBee;
    this.rvSignDay = rvSignDay;
    this.tbvSign = tbvSign;
    this.tvScoreDate = tvScoreDate;
    this.tvScoreSignDesc = tvScoreSignDesc;
    this.tvScoreSignMonth = tvScoreSignMonth;
    this.tvSignDay1 = tvSignDay1;
    this.tvSignDay2 = tvSignDay2;
    this.tvSignDay3 = tvSignDay3;
    this.tvSignDay4 = tvSignDay4;
    this.tvSignDay5 = tvSignDay5;
    this.tvSignDay6 = tvSignDay6;
    this.tvSignDay7 = tvSignDay7;
    this.tvSignDesc = tvSignDesc;
    this.tvSignNow = tvSignNow;
    this.tvSignSignName = tvSignSignName;
    this.vSignLine1 = vSignLine1;
    this.vSignSpace1 = vSignSpace1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoreSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for LayoutParams and always false for attaching, so the value returned is
    // the layout root that bind expects rather than the parent.
    View root = inflater.inflate(R.layout.activity_score_sign, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoreSignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The checks follow this order. If, say, bv_sign1 and tv_sign_now are both absent, only
      // bv_sign1 is reported, because the block is left at the first failure.
      id = R.id.bv_sign1;
      // The search covers only the root's descendants, so an id placed on the root view itself
      // would count as missing.
      BlurView bvSign1 = ViewBindings.findChildViewById(rootView, id);
      if (bvSign1 == null) {
        break missingId;
      }

      id = R.id.bv_sign2;
      BlurView bvSign2 = ViewBindings.findChildViewById(rootView, id);
      if (bvSign2 == null) {
        break missingId;
      }

      id = R.id.iv_score_sign_status;
      ImageView ivScoreSignStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreSignStatus == null) {
        break missingId;
      }

      id = R.id.iv_sign_bee;
      ImageView ivSignBee = ViewBindings.findChildViewById(rootView, id);
      if (ivSignBee == null) {
        break missingId;
      }

      id = R.id.rv_sign_day;
      RecyclerView rvSignDay = ViewBindings.findChildViewById(rootView, id);
      if (rvSignDay == null) {
        break missingId;
      }

      id = R.id.tbv_sign;
      TitleBarView tbvSign = ViewBindings.findChildViewById(rootView, id);
      if (tbvSign == null) {
        break missingId;
      }

      id = R.id.tv_score_date;
      TextView tvScoreDate = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreDate == null) {
        break missingId;
      }

      id = R.id.tv_score_sign_desc;
      TextView tvScoreSignDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreSignDesc == null) {
        break missingId;
      }

      id = R.id.tv_score_sign_month;
      TextView tvScoreSignMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreSignMonth == null) {
        break missingId;
      }

      // The day lookups run from 1 to 7, so a gap such as a missing tv_sign_day4 is reported only
      // after days 1 to 3 have been found.
      id = R.id.tv_sign_day1;
      TextView tvSignDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDay1 == null) {
        break missingId;
      }

      id = R.id.tv_sign_day2;
      TextView tvSignDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDay2 == null) {
        break missingId;
      }

      id = R.id.tv_sign_day3;
      TextView tvSignDay3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDay3 == null) {
        break missingId;
      }

      id = R.id.tv_sign_day4;
      TextView tvSignDay4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDay4 == null) {
        break missingId;
      }

      id = R.id.tv_sign_day5;
      TextView tvSignDay5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDay5 == null) {
        break missingId;
      }

      id = R.id.tv_sign_day6;
      TextView tvSignDay6 = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDay6 == null) {
        break missingId;
      }

      id = R.id.tv_sign_day7;
      TextView tvSignDay7 = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDay7 == null) {
        break missingId;
      }

      id = R.id.tv_sign_desc;
      TextView tvSignDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDesc == null) {
        break missingId;
      }

      id = R.id.tv_sign_now;
      TextView tvSignNow = ViewBindings.findChildViewById(rootView, id);
      if (tvSignNow == null) {
        break missingId;
      }

      id = R.id.tv_sign_sign_name;
      TextView tvSignSignName = ViewBindings.findChildViewById(rootView, id);
      if (tvSignSignName == null) {
        break missingId;
      }

      id = R.id.v_sign_line1;
      View vSignLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vSignLine1 == null) {
        break missingId;
      }

      id = R.id.v_sign_space1;
      View vSignSpace1 = ViewBindings.findChildViewById(rootView, id);
      if (vSignSpace1 == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned views. Casting the root throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityScoreSignBinding((ConstraintLayout) rootView, bvSign1, bvSign2,
          ivScoreSignStatus, ivSignBee, rvSignDay, tbvSign, tvScoreDate, tvScoreSignDesc,
          tvScoreSignMonth, tvSignDay1, tvSignDay2, tvSignDay3, tvSignDay4, tvSignDay5, tvSignDay6,
          tvSignDay7, tvSignDesc, tvSignNow, tvSignSignName, vSignLine1, vSignSpace1);
    }
    // id still holds the value of the failed lookup. getResourceName turns it into a
    // package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
