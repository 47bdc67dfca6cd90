/*
 * Binds the publish-dynamic layout, whose root must be a MyRelativeLayout, to ten child views plus
 * the root itself, which doubles as the mrvDyPublic field. Both inflate overloads pass the new
 * tree to bind, which looks up the children in a fixed order. It aborts with an exception naming
 * the first absent id; otherwise it calls the private constructor with every reference.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.hand.library.widget.EmojiBoard;
import com.garrenex.core.widget.MyRelativeLayout;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.PublishChangeView;

public final class ActivityPublishDynamicBinding implements ViewBinding {
  @NonNull
  private final MyRelativeLayout rootView;

  @NonNull
  public final RelativeLayout clDyPublic;

  @NonNull
  public final EmojiBoard ebDyPublic;

  @NonNull
  public final ImageView ivDyPublic;

  @NonNull
  public final ImageView ivDyPublicEmoji;

  @NonNull
  public final ImageView ivDyPublicImg;

  /**
   * Holds the same object as rootView, so this field and getRoot() return one view.
   */
  @NonNull
  public final MyRelativeLayout mrvDyPublic;

  @NonNull
  public final PublishChangeView pcvChange;

  @NonNull
  public final RoundBgTextView rtvDyPublic;

  @NonNull
  public final RecyclerView rvDyPublic;

  @NonNull
  public final StatusBar sbDyPublic;

  @NonNull
  public final TextView tvDyPublicTitle;

  /**
   * Its sole caller is bind, after every lookup has returned a view, so no argument is null.
   */
  private ActivityPublishDynamicBinding(@NonNull MyRelativeLayout rootView,
      @NonNull RelativeLayout clDyPublic, @NonNull EmojiBoard ebDyPublic,
      @NonNull ImageView ivDyPublic, @NonNull ImageView ivDyPublicEmoji,
      @NonNull ImageView ivDyPublicImg, @NonNull MyRelativeLayout mrvDyPublic,
      @NonNull PublishChangeView pcvChange, @NonNull RoundBgTextView rtvDyPublic,
      @NonNull RecyclerView rvDyPublic, @NonNull StatusBar sbDyPublic,
      @NonNull TextView tvDyPublicTitle) {
    this.rootView = rootView;
    this.clDyPublic = clDyPublic;
    this.ebDyPublic = ebDyPublic;
    this.ivDyPublic = ivDyPublic;
    this.ivDyPublicEmoji = ivDyPublicEmoji;
    this.ivDyPublicImg = ivDyPublicImg;
    this.mrvDyPublic = mrvDyPublic;
    this.pcvChange = pcvChange;
    this.rtvDyPublic = rtvDyPublic;
    this.rvDyPublic = rvDyPublic;
    this.sbDyPublic = sbDyPublic;
    this.tvDyPublicTitle = tvDyPublicTitle;
  }

  @Override
  @NonNull
  public MyRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root's layout_ attributes are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than parent. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_publish_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishDynamicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Each id assignment comes before its lookup, so a break leaves id holding the view that was
      // not found.
      id = R.id.cl_dy_public;
      RelativeLayout clDyPublic = ViewBindings.findChildViewById(rootView, id);
      if (clDyPublic == null) {
        break missingId;
      }

      // EmojiBoard and PublishChangeView are not framework classes. Because findChildViewById is
      // generic, a view of another class under these ids throws ClassCastException here instead of
      // reaching the null check.
      id = R.id.eb_dy_public;
      EmojiBoard ebDyPublic = ViewBindings.findChildViewById(rootView, id);
      if (ebDyPublic == null) {
        break missingId;
      }

      id = R.id.iv_dy_public;
      ImageView ivDyPublic = ViewBindings.findChildViewById(rootView, id);
      if (ivDyPublic == null) {
        break missingId;
      }

      id = R.id.iv_dy_public_emoji;
      ImageView ivDyPublicEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivDyPublicEmoji == null) {
        break missingId;
      }

      id = R.id.iv_dy_public_img;
      ImageView ivDyPublicImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDyPublicImg == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is taken directly rather than
      // looked up. id is not updated because no break can follow this cast, and a root of another
      // class throws ClassCastException here.
      MyRelativeLayout mrvDyPublic = (MyRelativeLayout) rootView;

      id = R.id.pcv_change;
      PublishChangeView pcvChange = ViewBindings.findChildViewById(rootView, id);
      if (pcvChange == null) {
        break missingId;
      }

      id = R.id.rtv_dy_public;
      RoundBgTextView rtvDyPublic = ViewBindings.findChildViewById(rootView, id);
      if (rtvDyPublic == null) {
        break missingId;
      }

      id = R.id.rv_dy_public;
      RecyclerView rvDyPublic = ViewBindings.findChildViewById(rootView, id);
      if (rvDyPublic == null) {
        break missingId;
      }

      id = R.id.sb_dy_public;
      StatusBar sbDyPublic = ViewBindings.findChildViewById(rootView, id);
      if (sbDyPublic == null) {
        break missingId;
      }

      id = R.id.tv_dy_public_title;
      TextView tvDyPublicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDyPublicTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; a wrong root class would already
      // have failed at the earlier cast.
      return new ActivityPublishDynamicBinding((MyRelativeLayout) rootView, clDyPublic, ebDyPublic,
          ivDyPublic, ivDyPublicEmoji, ivDyPublicImg, mrvDyPublic, pcvChange, rtvDyPublic,
          rvDyPublic, sbDyPublic, tvDyPublicTitle);
    }
    // For example, if sb_dy_public is the first absent id, the message ends with its
    // package:type/entry name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
