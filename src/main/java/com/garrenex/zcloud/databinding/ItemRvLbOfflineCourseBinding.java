/*
 * Binds the item_rv_lb_offline_course layout, a ConstraintLayout root with thirteen required
 * children: one BlurView, one RoundBgTextView and eleven TextViews. inflate hands the root to
 * bind, which looks up every child in a fixed sequence and builds the instance only when none is
 * missing. For the address, target, time and unit fields the layout has two separate TextViews
 * each, one with a Title suffix and one without, so a caller sets each of the pair on its own.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.BlurView;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;

/**
 * The largest binding here. Adding a view to the layout means adding a field, a constructor
 * parameter, an assignment and a lookup step in bind, all in matching order.
 */
public final class ItemRvLbOfflineCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the custom BlurView type. The view with id bv_lb_off must be that class, or some
   * subclass of it, for the assignment in bind to succeed.
   */
  @NonNull
  public final BlurView bvLbOff;

  @NonNull
  public final RoundBgTextView rgvOffStart;

  @NonNull
  public final TextView tvOffAddr;

  @NonNull
  public final TextView tvOffAddrTitle;

  @NonNull
  public final TextView tvOffSignCount;

  @NonNull
  public final TextView tvOffTarget;

  @NonNull
  public final TextView tvOffTargetTitle;

  @NonNull
  public final TextView tvOffTime;

  @NonNull
  public final TextView tvOffTimeTitle;

  @NonNull
  public final TextView tvOffTitle;

  @NonNull
  public final TextView tvOffUnit;

  @NonNull
  public final TextView tvOffUnitTitle;

  @NonNull
  public final TextView tvSignOutScore;

  /**
   * The parameter order must match the argument order in bind. Several neighbouring parameters are
   * all TextView, so a swap would compile and silently bind the wrong views.
   */
  private ItemRvLbOfflineCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurView bvLbOff, @NonNull RoundBgTextView rgvOffStart, @NonNull TextView tvOffAddr,
      @NonNull TextView tvOffAddrTitle, @NonNull TextView tvOffSignCount,
      @NonNull TextView tvOffTarget, @NonNull TextView tvOffTargetTitle,
      @NonNull TextView tvOffTime, @NonNull TextView tvOffTimeTitle, @NonNull TextView tvOffTitle,
      @NonNull TextView tvOffUnit, @NonNull TextView tvOffUnitTitle,
      @NonNull TextView tvSignOutScore) {
    this.rootView = rootView;
    this.bvLbOff = bvLbOff;
    this.rgvOffStart = rgvOffStart;
    this.tvOffAddr = tvOffAddr;
    this.tvOffAddrTitle = tvOffAddrTitle;
    this.tvOffSignCount = tvOffSignCount;
    this.tvOffTarget = tvOffTarget;
    this.tvOffTargetTitle = tvOffTargetTitle;
    this.tvOffTime = tvOffTime;
    this.tvOffTimeTitle = tvOffTimeTitle;
    this.tvOffTitle = tvOffTitle;
    this.tvOffUnit = tvOffUnit;
    this.tvOffUnitTitle = tvOffUnitTitle;
    this.tvSignOutScore = tvSignOutScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvLbOfflineCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvLbOfflineCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so this item's root comes back to bind. With attachToParent true, the
    // root is then added to the end of the parent's children.
    View root = inflater.inflate(R.layout.item_rv_lb_offline_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvLbOfflineCourseBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen checks run in the order of the field declarations. The first one to return null
    // ends the search, and its id is the one the exception names.
    missingId: {
      // bv_lb_off is checked first. If it is missing, the exception names bv_lb_off whatever the
      // state of the other twelve views.
      id = R.id.bv_lb_off;
      BlurView bvLbOff = ViewBindings.findChildViewById(rootView, id);
      if (bvLbOff == null) {
        break missingId;
      }

      id = R.id.rgv_off_start;
      RoundBgTextView rgvOffStart = ViewBindings.findChildViewById(rootView, id);
      if (rgvOffStart == null) {
        break missingId;
      }

      id = R.id.tv_off_addr;
      TextView tvOffAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvOffAddr == null) {
        break missingId;
      }

      id = R.id.tv_off_addr_title;
      TextView tvOffAddrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOffAddrTitle == null) {
        break missingId;
      }

      id = R.id.tv_off_sign_count;
      TextView tvOffSignCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOffSignCount == null) {
        break missingId;
      }

      id = R.id.tv_off_target;
      TextView tvOffTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvOffTarget == null) {
        break missingId;
      }

      id = R.id.tv_off_target_title;
      TextView tvOffTargetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOffTargetTitle == null) {
        break missingId;
      }

      id = R.id.tv_off_time;
      TextView tvOffTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOffTime == null) {
        break missingId;
      }

      id = R.id.tv_off_time_title;
      TextView tvOffTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOffTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_off_title;
      TextView tvOffTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOffTitle == null) {
        break missingId;
      }

      id = R.id.tv_off_unit;
      TextView tvOffUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvOffUnit == null) {
        break missingId;
      }

      id = R.id.tv_off_unit_title;
      TextView tvOffUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOffUnitTitle == null) {
        break missingId;
      }

      // tv_sign_out_score is the last check. Getting past it means all thirteen children were
      // found.
      id = R.id.tv_sign_out_score;
      TextView tvSignOutScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSignOutScore == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes last, so a wrong root type surfaces as
      // ClassCastException only after every child lookup has passed.
      return new ItemRvLbOfflineCourseBinding((ConstraintLayout) rootView, bvLbOff, rgvOffStart,
          tvOffAddr, tvOffAddrTitle, tvOffSignCount, tvOffTarget, tvOffTargetTitle, tvOffTime,
          tvOffTimeTitle, tvOffTitle, tvOffUnit, tvOffUnitTitle, tvSignOutScore);
    }
    // Converts the failing id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
