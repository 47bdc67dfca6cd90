/*
 * Gives typed access to the eight child views of the cour_item_rv_home_top20 layout under a
 * ConstraintLayout root. inflate, with or without a parent, builds the tree and ends in bind; bind
 * may also be used on a root inflated elsewhere. Lookups run in a fixed order, and the first id
 * that yields no view stops bind with an exception that carries its resource name. The binding
 * cannot change once built.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;

public final class CourItemRvHomeTop20Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView barrier;

  @NonNull
  public final ImageView ivRightTag;

  @NonNull
  public final ShapeableImageView ivTop20Cover;

  @NonNull
  public final ImageView ivTop20Tag;

  /**
   * Declared as RoundBgTextView, so the view found under tv_top20_hot must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final RoundBgTextView tvTop20Hot;

  @NonNull
  public final TextView tvTop20Num;

  @NonNull
  public final TextView tvTop20SubTitle;

  @NonNull
  public final TextView tvTop20Title;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private CourItemRvHomeTop20Binding(@NonNull ConstraintLayout rootView, @NonNull TextView barrier,
      @NonNull ImageView ivRightTag, @NonNull ShapeableImageView ivTop20Cover,
      @NonNull ImageView ivTop20Tag, @NonNull RoundBgTextView tvTop20Hot,
      @NonNull TextView tvTop20Num, @NonNull TextView tvTop20SubTitle,
      @NonNull TextView tvTop20Title) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivRightTag = ivRightTag;
    this.ivTop20Cover = ivTop20Cover;
    this.ivTop20Tag = ivTop20Tag;
    this.tvTop20Hot = tvTop20Hot;
    this.tvTop20Num = tvTop20Num;
    this.tvTop20SubTitle = tvTop20SubTitle;
    this.tvTop20Title = tvTop20Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Covariant with ViewBinding.getRoot, so callers get the ConstraintLayout type without
    // casting.
    return rootView;
  }

  @NonNull
  public static CourItemRvHomeTop20Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourItemRvHomeTop20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when a parent is given, so the parent supplies layout params
    // only; the explicit add below decides attachment.
    View root = inflater.inflate(R.layout.cour_item_rv_home_top20, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourItemRvHomeTop20Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    // Lookup order fixes which id is reported: with both iv_right_tag and tv_top20_num missing,
    // bind stops at iv_right_tag.
    missingId: {
      id = R.id.barrier;
      TextView barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_right_tag;
      ImageView ivRightTag = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTag == null) {
        break missingId;
      }

      id = R.id.iv_top20_cover;
      ShapeableImageView ivTop20Cover = ViewBindings.findChildViewById(rootView, id);
      if (ivTop20Cover == null) {
        break missingId;
      }

      id = R.id.iv_top20_tag;
      ImageView ivTop20Tag = ViewBindings.findChildViewById(rootView, id);
      if (ivTop20Tag == null) {
        break missingId;
      }

      id = R.id.tv_top20_hot;
      // Assignment casts the generic lookup result to RoundBgTextView; a plain TextView under this
      // id would throw ClassCastException.
      RoundBgTextView tvTop20Hot = ViewBindings.findChildViewById(rootView, id);
      if (tvTop20Hot == null) {
        break missingId;
      }

      id = R.id.tv_top20_num;
      TextView tvTop20Num = ViewBindings.findChildViewById(rootView, id);
      if (tvTop20Num == null) {
        break missingId;
      }

      id = R.id.tv_top20_sub_title;
      TextView tvTop20SubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTop20SubTitle == null) {
        break missingId;
      }

      id = R.id.tv_top20_title;
      TextView tvTop20Title = ViewBindings.findChildViewById(rootView, id);
      if (tvTop20Title == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new CourItemRvHomeTop20Binding((ConstraintLayout) rootView, barrier, ivRightTag,
          ivTop20Cover, ivTop20Tag, tvTop20Hot, tvTop20Num, tvTop20SubTitle, tvTop20Title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException whose message ends with the full resource
    // name, for example the package:id/tv_top20_num form. It never leaves a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
