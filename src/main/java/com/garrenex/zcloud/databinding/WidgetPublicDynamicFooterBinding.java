/*
 * Binds the widget_public_dynamic_footer layout: fourteen child views, three ConstraintLayout
 * Groups, two SwitchViews, one RoundBgTextView, five TextViews and three plain Views, are looked
 * up under a ConstraintLayout root and kept in public final fields. Either inflate overload builds
 * the tree and passes the root to bind, the single place that checks every id. A returned binding
 * has all fourteen fields non-null; otherwise bind throws before any object is built.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.SwitchView;

public final class WidgetPublicDynamicFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * gpDyNews, gpDySync and gpDyTopic are Groups, so setVisibility on any of them applies to the
   * views that Group references, not just to one view.
   */
  @NonNull
  public final Group gpDyNews;

  @NonNull
  public final Group gpDySync;

  @NonNull
  public final Group gpDyTopic;

  @NonNull
  public final RoundBgTextView rtvDyPublicCircle;

  @NonNull
  public final SwitchView svDyNon;

  @NonNull
  public final SwitchView svDySync;

  @NonNull
  public final TextView tvDyAite;

  @NonNull
  public final TextView tvDyPublicAite;

  @NonNull
  public final TextView tvDyPublicAnon;

  @NonNull
  public final TextView tvDyPublicTopic;

  @NonNull
  public final TextView tvDySync;

  /**
   * vDyNon, vDySync and vDyTopic are held as plain View, so only View methods are reachable
   * through them without a cast.
   */
  @NonNull
  public final View vDyNon;

  @NonNull
  public final View vDySync;

  @NonNull
  public final View vDyTopic;

  /**
   * Private; only bind calls it, passing fourteen references it has already checked, in the order
   * the fields are declared.
   */
  private WidgetPublicDynamicFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gpDyNews, @NonNull Group gpDySync, @NonNull Group gpDyTopic,
      @NonNull RoundBgTextView rtvDyPublicCircle, @NonNull SwitchView svDyNon,
      @NonNull SwitchView svDySync, @NonNull TextView tvDyAite, @NonNull TextView tvDyPublicAite,
      @NonNull TextView tvDyPublicAnon, @NonNull TextView tvDyPublicTopic,
      @NonNull TextView tvDySync, @NonNull View vDyNon, @NonNull View vDySync,
      @NonNull View vDyTopic) {
    this.rootView = rootView;
    this.gpDyNews = gpDyNews;
    this.gpDySync = gpDySync;
    this.gpDyTopic = gpDyTopic;
    this.rtvDyPublicCircle = rtvDyPublicCircle;
    this.svDyNon = svDyNon;
    this.svDySync = svDySync;
    this.tvDyAite = tvDyAite;
    this.tvDyPublicAite = tvDyPublicAite;
    this.tvDyPublicAnon = tvDyPublicAnon;
    this.tvDyPublicTopic = tvDyPublicTopic;
    this.tvDySync = tvDySync;
    this.vDyNon = vDyNon;
    this.vDySync = vDySync;
    this.vDyTopic = vDyTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPublicDynamicFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPublicDynamicFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the inflater can derive the root's layout params from it while
    // attaching is left to addView below; with a null parent, attachToParent must be false or
    // addView throws.
    View root = inflater.inflate(R.layout.widget_public_dynamic_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPublicDynamicFooterBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen lookups run in declaration order and the first null result breaks out of this
    // block, so the later ids are never searched.
    missingId: {
      id = R.id.gp_dy_news;
      // The result is cast to Group here, so a view with this id but a different type throws
      // ClassCastException instead of being reported as missing.
      Group gpDyNews = ViewBindings.findChildViewById(rootView, id);
      if (gpDyNews == null) {
        break missingId;
      }

      id = R.id.gp_dy_sync;
      Group gpDySync = ViewBindings.findChildViewById(rootView, id);
      if (gpDySync == null) {
        break missingId;
      }

      id = R.id.gp_dy_topic;
      Group gpDyTopic = ViewBindings.findChildViewById(rootView, id);
      if (gpDyTopic == null) {
        break missingId;
      }

      id = R.id.rtv_dy_public_circle;
      RoundBgTextView rtvDyPublicCircle = ViewBindings.findChildViewById(rootView, id);
      if (rtvDyPublicCircle == null) {
        break missingId;
      }

      id = R.id.sv_dy_non;
      SwitchView svDyNon = ViewBindings.findChildViewById(rootView, id);
      if (svDyNon == null) {
        break missingId;
      }

      id = R.id.sv_dy_sync;
      SwitchView svDySync = ViewBindings.findChildViewById(rootView, id);
      if (svDySync == null) {
        break missingId;
      }

      id = R.id.tv_dy_aite;
      TextView tvDyAite = ViewBindings.findChildViewById(rootView, id);
      if (tvDyAite == null) {
        break missingId;
      }

      id = R.id.tv_dy_public_aite;
      TextView tvDyPublicAite = ViewBindings.findChildViewById(rootView, id);
      if (tvDyPublicAite == null) {
        break missingId;
      }

      id = R.id.tv_dy_public_anon;
      TextView tvDyPublicAnon = ViewBindings.findChildViewById(rootView, id);
      if (tvDyPublicAnon == null) {
        break missingId;
      }

      id = R.id.tv_dy_public_topic;
      TextView tvDyPublicTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvDyPublicTopic == null) {
        break missingId;
      }

      id = R.id.tv_dy_sync;
      TextView tvDySync = ViewBindings.findChildViewById(rootView, id);
      if (tvDySync == null) {
        break missingId;
      }

      id = R.id.v_dy_non;
      View vDyNon = ViewBindings.findChildViewById(rootView, id);
      if (vDyNon == null) {
        break missingId;
      }

      id = R.id.v_dy_sync;
      View vDySync = ViewBindings.findChildViewById(rootView, id);
      if (vDySync == null) {
        break missingId;
      }

      id = R.id.v_dy_topic;
      View vDyTopic = ViewBindings.findChildViewById(rootView, id);
      if (vDyTopic == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root cast to ConstraintLayout can
      // still throw if bind got a root of another type.
      return new WidgetPublicDynamicFooterBinding((ConstraintLayout) rootView, gpDyNews, gpDySync,
          gpDyTopic, rtvDyPublicCircle, svDyNon, svDySync, tvDyAite, tvDyPublicAite, tvDyPublicAnon,
          tvDyPublicTopic, tvDySync, vDyNon, vDySync, vDyTopic);
    }
    // Example: if gp_dy_news through tv_dy_sync are present but v_dy_non is not, id is
    // R.id.v_dy_non here and the message ends in :id/v_dy_non after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
