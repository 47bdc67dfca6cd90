/*
 * Holds typed references into item_rv_week_report_list, a ConstraintLayout root with two
 * ConstraintLayout Groups, a CircleImageView, six TextViews and a plain View. inflate creates the
 * tree, and bind finds the ten children in order and returns the holder only when all are present.
 * If one is absent, bind throws a NullPointerException naming the first missing id. Callers then
 * change text, images and visibility through the public fields.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.zcloud.R;

public final class ItemRvWeekReportListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Group is a ConstraintLayout helper, not a container: the views it references stay direct
   * children of the root, and setting the Group's visibility changes theirs, so gpCount and gpList
   * switch whole sets of row views at once.
   */
  @NonNull
  public final Group gpCount;

  @NonNull
  public final Group gpList;

  @NonNull
  public final CircleImageView ivUserCover;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvReportCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWeekBzsh;

  @NonNull
  public final TextView tvWeekXzjh;

  /**
   * Declared as plain View, so whatever widget the layout puts at v_line passes the lookup.
   */
  @NonNull
  public final View vLine;

  private ItemRvWeekReportListBinding(@NonNull ConstraintLayout rootView, @NonNull Group gpCount,
      @NonNull Group gpList, @NonNull CircleImageView ivUserCover, @NonNull TextView tvIndex,
      @NonNull TextView tvReportCount, @NonNull TextView tvTime, @NonNull TextView tvUserName,
      @NonNull TextView tvWeekBzsh, @NonNull TextView tvWeekXzjh, @NonNull View vLine) {
    this.rootView = rootView;
    this.gpCount = gpCount;
    this.gpList = gpList;
    this.ivUserCover = ivUserCover;
    this.tvIndex = tvIndex;
    this.tvReportCount = tvReportCount;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.tvWeekBzsh = tvWeekBzsh;
    this.tvWeekXzjh = tvWeekXzjh;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvWeekReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvWeekReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the check below, so a null parent with attachToParent true
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_rv_week_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvWeekReportListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.gp_count;
      Group gpCount = ViewBindings.findChildViewById(rootView, id);
      if (gpCount == null) {
        break missingId;
      }

      id = R.id.gp_list;
      Group gpList = ViewBindings.findChildViewById(rootView, id);
      if (gpList == null) {
        break missingId;
      }

      id = R.id.iv_user_cover;
      CircleImageView ivUserCover = ViewBindings.findChildViewById(rootView, id);
      if (ivUserCover == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_report_count;
      TextView tvReportCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReportCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_week_bzsh;
      TextView tvWeekBzsh = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekBzsh == null) {
        break missingId;
      }

      id = R.id.tv_week_xzjh;
      TextView tvWeekXzjh = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekXzjh == null) {
        break missingId;
      }

      // This id comes from com.zy.ontt.R rather than this package's R, so the lookup matches only
      // if that class's v_line value equals the id in the inflated layout; on failure the error
      // message is built from this same id.
      id = com.zy.ontt.R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast only after all ten children are found, so a root of another type throws a
      // ClassCastException here.
      return new ItemRvWeekReportListBinding((ConstraintLayout) rootView, gpCount, gpList,
          ivUserCover, tvIndex, tvReportCount, tvTime, tvUserName, tvWeekBzsh, tvWeekXzjh, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
