/*
 * Wraps activity_ngrowth_home in a binding with typed references to a ConstraintLayout root and
 * seven children: a FrameLayout, two ImageViews, three TextViews and a StatusBar. inflate produces
 * the tree from the layout resource and forwards its root to bind. bind looks up each id in the
 * order written and constructs the binding only if none is missing; the first missing id becomes a
 * NullPointerException.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;

public final class ActivityNgrowthHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flNgrowthContainer;

  @NonNull
  public final ImageView ivNgrowthHomeBack;

  @NonNull
  public final ImageView ivNgrowthHomeTask;

  /**
   * Typed as TextView despite the iv prefix. bind requires the view under iv_ngrowth_title1, and
   * under the two title ids after it, to be a TextView or subclass.
   */
  @NonNull
  public final TextView ivNgrowthTitle1;

  @NonNull
  public final TextView ivNgrowthTitle2;

  @NonNull
  public final TextView ivNgrowthTitle3;

  @NonNull
  public final StatusBar sbNgrowthHome;

  /**
   * Takes the root first, then the children in the same order bind finds them; bind is the only
   * caller.
   */
  private ActivityNgrowthHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flNgrowthContainer, @NonNull ImageView ivNgrowthHomeBack,
      @NonNull ImageView ivNgrowthHomeTask, @NonNull TextView ivNgrowthTitle1,
      @NonNull TextView ivNgrowthTitle2, @NonNull TextView ivNgrowthTitle3,
      @NonNull StatusBar sbNgrowthHome) {
    this.rootView = rootView;
    this.flNgrowthContainer = flNgrowthContainer;
    this.ivNgrowthHomeBack = ivNgrowthHomeBack;
    this.ivNgrowthHomeTask = ivNgrowthHomeTask;
    this.ivNgrowthTitle1 = ivNgrowthTitle1;
    this.ivNgrowthTitle2 = ivNgrowthTitle2;
    this.ivNgrowthTitle3 = ivNgrowthTitle3;
    this.sbNgrowthHome = sbNgrowthHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNgrowthHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result carries no LayoutParams from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNgrowthHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ngrowth_home, parent, false);
    // Attaching here rather than through the inflater keeps root pointing at the layout's own top
    // view. parent must not be null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNgrowthHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.fl_ngrowth_container;
      FrameLayout flNgrowthContainer = ViewBindings.findChildViewById(rootView, id);
      if (flNgrowthContainer == null) {
        break missingId;
      }

      id = R.id.iv_ngrowth_home_back;
      ImageView ivNgrowthHomeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNgrowthHomeBack == null) {
        break missingId;
      }

      id = R.id.iv_ngrowth_home_task;
      ImageView ivNgrowthHomeTask = ViewBindings.findChildViewById(rootView, id);
      if (ivNgrowthHomeTask == null) {
        break missingId;
      }

      id = R.id.iv_ngrowth_title1;
      // findChildViewById returns null when nothing under rootView has this id, which sends
      // control straight to the failure path below.
      TextView ivNgrowthTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNgrowthTitle1 == null) {
        break missingId;
      }

      id = R.id.iv_ngrowth_title2;
      TextView ivNgrowthTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNgrowthTitle2 == null) {
        break missingId;
      }

      id = R.id.iv_ngrowth_title3;
      TextView ivNgrowthTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNgrowthTitle3 == null) {
        break missingId;
      }

      id = R.id.sb_ngrowth_home;
      StatusBar sbNgrowthHome = ViewBindings.findChildViewById(rootView, id);
      if (sbNgrowthHome == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException on this cast.
      return new ActivityNgrowthHomeBinding((ConstraintLayout) rootView, flNgrowthContainer,
          ivNgrowthHomeBack, ivNgrowthHomeTask, ivNgrowthTitle1, ivNgrowthTitle2, ivNgrowthTitle3,
          sbNgrowthHome);
    }
    // Example: if iv_ngrowth_home_task is missing, the three title lookups and sb_ngrowth_home are
    // skipped, and the message names iv_ngrowth_home_task.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
