/*
 * Binds a layout whose root LinearLayout also serves as llToolsParent, so the single public field
 * and getRoot return the same view. bind does no child lookups; it checks the root for null and
 * then casts it.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrenex.zcloud.R;

public final class LayoutRecomToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, so changes made through either reference affect the one
   * view tree.
   */
  @NonNull
  public final LinearLayout llToolsParent;

  private LayoutRecomToolsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llToolsParent) {
    this.rootView = rootView;
    this.llToolsParent = llToolsParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecomToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecomToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate passes false for attachToRoot, so the returned root is the new LinearLayout, and
    // parent.addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_recom_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecomToolsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself plays this role instead of a child found by ID, so bind makes no
    // findChildViewById call and has no missing-ID error.
    LinearLayout ll_tools_parent = (LinearLayout) rootView;

    return new LayoutRecomToolsBinding((LinearLayout) rootView, ll_tools_parent);
  }
}
