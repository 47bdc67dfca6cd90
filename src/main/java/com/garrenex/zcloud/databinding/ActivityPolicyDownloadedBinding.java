/*
 * Binds the activity_policy_downloaded layout, whose LinearLayout root must contain a
 * ProgressLayout with id pl_downloaded and a RecyclerView with id rv_downloaded. inflate() creates
 * the view tree and delegates to bind(). bind() resolves both children in that order and only then
 * builds the binding. If either id is not found, it throws a NullPointerException carrying that
 * id's resource name.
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
import com.garrenex.zcloud.R;

public final class ActivityPolicyDownloadedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressLayout plDownloaded;

  @NonNull
  public final RecyclerView rvDownloaded;

  private ActivityPolicyDownloadedBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressLayout plDownloaded, @NonNull RecyclerView rvDownloaded) {
    this.rootView = rootView;
    this.plDownloaded = plDownloaded;
    this.rvDownloaded = rvDownloaded;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolicyDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicyDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the new root; when attaching is requested,
    // it happens in the next step through addView.
    View root = inflater.inflate(R.layout.activity_policy_downloaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicyDownloadedBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.pl_downloaded;
      ProgressLayout plDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (plDownloaded == null) {
        break missingId;
      }

      // Reached only once pl_downloaded was found; if rv_downloaded is missing, id now holds its
      // value and the thrown message names rv_downloaded.
      id = R.id.rv_downloaded;
      RecyclerView rvDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (rvDownloaded == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top-level view must be of that type.
      return new ActivityPolicyDownloadedBinding((LinearLayout) rootView, plDownloaded,
          rvDownloaded);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
