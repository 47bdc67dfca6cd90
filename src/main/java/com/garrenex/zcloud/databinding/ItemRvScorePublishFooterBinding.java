/*
 * Wraps the item_rv_score_publish_footer layout, whose root FrameLayout is the only view exposed.
 * With no child ids to resolve, bind only checks that it received a view and casts it.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrenex.zcloud.R;

public final class ItemRvScorePublishFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemRvScorePublishFooterBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvScorePublishFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvScorePublishFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_score_publish_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvScorePublishFooterBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root throws with the plain message
    // "rootView" instead of a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a FrameLayout fails this cast with ClassCastException.
    return new ItemRvScorePublishFooterBinding((FrameLayout) rootView);
  }
}
