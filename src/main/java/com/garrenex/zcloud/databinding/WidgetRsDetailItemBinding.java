/*
 * Binds the views of the widget_rs_detail_item layout to typed fields so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree and hand its root to bind.
 * bind looks up seven child views by id in a fixed order and constructs the binding only when all
 * of them are found. The first id not found ends the search and is reported by resource name in a
 * NullPointerException, so a returned binding never holds a null view.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.ratingbar.MaterialRatingBar;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.DynamicImageLayout;

/**
 * A view binding class for the layout file <i>widget_rs_detail_item.xml</i>.
 */
@SuppressWarnings("AlwaysInline")
public final class WidgetRsDetailItemBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, which is cast to ConstraintLayout, so a layout whose root is
   * another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DynamicImageLayout dilRsImgs;

  @NonNull
  public final MaterialRatingBar mrbRsListStar;

  @NonNull
  public final TextView tvRsBookName;

  @NonNull
  public final TextView tvRsBookXdth;

  @NonNull
  public final TextView tvRsDelete;

  @NonNull
  public final TextView tvRsRecomDesc;

  @NonNull
  public final View vRsSpace;

  /**
   * Private, so bind is the only way to obtain an instance, and every argument has already been
   * checked for null.
   */
  private WidgetRsDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull DynamicImageLayout dilRsImgs, @NonNull MaterialRatingBar mrbRsListStar,
      @NonNull TextView tvRsBookName, @NonNull TextView tvRsBookXdth, @NonNull TextView tvRsDelete,
      @NonNull TextView tvRsRecomDesc, @NonNull View vRsSpace) {
    this.rootView = rootView;
    this.dilRsImgs = dilRsImgs;
    this.mrbRsListStar = mrbRsListStar;
    this.tvRsBookName = tvRsBookName;
    this.tvRsBookXdth = tvRsBookXdth;
    this.tvRsDelete = tvRsDelete;
    this.tvRsRecomDesc = tvRsRecomDesc;
    this.vRsSpace = vRsSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRsDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRsDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the call returns the layout's own root; the parent only
    // guides the layout params.
    View root = inflater.inflate(R.layout.widget_rs_detail_item, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRsDetailItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed check breaks out of this block with id still naming the missing view.
    missingId: {
      id = R.id.dil_rs_imgs;
      DynamicImageLayout dilRsImgs = ViewBindings.findChildViewById(rootView, id);
      if (dilRsImgs == null) {
        break missingId;
      }

      id = R.id.mrb_rs_list_star;
      MaterialRatingBar mrbRsListStar = ViewBindings.findChildViewById(rootView, id);
      if (mrbRsListStar == null) {
        break missingId;
      }

      id = R.id.tv_rs_book_name;
      TextView tvRsBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvRsBookName == null) {
        break missingId;
      }

      id = R.id.tv_rs_book_xdth;
      TextView tvRsBookXdth = ViewBindings.findChildViewById(rootView, id);
      if (tvRsBookXdth == null) {
        break missingId;
      }

      id = R.id.tv_rs_delete;
      TextView tvRsDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvRsDelete == null) {
        break missingId;
      }

      id = R.id.tv_rs_recom_desc;
      TextView tvRsRecomDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRsRecomDesc == null) {
        break missingId;
      }

      id = R.id.v_rs_space;
      View vRsSpace = ViewBindings.findChildViewById(rootView, id);
      if (vRsSpace == null) {
        break missingId;
      }

      return new WidgetRsDetailItemBinding((ConstraintLayout) rootView, dilRsImgs, mrbRsListStar,
          tvRsBookName, tvRsBookXdth, tvRsDelete, tvRsRecomDesc, vRsSpace);
    }
    // Example: if both tv_rs_book_name and v_rs_space are absent, only tv_rs_book_name is
    // reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
