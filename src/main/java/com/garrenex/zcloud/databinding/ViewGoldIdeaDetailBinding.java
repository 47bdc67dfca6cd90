/*
 * Gives typed references to a ConstraintLayout-rooted layout and seventeen of its child views, so
 * callers reach them without their own lookups. Both inflate overloads build the tree and pass its
 * root to bind. bind looks up each required id in a fixed order and either returns a binding with
 * every reference filled or throws, naming the first id it could not find. All fields are final
 * and set once by the private constructor, which only bind calls, after every lookup has
 * succeeded.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.ExpandLinearLayout;

public final class ViewGoldIdeaDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root, so clRoot and getRoot() can be used interchangeably.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ExpandLinearLayout flContext;

  /**
   * A ConstraintLayout Group has no content of its own; its visibility and elevation apply to each
   * view it references.
   */
  @NonNull
  public final Group groupExpand;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final ImageView ivMedalFirst;

  @NonNull
  public final ImageView ivMedalSecond;

  @NonNull
  public final ImageView ivMedalThird;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvFlags;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final View vLine;

  /**
   * Private so that instances come only from bind, once all lookups have passed.
   */
  private ViewGoldIdeaDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ExpandLinearLayout flContext,
      @NonNull Group groupExpand, @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivMark,
      @NonNull ImageView ivMedalFirst, @NonNull ImageView ivMedalSecond,
      @NonNull ImageView ivMedalThird, @NonNull ImageView ivMore, @NonNull ImageView ivTopBg,
      @NonNull TextView tvDate, @NonNull TextView tvExpand, @NonNull TextView tvFlags,
      @NonNull TextView tvHot, @NonNull TextView tvLike, @NonNull TextView tvName,
      @NonNull TextView tvPost, @NonNull View vLine) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.flContext = flContext;
    this.groupExpand = groupExpand;
    this.ivAvatar = ivAvatar;
    this.ivMark = ivMark;
    this.ivMedalFirst = ivMedalFirst;
    this.ivMedalSecond = ivMedalSecond;
    this.ivMedalThird = ivMedalThird;
    this.ivMore = ivMore;
    this.ivTopBg = ivTopBg;
    this.tvDate = tvDate;
    this.tvExpand = tvExpand;
    this.tvFlags = tvFlags;
    this.tvHot = tvHot;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvPost = tvPost;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoldIdeaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoldIdeaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate and done by addView below, so the root is added to the
    // parent at most once.
    View root = inflater.inflate(R.layout.view_gold_idea_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoldIdeaDetailBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below it; the block
    // can only end by a return or by a break.
    missingId: {
      // The root layout itself doubles as clRoot.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.fl_context;
      // The lookup returns null when no child has the id; its result is cast to the variable's
      // type, so a view of the wrong class throws ClassCastException instead of taking the break.
      ExpandLinearLayout flContext = ViewBindings.findChildViewById(rootView, id);
      if (flContext == null) {
        break missingId;
      }

      id = R.id.group_expand;
      Group groupExpand = ViewBindings.findChildViewById(rootView, id);
      if (groupExpand == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.iv_medal_first;
      ImageView ivMedalFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalFirst == null) {
        break missingId;
      }

      id = R.id.iv_medal_second;
      ImageView ivMedalSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalSecond == null) {
        break missingId;
      }

      id = R.id.iv_medal_third;
      ImageView ivMedalThird = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalThird == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_flags;
      TextView tvFlags = ViewBindings.findChildViewById(rootView, id);
      if (tvFlags == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      // This id comes from the com.zy.ontt R class, not from this package's R, so the view in the
      // layout must carry that class's v_line id.
      id = com.zy.ontt.R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as clRoot, because both refer to the
      // same view.
      return new ViewGoldIdeaDetailBinding((ConstraintLayout) rootView, clRoot, flContext,
          groupExpand, ivAvatar, ivMark, ivMedalFirst, ivMedalSecond, ivMedalThird, ivMore, ivTopBg,
          tvDate, tvExpand, tvFlags, tvHot, tvLike, tvName, tvPost, vLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing tv_hot,
    // for example, is reported by that full name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Every required view must be present; with even one missing, no binding is returned at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
