/*
 * Gives typed access to the activity_achievement layout: a ConstraintLayout root holding a
 * FrameLayout, two ImageViews, a ProgressLayout, a StatusBar and a TextView. inflate creates the
 * tree, optionally adds it to a parent, and calls bind. bind resolves the six ids in order and
 * constructs the binding, or throws NullPointerException naming the first id that has no view. The
 * same root object is returned by getRoot for use as the content view.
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

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;

public final class ActivityAchievementBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; every child field below was found
   * under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAchieveContain;

  @NonNull
  public final ImageView ivAchieveBack;

  @NonNull
  public final ImageView ivAchieveSearch;

  @NonNull
  public final ProgressLayout plAchieveContain;

  @NonNull
  public final StatusBar sbAchieve;

  @NonNull
  public final TextView tvAchieveTitle;

  /**
   * Only bind calls this, so each argument has already passed its null check.
   */
  private ActivityAchievementBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAchieveContain, @NonNull ImageView ivAchieveBack,
      @NonNull ImageView ivAchieveSearch, @NonNull ProgressLayout plAchieveContain,
      @NonNull StatusBar sbAchieve, @NonNull TextView tvAchieveTitle) {
    this.rootView = rootView;
    this.flAchieveContain = flAchieveContain;
    this.ivAchieveBack = ivAchieveBack;
    this.ivAchieveSearch = ivAchieveSearch;
    this.plAchieveContain = plAchieveContain;
    this.sbAchieve = sbAchieve;
    this.tvAchieveTitle = tvAchieveTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to create layout params; attachToRoot is false, so the view is not yet
    // added.
    View root = inflater.inflate(R.layout.activity_achievement, parent, false);
    // With attachToParent true, a null parent would fail at addView, so that combination needs a
    // real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAchievementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be reported by name.
    int id;
    // Leaving this block by break skips the constructor and falls into the exception below;
    // returning from inside it is the only success path.
    missingId: {
      id = R.id.fl_achieve_contain;
      FrameLayout flAchieveContain = ViewBindings.findChildViewById(rootView, id);
      if (flAchieveContain == null) {
        break missingId;
      }

      id = R.id.iv_achieve_back;
      ImageView ivAchieveBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAchieveBack == null) {
        break missingId;
      }

      id = R.id.iv_achieve_search;
      ImageView ivAchieveSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivAchieveSearch == null) {
        break missingId;
      }

      id = R.id.pl_achieve_contain;
      ProgressLayout plAchieveContain = ViewBindings.findChildViewById(rootView, id);
      if (plAchieveContain == null) {
        break missingId;
      }

      id = R.id.sb_achieve;
      StatusBar sbAchieve = ViewBindings.findChildViewById(rootView, id);
      if (sbAchieve == null) {
        break missingId;
      }

      id = R.id.tv_achieve_title;
      TextView tvAchieveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAchieveTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root type throws
      // ClassCastException here even though all six children were found.
      return new ActivityAchievementBinding((ConstraintLayout) rootView, flAchieveContain,
          ivAchieveBack, ivAchieveSearch, plAchieveContain, sbAchieve, tvAchieveTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
