/*
 * Inflates layout_course_list_item into a FrameLayout root and binds eight child views, a mix of
 * TextViews and ImageViews, to public final fields. bind looks up every child by id beneath the
 * root in field order. The first null result leaves the labeled block and becomes a
 * NullPointerException naming that id, so a binding is returned only when all eight views are
 * present.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class LayoutCourseListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView costPrice;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView playCountTV;

  @NonNull
  public final TextView salePrice;

  @NonNull
  public final ImageView tag;

  @NonNull
  public final TextView title;

  /**
   * Argument order must match the call at the end of bind; several parameters share the TextView
   * type, so a swap would still compile.
   */
  private LayoutCourseListItemBinding(@NonNull FrameLayout rootView, @NonNull TextView costPrice,
      @NonNull TextView createTime, @NonNull TextView desc, @NonNull ImageView image,
      @NonNull TextView playCountTV, @NonNull TextView salePrice, @NonNull ImageView tag,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.costPrice = costPrice;
    this.createTime = createTime;
    this.desc = desc;
    this.image = image;
    this.playCountTV = playCountTV;
    this.salePrice = salePrice;
    this.tag = tag;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even when not attaching, so the inflater can give the root layout params of
    // the parent's type.
    View root = inflater.inflate(R.layout.layout_course_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Resource ids with underscores, such as cost_price here, are held in camel-case fields such
      // as costPrice.
      id = R.id.cost_price;
      TextView costPrice = ViewBindings.findChildViewById(rootView, id);
      if (costPrice == null) {
        break missingId;
      }

      id = R.id.createTime;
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

      id = R.id.playCountTV;
      TextView playCountTV = ViewBindings.findChildViewById(rootView, id);
      if (playCountTV == null) {
        break missingId;
      }

      id = R.id.sale_price;
      TextView salePrice = ViewBindings.findChildViewById(rootView, id);
      if (salePrice == null) {
        break missingId;
      }

      id = R.id.tag;
      ImageView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // The title id comes from com.yh.base.R, not the app's R class.
      id = com.yh.base.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views. The FrameLayout cast fails
      // with ClassCastException if the root is another type.
      return new LayoutCourseListItemBinding((FrameLayout) rootView, costPrice, createTime, desc,
          image, playCountTV, salePrice, tag, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
