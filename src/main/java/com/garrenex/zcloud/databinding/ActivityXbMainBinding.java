/*
 * Wraps the view tree of the activity_xb_main layout in an object with one final field for each of
 * twelve child views under a ConstraintLayout root. Callers either inflate the layout through one
 * of the two inflate overloads or hand an existing root to bind. Both paths end in bind, which
 * resolves every id in declaration order before the private constructor runs. A binding is
 * therefore only ever created with all twelve views present.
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

import com.google.android.material.tabs.TabLayout;
import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.DynamicPublishPenView;
import com.garrenex.zcloud.view.TabItemView;

public final class ActivityXbMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flXbContainer;

  @NonNull
  public final ImageView ivLbHomeBack;

  @NonNull
  public final DynamicPublishPenView ivXbDyPublish;

  @NonNull
  public final ProgressLayout plLbHome;

  @NonNull
  public final RoundBgTextView rgvLbHome;

  @NonNull
  public final StatusBar sbLb;

  @NonNull
  public final TabLayout tlLbHome;

  @NonNull
  public final TextView tvLbEare;

  /**
   * Declared as plain View, so the lookup accepts whatever view type the layout places under
   * v_main.
   */
  @NonNull
  public final View vMain;

  @NonNull
  public final TabItemView xbTab1;

  @NonNull
  public final TabItemView xbTab2;

  @NonNull
  public final TabItemView xbTab3;

  private ActivityXbMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flXbContainer, @NonNull ImageView ivLbHomeBack,
      @NonNull DynamicPublishPenView ivXbDyPublish, @NonNull ProgressLayout plLbHome,
      @NonNull RoundBgTextView rgvLbHome, @NonNull StatusBar sbLb, @NonNull TabLayout tlLbHome,
      @NonNull TextView tvLbEare, @NonNull View vMain, @NonNull TabItemView xbTab1,
      @NonNull TabItemView xbTab2, @NonNull TabItemView xbTab3) {
    this.rootView = rootView;
    this.flXbContainer = flXbContainer;
    this.ivLbHomeBack = ivLbHomeBack;
    this.ivXbDyPublish = ivXbDyPublish;
    this.plLbHome = plLbHome;
    this.rgvLbHome = rgvLbHome;
    this.sbLb = sbLb;
    this.tlLbHome = tlLbHome;
    this.tvLbEare = tvLbEare;
    this.vMain = vMain;
    this.xbTab1 = xbTab1;
    this.xbTab2 = xbTab2;
    this.xbTab3 = xbTab3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXbMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXbMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; the explicit
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_xb_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXbMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null. If both tl_lb_home and xb_tab2 were
    // absent, the break at tl_lb_home fires first and the message names that id alone.
    missingId: {
      id = R.id.fl_xb_container;
      // findChildViewById returns a generic type, so a view of another class under this id fails
      // the cast at this assignment with ClassCastException instead of yielding null.
      FrameLayout flXbContainer = ViewBindings.findChildViewById(rootView, id);
      if (flXbContainer == null) {
        break missingId;
      }

      id = R.id.iv_lb_home_back;
      ImageView ivLbHomeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLbHomeBack == null) {
        break missingId;
      }

      id = R.id.iv_xb_dy_publish;
      DynamicPublishPenView ivXbDyPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivXbDyPublish == null) {
        break missingId;
      }

      id = R.id.pl_lb_home;
      ProgressLayout plLbHome = ViewBindings.findChildViewById(rootView, id);
      if (plLbHome == null) {
        break missingId;
      }

      id = R.id.rgv_lb_home;
      RoundBgTextView rgvLbHome = ViewBindings.findChildViewById(rootView, id);
      if (rgvLbHome == null) {
        break missingId;
      }

      id = R.id.sb_lb;
      StatusBar sbLb = ViewBindings.findChildViewById(rootView, id);
      if (sbLb == null) {
        break missingId;
      }

      id = R.id.tl_lb_home;
      TabLayout tlLbHome = ViewBindings.findChildViewById(rootView, id);
      if (tlLbHome == null) {
        break missingId;
      }

      id = R.id.tv_lb_eare;
      TextView tvLbEare = ViewBindings.findChildViewById(rootView, id);
      if (tvLbEare == null) {
        break missingId;
      }

      id = R.id.v_main;
      View vMain = ViewBindings.findChildViewById(rootView, id);
      if (vMain == null) {
        break missingId;
      }

      id = R.id.xb_tab1;
      TabItemView xbTab1 = ViewBindings.findChildViewById(rootView, id);
      if (xbTab1 == null) {
        break missingId;
      }

      id = R.id.xb_tab2;
      TabItemView xbTab2 = ViewBindings.findChildViewById(rootView, id);
      if (xbTab2 == null) {
        break missingId;
      }

      id = R.id.xb_tab3;
      TabItemView xbTab3 = ViewBindings.findChildViewById(rootView, id);
      if (xbTab3 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityXbMainBinding((ConstraintLayout) rootView, flXbContainer, ivLbHomeBack,
          ivXbDyPublish, plLbHome, rgvLbHome, sbLb, tlLbHome, tvLbEare, vMain, xbTab1, xbTab2,
          xbTab3);
    }
    // Control arrives here only via a break, with id still set to the lookup that returned null;
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
