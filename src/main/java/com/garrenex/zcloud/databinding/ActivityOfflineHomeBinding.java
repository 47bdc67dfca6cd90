/*
 * Binds the activity_offline_home layout to four typed child views and its ConstraintLayout root.
 * inflate creates the view tree and passes the root to bind, which finds each child by ID and only
 * then hands them to the private constructor. A missing child ends binding with an exception that
 * names its resource, so a built instance never holds a null field.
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
import androidx.viewpager.widget.ViewPager;

import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityOfflineHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOtBack;

  @NonNull
  public final MagicIndicator miOt;

  @NonNull
  public final StatusBar sbOtHome;

  @NonNull
  public final ViewPager vpOtPager;

  private ActivityOfflineHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOtBack, @NonNull MagicIndicator miOt, @NonNull StatusBar sbOtHome,
      @NonNull ViewPager vpOtPager) {
    this.rootView = rootView;
    this.ivOtBack = ivOtBack;
    this.miOt = miOt;
    this.sbOtHome = sbOtHome;
    this.vpOtPager = vpOtPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; false makes inflate return the layout root, which is
    // added to parent by hand when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_offline_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The four lookups run in field order, and a break leaves id at the failing ID. For example, a
    // layout without vp_ot_pager passes the first three checks and then reports vp_ot_pager.
    missingId: {
      id = R.id.iv_ot_back;
      ImageView ivOtBack = ViewBindings.findChildViewById(rootView, id);
      if (ivOtBack == null) {
        break missingId;
      }

      id = R.id.mi_ot;
      MagicIndicator miOt = ViewBindings.findChildViewById(rootView, id);
      if (miOt == null) {
        break missingId;
      }

      id = R.id.sb_ot_home;
      StatusBar sbOtHome = ViewBindings.findChildViewById(rootView, id);
      if (sbOtHome == null) {
        break missingId;
      }

      id = R.id.vp_ot_pager;
      ViewPager vpOtPager = ViewBindings.findChildViewById(rootView, id);
      if (vpOtPager == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout.
      return new ActivityOfflineHomeBinding((ConstraintLayout) rootView, ivOtBack, miOt, sbOtHome,
          vpOtPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
