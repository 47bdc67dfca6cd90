/*
 * Binds the ability list layout, whose root is a LinearLayout, to typed fields for its pager,
 * progress container, title views and status bar. inflate builds the tree and hands it to bind,
 * which checks each required id in turn and only then calls the private constructor. The first id
 * not found stops the process with an exception that names it.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;

public final class ActivityAbilityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager abilityVp;

  /**
   * ProgressLayout from a library; this binding only holds it, and callers manage whatever state
   * it shows.
   */
  @NonNull
  public final ProgressLayout flAbility;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final StatusBar statusBar;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvSupportCenter;

  private ActivityAbilityListBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager abilityVp, @NonNull ProgressLayout flAbility, @NonNull ImageView ivBack,
      @NonNull ImageView ivTitleRight, @NonNull LinearLayout llTitle, @NonNull StatusBar statusBar,
      @NonNull TextView tvPlatform, @NonNull TextView tvSupportCenter) {
    this.rootView = rootView;
    this.abilityVp = abilityVp;
    this.flAbility = flAbility;
    this.ivBack = ivBack;
    this.ivTitleRight = ivTitleRight;
    this.llTitle = llTitle;
    this.statusBar = statusBar;
    this.tvPlatform = tvPlatform;
    this.tvSupportCenter = tvSupportCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAbilityListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbilityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching, so the call returns the layout's own
    // root, which bind needs; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ability_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAbilityListBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out with id still set to that lookup, skipping the
    // constructor.
    missingId: {
      id = R.id.abilityVp;
      ViewPager abilityVp = ViewBindings.findChildViewById(rootView, id);
      if (abilityVp == null) {
        break missingId;
      }

      id = R.id.fl_ability;
      ProgressLayout flAbility = ViewBindings.findChildViewById(rootView, id);
      if (flAbility == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // This id and the statusBar id are read from com.zy.ontt.R rather than this module's R;
      // findChildViewById matches on the int value either way.
      id = com.zy.ontt.R.id.iv_title_right;
      ImageView ivTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRight == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = com.zy.ontt.R.id.statusBar;
      StatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_platform;
      TextView tvPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.tv_support_center;
      TextView tvSupportCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportCenter == null) {
        break missingId;
      }

      // The root is cast without an id check, so a root that is not a LinearLayout throws
      // ClassCastException here after all lookups succeed.
      return new ActivityAbilityListBinding((LinearLayout) rootView, abilityVp, flAbility, ivBack,
          ivTitleRight, llTitle, statusBar, tvPlatform, tvSupportCenter);
    }
    // id still holds the failed lookup's value, so the message names the first missing view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
