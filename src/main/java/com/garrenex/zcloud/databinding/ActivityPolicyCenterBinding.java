/*
 * Binds the activity_policy_center layout, whose root is a LinearLayout, to an indicator, a title
 * bar and a pager. inflate and bind follow the same flow as the other bindings: inflate
 * unattached, look up each child in order, and throw on the first one missing.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityPolicyCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * MagicIndicator comes from the magicindicator library; bind requires the view under mi_policy
   * to be that class or a subclass.
   */
  @NonNull
  public final MagicIndicator miPolicy;

  @NonNull
  public final TitleBarView tbvPolicyCenter;

  /**
   * This class sets no adapter on the pager; the caller must supply one before any pages show.
   */
  @NonNull
  public final ViewPager vpPolicy;

  private ActivityPolicyCenterBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator miPolicy, @NonNull TitleBarView tbvPolicyCenter,
      @NonNull ViewPager vpPolicy) {
    this.rootView = rootView;
    this.miPolicy = miPolicy;
    this.tbvPolicyCenter = tbvPolicyCenter;
    this.vpPolicy = vpPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolicyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_policy_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicyCenterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.mi_policy;
      MagicIndicator miPolicy = ViewBindings.findChildViewById(rootView, id);
      if (miPolicy == null) {
        break missingId;
      }

      id = R.id.tbv_policy_center;
      TitleBarView tbvPolicyCenter = ViewBindings.findChildViewById(rootView, id);
      if (tbvPolicyCenter == null) {
        break missingId;
      }

      id = R.id.vp_policy;
      ViewPager vpPolicy = ViewBindings.findChildViewById(rootView, id);
      if (vpPolicy == null) {
        break missingId;
      }

      // Unlike the other bindings, the root is cast to LinearLayout, matching getRoot's return
      // type; a root of another class throws ClassCastException here.
      return new ActivityPolicyCenterBinding((LinearLayout) rootView, miPolicy, tbvPolicyCenter,
          vpPolicy);
    }
    // Reports the last id tried: a missing vp_policy, after both earlier lookups passed, yields a
    // message ending in ":id/vp_policy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
