/*
 * Binds the views of the item_rv_gr_ability_check_inner layout to typed final fields: a
 * ConstraintLayout root with one FrameLayout and four TextViews. Callers can inflate the layout
 * through either inflate overload, which ends in bind, or they can pass an already inflated root
 * straight to bind. bind resolves every child by id and either returns a fully filled binding or
 * throws, so no field of a returned binding is null.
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

import com.garrenex.zcloud.R;

public final class ItemRvGrAbilityCheckInnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flRightAction;

  @NonNull
  public final TextView tvCheckPosition;

  @NonNull
  public final TextView tvCheckScore;

  @NonNull
  public final TextView tvCheckStart;

  @NonNull
  public final TextView tvCheckTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that each view is
   * present before calling it.
   */
  private ItemRvGrAbilityCheckInnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flRightAction, @NonNull TextView tvCheckPosition,
      @NonNull TextView tvCheckScore, @NonNull TextView tvCheckStart,
      @NonNull TextView tvCheckTitle) {
    this.rootView = rootView;
    this.flRightAction = flRightAction;
    this.tvCheckPosition = tvCheckPosition;
    this.tvCheckScore = tvCheckScore;
    this.tvCheckStart = tvCheckStart;
    this.tvCheckTitle = tvCheckTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvGrAbilityCheckInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached, and its layout_ attributes get no
    // container to turn them into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvGrAbilityCheckInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the view returned is the item root itself rather than the
    // parent. A non-null parent only supplies the layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_rv_gr_ability_check_inner, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvGrAbilityCheckInnerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.fl_right_action;
      FrameLayout flRightAction = ViewBindings.findChildViewById(rootView, id);
      if (flRightAction == null) {
        break missingId;
      }

      id = R.id.tv_check_position;
      TextView tvCheckPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPosition == null) {
        break missingId;
      }

      id = R.id.tv_check_score;
      TextView tvCheckScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckScore == null) {
        break missingId;
      }

      id = R.id.tv_check_start;
      TextView tvCheckStart = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckStart == null) {
        break missingId;
      }

      id = R.id.tv_check_title;
      TextView tvCheckTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new ItemRvGrAbilityCheckInnerBinding((ConstraintLayout) rootView, flRightAction,
          tvCheckPosition, tvCheckScore, tvCheckStart, tvCheckTitle);
    }
    // This is reached only through a break, so id holds the lookup that failed. For example, if
    // tv_check_score is absent, id is R.id.tv_check_score, and its full resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
