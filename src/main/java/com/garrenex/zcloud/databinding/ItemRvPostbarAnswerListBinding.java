/*
 * Binds the item_rv_postbar_answer_list layout, rooted in a ConstraintLayout, to nine required
 * children: a CircleImageView, an ImageView, a NameWithFlagView, a PostBarGoodParentView, a
 * RoundBgTextView, an EmojiTextview and three TextViews. inflate produces the view tree and passes
 * it to bind. bind fetches each child by id in a fixed order and returns a holder only when none
 * is missing. Callers read the views through the public final fields and the root through getRoot.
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
import com.garrenex.core.widget.CircleImageView;
import com.garrenex.core.widget.NameWithFlagView;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.postbar.PostBarGoodParentView;

public final class ItemRvPostbarAnswerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civAnswerListAvatar;

  @NonNull
  public final ImageView ivPbAnswerHot;

  @NonNull
  public final NameWithFlagView nwfvAnswerList;

  @NonNull
  public final PostBarGoodParentView pbvPbList;

  /**
   * rgvPbList is typed RoundBgTextView, and tvAnswerBrief EmojiTextview, so a layout that declares
   * a different class for those ids fails with a ClassCastException in bind rather than with a
   * missing-view error.
   */
  @NonNull
  public final RoundBgTextView rgvPbList;

  @NonNull
  public final EmojiTextview tvAnswerBrief;

  @NonNull
  public final TextView tvPbAnswerDelete;

  @NonNull
  public final TextView tvPbListComment;

  @NonNull
  public final TextView tvPbListTime;

  /**
   * Private; bind is the only caller, and it passes views already checked for null.
   */
  private ItemRvPostbarAnswerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civAnswerListAvatar, @NonNull ImageView ivPbAnswerHot,
      @NonNull NameWithFlagView nwfvAnswerList, @NonNull PostBarGoodParentView pbvPbList,
      @NonNull RoundBgTextView rgvPbList, @NonNull EmojiTextview tvAnswerBrief,
      @NonNull TextView tvPbAnswerDelete, @NonNull TextView tvPbListComment,
      @NonNull TextView tvPbListTime) {
    this.rootView = rootView;
    this.civAnswerListAvatar = civAnswerListAvatar;
    this.ivPbAnswerHot = ivPbAnswerHot;
    this.nwfvAnswerList = nwfvAnswerList;
    this.pbvPbList = pbvPbList;
    this.rgvPbList = rgvPbList;
    this.tvAnswerBrief = tvAnswerBrief;
    this.tvPbAnswerDelete = tvPbAnswerDelete;
    this.tvPbListComment = tvPbListComment;
    this.tvPbListTime = tvPbListTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvPostbarAnswerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvPostbarAnswerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false; the root is added to the parent
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rv_postbar_answer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvPostbarAnswerListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // id is overwritten just before each lookup, so after a break it names the failing view. For
    // example, if civ_answer_list_avatar and iv_pb_answer_hot are found but nwfv_answer_list is
    // not, the exception names nwfv_answer_list, and the remaining six lookups are never made.
    missingId: {
      id = R.id.civ_answer_list_avatar;
      CircleImageView civAnswerListAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAnswerListAvatar == null) {
        break missingId;
      }

      id = R.id.iv_pb_answer_hot;
      ImageView ivPbAnswerHot = ViewBindings.findChildViewById(rootView, id);
      if (ivPbAnswerHot == null) {
        break missingId;
      }

      id = R.id.nwfv_answer_list;
      NameWithFlagView nwfvAnswerList = ViewBindings.findChildViewById(rootView, id);
      if (nwfvAnswerList == null) {
        break missingId;
      }

      id = R.id.pbv_pb_list;
      PostBarGoodParentView pbvPbList = ViewBindings.findChildViewById(rootView, id);
      if (pbvPbList == null) {
        break missingId;
      }

      id = R.id.rgv_pb_list;
      RoundBgTextView rgvPbList = ViewBindings.findChildViewById(rootView, id);
      if (rgvPbList == null) {
        break missingId;
      }

      id = R.id.tv_answer_brief;
      EmojiTextview tvAnswerBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerBrief == null) {
        break missingId;
      }

      id = R.id.tv_pb_answer_delete;
      TextView tvPbAnswerDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvPbAnswerDelete == null) {
        break missingId;
      }

      id = R.id.tv_pb_list_comment;
      TextView tvPbListComment = ViewBindings.findChildViewById(rootView, id);
      if (tvPbListComment == null) {
        break missingId;
      }

      id = R.id.tv_pb_list_time;
      TextView tvPbListTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPbListTime == null) {
        break missingId;
      }

      // All nine references are non-null here; the root cast is the last check and throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemRvPostbarAnswerListBinding((ConstraintLayout) rootView, civAnswerListAvatar,
          ivPbAnswerHot, nwfvAnswerList, pbvPbList, rgvPbList, tvAnswerBrief, tvPbAnswerDelete,
          tvPbListComment, tvPbListTime);
    }
    // getResourceName converts the failing id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
