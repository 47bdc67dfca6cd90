/*
 * Binds the activity_gr_ability layout's views to typed final fields so callers can skip repeated
 * lookups. Callers either use one of the two inflate overloads, which hand the new root to bind,
 * or call bind directly on a view already inflated from that layout. bind resolves each required
 * child id in a fixed order. It then either builds the instance through the private constructor or
 * throws, naming the first id it could not find. Once built, every field is fixed and non-null for
 * the life of the instance.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.garrenex.core.widget.MyRelativeLayout;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityGrAbilityBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the root to MyRelativeLayout, so a root of
   * any other class fails there with a ClassCastException.
   */
  @NonNull
  private final MyRelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clAbBottom;

  @NonNull
  public final TextView edtAbComment;

  @NonNull
  public final TextView edtSetScore;

  @NonNull
  public final Group gpScoreAndComment;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by a child lookup, so
   * it can never be the id reported as missing.
   */
  @NonNull
  public final MyRelativeLayout mrlAblRoot;

  @NonNull
  public final RecyclerView rvAbPhoto;

  /**
   * Declared as a ViewPager, so the view carrying rv_ability in the layout must be a ViewPager or
   * a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ViewPager rvAbility;

  @NonNull
  public final TitleBarView tbvAb;

  @NonNull
  public final TextView tvAbCommentTip;

  @NonNull
  public final TextView tvAbPhotoTip;

  @NonNull
  public final TextView tvAbPreshow;

  @NonNull
  public final TextView tvAbScoreAll;

  @NonNull
  public final TextView tvAbScoreTip;

  @NonNull
  public final TextView tvSetScoreConfirm;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final View viewSpace12;

  private ActivityGrAbilityBinding(@NonNull MyRelativeLayout rootView,
      @NonNull ConstraintLayout clAbBottom, @NonNull TextView edtAbComment,
      @NonNull TextView edtSetScore, @NonNull Group gpScoreAndComment,
      @NonNull MyRelativeLayout mrlAblRoot, @NonNull RecyclerView rvAbPhoto,
      @NonNull ViewPager rvAbility, @NonNull TitleBarView tbvAb, @NonNull TextView tvAbCommentTip,
      @NonNull TextView tvAbPhotoTip, @NonNull TextView tvAbPreshow, @NonNull TextView tvAbScoreAll,
      @NonNull TextView tvAbScoreTip, @NonNull TextView tvSetScoreConfirm,
      @NonNull View viewSpace, @NonNull View viewSpace12) {
    this.rootView = rootView;
    this.clAbBottom = clAbBottom;
    this.edtAbComment = edtAbComment;
    this.edtSetScore = edtSetScore;
    this.gpScoreAndComment = gpScoreAndComment;
    this.mrlAblRoot = mrlAblRoot;
    this.rvAbPhoto = rvAbPhoto;
    this.rvAbility = rvAbility;
    this.tbvAb = tbvAb;
    this.tvAbCommentTip = tvAbCommentTip;
    this.tvAbPhotoTip = tvAbPhotoTip;
    this.tvAbPreshow = tvAbPreshow;
    this.tvAbScoreAll = tvAbScoreAll;
    this.tvAbScoreTip = tvAbScoreTip;
    this.tvSetScoreConfirm = tvSetScoreConfirm;
    this.viewSpace = viewSpace;
    this.viewSpace12 = viewSpace12;
  }

  @Override
  @NonNull
  public MyRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrAbilityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_ attributes have no parent type to build layout
    // params from, and the returned view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrAbilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type while leaving the attach decision to the next step; parent must be non-null
    // whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_gr_ability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrAbilityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Each step sets id before its lookup and breaks out on null, so checking stops at the first
    // missing view; for example, if tv_ab_photo_tip is absent while all earlier ids resolve, the
    // later ids are never searched and the exception names tv_ab_photo_tip.
    missingId: {
      id = R.id.cl_ab_bottom;
      ConstraintLayout clAbBottom = ViewBindings.findChildViewById(rootView, id);
      if (clAbBottom == null) {
        break missingId;
      }

      id = R.id.edt_ab_comment;
      TextView edtAbComment = ViewBindings.findChildViewById(rootView, id);
      if (edtAbComment == null) {
        break missingId;
      }

      id = R.id.edt_set_score;
      TextView edtSetScore = ViewBindings.findChildViewById(rootView, id);
      if (edtSetScore == null) {
        break missingId;
      }

      id = R.id.gpScoreAndComment;
      Group gpScoreAndComment = ViewBindings.findChildViewById(rootView, id);
      if (gpScoreAndComment == null) {
        break missingId;
      }

      // The root serves as mrlAblRoot through a cast, not a lookup, so no null check is needed at
      // this step.
      MyRelativeLayout mrlAblRoot = (MyRelativeLayout) rootView;

      id = R.id.rv_ab_photo;
      RecyclerView rvAbPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvAbPhoto == null) {
        break missingId;
      }

      id = R.id.rv_ability;
      ViewPager rvAbility = ViewBindings.findChildViewById(rootView, id);
      if (rvAbility == null) {
        break missingId;
      }

      id = R.id.tbv_ab;
      TitleBarView tbvAb = ViewBindings.findChildViewById(rootView, id);
      if (tbvAb == null) {
        break missingId;
      }

      id = R.id.tv_ab_comment_tip;
      TextView tvAbCommentTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAbCommentTip == null) {
        break missingId;
      }

      id = R.id.tv_ab_photo_tip;
      TextView tvAbPhotoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAbPhotoTip == null) {
        break missingId;
      }

      id = R.id.tv_ab_preshow;
      TextView tvAbPreshow = ViewBindings.findChildViewById(rootView, id);
      if (tvAbPreshow == null) {
        break missingId;
      }

      id = R.id.tv_ab_score_all;
      TextView tvAbScoreAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAbScoreAll == null) {
        break missingId;
      }

      id = R.id.tv_ab_score_tip;
      TextView tvAbScoreTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAbScoreTip == null) {
        break missingId;
      }

      id = R.id.tv_set_score_confirm;
      TextView tvSetScoreConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvSetScoreConfirm == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      id = R.id.viewSpace12;
      View viewSpace12 = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace12 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so the constructor never receives a null view.
      return new ActivityGrAbilityBinding((MyRelativeLayout) rootView, clAbBottom, edtAbComment,
          edtSetScore, gpScoreAndComment, mrlAblRoot, rvAbPhoto, rvAbility, tbvAb,
          tvAbCommentTip, tvAbPhotoTip, tvAbPreshow, tvAbScoreAll, tvAbScoreTip, tvSetScoreConfirm,
          viewSpace, viewSpace12);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
