/*
 * Binds the activity_grow_splash layout to typed fields: five Guideline helpers and eight
 * ImageViews under a ConstraintLayout root. Inflation goes through either inflate overload into
 * bind, which looks up the thirteen views by id one after another and stops at the first one that
 * is missing. Only a fully resolved set reaches the private constructor, so every public field of
 * a returned binding is non-null. A missing view gives a NullPointerException whose message
 * carries the resource name of the failing id.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ActivityGrowSplashBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object as the view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are ConstraintLayout helpers that are never drawn. They still have to exist in the
   * layout, because bind treats them as required just like the image views.
   */
  @NonNull
  public final Guideline guidGrowsSplash;

  @NonNull
  public final Guideline guidGrowsSplash3;

  @NonNull
  public final Guideline guidGrowsSplash4;

  @NonNull
  public final Guideline guidGrowsSplash5;

  @NonNull
  public final Guideline guidGrowsSplash6;

  @NonNull
  public final ImageView ivGrowsBg;

  @NonNull
  public final ImageView ivGrowsBtn;

  @NonNull
  public final ImageView ivGrowsGrass;

  @NonNull
  public final ImageView ivGrowsLogo;

  @NonNull
  public final ImageView ivGrowsRabbit;

  @NonNull
  public final ImageView ivGrowsTree1;

  @NonNull
  public final ImageView ivGrowsTree2;

  @NonNull
  public final ImageView ivGrowsTree3;

  /**
   * Only bind calls this constructor, after each of the thirteen lookups has returned a view.
   */
  private ActivityGrowSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidGrowsSplash, @NonNull Guideline guidGrowsSplash3,
      @NonNull Guideline guidGrowsSplash4, @NonNull Guideline guidGrowsSplash5,
      @NonNull Guideline guidGrowsSplash6, @NonNull ImageView ivGrowsBg,
      @NonNull ImageView ivGrowsBtn, @NonNull ImageView ivGrowsGrass, @NonNull ImageView ivGrowsLogo,
      @NonNull ImageView ivGrowsRabbit, @NonNull ImageView ivGrowsTree1,
      @NonNull ImageView ivGrowsTree2, @NonNull ImageView ivGrowsTree3) {
    this.rootView = rootView;
    this.guidGrowsSplash = guidGrowsSplash;
    this.guidGrowsSplash3 = guidGrowsSplash3;
    this.guidGrowsSplash4 = guidGrowsSplash4;
    this.guidGrowsSplash5 = guidGrowsSplash5;
    this.guidGrowsSplash6 = guidGrowsSplash6;
    this.ivGrowsBg = ivGrowsBg;
    this.ivGrowsBtn = ivGrowsBtn;
    this.ivGrowsGrass = ivGrowsGrass;
    this.ivGrowsLogo = ivGrowsLogo;
    this.ivGrowsRabbit = ivGrowsRabbit;
    this.ivGrowsTree1 = ivGrowsTree1;
    this.ivGrowsTree2 = ivGrowsTree2;
    this.ivGrowsTree3 = ivGrowsTree3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrowSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment. The root's layout params are then
    // not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrowSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attachToRoot is always false, so the
    // root is not yet added to anything.
    View root = inflater.inflate(R.layout.activity_grow_splash, parent, false);
    // Adds the root to the parent by hand when requested; a null parent with attachToParent true
    // throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrowSplashBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found.
    int id;
    // Any null lookup breaks out of this block and skips the constructor call. For example, if
    // iv_grows_rabbit is missing, the five guidelines and first four image views have already been
    // found, and the exception names iv_grows_rabbit.
    missingId: {
      id = R.id.guid_grows_splash;
      Guideline guidGrowsSplash = ViewBindings.findChildViewById(rootView, id);
      if (guidGrowsSplash == null) {
        break missingId;
      }

      id = R.id.guid_grows_splash3;
      Guideline guidGrowsSplash3 = ViewBindings.findChildViewById(rootView, id);
      if (guidGrowsSplash3 == null) {
        break missingId;
      }

      id = R.id.guid_grows_splash4;
      Guideline guidGrowsSplash4 = ViewBindings.findChildViewById(rootView, id);
      if (guidGrowsSplash4 == null) {
        break missingId;
      }

      id = R.id.guid_grows_splash5;
      Guideline guidGrowsSplash5 = ViewBindings.findChildViewById(rootView, id);
      if (guidGrowsSplash5 == null) {
        break missingId;
      }

      id = R.id.guid_grows_splash6;
      Guideline guidGrowsSplash6 = ViewBindings.findChildViewById(rootView, id);
      if (guidGrowsSplash6 == null) {
        break missingId;
      }

      id = R.id.iv_grows_bg;
      ImageView ivGrowsBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowsBg == null) {
        break missingId;
      }

      id = R.id.iv_grows_btn;
      ImageView ivGrowsBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowsBtn == null) {
        break missingId;
      }

      id = R.id.iv_grows_grass;
      ImageView ivGrowsGrass = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowsGrass == null) {
        break missingId;
      }

      id = R.id.iv_grows_logo;
      ImageView ivGrowsLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowsLogo == null) {
        break missingId;
      }

      id = R.id.iv_grows_rabbit;
      ImageView ivGrowsRabbit = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowsRabbit == null) {
        break missingId;
      }

      id = R.id.iv_grows_tree1;
      ImageView ivGrowsTree1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowsTree1 == null) {
        break missingId;
      }

      id = R.id.iv_grows_tree2;
      ImageView ivGrowsTree2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowsTree2 == null) {
        break missingId;
      }

      id = R.id.iv_grows_tree3;
      ImageView ivGrowsTree3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowsTree3 == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when all children were found.
      return new ActivityGrowSplashBinding((ConstraintLayout) rootView, guidGrowsSplash,
          guidGrowsSplash3, guidGrowsSplash4, guidGrowsSplash5, guidGrowsSplash6, ivGrowsBg,
          ivGrowsBtn, ivGrowsGrass, ivGrowsLogo, ivGrowsRabbit, ivGrowsTree1, ivGrowsTree2,
          ivGrowsTree3);
    }
    // Resolves the failing id to its full resource name for the message; an id with no resource
    // entry would make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is treated as a fatal error, not as a null field, so callers can use
    // every public field without checking.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
