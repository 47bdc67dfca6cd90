/*
 * Binds the small-shop layout: a FrameLayout root containing a LinearLayout, a MagicIndicator and
 * the app's SlideViewPager. inflate produces the tree from layout_small_shop, and bind resolves
 * the three children. It throws with the resource name of the first child it cannot find. The
 * indicator and pager come back as separate fields, and pairing them is left to whoever holds the
 * binding.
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

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.SlideViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutSmallShopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final SlideViewPager viewPager;

  private LayoutSmallShopBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout container, @NonNull MagicIndicator indicator,
      @NonNull SlideViewPager viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmallShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmallShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_small_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmallShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container and viewPager use ids from one other module's R class, and indicator uses an id
      // from another. Renaming any of them there breaks this lookup.
      id = com.yh.base.R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = com.zy.ontt.R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = com.yh.base.R.id.viewPager;
      // The generic lookup result is cast to the declared type. A plain ViewPager under this id
      // would therefore fail with ClassCastException rather than yield null.
      SlideViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new LayoutSmallShopBinding((FrameLayout) rootView, container, indicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
