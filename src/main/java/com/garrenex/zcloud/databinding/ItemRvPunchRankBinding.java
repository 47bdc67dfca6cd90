/*
 * Binds the item_rv_punch_rank layout: a ConstraintLayout root with one circular avatar and four
 * text views. inflate creates the tree and passes it to bind. bind looks up the five ids in a
 * fixed order, from civ_rank_avatar to tv_rank_time. It throws a NullPointerException naming the
 * first absent id; otherwise it passes all five views to the private constructor.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.zcloud.R;

public final class ItemRvPunchRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civRankAvatar;

  @NonNull
  public final TextView tvRankDay;

  @NonNull
  public final TextView tvRankName;

  @NonNull
  public final TextView tvRankRank;

  @NonNull
  public final TextView tvRankTime;

  private ItemRvPunchRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civRankAvatar, @NonNull TextView tvRankDay,
      @NonNull TextView tvRankName, @NonNull TextView tvRankRank, @NonNull TextView tvRankTime) {
    this.rootView = rootView;
    this.civRankAvatar = civRankAvatar;
    this.tvRankDay = tvRankDay;
    this.tvRankName = tvRankName;
    this.tvRankRank = tvRankRank;
    this.tvRankTime = tvRankTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvPunchRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params built from its
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvPunchRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to produce LayoutParams; attaching is a separate addView step. A
    // true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.item_rv_punch_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvPunchRankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup searches below rootView, not rootView itself, and is followed by a null check
      // that jumps to the shared error path.
      id = R.id.civ_rank_avatar;
      CircleImageView civRankAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civRankAvatar == null) {
        break missingId;
      }

      id = R.id.tv_rank_day;
      TextView tvRankDay = ViewBindings.findChildViewById(rootView, id);
      if (tvRankDay == null) {
        break missingId;
      }

      // If tv_rank_day and tv_rank_name were both absent, tv_rank_day would be reported, because
      // the checks run in this order.
      id = R.id.tv_rank_name;
      TextView tvRankName = ViewBindings.findChildViewById(rootView, id);
      if (tvRankName == null) {
        break missingId;
      }

      id = R.id.tv_rank_rank;
      TextView tvRankRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRankRank == null) {
        break missingId;
      }

      id = R.id.tv_rank_time;
      TextView tvRankTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTime == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast requires the layout's root element to be a
      // ConstraintLayout.
      return new ItemRvPunchRankBinding((ConstraintLayout) rootView, civRankAvatar, tvRankDay,
          tvRankName, tvRankRank, tvRankTime);
    }
    // getResourceName turns the numeric id of the failed lookup into its package:id/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
