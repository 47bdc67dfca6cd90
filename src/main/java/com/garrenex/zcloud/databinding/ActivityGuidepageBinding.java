/*
 * Binds R.layout.activity_guidepage, whose root is a FrameLayout, to its LinearLayout and
 * ViewPager children. bind checks both IDs in order and throws a NullPointerException naming the
 * first one absent.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.garrenex.zcloud.R;

public final class ActivityGuidepageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llGuide;

  @NonNull
  public final ViewPager vpGuide;

  private ActivityGuidepageBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llGuide,
      @NonNull ViewPager vpGuide) {
    this.rootView = rootView;
    this.llGuide = llGuide;
    this.vpGuide = vpGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by addView below rather than by the inflater, so inflate returns the
    // layout root; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_guidepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidepageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_guide;
      LinearLayout llGuide = ViewBindings.findChildViewById(rootView, id);
      if (llGuide == null) {
        break missingId;
      }

      id = R.id.vp_guide;
      ViewPager vpGuide = ViewBindings.findChildViewById(rootView, id);
      if (vpGuide == null) {
        break missingId;
      }

      // Reached only when both lookups returned a view; the cast requires the root passed in to be
      // a FrameLayout.
      return new ActivityGuidepageBinding((FrameLayout) rootView, llGuide, vpGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
