/*
 * Binds the views of the dialog_growth_list layout to typed fields so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree from the layout resource
 * and pass its root to bind. bind looks up twelve required children by id in a fixed order and
 * calls the private constructor only when every lookup succeeds, so every public field of a
 * returned instance is non-null. If the layout lacks any of those ids, bind throws instead of
 * returning a partial object. getRoot exposes the ConstraintLayout at the top of the tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.BeeProgressView;
import com.garrenex.zcloud.R;

/**
 * Instances only hold views: every field is final and set once by the constructor, which only bind
 * calls.
 */
public final class DialogGrowthListBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BeeProgressView bpvGrowthList;

  @NonNull
  public final ImageView ivGrowsListBg;

  @NonNull
  public final ImageView ivGrowthListAdvance;

  @NonNull
  public final ImageView ivGrowthListBase;

  @NonNull
  public final ImageView ivGrowthListClose;

  @NonNull
  public final ImageView ivGrowthListName;

  @NonNull
  public final ImageView ivGrowthListPublic;

  /**
   * Only the view reference is held here; nothing in this class sets an adapter or layout manager,
   * so the caller has to attach them.
   */
  @NonNull
  public final RecyclerView rvGrowthList;

  @NonNull
  public final TextView tvListAdvance;

  @NonNull
  public final TextView tvListBase;

  @NonNull
  public final TextView tvListProgress;

  @NonNull
  public final TextView tvListPublic;

  /**
   * Takes views that bind has already checked, so it does no null checks of its own; its argument
   * order must match the call in bind.
   */
  private DialogGrowthListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BeeProgressView bpvGrowthList, @NonNull ImageView ivGrowsListBg,
      @NonNull ImageView ivGrowthListAdvance, @NonNull ImageView ivGrowthListBase,
      @NonNull ImageView ivGrowthListClose, @NonNull ImageView ivGrowthListName,
      @NonNull ImageView ivGrowthListPublic, @NonNull RecyclerView rvGrowthList,
      @NonNull TextView tvListAdvance, @NonNull TextView tvListBase,
      @NonNull TextView tvListProgress, @NonNull TextView tvListPublic) {
    this.rootView = rootView;
    this.bpvGrowthList = bpvGrowthList;
    this.ivGrowsListBg = ivGrowsListBg;
    this.ivGrowthListAdvance = ivGrowthListAdvance;
    this.ivGrowthListBase = ivGrowthListBase;
    this.ivGrowthListClose = ivGrowthListClose;
    this.ivGrowthListName = ivGrowthListName;
    this.ivGrowthListPublic = ivGrowthListPublic;
    this.rvGrowthList = rvGrowthList;
    this.tvListAdvance = tvListAdvance;
    this.tvListBase = tvListBase;
    this.tvListProgress = tvListProgress;
    this.tvListPublic = tvListPublic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGrowthListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left unattached, and its XML layout attributes have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGrowthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // while still returning the layout root rather than parent, which bind needs; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.dialog_growth_list, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated root that holds all twelve ids; findChildViewById searches the
   * root's descendants, not the root itself.
   */
  @NonNull
  public static DialogGrowthListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in this order, so when several ids are absent the message names the earliest
      // one, e.g. bpv_growth_list when both it and rv_growth_list are missing.
      id = R.id.bpv_growth_list;
      BeeProgressView bpvGrowthList = ViewBindings.findChildViewById(rootView, id);
      if (bpvGrowthList == null) {
        break missingId;
      }

      id = R.id.iv_grows_list_bg;
      ImageView ivGrowsListBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowsListBg == null) {
        break missingId;
      }

      id = R.id.iv_growth_list_advance;
      ImageView ivGrowthListAdvance = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthListAdvance == null) {
        break missingId;
      }

      id = R.id.iv_growth_list_base;
      ImageView ivGrowthListBase = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthListBase == null) {
        break missingId;
      }

      id = R.id.iv_growth_list_close;
      ImageView ivGrowthListClose = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthListClose == null) {
        break missingId;
      }

      id = R.id.iv_growth_list_name;
      ImageView ivGrowthListName = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthListName == null) {
        break missingId;
      }

      id = R.id.iv_growth_list_public;
      ImageView ivGrowthListPublic = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthListPublic == null) {
        break missingId;
      }

      id = R.id.rv_growth_list;
      RecyclerView rvGrowthList = ViewBindings.findChildViewById(rootView, id);
      if (rvGrowthList == null) {
        break missingId;
      }

      id = R.id.tv_list_advance;
      TextView tvListAdvance = ViewBindings.findChildViewById(rootView, id);
      if (tvListAdvance == null) {
        break missingId;
      }

      id = R.id.tv_list_base;
      TextView tvListBase = ViewBindings.findChildViewById(rootView, id);
      if (tvListBase == null) {
        break missingId;
      }

      id = R.id.tv_list_progress;
      TextView tvListProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvListProgress == null) {
        break missingId;
      }

      id = R.id.tv_list_public;
      TextView tvListPublic = ViewBindings.findChildViewById(rootView, id);
      if (tvListPublic == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new DialogGrowthListBinding((ConstraintLayout) rootView, bpvGrowthList, ivGrowsListBg,
          ivGrowthListAdvance, ivGrowthListBase, ivGrowthListClose, ivGrowthListName,
          ivGrowthListPublic, rvGrowthList, tvListAdvance, tvListBase, tvListProgress,
          tvListPublic);
    }
    // id still holds the value assigned just before the failing lookup; getResourceName turns it
    // into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
