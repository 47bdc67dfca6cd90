/*
 * Binds the cube_ptr_classic_default_header layout: a LinearLayout root with an ImageView, two
 * TextViews, a nested LinearLayout and a ProgressBar. The inflate overloads lead to the
 * three-argument one, which inflates unattached, optionally adds the root to the parent and calls
 * bind. bind resolves the five children in a fixed order and builds the binding only if all exist,
 * otherwise it throws naming the first one absent.
 */
package com.garrenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.R;

public final class CubePtrClassicDefaultHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ptrClassicHeaderRotateView;

  @NonNull
  public final TextView ptrClassicHeaderRotateViewHeaderLastUpdate;

  /**
   * Unlike the root, this is a LinearLayout found among the root's descendants; it is a separate
   * view from getRoot().
   */
  @NonNull
  public final LinearLayout ptrClassicHeaderRotateViewHeaderText;

  @NonNull
  public final TextView ptrClassicHeaderRotateViewHeaderTitle;

  @NonNull
  public final ProgressBar ptrClassicHeaderRotateViewProgressbar;

  /**
   * Three parameters share a type family (two TextViews, two LinearLayouts counting the root), so
   * this order must match the call in bind; a swap would still compile.
   */
  private CubePtrClassicDefaultHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ptrClassicHeaderRotateView,
      @NonNull TextView ptrClassicHeaderRotateViewHeaderLastUpdate,
      @NonNull LinearLayout ptrClassicHeaderRotateViewHeaderText,
      @NonNull TextView ptrClassicHeaderRotateViewHeaderTitle,
      @NonNull ProgressBar ptrClassicHeaderRotateViewProgressbar) {
    this.rootView = rootView;
    this.ptrClassicHeaderRotateView = ptrClassicHeaderRotateView;
    this.ptrClassicHeaderRotateViewHeaderLastUpdate = ptrClassicHeaderRotateViewHeaderLastUpdate;
    this.ptrClassicHeaderRotateViewHeaderText = ptrClassicHeaderRotateViewHeaderText;
    this.ptrClassicHeaderRotateViewHeaderTitle = ptrClassicHeaderRotateViewHeaderTitle;
    this.ptrClassicHeaderRotateViewProgressbar = ptrClassicHeaderRotateViewProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CubePtrClassicDefaultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CubePtrClassicDefaultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the layout root itself; attaching is done manually below.
    View root = inflater.inflate(R.layout.cube_ptr_classic_default_header, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CubePtrClassicDefaultHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    // findChildViewById searches below the root but not the root itself, so none of these IDs can
    // match the LinearLayout root.
    missingId: {
      // Order of lookups: rotate_view, last_update, header_text, header_title, progressbar. With
      // last_update and progressbar both missing, last_update is reported.
      id = R.id.ptr_classic_header_rotate_view;
      ImageView ptrClassicHeaderRotateView = ViewBindings.findChildViewById(rootView, id);
      if (ptrClassicHeaderRotateView == null) {
        break missingId;
      }

      id = R.id.ptr_classic_header_rotate_view_header_last_update;
      TextView ptrClassicHeaderRotateViewHeaderLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ptrClassicHeaderRotateViewHeaderLastUpdate == null) {
        break missingId;
      }

      id = R.id.ptr_classic_header_rotate_view_header_text;
      LinearLayout ptrClassicHeaderRotateViewHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (ptrClassicHeaderRotateViewHeaderText == null) {
        break missingId;
      }

      id = R.id.ptr_classic_header_rotate_view_header_title;
      TextView ptrClassicHeaderRotateViewHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (ptrClassicHeaderRotateViewHeaderTitle == null) {
        break missingId;
      }

      id = R.id.ptr_classic_header_rotate_view_progressbar;
      ProgressBar ptrClassicHeaderRotateViewProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (ptrClassicHeaderRotateViewProgressbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new CubePtrClassicDefaultHeaderBinding((LinearLayout) rootView,
          ptrClassicHeaderRotateView, ptrClassicHeaderRotateViewHeaderLastUpdate,
          ptrClassicHeaderRotateViewHeaderText, ptrClassicHeaderRotateViewHeaderTitle,
          ptrClassicHeaderRotateViewProgressbar);
    }
    // id holds the failed ID, which is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
