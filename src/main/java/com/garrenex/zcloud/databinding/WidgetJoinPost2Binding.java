/*
 * Binds the widget_join_post2 layout, a ConstraintLayout root with nine children: a
 * CircleImageView, five ImageViews and three TextViews, all exposed as public final fields. It has
 * the same shape as the post1 binding, but every id and field carries the suffix 2. The inflate
 * overloads load the layout, optionally attach it to a parent, and then call bind. bind resolves
 * the children in a fixed order and throws on the first one that is absent, so any binding it
 * returns has every field set.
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

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.zcloud.R;

public final class WidgetJoinPost2Binding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which keeps its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind requires the view at civ_sp_avatar2 to be a CircleImageView from the core widget package,
   * not only an ImageView.
   */
  @NonNull
  public final CircleImageView civSpAvatar2;

  @NonNull
  public final ImageView ivBottom2;

  @NonNull
  public final ImageView ivImgBg2;

  @NonNull
  public final ImageView ivTextContext2;

  @NonNull
  public final ImageView ivTextLeft2;

  @NonNull
  public final ImageView ivTextRight2;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvSpName2;

  @NonNull
  public final TextView tvYear2;

  private WidgetJoinPost2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civSpAvatar2, @NonNull ImageView ivBottom2,
      @NonNull ImageView ivImgBg2, @NonNull ImageView ivTextContext2,
      @NonNull ImageView ivTextLeft2, @NonNull ImageView ivTextRight2, @NonNull TextView tvDay2,
      @NonNull TextView tvSpName2, @NonNull TextView tvYear2) {
    this.rootView = rootView;
    this.civSpAvatar2 = civSpAvatar2;
    this.ivBottom2 = ivBottom2;
    this.ivImgBg2 = ivImgBg2;
    this.ivTextContext2 = ivTextContext2;
    this.ivTextLeft2 = ivTextLeft2;
    this.ivTextRight2 = ivTextRight2;
    this.tvDay2 = tvDay2;
    this.tvSpName2 = tvSpName2;
    this.tvYear2 = tvYear2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetJoinPost2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach; the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetJoinPost2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so parent serves only for the root's layout params,
    // and attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.widget_join_post2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind comes after addView, a layout missing a child throws after the root has already
    // joined parent.
    return bind(root);
  }

  @NonNull
  public static WidgetJoinPost2Binding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    missingId: {
      // Each step first stores its id, so a break leaves id naming the missing child. For example,
      // if tv_day2 is absent, the first six lookups succeed, id becomes R.id.tv_day2 and the block
      // exits before tv_sp_name2 is searched.
      id = R.id.civ_sp_avatar2;
      // The result is cast to the declared type on assignment, so a view of a different class at
      // this id throws ClassCastException rather than breaking out.
      CircleImageView civSpAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (civSpAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_bottom2;
      ImageView ivBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom2 == null) {
        break missingId;
      }

      id = R.id.iv_img_bg2;
      ImageView ivImgBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImgBg2 == null) {
        break missingId;
      }

      id = R.id.iv_text_context2;
      ImageView ivTextContext2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTextContext2 == null) {
        break missingId;
      }

      id = R.id.iv_text_left2;
      ImageView ivTextLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTextLeft2 == null) {
        break missingId;
      }

      id = R.id.iv_text_right2;
      ImageView ivTextRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTextRight2 == null) {
        break missingId;
      }

      id = R.id.tv_day2;
      TextView tvDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tv_sp_name2;
      TextView tvSpName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpName2 == null) {
        break missingId;
      }

      id = R.id.tv_year2;
      TextView tvYear2 = ViewBindings.findChildViewById(rootView, id);
      if (tvYear2 == null) {
        break missingId;
      }

      // This runs only after all nine lookups return views. The cast requires the root given to
      // bind to be a ConstraintLayout.
      return new WidgetJoinPost2Binding((ConstraintLayout) rootView, civSpAvatar2, ivBottom2,
          ivImgBg2, ivTextContext2, ivTextLeft2, ivTextRight2, tvDay2, tvSpName2, tvYear2);
    }
    // Resolves the id left at the break into its full resource name, so the exception names the
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
