/*
 * Binds fragment_lb_area to a holder over a ConstraintLayout root with eight children: a
 * FrameLayout, an ImageView, a LinearLayout, a ProgressLayout, a PullLayout, two RecyclerViews and
 * a TextView. The inflate overloads build the tree and pass its root to bind. bind resolves the
 * children by id in declaration order and returns the holder only when none is missing. Otherwise
 * it throws a NullPointerException carrying the resource name of the first missing id.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.ptr.PullLayout;
import com.garrenex.zcloud.R;

public final class FragmentLbAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flLbLocNote;

  @NonNull
  public final ImageView ivLbHomeSearch;

  @NonNull
  public final LinearLayout llLbArea;

  @NonNull
  public final ProgressLayout plLbArea;

  @NonNull
  public final PullLayout pullLbArea;

  @NonNull
  public final RecyclerView rvLbAreaContent;

  @NonNull
  public final RecyclerView rvLbAreaType;

  @NonNull
  public final TextView tvLbAreaAll;

  private FragmentLbAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flLbLocNote, @NonNull ImageView ivLbHomeSearch,
      @NonNull LinearLayout llLbArea, @NonNull ProgressLayout plLbArea,
      @NonNull PullLayout pullLbArea, @NonNull RecyclerView rvLbAreaContent,
      @NonNull RecyclerView rvLbAreaType, @NonNull TextView tvLbAreaAll) {
    this.rootView = rootView;
    this.flLbLocNote = flLbLocNote;
    this.ivLbHomeSearch = ivLbHomeSearch;
    this.llLbArea = llLbArea;
    this.plLbArea = plLbArea;
    this.pullLbArea = pullLbArea;
    this.rvLbAreaContent = rvLbAreaContent;
    this.rvLbAreaType = rvLbAreaType;
    this.tvLbAreaAll = tvLbAreaAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLbAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the view is neither attached nor given layout params
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLbAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted only for layout params at this step. The view joins parent only through
    // addView, which throws when parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lb_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLbAreaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Eight lookups follow in a fixed order, and that order decides which id is reported when
      // several are missing. For example, if pull_lb_area and tv_lb_area_all are both absent,
      // pull_lb_area is reported.
      id = R.id.fl_lb_loc_note;
      FrameLayout flLbLocNote = ViewBindings.findChildViewById(rootView, id);
      if (flLbLocNote == null) {
        break missingId;
      }

      id = R.id.iv_lb_home_search;
      ImageView ivLbHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivLbHomeSearch == null) {
        break missingId;
      }

      id = R.id.ll_lb_area;
      LinearLayout llLbArea = ViewBindings.findChildViewById(rootView, id);
      if (llLbArea == null) {
        break missingId;
      }

      id = R.id.pl_lb_area;
      ProgressLayout plLbArea = ViewBindings.findChildViewById(rootView, id);
      if (plLbArea == null) {
        break missingId;
      }

      id = R.id.pull_lb_area;
      PullLayout pullLbArea = ViewBindings.findChildViewById(rootView, id);
      if (pullLbArea == null) {
        break missingId;
      }

      id = R.id.rv_lb_area_content;
      RecyclerView rvLbAreaContent = ViewBindings.findChildViewById(rootView, id);
      if (rvLbAreaContent == null) {
        break missingId;
      }

      id = R.id.rv_lb_area_type;
      RecyclerView rvLbAreaType = ViewBindings.findChildViewById(rootView, id);
      if (rvLbAreaType == null) {
        break missingId;
      }

      id = R.id.tv_lb_area_all;
      TextView tvLbAreaAll = ViewBindings.findChildViewById(rootView, id);
      if (tvLbAreaAll == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the view handed to bind is not a
      // ConstraintLayout. It runs only after all eight children are found.
      return new FragmentLbAreaBinding((ConstraintLayout) rootView, flLbLocNote, ivLbHomeSearch,
          llLbArea, plLbArea, pullLbArea, rvLbAreaContent, rvLbAreaType, tvLbAreaAll);
    }
    // getResourceName gives the "package:type/entry" form of the id. It throws
    // Resources.NotFoundException instead if the root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
