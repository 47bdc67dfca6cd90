/*
 * Binds the three child views of the activity_score_bill layout: a SmartRefreshLayout, a
 * RecyclerView and a title bar under a ConstraintLayout root. inflate builds the layout and calls
 * bind, which looks each view up by id. bind fails with the resource name of the first one it
 * cannot find.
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

public final class ActivityScoreBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout pullScoreBill;

  @NonNull
  public final RecyclerView rvScoreBill;

  @NonNull
  public final TitleBarView tbvScoreBill;

  /**
   * Private; bind calls it only after all three lookups return views.
   */
  private ActivityScoreBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout pullScoreBill, @NonNull RecyclerView rvScoreBill,
      @NonNull TitleBarView tbvScoreBill) {
    this.rootView = rootView;
    this.pullScoreBill = pullScoreBill;
    this.rvScoreBill = rvScoreBill;
    this.tbvScoreBill = tbvScoreBill;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoreBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so the inflater only uses parent for layout
    // parameters; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_score_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoreBillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it pointing at the view that was not found.
    missingId: {
      id = R.id.pull_score_bill;
      SmartRefreshLayout pullScoreBill = ViewBindings.findChildViewById(rootView, id);
      if (pullScoreBill == null) {
        break missingId;
      }

      id = R.id.rv_score_bill;
      RecyclerView rvScoreBill = ViewBindings.findChildViewById(rootView, id);
      if (rvScoreBill == null) {
        break missingId;
      }

      id = R.id.tbv_score_bill;
      TitleBarView tbvScoreBill = ViewBindings.findChildViewById(rootView, id);
      if (tbvScoreBill == null) {
        break missingId;
      }

      // Only reached when all three views exist. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ActivityScoreBillBinding((ConstraintLayout) rootView, pullScoreBill, rvScoreBill,
          tbvScoreBill);
    }
    // For example, with rv_score_bill absent, id holds R.id.rv_score_bill and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
