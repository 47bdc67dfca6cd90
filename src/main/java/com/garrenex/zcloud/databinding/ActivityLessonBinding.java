/*
 * Binds the views of the activity_lesson layout to typed final fields so callers reach them
 * without repeated lookups. Both inflate methods end in bind, and a caller that already has an
 * inflated root can pass it to bind directly. bind looks up each required child by id in a fixed
 * order. It either builds the instance from all of them or throws, so an instance never holds a
 * null view. The root must be a LinearLayout, and it serves both as the root and as the lessonRoot
 * field.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.garrenex.zcloud.R;

public final class ActivityLessonBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind stores this same object in lessonRoot as
   * well.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final ImageView iconPlay;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final LinearLayout lessonRoot;

  @NonNull
  public final FrameLayout lessonTypeFrameLayout;

  @NonNull
  public final LinearLayout llLessonComment;

  @NonNull
  public final LinearLayout llToPay;

  @NonNull
  public final View statusBar;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final LinearLayout toolsGroup;

  @NonNull
  public final TextView tvLessonComment;

  @NonNull
  public final TextView tvToPay;

  @NonNull
  public final ViewPager vp;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityLessonBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView back, @NonNull LinearLayout commentLayout, @NonNull ImageView iconPlay,
      @NonNull TextView leftTitle, @NonNull LinearLayout lessonRoot,
      @NonNull FrameLayout lessonTypeFrameLayout, @NonNull LinearLayout llLessonComment,
      @NonNull LinearLayout llToPay, @NonNull View statusBar, @NonNull FrameLayout titleLayout,
      @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull LinearLayout toolsGroup, @NonNull TextView tvLessonComment, @NonNull TextView tvToPay,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.commentLayout = commentLayout;
    this.iconPlay = iconPlay;
    this.leftTitle = leftTitle;
    this.lessonRoot = lessonRoot;
    this.lessonTypeFrameLayout = lessonTypeFrameLayout;
    this.llLessonComment = llLessonComment;
    this.llToPay = llToPay;
    this.statusBar = statusBar;
    this.titleLayout = titleLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.toolsGroup = toolsGroup;
    this.tvLessonComment = tvLessonComment;
    this.tvToPay = tvToPay;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's own
    // layout attributes take effect only once the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // params while the root itself is returned; it is then added by hand. attachToParent true
    // requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLessonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first failure, so only one id is ever reported.
      // For example, with both commentLayout and vp absent, the message names commentLayout.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // This id, like the statusBar and toolbar ids below, is read from a different R class than
      // the layout. It must equal the id the layout XML gives the view, or the lookup returns
      // null.
      id = com.zy.ontt.R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.commentLayout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.iconPlay;
      ImageView iconPlay = ViewBindings.findChildViewById(rootView, id);
      if (iconPlay == null) {
        break missingId;
      }

      id = R.id.leftTitle;
      TextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants and never matches the root itself,
      // so lessonRoot is the root cast to LinearLayout. Any other root type throws
      // ClassCastException.
      LinearLayout lessonRoot = (LinearLayout) rootView;

      id = R.id.lessonTypeFrameLayout;
      FrameLayout lessonTypeFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lessonTypeFrameLayout == null) {
        break missingId;
      }

      id = R.id.llLessonComment;
      LinearLayout llLessonComment = ViewBindings.findChildViewById(rootView, id);
      if (llLessonComment == null) {
        break missingId;
      }

      id = R.id.ll_to_pay;
      LinearLayout llToPay = ViewBindings.findChildViewById(rootView, id);
      if (llToPay == null) {
        break missingId;
      }

      id = com.zy.ontt.R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = com.yh.base.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolsGroup;
      LinearLayout toolsGroup = ViewBindings.findChildViewById(rootView, id);
      if (toolsGroup == null) {
        break missingId;
      }

      id = R.id.tvLessonComment;
      TextView tvLessonComment = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonComment == null) {
        break missingId;
      }

      id = R.id.tv_to_pay;
      TextView tvToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvToPay == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the same root object is passed twice, as
      // rootView and as lessonRoot.
      return new ActivityLessonBinding((LinearLayout) rootView, appBarLayout, back, commentLayout,
          iconPlay, leftTitle, lessonRoot, lessonTypeFrameLayout, llLessonComment, llToPay,
          statusBar, titleLayout, toolbar, toolbarLayout, toolsGroup, tvLessonComment, tvToPay, vp);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // the full package:type/entry name, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
