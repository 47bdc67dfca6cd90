/*
 * Binds the activity_gr_medal_detail layout to a holder of fifteen typed child views and its
 * ConstraintLayout root. inflate turns the resource into a view tree and passes it to bind, which
 * resolves each child by id in a fixed order. bind builds the holder only once every lookup has
 * succeeded, and otherwise throws, naming the first missing id. Nine of the ids come from the
 * com.zy.ontt R class and six from this module's R class. The tree must therefore hold views under
 * constants from both.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;

public final class ActivityGrMedalDetailBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout, matching the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its type is LottieAnimationView from the Lottie library; bind fills it with whatever view the
   * layout declares under animation_view.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout flShareView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMedalImg;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llM;

  /**
   * rbtMCheck, rbtMCourse and rbtMStudy share the type RoundBgTextView, but their ids come from
   * two R classes: check and course from com.zy.ontt.R, study from this module's R.
   */
  @NonNull
  public final RoundBgTextView rbtMCheck;

  @NonNull
  public final RoundBgTextView rbtMCourse;

  @NonNull
  public final RoundBgTextView rbtMStudy;

  @NonNull
  public final StatusBar sb;

  @NonNull
  public final TextView tvMGot;

  @NonNull
  public final TextView tvMNote;

  @NonNull
  public final TextView tvMNum;

  @NonNull
  public final TextView tvMTitle;

  @NonNull
  public final TextView tvMedalName;

  /**
   * Private, so every instance comes from bind with all fifteen views found.
   */
  private ActivityGrMedalDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull FrameLayout flShareView,
      @NonNull ImageView ivClose, @NonNull ImageView ivMedalImg, @NonNull ImageView ivShare,
      @NonNull LinearLayout llM, @NonNull RoundBgTextView rbtMCheck,
      @NonNull RoundBgTextView rbtMCourse, @NonNull RoundBgTextView rbtMStudy,
      @NonNull StatusBar sb, @NonNull TextView tvMGot, @NonNull TextView tvMNote,
      @NonNull TextView tvMNum, @NonNull TextView tvMTitle, @NonNull TextView tvMedalName) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.flShareView = flShareView;
    this.ivClose = ivClose;
    this.ivMedalImg = ivMedalImg;
    this.ivShare = ivShare;
    this.llM = llM;
    this.rbtMCheck = rbtMCheck;
    this.rbtMCourse = rbtMCourse;
    this.rbtMStudy = rbtMStudy;
    this.sb = sb;
    this.tvMGot = tvMGot;
    this.tvMNote = tvMNote;
    this.tvMNum = tvMNum;
    this.tvMTitle = tvMTitle;
    this.tvMedalName = tvMedalName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrMedalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned without a parent and without layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrMedalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the addView below attaches the root only once, while parent
    // still supplies layout params; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_gr_medal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrMedalDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before the search, so a break leaves id at the first view not
    // found; lookups after it are skipped.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // The first id taken from com.zy.ontt.R rather than this module's R; fl_share_view must
      // exist under that constant in the inflated tree, or bind stops here.
      id = com.zy.ontt.R.id.fl_share_view;
      FrameLayout flShareView = ViewBindings.findChildViewById(rootView, id);
      if (flShareView == null) {
        break missingId;
      }

      id = com.zy.ontt.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_medal_img;
      ImageView ivMedalImg = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalImg == null) {
        break missingId;
      }

      id = com.zy.ontt.R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_m;
      LinearLayout llM = ViewBindings.findChildViewById(rootView, id);
      if (llM == null) {
        break missingId;
      }

      // rbt_m_check and rbt_m_course come from com.zy.ontt.R, while rbt_m_study, two lookups
      // later, comes from this module's R.
      id = com.zy.ontt.R.id.rbt_m_check;
      RoundBgTextView rbtMCheck = ViewBindings.findChildViewById(rootView, id);
      if (rbtMCheck == null) {
        break missingId;
      }

      id = com.zy.ontt.R.id.rbt_m_course;
      RoundBgTextView rbtMCourse = ViewBindings.findChildViewById(rootView, id);
      if (rbtMCourse == null) {
        break missingId;
      }

      id = R.id.rbt_m_study;
      RoundBgTextView rbtMStudy = ViewBindings.findChildViewById(rootView, id);
      if (rbtMStudy == null) {
        break missingId;
      }

      id = R.id.sb;
      StatusBar sb = ViewBindings.findChildViewById(rootView, id);
      if (sb == null) {
        break missingId;
      }

      id = R.id.tv_m_got;
      TextView tvMGot = ViewBindings.findChildViewById(rootView, id);
      if (tvMGot == null) {
        break missingId;
      }

      id = com.zy.ontt.R.id.tv_m_note;
      TextView tvMNote = ViewBindings.findChildViewById(rootView, id);
      if (tvMNote == null) {
        break missingId;
      }

      id = com.zy.ontt.R.id.tv_m_num;
      TextView tvMNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMNum == null) {
        break missingId;
      }

      id = com.zy.ontt.R.id.tv_m_title;
      TextView tvMTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMTitle == null) {
        break missingId;
      }

      // This id keeps a camelCase part, tv_medalName, so it appears exactly that way in the
      // exception message if the view is missing.
      id = com.zy.ontt.R.id.tv_medalName;
      TextView tvMedalName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all fifteen
      // lookups have succeeded.
      return new ActivityGrMedalDetailBinding((ConstraintLayout) rootView, animationView,
          flShareView, ivClose, ivMedalImg, ivShare, llM, rbtMCheck, rbtMCourse, rbtMStudy, sb,
          tvMGot, tvMNote, tvMNum, tvMTitle, tvMedalName);
    }
    // For example, if iv_share is the missing view, the four lookups before it succeed, id is left
    // at com.zy.ontt.R.id.iv_share, and getResourceName yields a name in "package:id/iv_share"
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
