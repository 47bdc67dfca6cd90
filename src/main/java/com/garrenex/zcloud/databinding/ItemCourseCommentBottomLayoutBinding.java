/*
 * Binds item_course_comment_bottom_layout, whose LinearLayout root is also exposed as
 * replyBgLayout, along with the replyLayout and showMoreReplyTV children. Both inflate overloads
 * end in bind. bind resolves the children by id and throws a NullPointerException naming the first
 * one that is missing.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ItemCourseCommentBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView: bind fills it from a cast of the root, not from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout replyBgLayout;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final TextView showMoreReplyTV;

  private ItemCourseCommentBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout replyBgLayout, @NonNull LinearLayout replyLayout,
      @NonNull TextView showMoreReplyTV) {
    this.rootView = rootView;
    this.replyBgLayout = replyBgLayout;
    this.replyLayout = replyLayout;
    this.showMoreReplyTV = showMoreReplyTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseCommentBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCommentBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it. The add happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_course_comment_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCommentBottomLayoutBinding bind(@NonNull View rootView) {
      // The root itself is used as replyBgLayout. This cast throws ClassCastException if the root
      // is not a LinearLayout, and it runs before any child lookup.
      LinearLayout replyBgLayout = (LinearLayout) rootView;
      
      int id;
      missingId: {
          id = R.id.replyLayout;
      LinearLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
          if (replyLayout == null) {
              break missingId;
          }
          
          id = R.id.showMoreReplyTV;
      TextView showMoreReplyTV = ViewBindings.findChildViewById(rootView, id);
          if (showMoreReplyTV == null) {
              break missingId;
          }
          
          return new ItemCourseCommentBottomLayoutBinding((LinearLayout) rootView, replyBgLayout,
          replyLayout, showMoreReplyTV);
      }
      // This line is reached only through a break. id is the last id assigned: for example,
      // R.id.showMoreReplyTV when replyLayout was found but the text view was not.
      String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
