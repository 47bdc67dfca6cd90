/*
 * Binds item_rv_news_footer, a ConstraintLayout root holding a RoundBgTextView and a plain View,
 * to typed fields. inflate creates the tree, and bind resolves both children by ID or throws,
 * naming the first one missing.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;

public final class ItemRvNewsFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundBgTextView rtvNewsTop;

  @NonNull
  public final View vNewsFootBg;

  /**
   * Private, so both views come only from bind, already checked non-null.
   */
  private ItemRvNewsFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundBgTextView rtvNewsTop, @NonNull View vNewsFootBg) {
    this.rootView = rootView;
    this.rtvNewsTop = rtvNewsTop;
    this.vNewsFootBg = vNewsFootBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvNewsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvNewsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching is done below, so bind gets the
    // root, not parent.
    View root = inflater.inflate(R.layout.item_rv_news_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvNewsFooterBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the shared error below.
    int id;
    missingId: {
      id = R.id.rtv_news_top;
      RoundBgTextView rtvNewsTop = ViewBindings.findChildViewById(rootView, id);
      if (rtvNewsTop == null) {
        break missingId;
      }

      id = R.id.v_news_foot_bg;
      // Typed as plain View, so any view class at v_news_foot_bg is accepted; only its absence
      // fails.
      View vNewsFootBg = ViewBindings.findChildViewById(rootView, id);
      if (vNewsFootBg == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemRvNewsFooterBinding((ConstraintLayout) rootView, rtvNewsTop, vNewsFootBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
