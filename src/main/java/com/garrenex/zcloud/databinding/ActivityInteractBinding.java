/*
 * Binds R.layout.activity_interact, rooted in a LinearLayout, to a ProgressLayout, a RecyclerView,
 * a SmartRefreshLayout and a TitleBarView. The inflate overloads inflate the layout and delegate
 * to bind. bind looks up the four IDs in order and either builds the binding or throws a
 * NullPointerException naming the first absent ID.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityInteractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressLayout plInteract;

  @NonNull
  public final RecyclerView rvInteract;

  @NonNull
  public final SmartRefreshLayout smRefresh;

  @NonNull
  public final TitleBarView tbvInteract;

  private ActivityInteractBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressLayout plInteract, @NonNull RecyclerView rvInteract,
      @NonNull SmartRefreshLayout smRefresh, @NonNull TitleBarView tbvInteract) {
    this.rootView = rootView;
    this.plInteract = plInteract;
    this.rvInteract = rvInteract;
    this.smRefresh = smRefresh;
    this.tbvInteract = tbvInteract;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInteractBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when attachToParent is true the root is added
    // explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_interact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInteractBinding bind(@NonNull View rootView) {
    // Keeps the most recent ID tried, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.pl_interact;
      ProgressLayout plInteract = ViewBindings.findChildViewById(rootView, id);
      if (plInteract == null) {
        break missingId;
      }

      id = R.id.rv_interact;
      RecyclerView rvInteract = ViewBindings.findChildViewById(rootView, id);
      if (rvInteract == null) {
        break missingId;
      }

      id = R.id.sm_refresh;
      // findChildViewById's generic result is cast to SmartRefreshLayout on assignment, so a view
      // of another class under this ID throws ClassCastException here.
      SmartRefreshLayout smRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smRefresh == null) {
        break missingId;
      }

      id = R.id.tbv_interact;
      TitleBarView tbvInteract = ViewBindings.findChildViewById(rootView, id);
      if (tbvInteract == null) {
        break missingId;
      }

      // Only reached with all four views found; the root must be a LinearLayout for this cast to
      // succeed.
      return new ActivityInteractBinding((LinearLayout) rootView, plInteract, rvInteract,
          smRefresh, tbvInteract);
    }
    // Turns the saved ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
