/*
 * Gives typed access to the views of the layout_cd_tools_small layout, whose root is a
 * LinearLayout. Callers either inflate the layout through an inflate overload or pass an already
 * inflated root to bind, and both paths end in bind. bind looks up each required child by id and
 * hands them all to the private constructor. If any lookup fails, bind throws instead of returning
 * a partial object, so every public field of a returned instance refers to a view found under the
 * root.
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

public final class LayoutCdToolsSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * Refers to the same object as the root view; bind assigns it by casting the root rather than by
   * a child lookup.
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

  /**
   * Only bind calls this, after every lookup has passed its null check, so no argument arrives
   * null.
   */
  private LayoutCdToolsSmallBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout collection, @NonNull ImageView collectionIv,
      @NonNull TextView collectionTv, @NonNull TextView commentCount,
      @NonNull ConstraintLayout commentNum, @NonNull LinearLayout lessTools,
      @NonNull ConstraintLayout like, @NonNull ImageView likeIv, @NonNull TextView likeTv,
      @NonNull ImageView numIcon, @NonNull TextView numText, @NonNull ConstraintLayout share,
      @NonNull TextView shareTv) {
    this.rootView = rootView;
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
  public static LayoutCdToolsSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so there is no container to build layout params for the root and
    // the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCdToolsSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; a given parent is used only to build layout params for that root.
    View root = inflater.inflate(R.layout.layout_cd_tools_small, parent, false);
    // Attaching is done here by hand; a true attachToParent with a null parent fails with a
    // NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCdToolsSmallBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, skipping the return.
    // Lookups run in this fixed order, so the error names the first missing view: if both likeIv
    // and share are absent, only likeIv is reported.
    missingId: {
      id = R.id.collection;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id.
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

      // lessTools is the root view itself, which findChildViewById would not match, so it is taken
      // by casting; the cast throws ClassCastException if the root is not a LinearLayout.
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

      return new LayoutCdToolsSmallBinding((LinearLayout) rootView, collection, collectionIv,
          collectionTv, commentCount, commentNum, lessTools, like, likeIv, likeTv, numIcon, numText,
          share, shareTv);
    }
    // getResourceName turns the numeric id into its full resource name, in package:type/entry
    // form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
