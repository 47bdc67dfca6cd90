/*
 * Binds the activity_area_choose layout, a ConstraintLayout root holding a RecyclerView, a SideBar
 * and a TitleBarView, to typed fields. inflate creates the tree and calls bind. bind finds the
 * three children in order and constructs the binding, or throws NullPointerException naming the
 * first id it cannot resolve.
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

import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.SideBar;

public final class ActivityAreaChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAreaChoose;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TitleBarView tbvAreaChoose;

  /**
   * Private; every instance comes from bind with all three views already found.
   */
  private ActivityAreaChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAreaChoose, @NonNull SideBar sideBar,
      @NonNull TitleBarView tbvAreaChoose) {
    this.rootView = rootView;
    this.rvAreaChoose = rvAreaChoose;
    this.sideBar = sideBar;
    this.tbvAreaChoose = tbvAreaChoose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAreaChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout params. Attaching is done by the addView
    // below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_area_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAreaChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_area_choose;
      RecyclerView rvAreaChoose = ViewBindings.findChildViewById(rootView, id);
      if (rvAreaChoose == null) {
        break missingId;
      }

      id = R.id.side_bar;
      SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.tbv_area_choose;
      TitleBarView tbvAreaChoose = ViewBindings.findChildViewById(rootView, id);
      if (tbvAreaChoose == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise, even after all three lookups have passed.
      return new ActivityAreaChooseBinding((ConstraintLayout) rootView, rvAreaChoose, sideBar,
          tbvAreaChoose);
    }
    // If side_bar is missing, for example, rv_area_choose passes, id holds R.id.side_bar, and
    // tbv_area_choose is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
