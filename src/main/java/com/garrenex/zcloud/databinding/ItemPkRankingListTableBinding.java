/*
 * Holds typed references to the avatar, rank number, score, time and user name views of one
 * item_pk_ranking_list_table row. Callers either inflate a row or pass an existing root to bind.
 * bind finds the five children in the order the fields are declared and builds the binding only
 * when all are present. Any absent child stops binding with a NullPointerException that names it.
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
 * Binds item_pk_ranking_list_table: one row of the PK ranking table.
 */
public final class ItemPkRankingListTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvRankSeq;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stores the references unchanged; the caller owns the views, and the binding adds no state of
   * its own.
   */
  private ItemPkRankingListTableBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvRankSeq, @NonNull TextView tvScore, @NonNull TextView tvTime,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvRankSeq = tvRankSeq;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkRankingListTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkRankingListTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with parent's layout params but left detached, so a caller that adds
    // rows itself can pass false and add the root later.
    View root = inflater.inflate(R.layout.item_pk_ranking_list_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkRankingListTableBinding bind(@NonNull View rootView) {
    int id;
    // All five lookups share one error exit: a null result breaks out of this block and skips the
    // constructor. For a row missing only tv_time, the first three lookups succeed, the fourth
    // breaks, and the message names tv_time.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_rank_seq;
      TextView tvRankSeq = ViewBindings.findChildViewById(rootView, id);
      if (tvRankSeq == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemPkRankingListTableBinding((LinearLayout) rootView, ivAvatar, tvRankSeq,
          tvScore, tvTime, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
