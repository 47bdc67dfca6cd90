/*
 * Gives typed access to the cover, tag, hot icon, title, synopsis, author and hot count views of
 * an item_read_good_book_list entry. Both inflate overloads end in bind, and bind also accepts a
 * root inflated elsewhere. bind looks up all seven children in turn and builds the binding only if
 * each is found, so callers can use every field without null checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

/**
 * Binds item_read_good_book_list: cover, tag, title, synopsis, author and hot count of a book.
 */
public final class ItemReadGoodBookListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHotNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the seven views in the same order bind finds them; being private, it can only be reached
   * after bind's checks.
   */
  private ItemReadGoodBookListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivHot, @NonNull ImageView ivTag, @NonNull TextView tvAuthor,
      @NonNull TextView tvDesc, @NonNull TextView tvHotNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivHot = ivHot;
    this.ivTag = ivTag;
    this.tvAuthor = tvAuthor;
    this.tvDesc = tvDesc;
    this.tvHotNum = tvHotNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadGoodBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadGoodBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params only; attaching happens next, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_read_good_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadGoodBookListBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups guard one constructor call: each null result breaks to the shared error path
    // with id still set to the ID just tried. For example, if the three images and tv_author are
    // found but tv_desc is not, the message names tv_desc, and tv_hot_num and tv_title are never
    // looked up.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_hot_num;
      TextView tvHotNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHotNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemReadGoodBookListBinding((LinearLayout) rootView, ivCover, ivHot, ivTag,
          tvAuthor, tvDesc, tvHotNum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
