/*
 * Binds the common_widget_multiline_img layout: a LinearLayout root holding an ImageView and an
 * EmojiTextview. The inflate overloads reach the three-argument one, which inflates unattached,
 * optionally adds the root to the parent and calls bind. bind looks up iv_multi_show, then
 * tv_multi_content_img, and throws naming the first absent view.
 */
package com.garrenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.hand.library.widget.EmojiTextview;
import com.garrenex.core.R;

public final class CommonWidgetMultilineImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMultiShow;

  @NonNull
  public final EmojiTextview tvMultiContentImg;

  private CommonWidgetMultilineImgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMultiShow, @NonNull EmojiTextview tvMultiContentImg) {
    this.rootView = rootView;
    this.ivMultiShow = ivMultiShow;
    this.tvMultiContentImg = tvMultiContentImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonWidgetMultilineImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonWidgetMultilineImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attach is false so the returned view is the
    // layout root.
    View root = inflater.inflate(R.layout.common_widget_multiline_img, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonWidgetMultilineImgBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    // Lookups stop at the first missing ID; with both views absent, iv_multi_show is the one named
    // because it is searched first.
    missingId: {
      id = R.id.iv_multi_show;
      ImageView ivMultiShow = ViewBindings.findChildViewById(rootView, id);
      if (ivMultiShow == null) {
        break missingId;
      }

      id = R.id.tv_multi_content_img;
      EmojiTextview tvMultiContentImg = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiContentImg == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new CommonWidgetMultilineImgBinding((LinearLayout) rootView, ivMultiShow,
          tvMultiContentImg);
    }
    // id still holds the failed lookup's ID, resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
