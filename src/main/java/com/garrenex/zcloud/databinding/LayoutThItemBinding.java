/*
 * Gives typed access to seven views of layout_th_item under a RelativeLayout root: six TextViews
 * and one ImageView. Control flows from inflate to bind, which resolves ids one by one and either
 * returns a filled binding or throws naming the first id it could not find. The title id is taken
 * from com.yh.base.R, while the others come from the app's R.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class LayoutThItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView costPrice;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView salePrice;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewCount;

  /**
   * Private; reached only from bind once every view is non-null.
   */
  private LayoutThItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView costPrice,
      @NonNull TextView createTime, @NonNull TextView desc, @NonNull ImageView image,
      @NonNull TextView salePrice, @NonNull TextView title, @NonNull TextView viewCount) {
    this.rootView = rootView;
    this.costPrice = costPrice;
    this.createTime = createTime;
    this.desc = desc;
    this.image = image;
    this.salePrice = salePrice;
    this.title = title;
    this.viewCount = viewCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so a true attachToParent adds the view
    // exactly once, through addView.
    View root = inflater.inflate(R.layout.layout_th_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Seven lookups run in field order. With create_time and image both absent, the block exits at
    // create_time, the second lookup, and that is the id reported.
    missingId: {
      id = R.id.cost_price;
      TextView costPrice = ViewBindings.findChildViewById(rootView, id);
      if (costPrice == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.sale_price;
      TextView salePrice = ViewBindings.findChildViewById(rootView, id);
      if (salePrice == null) {
        break missingId;
      }

      // Resolved through com.yh.base.R, so this view's id must be the one that module declares,
      // not an app-local title id.
      id = com.yh.base.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Each assignment also checks the view's type: a view with this id that is not a TextView
      // throws ClassCastException rather than being reported as missing.
      id = R.id.viewCount;
      TextView viewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        break missingId;
      }

      return new LayoutThItemBinding((RelativeLayout) rootView, costPrice, createTime, desc, image,
          salePrice, title, viewCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
