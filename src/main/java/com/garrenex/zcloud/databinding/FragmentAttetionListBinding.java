/*
 * Binds the fragment_attetion_list layout, whose ProgressLayout root also serves as
 * progressAttention, to a RecyclerView and a SmartRefreshLayout found by id beneath it. inflate
 * produces the view tree and hands its root to bind. bind casts the root first, then looks up
 * recycler_layout before srl_attention, and throws naming the first one that is missing.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrenex.zcloud.R;

public final class FragmentAttetionListBinding implements ViewBinding {
  @NonNull
  private final ProgressLayout rootView;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final ProgressLayout progressAttention;

  @NonNull
  public final RecyclerView recyclerLayout;

  @NonNull
  public final SmartRefreshLayout srlAttention;

  private FragmentAttetionListBinding(@NonNull ProgressLayout rootView,
      @NonNull ProgressLayout progressAttention, @NonNull RecyclerView recyclerLayout,
      @NonNull SmartRefreshLayout srlAttention) {
    this.rootView = rootView;
    this.progressAttention = progressAttention;
    this.recyclerLayout = recyclerLayout;
    this.srlAttention = srlAttention;
  }

  @Override
  @NonNull
  public ProgressLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttetionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttetionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root, which bind expects; a true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_attetion_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttetionListBinding bind(@NonNull View rootView) {
    // The cast sits outside the labeled block, so a root that is not a ProgressLayout throws
    // ClassCastException before any child lookup.
    ProgressLayout progressAttention = (ProgressLayout) rootView;

    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycler_layout;
      RecyclerView recyclerLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLayout == null) {
        break missingId;
      }

      id = R.id.srl_attention;
      SmartRefreshLayout srlAttention = ViewBindings.findChildViewById(rootView, id);
      if (srlAttention == null) {
        break missingId;
      }

      return new FragmentAttetionListBinding((ProgressLayout) rootView, progressAttention,
          recyclerLayout, srlAttention);
    }
    // Only reached by break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
