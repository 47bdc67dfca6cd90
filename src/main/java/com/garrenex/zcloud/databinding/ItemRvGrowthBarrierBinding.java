/*
 * Binds item_rv_growth_barrier to typed final fields: a ConstraintLayout root holding three
 * ImageViews and one TextView. The inflate overloads inflate the layout and pass the root to bind.
 * bind finds the four children by id in order and either returns the binding or throws, naming the
 * first absent id, so a returned binding never has a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ItemRvGrowthBarrierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBarrierBg;

  @NonNull
  public final ImageView ivBarrierLock;

  @NonNull
  public final ImageView ivBarrierPost;

  @NonNull
  public final TextView tvBarrierPost;

  /**
   * Private; bind is the only caller, and it passes in views it has already checked for null.
   */
  private ItemRvGrowthBarrierBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBarrierBg, @NonNull ImageView ivBarrierLock,
      @NonNull ImageView ivBarrierPost, @NonNull TextView tvBarrierPost) {
    this.rootView = rootView;
    this.ivBarrierBg = ivBarrierBg;
    this.ivBarrierLock = ivBarrierLock;
    this.ivBarrierPost = ivBarrierPost;
    this.tvBarrierPost = tvBarrierPost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvGrowthBarrierBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvGrowthBarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the item root is returned; any parent only supplies its layout
    // params.
    View root = inflater.inflate(R.layout.item_rv_growth_barrier, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvGrowthBarrierBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_barrier_bg;
      ImageView ivBarrierBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBarrierBg == null) {
        break missingId;
      }

      id = R.id.iv_barrier_lock;
      ImageView ivBarrierLock = ViewBindings.findChildViewById(rootView, id);
      if (ivBarrierLock == null) {
        break missingId;
      }

      id = R.id.iv_barrier_post;
      ImageView ivBarrierPost = ViewBindings.findChildViewById(rootView, id);
      if (ivBarrierPost == null) {
        break missingId;
      }

      id = R.id.tv_barrier_post;
      TextView tvBarrierPost = ViewBindings.findChildViewById(rootView, id);
      if (tvBarrierPost == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other type throws ClassCastException here.
      return new ItemRvGrowthBarrierBinding((ConstraintLayout) rootView, ivBarrierBg, ivBarrierLock,
          ivBarrierPost, tvBarrierPost);
    }
    // For example, if iv_barrier_lock is missing, the break comes after the second lookup, and the
    // message names R.id.iv_barrier_lock even if the later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
