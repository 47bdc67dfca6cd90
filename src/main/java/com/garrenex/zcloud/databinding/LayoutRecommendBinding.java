/*
 * Binds a recommendation layout: a ProgressLayout, a RecyclerView and a SmartRefreshLayout found
 * below a LinearLayout root. inflate builds the tree without attaching it, adds it to the parent
 * on request, and hands it to bind. bind looks up the three views in that order and either returns
 * a binding with every field set or throws, naming the first missing ID.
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
import com.garrenex.zcloud.R;

public final class LayoutRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressLayout plRecommend;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final SmartRefreshLayout srlRecommend;

  private LayoutRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressLayout plRecommend, @NonNull RecyclerView rvRecommend,
      @NonNull SmartRefreshLayout srlRecommend) {
    this.rootView = rootView;
    this.plRecommend = plRecommend;
    this.rvRecommend = rvRecommend;
    this.srlRecommend = srlRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the subtree of each child of the root, so these views may be
      // nested at any depth below it as long as each ID is present.
      id = R.id.pl_recommend;
      ProgressLayout plRecommend = ViewBindings.findChildViewById(rootView, id);
      if (plRecommend == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.srl_recommend;
      SmartRefreshLayout srlRecommend = ViewBindings.findChildViewById(rootView, id);
      if (srlRecommend == null) {
        break missingId;
      }

      // All three references are known to be non-null here; the root must still be a LinearLayout
      // or the cast throws.
      return new LayoutRecommendBinding((LinearLayout) rootView, plRecommend, rvRecommend,
          srlRecommend);
    }
    // getResourceName converts the failed ID into its resource name so the exception message
    // identifies which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
