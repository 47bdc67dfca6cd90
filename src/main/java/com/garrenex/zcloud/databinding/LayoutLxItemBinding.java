/*
 * Binds the layout_lx_item tree, a FrameLayout root, to nine typed child views: text views for
 * content, title, count, name and lab, two image views, a like layout and a RelativeLayout
 * container. inflate builds the tree from the layout resource and passes the root to bind. bind
 * searches for each child by id in field order and builds the binding only if all nine are
 * present. Bindings come only from bind, so each field holds a found view.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class LayoutLxItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cContent;

  @NonNull
  public final TextView cTitle;

  /**
   * Typed RelativeLayout here, while other layouts read the same com.yh.base container id as other
   * view types; the view in this layout must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView gpCount;

  @NonNull
  public final ImageView gpIcon;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final ImageView uHeard;

  @NonNull
  public final TextView uLab;

  @NonNull
  public final TextView uName;

  private LayoutLxItemBinding(@NonNull FrameLayout rootView, @NonNull TextView cContent,
      @NonNull TextView cTitle, @NonNull RelativeLayout container, @NonNull TextView gpCount,
      @NonNull ImageView gpIcon, @NonNull LinearLayout likeLayout, @NonNull ImageView uHeard,
      @NonNull TextView uLab, @NonNull TextView uName) {
    this.rootView = rootView;
    this.cContent = cContent;
    this.cTitle = cTitle;
    this.container = container;
    this.gpCount = gpCount;
    this.gpIcon = gpIcon;
    this.likeLayout = likeLayout;
    this.uHeard = uHeard;
    this.uLab = uLab;
    this.uName = uName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach false and added by hand, so bind always receives the layout
    // root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_lx_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLxItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching, so breaking out leaves the first missing view's
    // id. For example, with gpIcon and uName both absent, the message names gpIcon.
    missingId: {
      id = R.id.cContent;
      TextView cContent = ViewBindings.findChildViewById(rootView, id);
      if (cContent == null) {
        break missingId;
      }

      id = R.id.cTitle;
      TextView cTitle = ViewBindings.findChildViewById(rootView, id);
      if (cTitle == null) {
        break missingId;
      }

      // This id comes from the com.yh.base R class rather than the app's own R.
      id = com.yh.base.R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.gpCount;
      TextView gpCount = ViewBindings.findChildViewById(rootView, id);
      if (gpCount == null) {
        break missingId;
      }

      id = R.id.gpIcon;
      ImageView gpIcon = ViewBindings.findChildViewById(rootView, id);
      if (gpIcon == null) {
        break missingId;
      }

      id = R.id.likeLayout;
      LinearLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.uHeard;
      ImageView uHeard = ViewBindings.findChildViewById(rootView, id);
      if (uHeard == null) {
        break missingId;
      }

      id = R.id.uLab;
      TextView uLab = ViewBindings.findChildViewById(rootView, id);
      if (uLab == null) {
        break missingId;
      }

      id = R.id.uName;
      TextView uName = ViewBindings.findChildViewById(rootView, id);
      if (uName == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout; any other type throws ClassCastException.
      return new LayoutLxItemBinding((FrameLayout) rootView, cContent, cTitle, container, gpCount,
          gpIcon, likeLayout, uHeard, uLab, uName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
