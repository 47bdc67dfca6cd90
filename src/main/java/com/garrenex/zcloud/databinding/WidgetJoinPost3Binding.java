/*
 * Holds typed references to the ConstraintLayout root and nine child views of the
 * widget_join_post3 layout, so callers can use them without repeated lookups. Both inflate
 * overloads inflate the layout and pass its root to bind. bind finds each child by ID in a fixed
 * order and hands them to the private constructor. bind can also be called on its own for a root
 * inflated elsewhere. A missing child stops construction with a NullPointerException, so every
 * public field is non-null once an instance exists.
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

public final class WidgetJoinPost3Binding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is typed as ConstraintLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civSpAvatar3;

  @NonNull
  public final ImageView ivBottom3;

  @NonNull
  public final ImageView ivImgBg3;

  @NonNull
  public final ImageView ivTextContext3;

  @NonNull
  public final ImageView ivTextLeft3;

  @NonNull
  public final ImageView ivTextRight3;

  @NonNull
  public final TextView tvDay3;

  @NonNull
  public final TextView tvSpName3;

  @NonNull
  public final TextView tvYear3;

  private WidgetJoinPost3Binding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civSpAvatar3, @NonNull ImageView ivBottom3,
      @NonNull ImageView ivImgBg3, @NonNull ImageView ivTextContext3,
      @NonNull ImageView ivTextLeft3, @NonNull ImageView ivTextRight3, @NonNull TextView tvDay3,
      @NonNull TextView tvSpName3, @NonNull TextView tvYear3) {
    this.rootView = rootView;
    this.civSpAvatar3 = civSpAvatar3;
    this.ivBottom3 = ivBottom3;
    this.ivImgBg3 = ivImgBg3;
    this.ivTextContext3 = ivTextContext3;
    this.ivTextLeft3 = ivTextLeft3;
    this.ivTextRight3 = ivTextRight3;
    this.tvDay3 = tvDay3;
    this.tvSpName3 = tvSpName3;
    this.tvYear3 = tvYear3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetJoinPost3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and is attached
    // nowhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetJoinPost3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from parent
    // while still returning the layout's own root rather than parent, which bind needs; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.widget_join_post3, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetJoinPost3Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // id is updated before each lookup, so a break leaves the failing ID in it for the code after
    // the block.
    missingId: {
      id = R.id.civ_sp_avatar3;
      // findChildViewById returns a generic View type, so a child of an incompatible class under
      // this ID throws ClassCastException at this assignment rather than breaking out.
      CircleImageView civSpAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (civSpAvatar3 == null) {
        break missingId;
      }

      id = R.id.iv_bottom3;
      ImageView ivBottom3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom3 == null) {
        break missingId;
      }

      id = R.id.iv_img_bg3;
      ImageView ivImgBg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImgBg3 == null) {
        break missingId;
      }

      id = R.id.iv_text_context3;
      ImageView ivTextContext3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTextContext3 == null) {
        break missingId;
      }

      id = R.id.iv_text_left3;
      ImageView ivTextLeft3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTextLeft3 == null) {
        break missingId;
      }

      id = R.id.iv_text_right3;
      ImageView ivTextRight3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTextRight3 == null) {
        break missingId;
      }

      id = R.id.tv_day3;
      TextView tvDay3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay3 == null) {
        break missingId;
      }

      id = R.id.tv_sp_name3;
      TextView tvSpName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpName3 == null) {
        break missingId;
      }

      id = R.id.tv_year3;
      TextView tvYear3 = ViewBindings.findChildViewById(rootView, id);
      if (tvYear3 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new WidgetJoinPost3Binding((ConstraintLayout) rootView, civSpAvatar3, ivBottom3,
          ivImgBg3, ivTextContext3, ivTextLeft3, ivTextRight3, tvDay3, tvSpName3, tvYear3);
    }
    // For example, if iv_bottom3 is absent, id still holds R.id.iv_bottom3, the seven later
    // lookups never ran, and that ID's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
