/*
 * Binds the guide_layout_view2 layout, a ConstraintLayout root with four ImageViews and a
 * StatusBar, into one object. inflate builds the tree and hands its root to bind. bind looks up
 * the five children in order and returns the binding only when all are found. The first missing
 * child ends the search, and its resource name goes into a NullPointerException. getRoot gives
 * back the same root that bind received.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;

public final class GuideLayoutView2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGuide2Fun;

  @NonNull
  public final ImageView ivGuide2GotIt;

  @NonNull
  public final ImageView ivGuide2Skip;

  @NonNull
  public final ImageView ivGuide2Tips;

  /**
   * Looked up like the ImageViews, and it must be present too.
   */
  @NonNull
  public final StatusBar sbGuide2;

  private GuideLayoutView2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGuide2Fun, @NonNull ImageView ivGuide2GotIt,
      @NonNull ImageView ivGuide2Skip, @NonNull ImageView ivGuide2Tips,
      @NonNull StatusBar sbGuide2) {
    this.rootView = rootView;
    this.ivGuide2Fun = ivGuide2Fun;
    this.ivGuide2GotIt = ivGuide2GotIt;
    this.ivGuide2Skip = ivGuide2Skip;
    this.ivGuide2Tips = ivGuide2Tips;
    this.sbGuide2 = sbGuide2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideLayoutView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideLayoutView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, so bind gets the
    // ConstraintLayout rather than the parent.
    View root = inflater.inflate(R.layout.guide_layout_view2, parent, false);
    // Calls addView on parent, so parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideLayoutView2Binding bind(@NonNull View rootView) {
    // Set before each lookup; after a break it identifies the view that was missing.
    int id;
    missingId: {
      // Each lookup searches below rootView, and a null result skips the remaining lookups. So
      // when both iv_guide2_fun and sb_guide2 are absent, only iv_guide2_fun is reported.
      id = R.id.iv_guide2_fun;
      ImageView ivGuide2Fun = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide2Fun == null) {
        break missingId;
      }

      id = R.id.iv_guide2_got_it;
      ImageView ivGuide2GotIt = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide2GotIt == null) {
        break missingId;
      }

      id = R.id.iv_guide2_skip;
      ImageView ivGuide2Skip = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide2Skip == null) {
        break missingId;
      }

      id = R.id.iv_guide2_tips;
      ImageView ivGuide2Tips = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide2Tips == null) {
        break missingId;
      }

      id = R.id.sb_guide2;
      StatusBar sbGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (sbGuide2 == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a ConstraintLayout.
      return new GuideLayoutView2Binding((ConstraintLayout) rootView, ivGuide2Fun, ivGuide2GotIt,
          ivGuide2Skip, ivGuide2Tips, sbGuide2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
