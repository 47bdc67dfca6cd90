/*
 * Binds the item_rv_learn_seq_big layout: a ConstraintLayout root with two image views and a text
 * view. bind resolves the three children by id in order inside a labeled block and throws a
 * NullPointerException naming the first absent id, so a returned binding has all fields set. Its
 * fields, ids and lookup steps match ItemRvLearnSeqBinding; only the inflated layout differs.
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

public final class ItemRvLearnSeqBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSeqImg;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvSeqName;

  private ItemRvLearnSeqBigBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSeqImg,
      @NonNull ImageView ivTag, @NonNull TextView tvSeqName) {
    this.rootView = rootView;
    this.ivSeqImg = ivSeqImg;
    this.ivTag = ivTag;
    this.tvSeqName = tvSeqName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvLearnSeqBigBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes yield no LayoutParams until the root is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvLearnSeqBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root; addView attaches it afterwards
    // only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_learn_seq_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvLearnSeqBigBinding bind(@NonNull View rootView) {
    // id holds the lookup under way, e.g. R.id.iv_tag if iv_seq_img was found but iv_tag was not,
    // and that is the name reported below.
    int id;
    missingId: {
      id = R.id.iv_seq_img;
      // Searches the root's descendants only and returns null when no view carries the id.
      ImageView ivSeqImg = ViewBindings.findChildViewById(rootView, R.id.iv_seq_img);
      if (ivSeqImg == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, R.id.iv_tag);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_seq_name;
      TextView tvSeqName = ViewBindings.findChildViewById(rootView, R.id.tv_seq_name);
      if (tvSeqName == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout comes after the three lookups, so a missing child is
      // reported first.
      return new ItemRvLearnSeqBigBinding((ConstraintLayout) rootView, ivSeqImg, ivTag, tvSeqName);
    }
    // getResourceName renders the id as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
