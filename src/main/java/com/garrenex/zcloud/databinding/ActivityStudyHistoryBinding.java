/*
 * Wraps the views of the activity_study_history layout so callers reach them through typed fields
 * instead of repeated id lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind resolves the pull layout, recycler list and title bar by id and stores them with the
 * root. It throws before constructing anything when a view is missing, so every field of an
 * instance is non-null.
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

import com.garrenex.core.ptr.PullLayout;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityStudyHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullLayout pullHis;

  @NonNull
  public final RecyclerView recyclerLayout;

  @NonNull
  public final TitleBarView tbvStudyHis;

  private ActivityStudyHistoryBinding(@NonNull LinearLayout rootView, @NonNull PullLayout pullHis,
      @NonNull RecyclerView recyclerLayout, @NonNull TitleBarView tbvStudyHis) {
    this.rootView = rootView;
    this.pullHis = pullHis;
    this.recyclerLayout = recyclerLayout;
    this.tbvStudyHis = tbvStudyHis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used here to give the root layout params. The root is attached by hand
    // afterwards, so when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_study_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left on the first failed lookup, and id still holds that lookup's id,
    // so the exception names the earliest missing view in this order. For example, with pull_his
    // present and recycler_layout absent, the message names recycler_layout and tbv_study_his is
    // never looked up.
    missingId: {
      id = R.id.pull_his;
      PullLayout pullHis = ViewBindings.findChildViewById(rootView, id);
      if (pullHis == null) {
        break missingId;
      }

      id = R.id.recycler_layout;
      RecyclerView recyclerLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLayout == null) {
        break missingId;
      }

      id = R.id.tbv_study_his;
      TitleBarView tbvStudyHis = ViewBindings.findChildViewById(rootView, id);
      if (tbvStudyHis == null) {
        break missingId;
      }

      return new ActivityStudyHistoryBinding((LinearLayout) rootView, pullHis, recyclerLayout,
          tbvStudyHis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
