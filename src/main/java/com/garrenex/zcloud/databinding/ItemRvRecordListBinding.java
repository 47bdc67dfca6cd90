/*
 * Binds layout item_rv_record_list, holding an ImageView and three TextViews under a
 * ConstraintLayout root. The inflate overloads inflate the layout and pass its root to bind, which
 * looks up the four ids in a fixed order and builds the binding only when all are found, otherwise
 * throwing with the first missing id's resource name.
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

import com.garrenex.zcloud.R;

public final class ItemRvRecordListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is whatever view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvPrizeName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  private ItemRvRecordListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNext,
      @NonNull TextView tvPrizeName, @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.tvPrizeName = tvPrizeName;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent affects only layout parameters, and when attachToParent
    // is true it must be non-null for addView below.
    View root = inflater.inflate(R.layout.item_rv_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvRecordListBinding bind(@NonNull View rootView) {
    int id;
    // Example: if iv_next and tv_prize_name resolve but tv_state does not, the break leaves id at
    // R.id.tv_state and the tv_time lookup never runs.
    missingId: {
      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tv_prize_name;
      TextView tvPrizeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemRvRecordListBinding((ConstraintLayout) rootView, ivNext, tvPrizeName, tvState,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported even if several are absent, and it is thrown as
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
