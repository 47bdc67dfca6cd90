/*
 * Gives typed access to the views of the layout_bus_lecturer_item layout. Both inflate overloads
 * end in bind. bind looks up six required child views in a fixed order and builds the binding only
 * when all of them are found; otherwise it throws. Once built, the instance never changes its
 * fields, and getRoot returns the FrameLayout that was passed to bind.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class LayoutBusLecturerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView follow;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView lab;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView score;

  private LayoutBusLecturerItemBinding(@NonNull FrameLayout rootView, @NonNull TextView follow,
      @NonNull ImageView image, @NonNull TextView lab, @NonNull TextView name,
      @NonNull TextView note, @NonNull TextView score) {
    this.rootView = rootView;
    this.follow = follow;
    this.image = image;
    this.lab = lab;
    this.name = name;
    this.note = note;
    this.score = score;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBusLecturerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBusLecturerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so the parent only supplies
    // the root's layout params. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.layout_bus_lecturer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBusLecturerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.follow;
      TextView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.lab;
      TextView lab = ViewBindings.findChildViewById(rootView, id);
      if (lab == null) {
        break missingId;
      }
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }
      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }
      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // root view is not a FrameLayout.
      return new LayoutBusLecturerItemBinding((FrameLayout) rootView, follow, image, lab, name,
          note, score);
    }
    // Example: if follow and image are found but lab is not, id still holds R.id.lab, and the
    // message names that resource. The note and score views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
