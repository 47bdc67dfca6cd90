/*
 * Holds typed references to the children of the layout_base_bar layout: a RelativeLayout root with
 * two click-layer views, two images, a frame and three text views. Both inflate overloads inflate
 * that layout and pass its root to bind, and callers holding an already inflated root can call
 * bind directly. bind looks up the eight children in a fixed order and builds the object only when
 * all are found, so each public field is set once and is never null afterwards.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class LayoutBaseBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View backClickLayer;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final ImageView ivRightTool;

  @NonNull
  public final FrameLayout rightLayout;

  @NonNull
  public final View rtoolClickLayer;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private LayoutBaseBarBinding(@NonNull RelativeLayout rootView, @NonNull View backClickLayer,
      @NonNull ImageView ivLeftBack, @NonNull ImageView ivRightTool,
      @NonNull FrameLayout rightLayout, @NonNull View rtoolClickLayer, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backClickLayer = backClickLayer;
    this.ivLeftBack = ivLeftBack;
    this.ivRightTool = ivRightTool;
    this.rightLayout = rightLayout;
    this.rtoolClickLayer = rtoolClickLayer;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it while
    // still returning the layout root for bind. With attachToParent true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_base_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseBarBinding bind(@NonNull View rootView) {
    // The first missing child breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.backClickLayer;
      View backClickLayer = ViewBindings.findChildViewById(rootView, id);
      if (backClickLayer == null) {
        break missingId;
      }

      id = R.id.ivLeftBack;
      ImageView ivLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBack == null) {
        break missingId;
      }

      id = R.id.ivRightTool;
      ImageView ivRightTool = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTool == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      FrameLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.rtoolClickLayer;
      View rtoolClickLayer = ViewBindings.findChildViewById(rootView, id);
      if (rtoolClickLayer == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Unlike the other seven lookups, this ID is taken from com.yh.base.R rather than this
      // module's R class.
      id = com.yh.base.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutBaseBarBinding((RelativeLayout) rootView, backClickLayer, ivLeftBack,
          ivRightTool, rightLayout, rtoolClickLayer, tvLeft, tvRight, tvTitle);
    }
    // This line is reached only through a break, so id holds the first ID in lookup order whose
    // view was absent. For example, if both ivLeftBack and tvTitle are missing, the message names
    // ivLeftBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
