/*
 * Holds typed references to the root ConstraintLayout of activity_my_gold_idea and its three
 * required children: a RecyclerView, a SmartRefreshLayout and a TitleBarView. inflate creates the
 * tree and delegates to bind, which checks the ids in turn and returns a binding only when all
 * three resolve.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityMyGoldIdeaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGoldIdea;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleBarView titleBar;

  private ActivityMyGoldIdeaBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGoldIdea, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.rvGoldIdea = rvGoldIdea;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGoldIdeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies LayoutParams during inflation. It must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static ActivityMyGoldIdeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_gold_idea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGoldIdeaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.rv_gold_idea;
      // The generic lookup casts on assignment, so a view with this id but of an unrelated class
      // throws ClassCastException rather than returning null.
      RecyclerView rvGoldIdea = ViewBindings.findChildViewById(rootView, id);
      if (rvGoldIdea == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root itself is never looked up by id; it is cast directly and must be a
      // ConstraintLayout.
      return new ActivityMyGoldIdeaBinding((ConstraintLayout) rootView, rvGoldIdea,
          smartRefreshLayout, titleBar);
    }
    // Example: with rv_gold_idea present and smart_refresh_layout absent, the block exits at the
    // second check and title_bar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
