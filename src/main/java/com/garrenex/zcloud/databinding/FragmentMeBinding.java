/*
 * Binds the fragment_me layout: a ConstraintLayout root with a plain View, two ImageViews, a
 * RecyclerView, a StatusBar widget and a TextView. inflate produces the root view and bind
 * resolves each child by id. The binding is built only after every lookup has returned a view, and
 * otherwise a NullPointerException naming the first missing id is thrown. getRoot hands back the
 * same root that bind was given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;

public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View clTitleBg;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final RecyclerView rvMe;

  /**
   * StatusBar comes from the com.garrenex.core.widget package, so the layout must use that class
   * for this id or the lookup fails with ClassCastException.
   */
  @NonNull
  public final StatusBar sbCenter;

  /**
   * Its id is R.id.settingClickLayer, written in camelCase unlike the ids beside it, so a rename
   * in the layout must keep this spelling in step.
   */
  @NonNull
  public final ImageView settingClickLayer;

  @NonNull
  public final TextView tvMeTitleName;

  private FragmentMeBinding(@NonNull ConstraintLayout rootView, @NonNull View clTitleBg,
      @NonNull ImageView ivCustomerService, @NonNull RecyclerView rvMe,
      @NonNull StatusBar sbCenter, @NonNull ImageView settingClickLayer,
      @NonNull TextView tvMeTitleName) {
    this.rootView = rootView;
    this.clTitleBg = clTitleBg;
    this.ivCustomerService = ivCustomerService;
    this.rvMe = rvMe;
    this.sbCenter = sbCenter;
    this.settingClickLayer = settingClickLayer;
    this.tvMeTitleName = tvMeTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached; when attachToParent is true, attaching is done by addView
    // below, and bind runs after it.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups in field order; a null result breaks out with id still holding the id that
    // failed.
    missingId: {
      id = R.id.cl_title_bg;
      View clTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (clTitleBg == null) {
        break missingId;
      }

      id = R.id.iv_customer_service;
      ImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.rv_me;
      RecyclerView rvMe = ViewBindings.findChildViewById(rootView, id);
      if (rvMe == null) {
        break missingId;
      }

      id = R.id.sb_center;
      StatusBar sbCenter = ViewBindings.findChildViewById(rootView, id);
      if (sbCenter == null) {
        break missingId;
      }

      id = R.id.settingClickLayer;
      ImageView settingClickLayer = ViewBindings.findChildViewById(rootView, id);
      if (settingClickLayer == null) {
        break missingId;
      }

      id = R.id.tv_me_title_name;
      TextView tvMeTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvMeTitleName == null) {
        break missingId;
      }

      // The ConstraintLayout cast matches the declared root type; a different root class throws
      // here.
      return new FragmentMeBinding((ConstraintLayout) rootView, clTitleBg, ivCustomerService, rvMe,
          sbCenter, settingClickLayer, tvMeTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
