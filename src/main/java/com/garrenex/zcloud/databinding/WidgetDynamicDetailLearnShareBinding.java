/*
 * Gives typed access to five TextViews and one plain View inside the
 * widget_dynamic_detail_learn_share layout, whose root is treated as a LinearLayout. Inflation and
 * binding share one path: inflate builds the tree, attaches it if asked, then calls bind. bind
 * resolves each id in field order. The first id that finds nothing ends the search and is named in
 * a NullPointerException, so no instance is ever returned with a missing field.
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

public final class WidgetDynamicDetailLearnShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDetailLsDelete;

  @NonNull
  public final TextView tvDynamicLocationText;

  @NonNull
  public final TextView tvDynamicLsJust;

  @NonNull
  public final TextView tvDynamicLsTodo;

  @NonNull
  public final TextView tvDynamicLsXdth;

  /**
   * Typed only as View, so a view of any class with this id passes the lookup. The TextView
   * fields, by contrast, throw ClassCastException if their id is on a different class.
   */
  @NonNull
  public final View vDyLsLine3;

  private WidgetDynamicDetailLearnShareBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDetailLsDelete, @NonNull TextView tvDynamicLocationText,
      @NonNull TextView tvDynamicLsJust, @NonNull TextView tvDynamicLsTodo,
      @NonNull TextView tvDynamicLsXdth, @NonNull View vDyLsLine3) {
    this.rootView = rootView;
    this.tvDetailLsDelete = tvDetailLsDelete;
    this.tvDynamicLocationText = tvDynamicLocationText;
    this.tvDynamicLsJust = tvDynamicLsJust;
    this.tvDynamicLsTodo = tvDynamicLsTodo;
    this.tvDynamicLsXdth = tvDynamicLsXdth;
    this.vDyLsLine3 = vDyLsLine3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDynamicDetailLearnShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDynamicDetailLearnShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent only supplies LayoutParams, and attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.widget_dynamic_detail_learn_share, parent, false);
    // With attachToParent true and a null parent, the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDynamicDetailLearnShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This is the first of six checks. If tv_detail_ls_delete and v_dy_ls_line3 were both
      // absent, the error would name only tv_detail_ls_delete.
      id = R.id.tv_detail_ls_delete;
      TextView tvDetailLsDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailLsDelete == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_location_text;
      TextView tvDynamicLocationText = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicLocationText == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_ls_just;
      TextView tvDynamicLsJust = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicLsJust == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_ls_todo;
      TextView tvDynamicLsTodo = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicLsTodo == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_ls_xdth;
      TextView tvDynamicLsXdth = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicLsXdth == null) {
        break missingId;
      }

      id = R.id.v_dy_ls_line3;
      View vDyLsLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vDyLsLine3 == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all six lookups succeed.
      return new WidgetDynamicDetailLearnShareBinding((LinearLayout) rootView, tvDetailLsDelete,
          tvDynamicLocationText, tvDynamicLsJust, tvDynamicLsTodo, tvDynamicLsXdth, vDyLsLine3);
    }
    // id is always one of the R.id constants assigned above, so getResourceName has a defined
    // resource to name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
