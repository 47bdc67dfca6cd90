/*
 * Binds the fragment_weekly_recom layout into one object: a ConstraintLayout root with a
 * ProgressLayout, a SmartRefreshLayout, four RoundBgTextViews, a RecyclerView and a plain View.
 * Both inflate overloads build the tree and pass its root to bind. bind looks up the eight
 * children in a fixed order and stops at the first missing one, throwing a NullPointerException
 * that carries that view's resource name; otherwise it returns a binding whose fields are all
 * non-null. The one-argument inflate produces a detached root with no layout params from a parent.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;

public final class FragmentWeeklyRecomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressLayout plWeeklyRecom;

  @NonNull
  public final SmartRefreshLayout pullWeeklyRecom;

  @NonNull
  public final RoundBgTextView rtvCommentMax;

  @NonNull
  public final RoundBgTextView rtvGoodMax;

  @NonNull
  public final RoundBgTextView rtvLookMax;

  @NonNull
  public final RoundBgTextView rtvZong;

  @NonNull
  public final RecyclerView rvWeeklyRecom;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vWeeklySpace;

  /**
   * Private, so instances come only from bind, which passes each view after checking it for null.
   */
  private FragmentWeeklyRecomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressLayout plWeeklyRecom, @NonNull SmartRefreshLayout pullWeeklyRecom,
      @NonNull RoundBgTextView rtvCommentMax, @NonNull RoundBgTextView rtvGoodMax,
      @NonNull RoundBgTextView rtvLookMax, @NonNull RoundBgTextView rtvZong,
      @NonNull RecyclerView rvWeeklyRecom, @NonNull View vWeeklySpace) {
    this.rootView = rootView;
    this.plWeeklyRecom = plWeeklyRecom;
    this.pullWeeklyRecom = pullWeeklyRecom;
    this.rtvCommentMax = rtvCommentMax;
    this.rtvGoodMax = rtvGoodMax;
    this.rtvLookMax = rtvLookMax;
    this.rtvZong = rtvZong;
    this.rvWeeklyRecom = rvWeeklyRecom;
    this.vWeeklySpace = vWeeklySpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeeklyRecomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeeklyRecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attachToRoot is false; the parent, if any, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_weekly_recom, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeeklyRecomBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it is the id of the view that was not
    // found.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters. If both pl_weekly_recom and
      // rv_weekly_recom were absent, only pl_weekly_recom would be reported.
      id = R.id.pl_weekly_recom;
      ProgressLayout plWeeklyRecom = ViewBindings.findChildViewById(rootView, id);
      if (plWeeklyRecom == null) {
        break missingId;
      }

      id = R.id.pull_weekly_recom;
      SmartRefreshLayout pullWeeklyRecom = ViewBindings.findChildViewById(rootView, id);
      if (pullWeeklyRecom == null) {
        break missingId;
      }

      id = R.id.rtv_comment_max;
      RoundBgTextView rtvCommentMax = ViewBindings.findChildViewById(rootView, id);
      if (rtvCommentMax == null) {
        break missingId;
      }

      id = R.id.rtv_good_max;
      RoundBgTextView rtvGoodMax = ViewBindings.findChildViewById(rootView, id);
      if (rtvGoodMax == null) {
        break missingId;
      }

      id = R.id.rtv_look_max;
      RoundBgTextView rtvLookMax = ViewBindings.findChildViewById(rootView, id);
      if (rtvLookMax == null) {
        break missingId;
      }

      id = R.id.rtv_zong;
      RoundBgTextView rtvZong = ViewBindings.findChildViewById(rootView, id);
      if (rtvZong == null) {
        break missingId;
      }

      id = R.id.rv_weekly_recom;
      RecyclerView rvWeeklyRecom = ViewBindings.findChildViewById(rootView, id);
      if (rvWeeklyRecom == null) {
        break missingId;
      }

      id = R.id.v_weekly_space;
      // Typed as View, so any view class with this id satisfies the lookup.
      View vWeeklySpace = ViewBindings.findChildViewById(rootView, id);
      if (vWeeklySpace == null) {
        break missingId;
      }

      // Fails with a ClassCastException when the root is not a ConstraintLayout.
      return new FragmentWeeklyRecomBinding((ConstraintLayout) rootView, plWeeklyRecom,
          pullWeeklyRecom, rtvCommentMax, rtvGoodMax, rtvLookMax, rtvZong, rvWeeklyRecom,
          vWeeklySpace);
    }
    // getResourceName yields the full name of the failed id, in the form package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
