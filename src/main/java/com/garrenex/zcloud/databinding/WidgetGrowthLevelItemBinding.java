/*
 * Holds typed, non-null references to the fourteen views of the widget_growth_level_item layout,
 * arranged as mirrored left and right sets. Each side has a Group, two ImageViews, sequence, title
 * and type text, and a pass count. Inflating always funnels into bind, which looks up each view by
 * id in declaration order and only then calls the private constructor. A missing view aborts the
 * whole binding with an exception naming its id, so code holding an instance can use every field
 * without null checks.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;

public final class WidgetGrowthLevelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Setting visibility on this Group applies it to each view the Group references in the layout;
   * gpLevelRight plays the same role for its own set.
   */
  @NonNull
  public final Group gpLevelLeft;

  @NonNull
  public final Group gpLevelRight;

  @NonNull
  public final ImageView ivLevelLeftBee;

  @NonNull
  public final ImageView ivLevelLeftBg;

  @NonNull
  public final ImageView ivLevelRightBee;

  @NonNull
  public final ImageView ivLevelRightBg;

  @NonNull
  public final TextView tvLevelLeftSeq;

  @NonNull
  public final TextView tvLevelLeftTitle;

  /**
   * Because this field is declared as RoundBgTextView, the lookup in bind fails with
   * ClassCastException if the view under tv_level_left_type is of another class.
   */
  @NonNull
  public final RoundBgTextView tvLevelLeftType;

  @NonNull
  public final TextView tvLevelRightSeq;

  @NonNull
  public final TextView tvLevelRightTitle;

  @NonNull
  public final RoundBgTextView tvLevelRightType;

  @NonNull
  public final TextView tvPassLeftNum;

  @NonNull
  public final TextView tvPassRightNum;

  private WidgetGrowthLevelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gpLevelLeft, @NonNull Group gpLevelRight, @NonNull ImageView ivLevelLeftBee,
      @NonNull ImageView ivLevelLeftBg, @NonNull ImageView ivLevelRightBee,
      @NonNull ImageView ivLevelRightBg, @NonNull TextView tvLevelLeftSeq,
      @NonNull TextView tvLevelLeftTitle, @NonNull RoundBgTextView tvLevelLeftType,
      @NonNull TextView tvLevelRightSeq, @NonNull TextView tvLevelRightTitle,
      @NonNull RoundBgTextView tvLevelRightType, @NonNull TextView tvPassLeftNum,
      @NonNull TextView tvPassRightNum) {
    this.rootView = rootView;
    this.gpLevelLeft = gpLevelLeft;
    this.gpLevelRight = gpLevelRight;
    this.ivLevelLeftBee = ivLevelLeftBee;
    this.ivLevelLeftBg = ivLevelLeftBg;
    this.ivLevelRightBee = ivLevelRightBee;
    this.ivLevelRightBg = ivLevelRightBg;
    this.tvLevelLeftSeq = tvLevelLeftSeq;
    this.tvLevelLeftTitle = tvLevelLeftTitle;
    this.tvLevelLeftType = tvLevelLeftType;
    this.tvLevelRightSeq = tvLevelRightSeq;
    this.tvLevelRightTitle = tvLevelRightTitle;
    this.tvLevelRightType = tvLevelRightType;
    this.tvPassLeftNum = tvPassLeftNum;
    this.tvPassRightNum = tvPassRightNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that inflate created or that bind was handed; every public
    // field lies beneath it.
    return rootView;
  }

  @NonNull
  public static WidgetGrowthLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached item with no parent, so the root gets no LayoutParams from its XML
    // attributes until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGrowthLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root LayoutParams that match the
    // parent's type, while still returning the root itself rather than the parent.
    View root = inflater.inflate(R.layout.widget_growth_level_item, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent set to true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGrowthLevelItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup jumps to the end of this labeled block; the only way out without
    // throwing is the return at its bottom.
    missingId: {
      id = R.id.gp_level_left;
      // Each result must be non-null before the next lookup starts, so the first missing id in
      // this order is the one reported.
      Group gpLevelLeft = ViewBindings.findChildViewById(rootView, id);
      if (gpLevelLeft == null) {
        break missingId;
      }

      id = R.id.gp_level_right;
      Group gpLevelRight = ViewBindings.findChildViewById(rootView, id);
      if (gpLevelRight == null) {
        break missingId;
      }

      id = R.id.iv_level_left_bee;
      ImageView ivLevelLeftBee = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelLeftBee == null) {
        break missingId;
      }

      id = R.id.iv_level_left_bg;
      ImageView ivLevelLeftBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelLeftBg == null) {
        break missingId;
      }

      id = R.id.iv_level_right_bee;
      ImageView ivLevelRightBee = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelRightBee == null) {
        break missingId;
      }

      id = R.id.iv_level_right_bg;
      ImageView ivLevelRightBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelRightBg == null) {
        break missingId;
      }

      id = R.id.tv_level_left_seq;
      TextView tvLevelLeftSeq = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelLeftSeq == null) {
        break missingId;
      }

      id = R.id.tv_level_left_title;
      TextView tvLevelLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_level_left_type;
      RoundBgTextView tvLevelLeftType = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelLeftType == null) {
        break missingId;
      }

      id = R.id.tv_level_right_seq;
      TextView tvLevelRightSeq = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelRightSeq == null) {
        break missingId;
      }

      id = R.id.tv_level_right_title;
      TextView tvLevelRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_level_right_type;
      RoundBgTextView tvLevelRightType = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelRightType == null) {
        break missingId;
      }

      id = R.id.tv_pass_left_num;
      TextView tvPassLeftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPassLeftNum == null) {
        break missingId;
      }

      // This is the last lookup: if tv_pass_right_num alone were missing, all thirteen earlier
      // views would be found and then discarded before the throw.
      id = R.id.tv_pass_right_num;
      TextView tvPassRightNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPassRightNum == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout, matching getRoot's return type.
      return new WidgetGrowthLevelItemBinding((ConstraintLayout) rootView, gpLevelLeft, gpLevelRight,
          ivLevelLeftBee, ivLevelLeftBg, ivLevelRightBee, ivLevelRightBg, tvLevelLeftSeq,
          tvLevelLeftTitle, tvLevelLeftType, tvLevelRightSeq, tvLevelRightTitle, tvLevelRightType,
          tvPassLeftNum, tvPassRightNum);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
