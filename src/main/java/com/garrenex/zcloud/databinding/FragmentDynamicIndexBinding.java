/*
 * Binds the fragment_dynamic_index layout: a ConstraintLayout root with eight required children,
 * among them a CircleImageView, a DynamicPublishPenView, a StatusBar, three TextViews, a plain
 * View and a ViewPager. inflate creates the tree and hands it to bind. bind checks each child in
 * turn and either builds the holder through the private constructor or throws naming the first id
 * that is missing. Fields are final and set once, so the holder keeps pointing at the views found
 * when bind ran.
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
import androidx.viewpager.widget.ViewPager;

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.DynamicPublishPenView;

public final class FragmentDynamicIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civDynamicIndexAvatar;

  @NonNull
  public final DynamicPublishPenView ivDyPublish;

  @NonNull
  public final StatusBar sbDynamic;

  @NonNull
  public final TextView tvCircleType;

  @NonNull
  public final TextView tvDynamicAskbar;

  @NonNull
  public final TextView tvDynamicSquare;

  /**
   * Typed as plain View, so callers get only View methods here unless they cast.
   */
  @NonNull
  public final View vDynamicIndexLine;

  @NonNull
  public final ViewPager viewPager;

  private FragmentDynamicIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civDynamicIndexAvatar, @NonNull DynamicPublishPenView ivDyPublish,
      @NonNull StatusBar sbDynamic, @NonNull TextView tvCircleType,
      @NonNull TextView tvDynamicAskbar, @NonNull TextView tvDynamicSquare,
      @NonNull View vDynamicIndexLine, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.civDynamicIndexAvatar = civDynamicIndexAvatar;
    this.ivDyPublish = ivDyPublish;
    this.sbDynamic = sbDynamic;
    this.tvCircleType = tvCircleType;
    this.tvDynamicAskbar = tvDynamicAskbar;
    this.tvDynamicSquare = tvDynamicSquare;
    this.vDynamicIndexLine = vDynamicIndexLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout's own root; attaching happens
    // only through the addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_dynamic_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicIndexBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in id.
    int id;
    // The order of lookups decides which id the message names: if both tv_circle_type and the
    // ViewPager are missing, id is left at R.id.tv_circle_type, because the block exits there
    // before the ViewPager lookup.
    missingId: {
      id = R.id.civ_dynamic_index_avatar;
      CircleImageView civDynamicIndexAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civDynamicIndexAvatar == null) {
        break missingId;
      }

      id = R.id.iv_dy_publish;
      DynamicPublishPenView ivDyPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivDyPublish == null) {
        break missingId;
      }

      id = R.id.sb_dynamic;
      StatusBar sbDynamic = ViewBindings.findChildViewById(rootView, id);
      if (sbDynamic == null) {
        break missingId;
      }

      id = R.id.tv_circle_type;
      TextView tvCircleType = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleType == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_askbar;
      TextView tvDynamicAskbar = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicAskbar == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_square;
      TextView tvDynamicSquare = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicSquare == null) {
        break missingId;
      }

      id = R.id.v_dynamic_index_line;
      View vDynamicIndexLine = ViewBindings.findChildViewById(rootView, id);
      if (vDynamicIndexLine == null) {
        break missingId;
      }

      // This id comes from the com.yh.base resource class rather than the app's own R, so the
      // ViewPager in the layout has to carry that id for the lookup to succeed.
      id = com.yh.base.R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all eight lookups pass; a root of another type
      // throws ClassCastException here.
      return new FragmentDynamicIndexBinding((ConstraintLayout) rootView, civDynamicIndexAvatar,
          ivDyPublish, sbDynamic, tvCircleType, tvDynamicAskbar, tvDynamicSquare, vDynamicIndexLine,
          viewPager);
    }
    // Reached only through a break; getResourceName turns the stored int into a readable
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
