/*
 * Binds item_course_comment_top_layout, a LinearLayout root with eleven required descendants, to
 * final non-null fields. Row code can then set text, images and listeners without its own lookups
 * or null checks. Both inflate overloads hand the inflated root to bind. bind looks the children
 * up one by one in the order of the fields and either builds the binding or throws, naming the
 * first id it could not find.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.green.hand.library.widget.EmojiTextview;
import com.garrenex.zcloud.R;

public final class ItemCourseCommentTopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ConstraintLayout btnLayout;

  @NonNull
  public final LinearLayout commentInfoLayout;

  /**
   * EmojiTextview comes from com.green.hand.library.widget. The view with id commentText must be
   * that class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final EmojiTextview commentText;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView nickNameTV;

  @NonNull
  public final TextView replyGoodUpTV;

  @NonNull
  public final TextView replyTV;

  @NonNull
  public final TextView timeTV;

  @NonNull
  public final TextView tvDelete;

  /**
   * This field is bound from R.id.view and typed only as View, so callers get no widget-specific
   * methods on it.
   */
  @NonNull
  public final View view;

  private ItemCourseCommentTopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull ConstraintLayout btnLayout,
      @NonNull LinearLayout commentInfoLayout, @NonNull EmojiTextview commentText,
      @NonNull ImageView ivDelete, @NonNull TextView nickNameTV, @NonNull TextView replyGoodUpTV,
      @NonNull TextView replyTV, @NonNull TextView timeTV, @NonNull TextView tvDelete,
      @NonNull View view) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnLayout = btnLayout;
    this.commentInfoLayout = commentInfoLayout;
    this.commentText = commentText;
    this.ivDelete = ivDelete;
    this.nickNameTV = nickNameTV;
    this.replyGoodUpTV = replyGoodUpTV;
    this.replyTV = replyTV;
    this.timeTV = timeTV;
    this.tvDelete = tvDelete;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseCommentTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCommentTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with parent used only for its layout params. It is attached
    // by hand only when attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_course_comment_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCommentTopLayoutBinding bind(@NonNull View rootView) {
      
      
      // Each lookup below first stores its id here, so the failure path after the block knows
      // which view was absent.
      int id;
      missingId: {
          id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
          if (avatar == null) {
              break missingId;
          }
          
          id = R.id.btnLayout;
      ConstraintLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
          if (btnLayout == null) {
              break missingId;
          }
          
          id = R.id.commentInfoLayout;
      LinearLayout commentInfoLayout = ViewBindings.findChildViewById(rootView, id);
          if (commentInfoLayout == null) {
              break missingId;
          }
          
          id = R.id.commentText;
      EmojiTextview commentText = ViewBindings.findChildViewById(rootView, id);
          if (commentText == null) {
              break missingId;
          }
          
          // These ids mix snake_case (iv_delete, tv_delete) with camelCase. Each must match the
          // layout exactly, or the lookup returns null and bind throws.
          id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
          if (ivDelete == null) {
              break missingId;
          }
          
          id = R.id.nickNameTV;
      TextView nickNameTV = ViewBindings.findChildViewById(rootView, id);
          if (nickNameTV == null) {
              break missingId;
          }
          
          id = R.id.replyGoodUpTV;
      TextView replyGoodUpTV = ViewBindings.findChildViewById(rootView, id);
          if (replyGoodUpTV == null) {
              break missingId;
          }
          
          id = R.id.replyTV;
      TextView replyTV = ViewBindings.findChildViewById(rootView, id);
          if (replyTV == null) {
              break missingId;
          }
          
          id = R.id.timeTV;
      TextView timeTV = ViewBindings.findChildViewById(rootView, id);
          if (timeTV == null) {
              break missingId;
          }
          
          id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
          if (tvDelete == null) {
              break missingId;
          }
          
          id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
          if (view == null) {
              break missingId;
          }
          
          // This runs only after all eleven lookups succeed. The root cast throws
          // ClassCastException if the layout's root is not a LinearLayout.
          return new ItemCourseCommentTopLayoutBinding((LinearLayout) rootView, avatar, btnLayout,
          commentInfoLayout, commentText, ivDelete, nickNameTV, replyGoodUpTV, replyTV, timeTV,
          tvDelete, view);
      }
      // getResourceName turns the int id into its full package:type/entry name. For example, if
      // only timeTV was absent, the message ends in id/timeTV.
      String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
