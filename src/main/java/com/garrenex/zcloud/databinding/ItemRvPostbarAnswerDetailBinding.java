/*
 * Binds the item_rv_postbar_answer_detail layout, whose root is a PagerScorllView, to nine
 * required children of mixed types: a CircleImageView, two EmojiTextview fields, a
 * NameWithFlagView, a PostBarAnswerBtnsView and four TextViews. inflate creates the tree,
 * optionally attaching it, and bind checks the children in a fixed order, throwing on the first
 * absent one. The resulting holder keeps every reference final, so a newly inflated layout needs
 * its own bind call.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.hand.library.widget.EmojiTextview;
import com.garrenex.core.widget.CircleImageView;
import com.garrenex.core.widget.NameWithFlagView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.postbar.answerdetail.PagerScorllView;
import com.garrenex.zcloud.view.postbar.PostBarAnswerBtnsView;

public final class ItemRvPostbarAnswerDetailBinding implements ViewBinding {
  /**
   * Declared as PagerScorllView so getRoot returns that type directly.
   */
  @NonNull
  private final PagerScorllView rootView;

  @NonNull
  public final CircleImageView civPdDetailAvatar;

  @NonNull
  public final EmojiTextview etvPbAnswerHtitle;

  @NonNull
  public final NameWithFlagView nwfvPdDetailAnswer;

  @NonNull
  public final PostBarAnswerBtnsView pbvAnswerView;

  @NonNull
  public final TextView tvAnswerSum;

  @NonNull
  public final TextView tvPbDelete;

  /**
   * tvPbDetailContent is an EmojiTextview despite its tv prefix; the field type, not the name,
   * sets which methods callers get.
   */
  @NonNull
  public final EmojiTextview tvPbDetailContent;

  @NonNull
  public final TextView tvPbDetailTime;

  @NonNull
  public final TextView tvScanSum;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ItemRvPostbarAnswerDetailBinding(@NonNull PagerScorllView rootView,
      @NonNull CircleImageView civPdDetailAvatar, @NonNull EmojiTextview etvPbAnswerHtitle,
      @NonNull NameWithFlagView nwfvPdDetailAnswer, @NonNull PostBarAnswerBtnsView pbvAnswerView,
      @NonNull TextView tvAnswerSum, @NonNull TextView tvPbDelete,
      @NonNull EmojiTextview tvPbDetailContent, @NonNull TextView tvPbDetailTime,
      @NonNull TextView tvScanSum) {
    this.rootView = rootView;
    this.civPdDetailAvatar = civPdDetailAvatar;
    this.etvPbAnswerHtitle = etvPbAnswerHtitle;
    this.nwfvPdDetailAnswer = nwfvPdDetailAnswer;
    this.pbvAnswerView = pbvAnswerView;
    this.tvAnswerSum = tvAnswerSum;
    this.tvPbDelete = tvPbDelete;
    this.tvPbDetailContent = tvPbDetailContent;
    this.tvPbDetailTime = tvPbDetailTime;
    this.tvScanSum = tvScanSum;
  }

  @Override
  @NonNull
  public PagerScorllView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvPostbarAnswerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvPostbarAnswerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params from the parent
    // without adding it; the addView call below attaches it only on request.
    View root = inflater.inflate(R.layout.item_rv_postbar_answer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvPostbarAnswerDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // The ids are checked in this order; when one is missing, id still holds it at the break, and
    // every later lookup is skipped. For example, if pbv_answer_view is absent, the first three
    // lookups have run, and the message names pbv_answer_view even if tv_scan_sum is also missing.
    missingId: {
      id = R.id.civ_pd_detail_avatar;
      CircleImageView civPdDetailAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civPdDetailAvatar == null) {
        break missingId;
      }

      id = R.id.etv_pb_answer_htitle;
      EmojiTextview etvPbAnswerHtitle = ViewBindings.findChildViewById(rootView, id);
      if (etvPbAnswerHtitle == null) {
        break missingId;
      }

      id = R.id.nwfv_pd_detail_answer;
      NameWithFlagView nwfvPdDetailAnswer = ViewBindings.findChildViewById(rootView, id);
      if (nwfvPdDetailAnswer == null) {
        break missingId;
      }

      id = R.id.pbv_answer_view;
      PostBarAnswerBtnsView pbvAnswerView = ViewBindings.findChildViewById(rootView, id);
      if (pbvAnswerView == null) {
        break missingId;
      }

      id = R.id.tv_answer_sum;
      TextView tvAnswerSum = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerSum == null) {
        break missingId;
      }

      id = R.id.tv_pb_delete;
      TextView tvPbDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvPbDelete == null) {
        break missingId;
      }

      id = R.id.tv_pb_detail_content;
      EmojiTextview tvPbDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPbDetailContent == null) {
        break missingId;
      }

      id = R.id.tv_pb_detail_time;
      TextView tvPbDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPbDetailTime == null) {
        break missingId;
      }

      id = R.id.tv_scan_sum;
      TextView tvScanSum = ViewBindings.findChildViewById(rootView, id);
      if (tvScanSum == null) {
        break missingId;
      }

      // Reached only after all nine checks; the cast requires the inflated root to be a
      // PagerScorllView, and a different root type throws ClassCastException.
      return new ItemRvPostbarAnswerDetailBinding((PagerScorllView) rootView, civPdDetailAvatar,
          etvPbAnswerHtitle, nwfvPdDetailAnswer, pbvAnswerView, tvAnswerSum, tvPbDelete,
          tvPbDetailContent, tvPbDetailTime, tvScanSum);
    }
    // The resource name gives the readable id of the first missing view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
