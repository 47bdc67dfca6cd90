/*
 * Binds the views of the activity_circle_home_page layout, a ConstraintLayout root with five
 * required children, to final typed fields. The one-argument inflate delegates to the
 * three-argument one. That overload inflates the layout, optionally attaches it, and passes the
 * root to bind. bind resolves each id in turn and returns a filled binding only when all five are
 * found; otherwise it throws with the name of the first absent id.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.ptr.PullLayout;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityCircleHomePageBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. Its declared type matches the cast in bind, so the
   * layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flCircleHomeRoot;

  @NonNull
  public final ImageView ivCirclePublish;

  @NonNull
  public final PullLayout pullCircleHome;

  @NonNull
  public final RecyclerView rvCircleHome;

  @NonNull
  public final TitleBarView tbvCircleHome;

  private ActivityCircleHomePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flCircleHomeRoot, @NonNull ImageView ivCirclePublish,
      @NonNull PullLayout pullCircleHome, @NonNull RecyclerView rvCircleHome,
      @NonNull TitleBarView tbvCircleHome) {
    this.rootView = rootView;
    this.flCircleHomeRoot = flCircleHomeRoot;
    this.ivCirclePublish = ivCirclePublish;
    this.pullCircleHome = pullCircleHome;
    this.rvCircleHome = rvCircleHome;
    this.tbvCircleHome = tbvCircleHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to derive layout params from. The root's
    // layout attributes therefore take effect only once it is added to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_circle_home_page, parent, false);
    // Attaching here, rather than through the inflater, keeps the inflated root as the view handed
    // to bind. The inflater would otherwise return the parent. A null parent with attachToParent
    // true throws NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleHomePageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so after a break id holds exactly the id that
      // was not found. For instance, a missing pull_circle_home view leaves id equal to
      // R.id.pull_circle_home.
      id = R.id.fl_circle_home_root;
      FrameLayout flCircleHomeRoot = ViewBindings.findChildViewById(rootView, id);
      if (flCircleHomeRoot == null) {
        break missingId;
      }

      id = R.id.iv_circle_publish;
      ImageView ivCirclePublish = ViewBindings.findChildViewById(rootView, id);
      if (ivCirclePublish == null) {
        break missingId;
      }

      id = R.id.pull_circle_home;
      PullLayout pullCircleHome = ViewBindings.findChildViewById(rootView, id);
      if (pullCircleHome == null) {
        break missingId;
      }

      id = R.id.rv_circle_home;
      RecyclerView rvCircleHome = ViewBindings.findChildViewById(rootView, id);
      if (rvCircleHome == null) {
        break missingId;
      }

      id = R.id.tbv_circle_home;
      TitleBarView tbvCircleHome = ViewBindings.findChildViewById(rootView, id);
      if (tbvCircleHome == null) {
        break missingId;
      }

      return new ActivityCircleHomePageBinding((ConstraintLayout) rootView, flCircleHomeRoot,
          ivCirclePublish, pullCircleHome, rvCircleHome, tbvCircleHome);
    }
    // A layout edit that removes or renames one of these ids fails here at bind time, not later
    // when a field is used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
