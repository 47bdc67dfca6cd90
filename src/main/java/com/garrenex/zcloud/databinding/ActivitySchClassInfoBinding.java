/*
 * Binds the activity_sch_class_info layout to three typed fields, a PullLayout, a RecyclerView and
 * a TitleBarView, plus its ConstraintLayout root. inflate passes the freshly built tree to bind,
 * which resolves the three IDs in order and calls the private constructor only when all exist. A
 * missing ID makes bind throw instead of returning a partial binding.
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

import com.garrenex.core.ptr.PullLayout;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivitySchClassInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PullLayout pullClassInfo;

  @NonNull
  public final RecyclerView rvClassInfo;

  @NonNull
  public final TitleBarView tbvClassInfoTitle;

  private ActivitySchClassInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull PullLayout pullClassInfo, @NonNull RecyclerView rvClassInfo,
      @NonNull TitleBarView tbvClassInfoTitle) {
    this.rootView = rootView;
    this.pullClassInfo = pullClassInfo;
    this.rvClassInfo = rvClassInfo;
    this.tbvClassInfoTitle = tbvClassInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchClassInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchClassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and attachToParent is applied through addView, so parent must
    // be non-null when it is true.
    View root = inflater.inflate(R.layout.activity_sch_class_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchClassInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is saved in id before its lookup, so the first failing one is what the error
    // reports.
    missingId: {
      id = R.id.pull_class_info;
      PullLayout pullClassInfo = ViewBindings.findChildViewById(rootView, id);
      if (pullClassInfo == null) {
        break missingId;
      }

      id = R.id.rv_class_info;
      // Lookups reach nested views too, since each child's subtree is searched, not only the
      // direct children.
      RecyclerView rvClassInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvClassInfo == null) {
        break missingId;
      }

      id = R.id.tbv_class_info_title;
      TitleBarView tbvClassInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbvClassInfoTitle == null) {
        break missingId;
      }

      return new ActivitySchClassInfoBinding((ConstraintLayout) rootView, pullClassInfo, rvClassInfo,
          tbvClassInfoTitle);
    }
    // Example: if only rv_class_info is missing, id equals R.id.rv_class_info and the thrown
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
