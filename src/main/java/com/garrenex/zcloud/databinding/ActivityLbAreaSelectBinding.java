/*
 * Binds the activity_lb_area_select layout, whose root is a ConstraintLayout, to sixteen typed
 * child fields. inflate builds the hierarchy and forwards it to bind. bind resolves each child id
 * in a fixed order, stopping at the first absent one. Only when all sixteen are found does it call
 * the private constructor, so callers either get a fully populated binding or a
 * NullPointerException naming one id. The fields are final and public, so callers read the views
 * directly and cannot swap them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;

public final class ActivityLbAreaSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root, held apart from rootView; the lookup below searches
   * beneath the root, so it cannot return the root itself.
   */
  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Group is a ConstraintLayout helper that is itself a View, so it is found and null-checked like
   * the visible widgets.
   */
  @NonNull
  public final Group groupHappy;

  @NonNull
  public final Group groupSad;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHappyBee;

  @NonNull
  public final ImageView ivOpenLocation;

  @NonNull
  public final ImageView ivSadBee;

  @NonNull
  public final ImageView ivToLearn;

  @NonNull
  public final RecyclerView rvArea;

  @NonNull
  public final StatusBar statusBar;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvLocationHint;

  @NonNull
  public final TextView tvOpenLocation;

  @NonNull
  public final TextView tvToLearn;

  @NonNull
  public final TextView tvUpdateCourseCount;

  @NonNull
  public final TextView tvWeeklyPeopleCount;

  /**
   * Reached only from bind after all sixteen children passed their null checks; argument order
   * must match the call in bind, since several parameters share a type and a swap would still
   * compile.
   */
  private ActivityLbAreaSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull Group groupHappy, @NonNull Group groupSad,
      @NonNull ImageView ivBack, @NonNull ImageView ivHappyBee, @NonNull ImageView ivOpenLocation,
      @NonNull ImageView ivSadBee, @NonNull ImageView ivToLearn, @NonNull RecyclerView rvArea,
      @NonNull StatusBar statusBar, @NonNull TextView tvAreaName, @NonNull TextView tvLocationHint,
      @NonNull TextView tvOpenLocation, @NonNull TextView tvToLearn,
      @NonNull TextView tvUpdateCourseCount, @NonNull TextView tvWeeklyPeopleCount) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.groupHappy = groupHappy;
    this.groupSad = groupSad;
    this.ivBack = ivBack;
    this.ivHappyBee = ivHappyBee;
    this.ivOpenLocation = ivOpenLocation;
    this.ivSadBee = ivSadBee;
    this.ivToLearn = ivToLearn;
    this.rvArea = rvArea;
    this.statusBar = statusBar;
    this.tvAreaName = tvAreaName;
    this.tvLocationHint = tvLocationHint;
    this.tvOpenLocation = tvOpenLocation;
    this.tvToLearn = tvToLearn;
    this.tvUpdateCourseCount = tvUpdateCourseCount;
    this.tvWeeklyPeopleCount = tvWeeklyPeopleCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLbAreaSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLbAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root, not parent; attaching is done by
    // hand below instead. Passing parent still lets the root take layout params suited to it.
    View root = inflater.inflate(R.layout.activity_lb_area_select, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLbAreaSelectBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id to report.
    int id;
    // Falling out of this block means a lookup failed; a normal pass returns from inside it and
    // never reaches the throw below.
    missingId: {
      // cl_top is checked first, so a layout lacking it reports cl_top even if later ids are
      // missing too.
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      // Each typed local forces a cast of the found view; a view of another class under this id
      // throws ClassCastException instead of breaking out.
      id = R.id.group_happy;
      Group groupHappy = ViewBindings.findChildViewById(rootView, id);
      if (groupHappy == null) {
        break missingId;
      }

      id = R.id.group_sad;
      Group groupSad = ViewBindings.findChildViewById(rootView, id);
      if (groupSad == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_happy_bee;
      ImageView ivHappyBee = ViewBindings.findChildViewById(rootView, id);
      if (ivHappyBee == null) {
        break missingId;
      }

      id = R.id.iv_open_location;
      ImageView ivOpenLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenLocation == null) {
        break missingId;
      }

      id = R.id.iv_sad_bee;
      ImageView ivSadBee = ViewBindings.findChildViewById(rootView, id);
      if (ivSadBee == null) {
        break missingId;
      }

      id = R.id.iv_to_learn;
      ImageView ivToLearn = ViewBindings.findChildViewById(rootView, id);
      if (ivToLearn == null) {
        break missingId;
      }

      id = R.id.rv_area;
      RecyclerView rvArea = ViewBindings.findChildViewById(rootView, id);
      if (rvArea == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_area_name;
      TextView tvAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaName == null) {
        break missingId;
      }

      id = R.id.tv_location_hint;
      TextView tvLocationHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationHint == null) {
        break missingId;
      }

      id = R.id.tv_open_location;
      TextView tvOpenLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenLocation == null) {
        break missingId;
      }

      id = R.id.tv_to_learn;
      TextView tvToLearn = ViewBindings.findChildViewById(rootView, id);
      if (tvToLearn == null) {
        break missingId;
      }

      id = R.id.tv_update_course_count;
      TextView tvUpdateCourseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateCourseCount == null) {
        break missingId;
      }

      id = R.id.tv_weekly_people_count;
      TextView tvWeeklyPeopleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyPeopleCount == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout; getRoot returns it
      // with that type.
      return new ActivityLbAreaSelectBinding((ConstraintLayout) rootView, clTop, groupHappy,
          groupSad, ivBack, ivHappyBee, ivOpenLocation, ivSadBee, ivToLearn, rvArea, statusBar,
          tvAreaName, tvLocationHint, tvOpenLocation, tvToLearn, tvUpdateCourseCount,
          tvWeeklyPeopleCount);
    }
    // id holds the last id tried, which is the one that failed. For example, if iv_back and
    // rv_area are both absent, the fourth lookup breaks out and the message names iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
