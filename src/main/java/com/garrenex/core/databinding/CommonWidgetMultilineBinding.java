/*
 * Binds the common_widget_multiline layout: a LinearLayout root holding an EmojiTextview and a
 * TextView. The inflate overloads reach the three-argument one, which inflates unattached,
 * optionally adds the root to the parent and calls bind. bind finds tv_multi_content, then
 * tv_multi_show, and throws for the first one missing.
 */
package com.garrenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.hand.library.widget.EmojiTextview;
import com.garrenex.core.R;

public final class CommonWidgetMultilineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmojiTextview tvMultiContent;

  @NonNull
  public final TextView tvMultiShow;

  private CommonWidgetMultilineBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiTextview tvMultiContent, @NonNull TextView tvMultiShow) {
    this.rootView = rootView;
    this.tvMultiContent = tvMultiContent;
    this.tvMultiShow = tvMultiShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonWidgetMultilineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonWidgetMultilineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.common_widget_multiline, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonWidgetMultilineBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    // id is set before each search, so on a break it names the missing child; if both are missing,
    // tv_multi_content is reported because it is checked first.
    missingId: {
      id = R.id.tv_multi_content;
      EmojiTextview tvMultiContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiContent == null) {
        break missingId;
      }

      id = R.id.tv_multi_show;
      TextView tvMultiShow = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiShow == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new CommonWidgetMultilineBinding((LinearLayout) rootView, tvMultiContent, tvMultiShow);
    }
    // The failed ID is resolved to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
