/*
 * Inflates the offline list layout and holds typed references to its progress layout, pull layout
 * and recycler view. Both inflate overloads end in bind, which looks up each child by id in a
 * fixed order and throws if one is absent, so a binding only exists once all three views were
 * found.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.ptr.PullLayout;
import com.garrenex.zcloud.R;

public final class FragmentOfflineListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressLayout plOtList;

  @NonNull
  public final PullLayout pullOtList;

  @NonNull
  public final RecyclerView rvOtList;

  private FragmentOfflineListBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressLayout plOtList, @NonNull PullLayout pullOtList,
      @NonNull RecyclerView rvOtList) {
    this.rootView = rootView;
    this.plOtList = plOtList;
    this.pullOtList = pullOtList;
    this.rvOtList = rvOtList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfflineListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached; the caller adds getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfflineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then adds the view itself; parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_offline_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfflineListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup so that a break leaves it holding the missing view's id; if
    // pull_ot_list is absent, the message names that resource.
    missingId:
    {
      id = R.id.pl_ot_list;
      ProgressLayout plOtList = ViewBindings.findChildViewById(rootView, id);
      if (plOtList == null) {
        break missingId;
      }

      id = R.id.pull_ot_list;
      PullLayout pullOtList = ViewBindings.findChildViewById(rootView, id);
      if (pullOtList == null) {
        break missingId;
      }

      id = R.id.rv_ot_list;
      RecyclerView rvOtList = ViewBindings.findChildViewById(rootView, id);
      if (rvOtList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FragmentOfflineListBinding((FrameLayout) rootView, plOtList, pullOtList,
          rvOtList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
