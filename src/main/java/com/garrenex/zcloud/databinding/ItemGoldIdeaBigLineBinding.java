/*
 * Wraps the item_gold_idea_big_line layout. Its root FrameLayout is the only view exposed, since
 * bind looks up no children.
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

public final class ItemGoldIdeaBigLineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemGoldIdeaBigLineBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldIdeaBigLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldIdeaBigLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gold_idea_big_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldIdeaBigLineBinding bind(@NonNull View rootView) {
    // Fails fast with a named message, because the cast below would let a null pass through to the
    // constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a FrameLayout.
    return new ItemGoldIdeaBigLineBinding((FrameLayout) rootView);
  }
}
