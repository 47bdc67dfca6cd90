/*
 * Binds a layout whose root is a LinearLayout holding two ImageViews and four TextViews, and
 * exposes each child as a public final field so callers need no lookups of their own. An instance
 * comes either from an inflate overload, which builds dialog_update_version and passes its root to
 * bind, or from calling bind on a root the caller already holds. bind checks every child before
 * the private constructor runs, so a returned instance never holds a null view. The first child
 * not found stops the process with a NullPointerException that names its resource.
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

/**
 * 
 * 版本升级
 * */
public final class DialogUpdateVersionBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout, so a root of any other class fails there with a
   * ClassCastException before this field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUpdateClose;

  @NonNull
  public final ImageView ivUpdateTitle;

  @NonNull
  public final TextView tvUpdateCancel;

  @NonNull
  public final TextView tvUpdateDesc;

  @NonNull
  public final TextView tvUpdateNow;

  @NonNull
  public final TextView tvUpdateVersion;

  private DialogUpdateVersionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUpdateClose, @NonNull ImageView ivUpdateTitle,
      @NonNull TextView tvUpdateCancel, @NonNull TextView tvUpdateDesc,
      @NonNull TextView tvUpdateNow, @NonNull TextView tvUpdateVersion) {
    this.rootView = rootView;
    this.ivUpdateClose = ivUpdateClose;
    this.ivUpdateTitle = ivUpdateTitle;
    this.tvUpdateCancel = tvUpdateCancel;
    this.tvUpdateDesc = tvUpdateDesc;
    this.tvUpdateNow = tvUpdateNow;
    this.tvUpdateVersion = tvUpdateVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the view gets no layout params from a parent and stays
    // detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params.
    // Attaching happens in a separate step below, because inflate would return the parent rather
    // than the inflated layout if it attached.
    View root = inflater.inflate(R.layout.dialog_update_version, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateVersionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // id keeps the last id tried, so when several children are absent only the earliest in this
      // order is reported; with tv_update_desc and tv_update_now both missing, the message names
      // tv_update_desc.
      id = R.id.iv_update_close;
      ImageView ivUpdateClose = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateClose == null) {
        break missingId;
      }

      id = R.id.iv_update_title;
      ImageView ivUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_cancel;
      TextView tvUpdateCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateCancel == null) {
        break missingId;
      }

      id = R.id.tv_update_desc;
      TextView tvUpdateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDesc == null) {
        break missingId;
      }

      id = R.id.tv_update_now;
      TextView tvUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateNow == null) {
        break missingId;
      }

      id = R.id.tv_update_version;
      TextView tvUpdateVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateVersion == null) {
        break missingId;
      }

      return new DialogUpdateVersionBinding((LinearLayout) rootView, ivUpdateClose, ivUpdateTitle,
          tvUpdateCancel, tvUpdateDesc, tvUpdateNow, tvUpdateVersion);
    }
    // getResourceName turns the numeric id into the package:type/entry form, for example
    // <package>:id/iv_update_close, so the message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
