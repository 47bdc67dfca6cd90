/*
 * Binds the item_rv_class_task_rank row: a LinearLayout root with an avatar, a SeekBar and four
 * TextViews, including tvMyTag. The inflate overloads create the tree and pass it to bind, which
 * looks up six ids in order. bind builds the binding when all exist and otherwise throws with the
 * name of the first missing id. The finished binding only holds references; it does not set text
 * or progress.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.zcloud.R;

public final class ItemRvClassTaskRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civRankAvatar;

  /**
   * Typed as SeekBar; a different view type under sb_progress makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final TextView tvFinishCount;

  @NonNull
  public final TextView tvMyTag;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRankName;

  private ItemRvClassTaskRankBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civRankAvatar, @NonNull SeekBar sbProgress,
      @NonNull TextView tvFinishCount, @NonNull TextView tvMyTag, @NonNull TextView tvRank,
      @NonNull TextView tvRankName) {
    this.rootView = rootView;
    this.civRankAvatar = civRankAvatar;
    this.sbProgress = sbProgress;
    this.tvFinishCount = tvFinishCount;
    this.tvMyTag = tvMyTag;
    this.tvRank = tvRank;
    this.tvRankName = tvRankName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvClassTaskRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvClassTaskRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root, not the parent, because attachToRoot is false.
    View root = inflater.inflate(R.layout.item_rv_class_task_rank, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, since addView is called
      // on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvClassTaskRankBinding bind(@NonNull View rootView) {
    int id;
    // If, say, civ_rank_avatar and tv_rank are both missing, the block breaks at the first check
    // and the message names only civ_rank_avatar.
    missingId: {
      id = R.id.civ_rank_avatar;
      CircleImageView civRankAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civRankAvatar == null) {
        break missingId;
      }

      id = R.id.sb_progress;
      SeekBar sbProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.tv_finish_count;
      TextView tvFinishCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishCount == null) {
        break missingId;
      }

      id = R.id.tv_my_tag;
      TextView tvMyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTag == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_rank_name;
      TextView tvRankName = ViewBindings.findChildViewById(rootView, id);
      if (tvRankName == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new ItemRvClassTaskRankBinding((LinearLayout) rootView, civRankAvatar, sbProgress,
          tvFinishCount, tvMyTag, tvRank, tvRankName);
    }
    // Missing views are reported as a NullPointerException carrying the resource name, not the
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
