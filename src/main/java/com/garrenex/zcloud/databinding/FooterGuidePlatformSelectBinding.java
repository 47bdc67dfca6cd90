/*
 * Binds the footer_guide_platform_select layout, a ConstraintLayout root that holds two ImageViews
 * exposed as public final fields. Both inflate overloads build the layout and hand its root to
 * bind, which is also callable directly on an existing root. bind looks up each ImageView, and if
 * either is missing it throws a NullPointerException with the resource name instead of returning
 * an instance.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class FooterGuidePlatformSelectBinding implements ViewBinding {
  /**
   * bind sets this from its argument cast to ConstraintLayout, and getRoot returns it for the
   * caller to attach or display.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGuideNote;

  @NonNull
  public final ImageView ivGuideStep;

  private FooterGuidePlatformSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGuideNote, @NonNull ImageView ivGuideStep) {
    this.rootView = rootView;
    this.ivGuideNote = ivGuideNote;
    this.ivGuideStep = ivGuideStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterGuidePlatformSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and no attaching, so the root has no parent layout params until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterGuidePlatformSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is a separate step so that the return
    // value stays the footer root.
    View root = inflater.inflate(R.layout.footer_guide_platform_select, parent, false);
    if (attachToParent) {
      // This throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterGuidePlatformSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // iv_guide_note is tried first, so a layout lacking both images reports iv_guide_note.
      id = R.id.iv_guide_note;
      ImageView ivGuideNote = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideNote == null) {
        break missingId;
      }

      id = R.id.iv_guide_step;
      ImageView ivGuideStep = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideStep == null) {
        break missingId;
      }

      return new FooterGuidePlatformSelectBinding((ConstraintLayout) rootView, ivGuideNote,
          ivGuideStep);
    }
    // getResourceName runs only on this failure path and turns id into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
