/*
 * Binds the item_rv_dynamic_list_comment layout, which has a LinearLayout root holding one
 * required ExpandableTextView. inflate creates the tree and hands it to bind. bind either returns
 * a binding holding both views or throws, naming the missing ID.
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

import com.garrenex.core.widget.ExpandableTextView;
import com.garrenex.zcloud.R;

public final class ItemRvDynamicListCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableTextView mlvDynamicListComment;

  /**
   * Private, so bind is the only way to get an instance with a non-null child reference.
   */
  private ItemRvDynamicListCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableTextView mlvDynamicListComment) {
    this.rootView = rootView;
    this.mlvDynamicListComment = mlvDynamicListComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvDynamicListCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvDynamicListCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the LayoutParams. Attaching is left to the addView call
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rv_dynamic_list_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvDynamicListCommentBinding bind(@NonNull View rootView) {
    int id;
    // The only exit from this block without returning is the break, which falls through to the
    // throw below.
    missingId: {
      id = R.id.mlv_dynamic_list_comment;
      ExpandableTextView mlvDynamicListComment = ViewBindings.findChildViewById(rootView, id);
      if (mlvDynamicListComment == null) {
        break missingId;
      }

      // The cast requires that rootView comes from a layout whose root is a LinearLayout; any
      // other root throws ClassCastException.
      return new ItemRvDynamicListCommentBinding((LinearLayout) rootView, mlvDynamicListComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
