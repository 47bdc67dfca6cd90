/*
 * Binds the item_rv_class_course_rank row under a ConstraintLayout root: an avatar, a SeekBar and
 * three TextViews. inflate and bind are the only ways in, since the constructor is private. bind
 * checks all five children before creating the binding. Unlike the rank rows with a LinearLayout
 * root, this one has no tvMyTag field.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.zcloud.R;

public final class ItemRvClassCourseRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civRankAvatar;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final TextView tvFinishCount;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRankName;

  /**
   * Every argument is non-null, since bind reaches this call only after all five lookups succeed.
   */
  private ItemRvClassCourseRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civRankAvatar, @NonNull SeekBar sbProgress,
      @NonNull TextView tvFinishCount, @NonNull TextView tvRank, @NonNull TextView tvRankName) {
    this.rootView = rootView;
    this.civRankAvatar = civRankAvatar;
    this.sbProgress = sbProgress;
    this.tvFinishCount = tvFinishCount;
    this.tvRank = tvRank;
    this.tvRankName = tvRankName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvClassCourseRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvClassCourseRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to the root, while false keeps the inflater from
    // attaching it.
    View root = inflater.inflate(R.layout.item_rv_class_course_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvClassCourseRankBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so the throw below can name the exact view that was
    // absent.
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

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemRvClassCourseRankBinding((ConstraintLayout) rootView, civRankAvatar, sbProgress,
          tvFinishCount, tvRank, tvRankName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
