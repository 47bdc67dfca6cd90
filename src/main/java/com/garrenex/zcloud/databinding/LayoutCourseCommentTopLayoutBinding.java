/*
 * Binds the layout_course_comment_top_layout layout: a LinearLayout root with an avatar ImageView,
 * a RecyclerView and six TextViews. The inflate overloads inflate the root without attaching it
 * through the inflater and pass it to bind, which looks each child up by id in a fixed order. The
 * first absent id stops the lookups and becomes the name in a NullPointerException. No binding is
 * built unless all children are present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class LayoutCourseCommentTopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final RecyclerView commentListRecyclerView;

  @NonNull
  public final TextView goodUpTV;

  @NonNull
  public final TextView nickNameTV;

  @NonNull
  public final TextView replyTV;

  @NonNull
  public final TextView showMoreComment;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView timeTV;

  /**
   * Kept private so that instances come only from bind, where every argument has been checked
   * non-null.
   */
  private LayoutCourseCommentTopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatar, @NonNull RecyclerView commentListRecyclerView,
      @NonNull TextView goodUpTV, @NonNull TextView nickNameTV, @NonNull TextView replyTV,
      @NonNull TextView showMoreComment, @NonNull TextView textView6, @NonNull TextView timeTV) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.commentListRecyclerView = commentListRecyclerView;
    this.goodUpTV = goodUpTV;
    this.nickNameTV = nickNameTV;
    this.replyTV = replyTV;
    this.showMoreComment = showMoreComment;
    this.textView6 = textView6;
    this.timeTV = timeTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseCommentTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseCommentTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The parent, if any, only supplies layout
    // params, and the attach happens below, so bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.layout_course_comment_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseCommentTopLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be named in the error.
    int id;
    // Lookups go avatar, commentListRecyclerView, goodUpTV, nickNameTV, replyTV, showMoreComment,
    // textView6, timeTV; if nickNameTV and timeTV were both missing, the message would name
    // nickNameTV.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.commentListRecyclerView;
      RecyclerView commentListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commentListRecyclerView == null) {
        break missingId;
      }

      id = R.id.goodUpTV;
      TextView goodUpTV = ViewBindings.findChildViewById(rootView, id);
      if (goodUpTV == null) {
        break missingId;
      }

      id = R.id.nickNameTV;
      TextView nickNameTV = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTV == null) {
        break missingId;
      }

      id = R.id.replyTV;
      TextView replyTV = ViewBindings.findChildViewById(rootView, id);
      if (replyTV == null) {
        break missingId;
      }

      id = R.id.showMoreComment;
      TextView showMoreComment = ViewBindings.findChildViewById(rootView, id);
      if (showMoreComment == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.timeTV;
      TextView timeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type fails with
      // ClassCastException after all children were found.
      return new LayoutCourseCommentTopLayoutBinding((LinearLayout) rootView, avatar,
          commentListRecyclerView, goodUpTV, nickNameTV, replyTV, showMoreComment, textView6,
          timeTV);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
