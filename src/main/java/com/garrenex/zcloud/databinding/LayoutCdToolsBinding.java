/*
 * Gives typed access to the layout_cd_tools layout, a bar of cache, collection, comment-count,
 * like, number and share controls with their icons and texts. Both inflate overloads end in bind.
 * bind looks up fourteen required children in a fixed order; lessTools is not looked up but taken
 * from the root itself. Any missing child makes bind throw with the name of the first absent id,
 * and no later lookups run. getRoot and lessTools refer to the same LinearLayout instance.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class LayoutCdToolsBinding implements ViewBinding {
  /**
   * Returned by getRoot. The same object is also stored in lessTools.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cacheLayout;

  @NonNull
  public final TextView cacheTv;

  @NonNull
  public final ConstraintLayout collection;

  @NonNull
  public final ImageView collectionIv;

  @NonNull
  public final TextView collectionTv;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final ConstraintLayout commentNum;

  /**
   * Not found by id. bind casts the root view into this field, so lessTools and getRoot() are the
   * same object, and changing one changes the other.
   */
  @NonNull
  public final LinearLayout lessTools;

  @NonNull
  public final ConstraintLayout like;

  @NonNull
  public final ImageView likeIv;

  @NonNull
  public final TextView likeTv;

  @NonNull
  public final ImageView numIcon;

  @NonNull
  public final TextView numText;

  @NonNull
  public final ConstraintLayout share;

  @NonNull
  public final TextView shareTv;

  private LayoutCdToolsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cacheLayout, @NonNull TextView cacheTv,
      @NonNull ConstraintLayout collection, @NonNull ImageView collectionIv,
      @NonNull TextView collectionTv, @NonNull TextView commentCount,
      @NonNull ConstraintLayout commentNum, @NonNull LinearLayout lessTools,
      @NonNull ConstraintLayout like, @NonNull ImageView likeIv, @NonNull TextView likeTv,
      @NonNull ImageView numIcon, @NonNull TextView numText, @NonNull ConstraintLayout share,
      @NonNull TextView shareTv) {
    this.rootView = rootView;
    this.cacheLayout = cacheLayout;
    this.cacheTv = cacheTv;
    this.collection = collection;
    this.collectionIv = collectionIv;
    this.collectionTv = collectionTv;
    this.commentCount = commentCount;
    this.commentNum = commentNum;
    this.lessTools = lessTools;
    this.like = like;
    this.likeIv = likeIv;
    this.likeTv = likeTv;
    this.numIcon = numIcon;
    this.numText = numText;
    this.share = share;
    this.shareTv = shareTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCdToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCdToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. Attaching happens through addView below, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.layout_cd_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCdToolsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.cacheLayout;
      ConstraintLayout cacheLayout = ViewBindings.findChildViewById(rootView, id);
      if (cacheLayout == null) {
        break missingId;
      }
      id = R.id.cacheTv;
      TextView cacheTv = ViewBindings.findChildViewById(rootView, id);
      if (cacheTv == null) {
        break missingId;
      }
      id = R.id.collection;
      ConstraintLayout collection = ViewBindings.findChildViewById(rootView, id);
      if (collection == null) {
        break missingId;
      }
      id = R.id.collectionIv;
      ImageView collectionIv = ViewBindings.findChildViewById(rootView, id);
      if (collectionIv == null) {
        break missingId;
      }
      id = R.id.collectionTv;
      TextView collectionTv = ViewBindings.findChildViewById(rootView, id);
      if (collectionTv == null) {
        break missingId;
      }
      id = R.id.commentCount;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }
      id = R.id.commentNum;
      ConstraintLayout commentNum = ViewBindings.findChildViewById(rootView, id);
      if (commentNum == null) {
        break missingId;
      }
      // The root itself fills lessTools. Because this cast sits between the lookups, a root that
      // is not a LinearLayout throws ClassCastException after the first seven views are found and
      // before like is searched.
      LinearLayout lessTools = (LinearLayout) rootView;

      id = R.id.like;
      ConstraintLayout like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }
      id = R.id.likeIv;
      ImageView likeIv = ViewBindings.findChildViewById(rootView, id);
      if (likeIv == null) {
        break missingId;
      }
      id = R.id.likeTv;
      TextView likeTv = ViewBindings.findChildViewById(rootView, id);
      if (likeTv == null) {
        break missingId;
      }
      id = R.id.numIcon;
      ImageView numIcon = ViewBindings.findChildViewById(rootView, id);
      if (numIcon == null) {
        break missingId;
      }
      id = R.id.numText;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }
      id = R.id.share;
      ConstraintLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }
      id = R.id.shareTv;
      TextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }
      // The root is cast to LinearLayout a second time here, for rootView. By this point the cast
      // has already succeeded once for lessTools.
      return new LayoutCdToolsBinding((LinearLayout) rootView, cacheLayout, cacheTv, collection,
          collectionIv, collectionTv, commentCount, commentNum, lessTools, like, likeIv, likeTv,
          numIcon, numText, share, shareTv);
    }
    // Example: if every view up to numText is found but share is not, id holds R.id.share. The
    // message names it, and shareTv is never searched, so a second missing view goes unreported
    // until this one exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
