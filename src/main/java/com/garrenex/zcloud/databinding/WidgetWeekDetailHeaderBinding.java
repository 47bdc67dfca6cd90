/*
 * Binds the inflated widget_week_detail_header layout to typed references: a FrameLayout, a
 * CircleImageView, ten text views (four of them MediumBoldTextView) and five plain Views. Either
 * inflate method creates the view tree from that layout resource, optionally adds it to a parent,
 * then passes it to bind. bind looks up each of the seventeen required children by id and
 * constructs the binding only when all are found; otherwise it throws. All references are final
 * fields set once, so callers read them directly and nothing in the binding changes afterwards.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.core.widget.MediumBoldTextView;
import com.garrenex.zcloud.R;

public final class WidgetWeekDetailHeaderBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind fills it by casting the view it receives to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flImg;

  @NonNull
  public final CircleImageView ivUserCover;

  @NonNull
  public final TextView tvReportBzsh;

  @NonNull
  public final MediumBoldTextView tvReportImg;

  @NonNull
  public final TextView tvReportPerson;

  @NonNull
  public final MediumBoldTextView tvReportTip;

  @NonNull
  public final MediumBoldTextView tvReportTip1;

  @NonNull
  public final MediumBoldTextView tvReportTip2;

  @NonNull
  public final TextView tvReportTodo;

  @NonNull
  public final TextView tvReportXdth;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWeekTime;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  private WidgetWeekDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flImg, @NonNull CircleImageView ivUserCover,
      @NonNull TextView tvReportBzsh, @NonNull MediumBoldTextView tvReportImg,
      @NonNull TextView tvReportPerson, @NonNull MediumBoldTextView tvReportTip,
      @NonNull MediumBoldTextView tvReportTip1, @NonNull MediumBoldTextView tvReportTip2,
      @NonNull TextView tvReportTodo, @NonNull TextView tvReportXdth, @NonNull TextView tvUserName,
      @NonNull TextView tvWeekTime, @NonNull View vLine, @NonNull View vLine1,
      @NonNull View vLine2, @NonNull View vLine3, @NonNull View vLine4) {
    this.rootView = rootView;
    this.flImg = flImg;
    this.ivUserCover = ivUserCover;
    this.tvReportBzsh = tvReportBzsh;
    this.tvReportImg = tvReportImg;
    this.tvReportPerson = tvReportPerson;
    this.tvReportTip = tvReportTip;
    this.tvReportTip1 = tvReportTip1;
    this.tvReportTip2 = tvReportTip2;
    this.tvReportTodo = tvReportTodo;
    this.tvReportXdth = tvReportXdth;
    this.tvUserName = tvUserName;
    this.tvWeekTime = tvWeekTime;
    this.vLine = vLine;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetWeekDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root gets no layout params from a
    // parent and is not added to any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetWeekDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false: a given parent only supplies layout params here, and
    // attaching is done separately below so that inflate returns the inflated root itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.widget_week_detail_header, parent, false);
    if (attachToParent) {
      // parent is @Nullable, but passing null together with attachToParent true throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetWeekDetailHeaderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that just
    // failed; reaching the return inside means all seventeen views exist. Example: if fl_img is
    // found but iv_user_cover is not, the second check breaks with id = R.id.iv_user_cover, and
    // that name goes into the exception.
    missingId: {
      id = R.id.fl_img;
      // findChildViewById searches the children of rootView, not rootView itself, and yields null
      // when no child matches.
      FrameLayout flImg = ViewBindings.findChildViewById(rootView, id);
      if (flImg == null) {
        break missingId;
      }

      id = R.id.iv_user_cover;
      CircleImageView ivUserCover = ViewBindings.findChildViewById(rootView, id);
      if (ivUserCover == null) {
        break missingId;
      }

      id = R.id.tv_report_bzsh;
      TextView tvReportBzsh = ViewBindings.findChildViewById(rootView, id);
      if (tvReportBzsh == null) {
        break missingId;
      }

      id = R.id.tv_report_img;
      MediumBoldTextView tvReportImg = ViewBindings.findChildViewById(rootView, id);
      if (tvReportImg == null) {
        break missingId;
      }

      id = R.id.tv_report_person;
      TextView tvReportPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvReportPerson == null) {
        break missingId;
      }

      id = R.id.tv_report_tip;
      MediumBoldTextView tvReportTip = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTip == null) {
        break missingId;
      }

      id = R.id.tv_report_tip1;
      MediumBoldTextView tvReportTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTip1 == null) {
        break missingId;
      }

      id = R.id.tv_report_tip2;
      MediumBoldTextView tvReportTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTip2 == null) {
        break missingId;
      }

      id = R.id.tv_report_todo;
      TextView tvReportTodo = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTodo == null) {
        break missingId;
      }

      id = R.id.tv_report_xdth;
      TextView tvReportXdth = ViewBindings.findChildViewById(rootView, id);
      if (tvReportXdth == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_week_time;
      TextView tvWeekTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTime == null) {
        break missingId;
      }

      id = com.zy.ontt.R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.v_line4;
      View vLine4 = ViewBindings.findChildViewById(rootView, id);
      if (vLine4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; it runs only
      // after every lookup has succeeded.
      return new WidgetWeekDetailHeaderBinding((ConstraintLayout) rootView, flImg, ivUserCover,
          tvReportBzsh, tvReportImg, tvReportPerson, tvReportTip, tvReportTip1, tvReportTip2,
          tvReportTodo, tvReportXdth, tvUserName, tvWeekTime, vLine, vLine1, vLine2, vLine3, vLine4);
    }
    // getResourceName turns the numeric id into package:type/entry form for the message; it throws
    // Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException here, at bind time, rather than later at the
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
