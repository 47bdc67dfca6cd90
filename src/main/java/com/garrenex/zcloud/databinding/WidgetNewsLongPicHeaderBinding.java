/*
 * Binds the widget_news_long_pic_header layout, a LinearLayout root with two TextViews, to final
 * fields. inflate calls bind after any requested attachment, and bind throws naming the first of
 * the two ids it cannot find.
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

import com.garrenex.zcloud.R;

public final class WidgetNewsLongPicHeaderBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so any other root type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNewsCreateTime;

  @NonNull
  public final TextView tvNewsTitle;

  private WidgetNewsLongPicHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNewsCreateTime, @NonNull TextView tvNewsTitle) {
    this.rootView = rootView;
    this.tvNewsCreateTime = tvNewsCreateTime;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNewsLongPicHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller adds getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNewsLongPicHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attachment happens through addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_news_long_pic_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNewsLongPicHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // If tv_news_create_time is found but tv_news_title is not, id is R.id.tv_news_title at the
      // break, and the exception names that id.
      id = R.id.tv_news_create_time;
      TextView tvNewsCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // Reached only when both views were found.
      return new WidgetNewsLongPicHeaderBinding((LinearLayout) rootView, tvNewsCreateTime,
          tvNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
