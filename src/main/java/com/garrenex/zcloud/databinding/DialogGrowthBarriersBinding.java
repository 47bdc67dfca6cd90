/*
 * Holds typed references to the close image and recycler view of the dialog_growth_barriers
 * layout. Either inflate overload builds the view tree and passes it to bind. bind finds each
 * child by ID and throws with the name of the first one missing. Otherwise it returns an immutable
 * holder rooted at the layout's ConstraintLayout.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class DialogGrowthBarriersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBarrierClose;

  @NonNull
  public final RecyclerView rvBarrier;

  private DialogGrowthBarriersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBarrierClose, @NonNull RecyclerView rvBarrier) {
    this.rootView = rootView;
    this.ivBarrierClose = ivBarrierClose;
    this.rvBarrier = rvBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGrowthBarriersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGrowthBarriersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here, and attaching is done by addView below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_growth_barriers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGrowthBarriersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_barrier_close;
      ImageView ivBarrierClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBarrierClose == null) {
        break missingId;
      }

      id = R.id.rv_barrier;
      RecyclerView rvBarrier = ViewBindings.findChildViewById(rootView, id);
      if (rvBarrier == null) {
        break missingId;
      }

      // Both lookups passed; the cast throws ClassCastException if the bound root is not a
      // ConstraintLayout.
      return new DialogGrowthBarriersBinding((ConstraintLayout) rootView, ivBarrierClose, rvBarrier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
