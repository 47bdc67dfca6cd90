/*
 * Holds typed references to the two image views of the dialog_pk_reborn layout so callers reach
 * them without repeated lookups. Both inflate overloads end in bind, and bind can also take a root
 * inflated elsewhere. bind checks every required child before it builds an instance, so a binding
 * that exists always has all its fields set.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

/**
 * Binds dialog_pk_reborn: the rotating light behind the revive chance image.
 */
public final class DialogPkRebornBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivRebornBg;

  @NonNull
  public final ImageView ivRebornChanceGet;

  private DialogPkRebornBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivRebornBg,
      @NonNull ImageView ivRebornChanceGet) {
    this.rootView = rootView;
    this.ivRebornBg = ivRebornBg;
    this.ivRebornChanceGet = ivRebornChanceGet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPkRebornBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPkRebornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params for the
    // root without adding it. The addView below does the attaching, and only when asked.
    View root = inflater.inflate(R.layout.dialog_pk_reborn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPkRebornBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_reborn_bg;
      ImageView ivRebornBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRebornBg == null) {
        break missingId;
      }

      id = R.id.iv_reborn_chance_get;
      ImageView ivRebornChanceGet = ViewBindings.findChildViewById(rootView, id);
      if (ivRebornChanceGet == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type fails here with a
      // ClassCastException.
      return new DialogPkRebornBinding((FrameLayout) rootView, ivRebornBg, ivRebornChanceGet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
