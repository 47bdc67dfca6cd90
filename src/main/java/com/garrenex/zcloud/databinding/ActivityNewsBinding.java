/*
 * Gives typed access to the activity_news layout: a ConstraintLayout root with two ImageViews, a
 * ProgressLayout, a StatusBar and two TextViews. The inflate overloads build the view tree and
 * forward its root to bind. bind resolves each child by id, stops at the first one that is
 * missing, and otherwise returns a binding holding all six.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;

public final class ActivityNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Children are public final fields set once in the constructor. The references cannot be
   * reassigned, but the views themselves stay mutable.
   */
  @NonNull
  public final ImageView ivNewsBack;

  @NonNull
  public final ImageView ivNewsSearch;

  @NonNull
  public final ProgressLayout plNewsProgress;

  @NonNull
  public final StatusBar sbNews;

  @NonNull
  public final TextView tvNewsTitle1;

  @NonNull
  public final TextView tvNewsTitle2;

  private ActivityNewsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNewsBack,
      @NonNull ImageView ivNewsSearch, @NonNull ProgressLayout plNewsProgress,
      @NonNull StatusBar sbNews, @NonNull TextView tvNewsTitle1, @NonNull TextView tvNewsTitle2) {
    this.rootView = rootView;
    this.ivNewsBack = ivNewsBack;
    this.ivNewsSearch = ivNewsSearch;
    this.plNewsProgress = plNewsProgress;
    this.sbNews = sbNews;
    this.tvNewsTitle1 = tvNewsTitle1;
    this.tvNewsTitle2 = tvNewsTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached, so the caller must add getRoot() to a window or parent for it to
   * show.
   */
  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    if (attachToParent) {
      // Runs only after inflation so that bind still sees the layout root. Throws
      // NullPointerException if parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_news_back;
      ImageView ivNewsBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsBack == null) {
        break missingId;
      }

      id = R.id.iv_news_search;
      ImageView ivNewsSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsSearch == null) {
        break missingId;
      }

      id = R.id.pl_news_progress;
      ProgressLayout plNewsProgress = ViewBindings.findChildViewById(rootView, id);
      if (plNewsProgress == null) {
        break missingId;
      }

      id = R.id.sb_news;
      // StatusBar comes from the core widget package. Any view under sb_news that is not one fails
      // the implicit cast.
      StatusBar sbNews = ViewBindings.findChildViewById(rootView, id);
      if (sbNews == null) {
        break missingId;
      }

      id = R.id.tv_news_title1;
      TextView tvNewsTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_news_title2;
      TextView tvNewsTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle2 == null) {
        break missingId;
      }

      // The root type is not checked until this cast, so a mismatched root surfaces only after
      // every child lookup has passed.
      return new ActivityNewsBinding((ConstraintLayout) rootView, ivNewsBack, ivNewsSearch,
          plNewsProgress, sbNews, tvNewsTitle1, tvNewsTitle2);
    }
    // Example: a layout lacking tv_news_title2 but containing the rest gets through five lookups
    // and reports only tv_news_title2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
