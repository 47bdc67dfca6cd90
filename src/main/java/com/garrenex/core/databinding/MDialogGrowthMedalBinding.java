/*
 * Binds the m_dialog_growth_medal layout into one object whose public final fields hold a
 * FrameLayout root's thirteen named descendants, among them a Lottie animation, a ViewPager and
 * two RoundBgTextView widgets. Callers either inflate the layout through one of the two inflate
 * methods or hand an already inflated root to bind. Both paths end in bind, which resolves every
 * field before the private constructor runs, so a returned binding never holds a null view.
 */
package com.garrenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.garrenex.core.R;
import com.garrenex.core.widget.RoundBgTextView;

public final class MDialogGrowthMedalBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as FrameLayout because bind casts the
   * root to that class before storing it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout flShareView;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final LinearLayout llM;

  @NonNull
  public final RoundBgTextView rbtMCheck;

  @NonNull
  public final RoundBgTextView rbtMCourse;

  @NonNull
  public final TextView tvMLast;

  @NonNull
  public final TextView tvMNext;

  @NonNull
  public final TextView tvMNote;

  @NonNull
  public final TextView tvMTitle;

  @NonNull
  public final TextView tvMedalName;

  @NonNull
  public final ViewPager vpMDetail;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private MDialogGrowthMedalBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull FrameLayout flShareView,
      @NonNull ImageView ivShare, @NonNull ImageView ivTitleLeft, @NonNull LinearLayout llM,
      @NonNull RoundBgTextView rbtMCheck, @NonNull RoundBgTextView rbtMCourse,
      @NonNull TextView tvMLast, @NonNull TextView tvMNext, @NonNull TextView tvMNote,
      @NonNull TextView tvMTitle, @NonNull TextView tvMedalName, @NonNull ViewPager vpMDetail) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.flShareView = flShareView;
    this.ivShare = ivShare;
    this.ivTitleLeft = ivTitleLeft;
    this.llM = llM;
    this.rbtMCheck = rbtMCheck;
    this.rbtMCourse = rbtMCourse;
    this.tvMLast = tvMLast;
    this.tvMNext = tvMNext;
    this.tvMNote = tvMNote;
    this.tvMTitle = tvMTitle;
    this.tvMedalName = tvMedalName;
    this.vpMDetail = vpMDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MDialogGrowthMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup from which to build layout params for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MDialogGrowthMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be made from it; attachToRoot stays false so
    // the call returns the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.m_dialog_growth_medal, parent, false);
    // With attachToParent true and a null parent, the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MDialogGrowthMedalBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, so if both iv_share and tv_m_note are absent, the error names
    // iv_share, the one checked first.
    missingId: {
      id = R.id.animation_view;
      // findChildViewById searches below rootView and returns null when no view has the id; a view
      // of another class under this id fails with ClassCastException at this assignment rather
      // than breaking out.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.fl_share_view;
      FrameLayout flShareView = ViewBindings.findChildViewById(rootView, id);
      if (flShareView == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.ll_m;
      LinearLayout llM = ViewBindings.findChildViewById(rootView, id);
      if (llM == null) {
        break missingId;
      }

      id = R.id.rbt_m_check;
      RoundBgTextView rbtMCheck = ViewBindings.findChildViewById(rootView, id);
      if (rbtMCheck == null) {
        break missingId;
      }

      id = R.id.rbt_m_course;
      RoundBgTextView rbtMCourse = ViewBindings.findChildViewById(rootView, id);
      if (rbtMCourse == null) {
        break missingId;
      }

      id = R.id.tv_m_last;
      TextView tvMLast = ViewBindings.findChildViewById(rootView, id);
      if (tvMLast == null) {
        break missingId;
      }

      id = R.id.tv_m_next;
      TextView tvMNext = ViewBindings.findChildViewById(rootView, id);
      if (tvMNext == null) {
        break missingId;
      }

      id = R.id.tv_m_note;
      TextView tvMNote = ViewBindings.findChildViewById(rootView, id);
      if (tvMNote == null) {
        break missingId;
      }

      id = R.id.tv_m_title;
      TextView tvMTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMTitle == null) {
        break missingId;
      }

      id = R.id.tv_medalName;
      TextView tvMedalName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalName == null) {
        break missingId;
      }

      id = R.id.vp_m_detail;
      ViewPager vpMDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpMDetail == null) {
        break missingId;
      }

      // This cast needs the layout root to be a FrameLayout; any other root class fails with
      // ClassCastException here, after every child was found.
      return new MDialogGrowthMedalBinding((FrameLayout) rootView, animationView, flShareView,
          ivShare, ivTitleLeft, llM, rbtMCheck, rbtMCourse, tvMLast, tvMNext, tvMNote, tvMTitle,
          tvMedalName, vpMDetail);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, which keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
