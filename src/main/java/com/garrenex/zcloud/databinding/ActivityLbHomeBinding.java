/*
 * Binds the activity_lb_home layout to seven typed fields under a ConstraintLayout root. inflate
 * creates the view tree and always goes through bind. bind checks each required child in order and
 * breaks out at the first one it cannot find. Only a complete set reaches the private constructor,
 * so an instance never carries a null view.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;

public final class ActivityLbHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLbHomeBack;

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

  @NonNull
  public final ViewPager vpLbHome;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ActivityLbHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLbHomeBack, @NonNull ProgressLayout plLbHome,
      @NonNull RoundBgTextView rgvLbHome, @NonNull StatusBar sbLb, @NonNull TabLayout tlLbHome,
      @NonNull TextView tvLbEare, @NonNull ViewPager vpLbHome) {
    this.rootView = rootView;
    this.ivLbHomeBack = ivLbHomeBack;
    this.plLbHome = plLbHome;
    this.rgvLbHome = rgvLbHome;
    this.sbLb = sbLb;
    this.tlLbHome = tlLbHome;
    this.tvLbEare = tvLbEare;
    this.vpLbHome = vpLbHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLbHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attaching off, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLbHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root; with true it would return parent
    // and bind would look in the wrong view.
    View root = inflater.inflate(R.layout.activity_lb_home, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, since addView is called on it
      // unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLbHomeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id to report.
    int id;
    // Leaving this block by break means a lookup failed; success returns from inside it.
    missingId: {
      id = R.id.iv_lb_home_back;
      ImageView ivLbHomeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLbHomeBack == null) {
        break missingId;
      }

      id = R.id.pl_lb_home;
      // ProgressLayout comes from an outside library, but it is found and checked like the other
      // children.
      ProgressLayout plLbHome = ViewBindings.findChildViewById(rootView, id);
      if (plLbHome == null) {
        break missingId;
      }

      id = R.id.rgv_lb_home;
      RoundBgTextView rgvLbHome = ViewBindings.findChildViewById(rootView, id);
      if (rgvLbHome == null) {
        break missingId;
      }

      // Lookups run in field order. If sb_lb is the only missing id, the first three lookups
      // succeed, this one breaks out, and the message names sb_lb.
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

      id = R.id.vp_lb_home;
      ViewPager vpLbHome = ViewBindings.findChildViewById(rootView, id);
      if (vpLbHome == null) {
        break missingId;
      }

      // The cast requires the inflated layout's root to be a ConstraintLayout.
      return new ActivityLbHomeBinding((ConstraintLayout) rootView, ivLbHomeBack, plLbHome,
          rgvLbHome, sbLb, tlLbHome, tvLbEare, vpLbHome);
    }
    // id still holds the failed lookup's id here, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
