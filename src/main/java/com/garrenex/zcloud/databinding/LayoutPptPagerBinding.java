/*
 * Binds a pager layout: a counter text view, a ViewPager and a header view under a LinearLayout
 * root. inflate builds the tree detached, optionally adds it to the parent, then calls bind. bind
 * finds the three children in order and throws, naming the first one that is absent.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.garrenex.zcloud.R;

public final class LayoutPptPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView numberInc;

  @NonNull
  public final ViewPager pptPager;

  /**
   * The header is typed as plain View, so the binding requires no particular class for it, and
   * callers that need more than View methods must cast.
   */
  @NonNull
  public final View ppthead;

  private LayoutPptPagerBinding(@NonNull LinearLayout rootView, @NonNull TextView numberInc,
      @NonNull ViewPager pptPager, @NonNull View ppthead) {
    this.rootView = rootView;
    this.numberInc = numberInc;
    this.pptPager = pptPager;
    this.ppthead = ppthead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPptPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPptPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root itself rather than the parent.
    // When attachToParent is true, addView attaches the root, so the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_ppt_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPptPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.numberInc;
      TextView numberInc = ViewBindings.findChildViewById(rootView, id);
      if (numberInc == null) {
        break missingId;
      }

      id = R.id.pptPager;
      ViewPager pptPager = ViewBindings.findChildViewById(rootView, id);
      if (pptPager == null) {
        break missingId;
      }

      id = R.id.ppthead;
      // Any view carrying this ID satisfies the lookup, since no narrower type is required.
      View ppthead = ViewBindings.findChildViewById(rootView, id);
      if (ppthead == null) {
        break missingId;
      }

      return new LayoutPptPagerBinding((LinearLayout) rootView, numberInc, pptPager, ppthead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
