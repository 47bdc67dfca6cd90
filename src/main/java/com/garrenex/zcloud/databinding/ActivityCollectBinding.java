/*
 * Binds the activity_collect layout to final fields for its six required views. These include a
 * container frame, a back image, a tab indicator, a progress layout, a status bar view and a title
 * text. Callers reach bind either through the inflate overloads or by passing an inflated view.
 * bind resolves the ids one at a time and creates the binding only when every view exists, so the
 * fields never hold null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCollectBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It must be a ConstraintLayout, because bind casts
   * the view it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flCollectContainer;

  @NonNull
  public final ImageView ivCollectBack;

  @NonNull
  public final MagicIndicator mgCollectIndicator;

  @NonNull
  public final ProgressLayout progressCollect;

  @NonNull
  public final StatusBar sbCollect;

  @NonNull
  public final TextView tvCollectTitle;

  private ActivityCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flCollectContainer, @NonNull ImageView ivCollectBack,
      @NonNull MagicIndicator mgCollectIndicator, @NonNull ProgressLayout progressCollect,
      @NonNull StatusBar sbCollect, @NonNull TextView tvCollectTitle) {
    this.rootView = rootView;
    this.flCollectContainer = flCollectContainer;
    this.ivCollectBack = ivCollectBack;
    this.mgCollectIndicator = mgCollectIndicator;
    this.progressCollect = progressCollect;
    this.sbCollect = sbCollect;
    this.tvCollectTitle = tvCollectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The returned root is detached until the caller
    // adds it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_collect, parent, false);
    // The inflater was told not to attach, so the root is added here only on request, and parent
    // must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order: container, back image, indicator, progress, status bar, title.
      // The first one that returns null decides which id is reported.
      id = R.id.fl_collect_container;
      FrameLayout flCollectContainer = ViewBindings.findChildViewById(rootView, id);
      if (flCollectContainer == null) {
        break missingId;
      }

      id = R.id.iv_collect_back;
      ImageView ivCollectBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectBack == null) {
        break missingId;
      }

      id = R.id.mg_collect_indicator;
      MagicIndicator mgCollectIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mgCollectIndicator == null) {
        break missingId;
      }

      // The declared type checks this lookup. A view with this id that is not a ProgressLayout
      // throws ClassCastException instead of breaking out.
      id = R.id.progress_collect;
      ProgressLayout progressCollect = ViewBindings.findChildViewById(rootView, id);
      if (progressCollect == null) {
        break missingId;
      }

      id = R.id.sb_collect;
      StatusBar sbCollect = ViewBindings.findChildViewById(rootView, id);
      if (sbCollect == null) {
        break missingId;
      }

      id = R.id.tv_collect_title;
      TextView tvCollectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectTitle == null) {
        break missingId;
      }

      // All six views were found at this point. The root is cast to ConstraintLayout, which fails
      // with ClassCastException for any other root type.
      return new ActivityCollectBinding((ConstraintLayout) rootView, flCollectContainer,
          ivCollectBack, mgCollectIndicator, progressCollect, sbCollect, tvCollectTitle);
    }
    // Converts the failing id to a readable resource name, such as package:id/sb_collect when the
    // status bar view is missing, before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
