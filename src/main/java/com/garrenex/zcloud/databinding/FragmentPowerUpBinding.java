/*
 * Binds the fragment_power_up layout, whose root is a ConstraintLayout, to seven children: a
 * ProgressLayout, a PullLayout, four RoundBgTextView views and a RecyclerView. Both inflate
 * overloads end in bind, and bind can also be used on a tree inflated elsewhere. bind resolves the
 * children one by one and builds the holder only when none is null, so every public field of a
 * returned instance is set.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.ptr.PullLayout;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;

public final class FragmentPowerUpBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot with the narrowed ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressLayout plLimit;

  @NonNull
  public final PullLayout pullLimit;

  @NonNull
  public final RoundBgTextView rgvLimmitAll;

  @NonNull
  public final RoundBgTextView rgvLimmitComment;

  @NonNull
  public final RoundBgTextView rgvLimmitNew;

  @NonNull
  public final RoundBgTextView rgvLimmitPlay;

  @NonNull
  public final RecyclerView rvLimit;

  private FragmentPowerUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressLayout plLimit, @NonNull PullLayout pullLimit,
      @NonNull RoundBgTextView rgvLimmitAll, @NonNull RoundBgTextView rgvLimmitComment,
      @NonNull RoundBgTextView rgvLimmitNew, @NonNull RoundBgTextView rgvLimmitPlay,
      @NonNull RecyclerView rvLimit) {
    this.rootView = rootView;
    this.plLimit = plLimit;
    this.pullLimit = pullLimit;
    this.rgvLimmitAll = rgvLimmitAll;
    this.rgvLimmitComment = rgvLimmitComment;
    this.rgvLimmitNew = rgvLimmitNew;
    this.rgvLimmitPlay = rgvLimmitPlay;
    this.rvLimit = rvLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPowerUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPowerUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_power_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPowerUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Reordering these lookups changes which id is reported when more than one view is missing. If
    // both rgv_limmit_new and rv_limit are absent, the break at rgv_limmit_new fires first and
    // rv_limit is never checked.
    missingId: {
      id = R.id.pl_limit;
      ProgressLayout plLimit = ViewBindings.findChildViewById(rootView, id);
      if (plLimit == null) {
        break missingId;
      }

      id = R.id.pull_limit;
      PullLayout pullLimit = ViewBindings.findChildViewById(rootView, id);
      if (pullLimit == null) {
        break missingId;
      }

      id = R.id.rgv_limmit_all;
      RoundBgTextView rgvLimmitAll = ViewBindings.findChildViewById(rootView, id);
      if (rgvLimmitAll == null) {
        break missingId;
      }

      id = R.id.rgv_limmit_comment;
      RoundBgTextView rgvLimmitComment = ViewBindings.findChildViewById(rootView, id);
      if (rgvLimmitComment == null) {
        break missingId;
      }

      id = R.id.rgv_limmit_new;
      RoundBgTextView rgvLimmitNew = ViewBindings.findChildViewById(rootView, id);
      if (rgvLimmitNew == null) {
        break missingId;
      }

      id = R.id.rgv_limmit_play;
      RoundBgTextView rgvLimmitPlay = ViewBindings.findChildViewById(rootView, id);
      if (rgvLimmitPlay == null) {
        break missingId;
      }

      id = R.id.rv_limit;
      RecyclerView rvLimit = ViewBindings.findChildViewById(rootView, id);
      if (rvLimit == null) {
        break missingId;
      }

      // The four RoundBgTextView arguments share one type, so their order here must match the
      // constructor's parameter order. A swap would still compile but bind the wrong views.
      return new FragmentPowerUpBinding((ConstraintLayout) rootView, plLimit, pullLimit,
          rgvLimmitAll, rgvLimmitComment, rgvLimmitNew, rgvLimmitPlay, rvLimit);
    }
    // Reached only by a break, when id holds the resource id of the missing view; that id is
    // turned into its full name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
