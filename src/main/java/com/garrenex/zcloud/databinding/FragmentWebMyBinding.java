/*
 * Binds the fragment_web_my layout, a ConstraintLayout root holding a RoundProgressView and a
 * WebView, into one object. inflate creates the view tree and passes its root to bind. bind looks
 * up rgvWeb first and then wvWeb, and throws with the name of the first id it cannot find.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.RoundProgressView;
import com.garrenex.zcloud.R;

public final class FragmentWebMyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundProgressView rgvWeb;

  @NonNull
  public final WebView wvWeb;

  private FragmentWebMyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundProgressView rgvWeb, @NonNull WebView wvWeb) {
    this.rootView = rootView;
    this.rgvWeb = rgvWeb;
    this.wvWeb = wvWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent; attaching
    // is done below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_web_my, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebMyBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the exception reports whichever id failed.
    int id;
    missingId: {
      id = R.id.rgv_web;
      RoundProgressView rgvWeb = ViewBindings.findChildViewById(rootView, id);
      if (rgvWeb == null) {
        break missingId;
      }

      id = R.id.wv_web;
      WebView wvWeb = ViewBindings.findChildViewById(rootView, id);
      if (wvWeb == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws.
      return new FragmentWebMyBinding((ConstraintLayout) rootView, rgvWeb, wvWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
