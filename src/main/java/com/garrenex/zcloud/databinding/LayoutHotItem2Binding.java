/*
 * Binds the layout_hot_item2 resource: a LinearLayout root with an ImageView and four TextViews,
 * exposed as desc, image, price, title and viewCount. inflate builds the view and delegates to
 * bind, which looks up each child in that order. It returns a holder only when all five exist and
 * otherwise throws a NullPointerException with the first missing ID's resource name.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class LayoutHotItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewCount;

  private LayoutHotItem2Binding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull ImageView image, @NonNull TextView price, @NonNull TextView title,
      @NonNull TextView viewCount) {
    this.rootView = rootView;
    this.desc = desc;
    this.image = image;
    this.price = price;
    this.title = title;
    this.viewCount = viewCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHotItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHotItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation: parent, if given, supplies layout parameters and receives the view only
    // when attachToParent is true, which requires it to be non-null.
    View root = inflater.inflate(R.layout.layout_hot_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotItem2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      TextView desc = ViewBindings.findChildViewById(rootView, R.id.desc);
      if (desc == null) {
        id = R.id.desc;
        break missingId;
      }

      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      TextView price = ViewBindings.findChildViewById(rootView, R.id.price);
      if (price == null) {
        id = R.id.price;
        break missingId;
      }

      // This ID comes from the com.yh.base R class rather than the app's own, so the layout must
      // give the title view that ID for the lookup to succeed.
      TextView title = ViewBindings.findChildViewById(rootView, com.yh.base.R.id.title);
      if (title == null) {
        id = com.yh.base.R.id.title;
        break missingId;
      }

      TextView viewCount = ViewBindings.findChildViewById(rootView, R.id.viewCount);
      if (viewCount == null) {
        id = R.id.viewCount;
        break missingId;
      }

      return new LayoutHotItem2Binding((LinearLayout) rootView, desc, image, price, title,
          viewCount);
    }
    // For example, with desc, image and price present but title missing, id is the com.yh.base
    // title ID and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
