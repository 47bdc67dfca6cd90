/*
 * Holds the background image, close icon, name text and share text of the dialog_punch layout.
 * inflate creates the tree and delegates to bind. bind confirms each of the four children exists
 * before building the binding, so every field of a returned instance is non-null. A missing child
 * ends bind with a NullPointerException that carries its resource name.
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

import com.garrenex.zcloud.R;

public final class DialogPunchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up like the other children and not taken from the root, so the layout must have a child
   * with id iv_bg.
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivPunchClose;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPunchShare;

  private DialogPunchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivPunchClose, @NonNull TextView tvName, @NonNull TextView tvPunchShare) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivPunchClose = ivPunchClose;
    this.tvName = tvName;
    this.tvPunchShare = tvPunchShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPunchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are applied to the root until a container adopts it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, and the parent only supplies layout params. attachToParent true needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.dialog_punch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPunchBinding bind(@NonNull View rootView) {
    int id;
    // The first child that is not found breaks out with id naming it. For example, a missing
    // tv_name skips the tv_punch_share lookup.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_punch_close;
      ImageView ivPunchClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPunchClose == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_punch_share;
      TextView tvPunchShare = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchShare == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogPunchBinding((ConstraintLayout) rootView, ivBg, ivPunchClose, tvName,
          tvPunchShare);
    }
    // getResourceName returns a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
