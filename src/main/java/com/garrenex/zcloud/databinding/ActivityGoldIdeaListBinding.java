/*
 * Holds typed references to the activity_gold_idea_list layout under a ConstraintLayout root: an
 * offer text, a bottom frame, a progress layout, left and right RecyclerViews, a refresh layout, a
 * title bar and a rule text. inflate builds the tree and hands it to bind, which finds all eight
 * children by ID in field order. If any is absent, bind throws with the resource name of the first
 * one it missed; otherwise it builds an immutable binding whose fields are never null.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;
import com.yh.base.lib.widget.YHSmartRefreshLayout;

public final class ActivityGoldIdeaListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so only TextView methods are available through this field.
   */
  @NonNull
  public final TextView btnOffer;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final YHSmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvRule;

  /**
   * rvLeft and rvRight share a type, as do btnOffer and tvRule, so the order of arguments here and
   * in bind must stay in step or the two lists or texts trade places without a compile error.
   */
  private ActivityGoldIdeaListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOffer, @NonNull FrameLayout flBottom,
      @NonNull ProgressLayout progressLayout, @NonNull RecyclerView rvLeft,
      @NonNull RecyclerView rvRight, @NonNull YHSmartRefreshLayout smartRefreshLayout,
      @NonNull TitleBarView titleBar, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.btnOffer = btnOffer;
    this.flBottom = flBottom;
    this.progressLayout = progressLayout;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldIdeaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldIdeaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the layout root; the later addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gold_idea_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldIdeaListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // If rv_left and tv_rule are both missing, the loop of checks stops at rv_left, and that is
    // the only ID named.
    missingId: {
      id = R.id.btn_offer;
      TextView btnOffer = ViewBindings.findChildViewById(rootView, id);
      if (btnOffer == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rv_left;
      RecyclerView rvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rv_right;
      RecyclerView rvRight = ViewBindings.findChildViewById(rootView, id);
      if (rvRight == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      // The view at smart_refresh_layout must be a YHSmartRefreshLayout or its subclass, otherwise
      // the assignment throws ClassCastException.
      YHSmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityGoldIdeaListBinding((ConstraintLayout) rootView, btnOffer, flBottom,
          progressLayout, rvLeft, rvRight, smartRefreshLayout, titleBar, tvRule);
    }
    // id is the ID whose lookup failed, because each assignment comes before its null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
