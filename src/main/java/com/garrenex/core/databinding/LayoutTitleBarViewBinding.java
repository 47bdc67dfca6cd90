/*
 * Binds the layout_title_bar_view layout to typed references for six required child views, one of
 * them the project's StatusBar widget. Both inflate overloads build the tree from the layout
 * resource and end in bind. bind resolves each child by ID in order and creates the binding only
 * when all six are found. The first absent child stops binding with a NullPointerException naming
 * its resource ID. The references are final once set.
 */
package com.garrenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.R;
import com.garrenex.core.widget.StatusBar;

public final class LayoutTitleBarViewBinding implements ViewBinding {
  /**
   * LinearLayout root returned by getRoot. bind casts the given view to LinearLayout, so a root of
   * another type fails before any binding is created.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final ImageView ivTitleRightSecond;

  /**
   * Declared as the project's StatusBar type. A view with the sb_title_status ID but a different
   * class fails the typed lookup in bind.
   */
  @NonNull
  public final StatusBar sbTitleStatus;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final TextView tvTitleTitle;

  /**
   * Private and called only from bind, so all six children are known to be non-null here.
   */
  private LayoutTitleBarViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTitleLeft, @NonNull ImageView ivTitleRight,
      @NonNull ImageView ivTitleRightSecond, @NonNull StatusBar sbTitleStatus,
      @NonNull TextView tvTitleRight, @NonNull TextView tvTitleTitle) {
    this.rootView = rootView;
    this.ivTitleLeft = ivTitleLeft;
    this.ivTitleRight = ivTitleRight;
    this.ivTitleRightSecond = ivTitleRightSecond;
    this.sbTitleStatus = sbTitleStatus;
    this.tvTitleRight = tvTitleRight;
    this.tvTitleTitle = tvTitleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent. The root is returned unattached and without layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is this layout's root. The parent, if
    // present, only shapes layout params, and the addView below needs it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_title_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarViewBinding bind(@NonNull View rootView) {
    // Each step sets id before looking up its view, so a break leaves id at the ID that was not
    // found.
    int id;
    missingId: {
      // The order decides which ID is reported. For example, if iv_title_right_second and
      // tv_title_title are both missing, iv_title_right_second is named.
      id = R.id.iv_title_left;
      ImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.iv_title_right;
      ImageView ivTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRight == null) {
        break missingId;
      }

      id = R.id.iv_title_right_second;
      ImageView ivTitleRightSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRightSecond == null) {
        break missingId;
      }

      id = R.id.sb_title_status;
      StatusBar sbTitleStatus = ViewBindings.findChildViewById(rootView, id);
      if (sbTitleStatus == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R.id.tv_title_title;
      TextView tvTitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, so this is the sole path that returns a
      // binding.
      return new LayoutTitleBarViewBinding((LinearLayout) rootView, ivTitleLeft, ivTitleRight,
          ivTitleRightSecond, sbTitleStatus, tvTitleRight, tvTitleTitle);
    }
    // Runs only after a break. It turns the stored numeric ID into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
