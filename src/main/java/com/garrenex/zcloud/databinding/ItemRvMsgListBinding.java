/*
 * Holds typed references to the item_rv_msg_list layout: a ConstraintLayout root with an avatar
 * ImageView, an EmojiTextview for content, and TextViews for count, title and time. The inflate
 * overloads inflate the tree and give its root to bind, which checks the five children in a fixed
 * order. The constructor is private, so bind is the only way to get a holder. If any child is
 * missing, bind throws a NullPointerException naming the first absent ID, and no partly filled
 * holder is ever returned.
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

import com.green.hand.library.widget.EmojiTextview;
import com.garrenex.zcloud.R;

public final class ItemRvMsgListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMsgAvatar;

  /**
   * The content view is typed as the library's EmojiTextview, so the view under tv_msg_content
   * must be of that class or a subclass.
   */
  @NonNull
  public final EmojiTextview tvMsgContent;

  @NonNull
  public final TextView tvMsgCount;

  @NonNull
  public final TextView tvMsgTitle;

  @NonNull
  public final TextView tvTime;

  private ItemRvMsgListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMsgAvatar,
      @NonNull EmojiTextview tvMsgContent, @NonNull TextView tvMsgCount,
      @NonNull TextView tvMsgTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivMsgAvatar = ivMsgAvatar;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgCount = tvMsgCount;
    this.tvMsgTitle = tvMsgTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater returns the item root itself, and attachment is
    // left to the flag check below.
    View root = inflater.inflate(R.layout.item_rv_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvMsgListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is avatar, content, count, title, time. If, for example, the count and time views
    // were both missing, id would still be R.id.tv_msg_count at the break, and only that ID would
    // be named.
    missingId: {
      id = R.id.iv_msg_avatar;
      ImageView ivMsgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgAvatar == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      // The assignment casts the found view to EmojiTextview, so a plain TextView under this ID
      // fails with ClassCastException, not with the missing-view error.
      EmojiTextview tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_msg_count;
      TextView tvMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgCount == null) {
        break missingId;
      }

      id = R.id.tv_msg_title;
      TextView tvMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All five lookups succeeded to get here; the cast still requires the layout root to be a
      // ConstraintLayout.
      return new ItemRvMsgListBinding((ConstraintLayout) rootView, ivMsgAvatar, tvMsgContent,
          tvMsgCount, tvMsgTitle, tvTime);
    }
    // Builds the message from the resource name, which is easier to read than the raw ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
