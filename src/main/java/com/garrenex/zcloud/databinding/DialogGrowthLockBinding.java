/*
 * Wraps the dialog_growth_lock layout. inflate builds the tree, and bind checks for its three
 * required children, a BlurView and two ImageViews. The private constructor then stores them
 * together with the ConstraintLayout root. Callers get either a binding with all three fields set
 * or a NullPointerException that names the first id not found.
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

import com.garrenex.core.widget.BlurView;
import com.garrenex.zcloud.R;

public final class DialogGrowthLockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurView bivLockBg;

  @NonNull
  public final ImageView ivLockBig;

  @NonNull
  public final ImageView ivLockClose;

  private DialogGrowthLockBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView bivLockBg,
      @NonNull ImageView ivLockBig, @NonNull ImageView ivLockClose) {
    this.rootView = rootView;
    this.bivLockBg = bivLockBg;
    this.ivLockBig = ivLockBig;
    this.ivLockClose = ivLockClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGrowthLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGrowthLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is the layout root and not
    // parent; attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_growth_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGrowthLockBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order is biv_lock_bg, then iv_lock_big, then iv_lock_close; the first one absent becomes
      // the id in the message.
      id = R.id.biv_lock_bg;
      BlurView bivLockBg = ViewBindings.findChildViewById(rootView, id);
      if (bivLockBg == null) {
        break missingId;
      }

      id = R.id.iv_lock_big;
      ImageView ivLockBig = ViewBindings.findChildViewById(rootView, id);
      if (ivLockBig == null) {
        break missingId;
      }

      id = R.id.iv_lock_close;
      ImageView ivLockClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLockClose == null) {
        break missingId;
      }

      // Requires the layout root itself to be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new DialogGrowthLockBinding((ConstraintLayout) rootView, bivLockBg, ivLockBig,
          ivLockClose);
    }
    // getResourceName throws Resources.NotFoundException instead if id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
