/*
 * Binds the dialog_learn_share_calendar layout to twenty-two typed view fields plus its
 * ConstraintLayout root. inflate builds the tree from that layout and passes its root to bind.
 * bind finds each child by id in a fixed order and calls the private constructor only when every
 * one is present, so no public field of a built binding is null. The first absent id stops bind
 * with a NullPointerException carrying that id's resource name. Callers set text, listeners and
 * adapters directly on the returned views, including the RecyclerView.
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

/**
 * Holds only final view references. Instances share nothing but the views they point at, so
 * binding one root twice yields two objects over the same widgets.
 */
public final class DialogLearnShareCalendarBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it typed as ConstraintLayout rather than
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCalendarYlast;

  @NonNull
  public final ImageView ivCalendarYnext;

  @NonNull
  public final ImageView ivLsCanClose;

  @NonNull
  public final RecyclerView rvLsCalender;

  @NonNull
  public final TextView tvCalendarYear;

  /**
   * tvCanDay1 through tvCanDay7 are seven separate fields, not an array. Code that updates all of
   * them must name each one, and adding an eighth means a new id, field, constructor parameter and
   * lookup.
   */
  @NonNull
  public final TextView tvCanDay1;

  @NonNull
  public final TextView tvCanDay2;

  @NonNull
  public final TextView tvCanDay3;

  @NonNull
  public final TextView tvCanDay4;

  @NonNull
  public final TextView tvCanDay5;

  @NonNull
  public final TextView tvCanDay6;

  @NonNull
  public final TextView tvCanDay7;

  @NonNull
  public final TextView tvLsCalendarConfirm;

  @NonNull
  public final TextView tvLsEnd;

  @NonNull
  public final TextView tvLsStart;

  @NonNull
  public final TextView tvLsTimeEnd;

  @NonNull
  public final TextView tvLsTimeStart;

  @NonNull
  public final View vDateEnd;

  @NonNull
  public final View vDateStart;

  @NonNull
  public final View vLsCanLine1;

  @NonNull
  public final View vLsLineLeft;

  @NonNull
  public final View vLsLineRight;

  /**
   * Private: the only caller is bind, which passes every view after checking it is non-null, in
   * this same parameter order.
   */
  private DialogLearnShareCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCalendarYlast, @NonNull ImageView ivCalendarYnext,
      @NonNull ImageView ivLsCanClose, @NonNull RecyclerView rvLsCalender,
      @NonNull TextView tvCalendarYear, @NonNull TextView tvCanDay1, @NonNull TextView tvCanDay2,
      @NonNull TextView tvCanDay3, @NonNull TextView tvCanDay4, @NonNull TextView tvCanDay5,
      @NonNull TextView tvCanDay6, @NonNull TextView tvCanDay7,
      @NonNull TextView tvLsCalendarConfirm, @NonNull TextView tvLsEnd,
      @NonNull TextView tvLsStart, @NonNull TextView tvLsTimeEnd,
      @NonNull TextView tvLsTimeStart, @NonNull View vDateEnd, @NonNull View vDateStart,
      @NonNull View vLsCanLine1, @NonNull View vLsLineLeft, @NonNull View vLsLineRight) {
    this.rootView = rootView;
    this.ivCalendarYlast = ivCalendarYlast;
    this.ivCalendarYnext = ivCalendarYnext;
    this.ivLsCanClose = ivLsCanClose;
    this.rvLsCalender = rvLsCalender;
    this.tvCalendarYear = tvCalendarYear;
    this.tvCanDay1 = tvCanDay1;
    this.tvCanDay2 = tvCanDay2;
    this.tvCanDay3 = tvCanDay3;
    this.tvCanDay4 = tvCanDay4;
    this.tvCanDay5 = tvCanDay5;
    this.tvCanDay6 = tvCanDay6;
    this.tvCanDay7 = tvCanDay7;
    this.tvLsCalendarConfirm = tvLsCalendarConfirm;
    this.tvLsEnd = tvLsEnd;
    this.tvLsStart = tvLsStart;
    this.tvLsTimeEnd = tvLsTimeEnd;
    this.tvLsTimeStart = tvLsTimeStart;
    this.vDateEnd = vDateEnd;
    this.vDateStart = vDateStart;
    this.vLsCanLine1 = vLsCanLine1;
    this.vLsLineLeft = vLsLineLeft;
    this.vLsLineRight = vLsLineRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLearnShareCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root then carries no LayoutParams from the layout's layout_
    // attributes until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLearnShareCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent is used only to build the
    // root's LayoutParams, and any attaching happens just below.
    View root = inflater.inflate(R.layout.dialog_learn_share_calendar, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    // Because the view is added before bind, a bind failure leaves it attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLearnShareCalendarBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Worked case: with every view present except tv_can_day4, the lookups from iv_calendar_ylast
    // through tv_can_day3 succeed. id then holds R.id.tv_can_day4, the null result breaks out, and
    // the message names tv_can_day4, even if later views such as v_date_end are also absent.
    missingId: {
      id = R.id.iv_calendar_ylast;
      ImageView ivCalendarYlast = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarYlast == null) {
        break missingId;
      }

      id = R.id.iv_calendar_ynext;
      ImageView ivCalendarYnext = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarYnext == null) {
        break missingId;
      }

      id = R.id.iv_ls_can_close;
      ImageView ivLsCanClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLsCanClose == null) {
        break missingId;
      }

      id = R.id.rv_ls_calender;
      // The lookup's return type is inferred from the variable. If rv_ls_calender exists but is
      // not a RecyclerView, the assignment throws ClassCastException instead of the missing-view
      // exception.
      RecyclerView rvLsCalender = ViewBindings.findChildViewById(rootView, id);
      if (rvLsCalender == null) {
        break missingId;
      }

      id = R.id.tv_calendar_year;
      TextView tvCalendarYear = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarYear == null) {
        break missingId;
      }

      id = R.id.tv_can_day1;
      TextView tvCanDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCanDay1 == null) {
        break missingId;
      }

      id = R.id.tv_can_day2;
      TextView tvCanDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCanDay2 == null) {
        break missingId;
      }

      id = R.id.tv_can_day3;
      TextView tvCanDay3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCanDay3 == null) {
        break missingId;
      }

      id = R.id.tv_can_day4;
      TextView tvCanDay4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCanDay4 == null) {
        break missingId;
      }

      id = R.id.tv_can_day5;
      TextView tvCanDay5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCanDay5 == null) {
        break missingId;
      }

      id = R.id.tv_can_day6;
      TextView tvCanDay6 = ViewBindings.findChildViewById(rootView, id);
      if (tvCanDay6 == null) {
        break missingId;
      }

      id = R.id.tv_can_day7;
      TextView tvCanDay7 = ViewBindings.findChildViewById(rootView, id);
      if (tvCanDay7 == null) {
        break missingId;
      }

      id = R.id.tv_ls_calendar_confirm;
      TextView tvLsCalendarConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvLsCalendarConfirm == null) {
        break missingId;
      }

      id = R.id.tv_ls_end;
      TextView tvLsEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvLsEnd == null) {
        break missingId;
      }

      id = R.id.tv_ls_start;
      TextView tvLsStart = ViewBindings.findChildViewById(rootView, id);
      if (tvLsStart == null) {
        break missingId;
      }

      id = R.id.tv_ls_time_end;
      TextView tvLsTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvLsTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_ls_time_start;
      TextView tvLsTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvLsTimeStart == null) {
        break missingId;
      }

      id = R.id.v_date_end;
      View vDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (vDateEnd == null) {
        break missingId;
      }

      id = R.id.v_date_start;
      View vDateStart = ViewBindings.findChildViewById(rootView, id);
      if (vDateStart == null) {
        break missingId;
      }

      id = R.id.v_ls_can_line1;
      View vLsCanLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLsCanLine1 == null) {
        break missingId;
      }

      id = R.id.v_ls_line_left;
      View vLsLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLsLineLeft == null) {
        break missingId;
      }

      id = R.id.v_ls_line_right;
      View vLsLineRight = ViewBindings.findChildViewById(rootView, id);
      if (vLsLineRight == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The cast throws ClassCastException if
      // the root view is not a ConstraintLayout.
      return new DialogLearnShareCalendarBinding((ConstraintLayout) rootView, ivCalendarYlast,
          ivCalendarYnext, ivLsCanClose, rvLsCalender, tvCalendarYear, tvCanDay1, tvCanDay2,
          tvCanDay3, tvCanDay4, tvCanDay5, tvCanDay6, tvCanDay7, tvLsCalendarConfirm, tvLsEnd,
          tvLsStart, tvLsTimeEnd, tvLsTimeStart, vDateEnd, vDateStart, vLsCanLine1, vLsLineLeft,
          vLsLineRight);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
