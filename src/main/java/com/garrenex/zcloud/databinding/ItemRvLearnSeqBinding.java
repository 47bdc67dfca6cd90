/*
 * Binds the two image views and the text view of the item_rv_learn_seq layout under a
 * ConstraintLayout root. The inflate methods build the tree and hand the root to bind. bind finds
 * the three children in a fixed order and stops at the first missing one to throw a
 * NullPointerException with its resource name. Only a complete set reaches the private
 * constructor.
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

public final class ItemRvLearnSeqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSeqImg;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvSeqName;

  private ItemRvLearnSeqBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSeqImg,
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
  public static ItemRvLearnSeqBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes produce no LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvLearnSeqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns this layout's root; attaching happens by hand below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_learn_seq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvLearnSeqBinding bind(@NonNull View rootView) {
    // id follows each lookup so the error names the exact absent child: if only tv_seq_name is
    // missing, the first two checks pass and id ends as R.id.tv_seq_name.
    int id;
    missingId: {
      id = R.id.iv_seq_img;
      // Only descendants of the root are searched, and a view of the wrong class with this id
      // causes ClassCastException instead of the missing-id error.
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

      // The root is cast only after all three children are found, so a wrong root type surfaces as
      // ClassCastException here.
      return new ItemRvLearnSeqBinding((ConstraintLayout) rootView, ivSeqImg, ivTag, tvSeqName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
