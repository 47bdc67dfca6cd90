/*
 * Binds the photo-choice dialog layout: a FrameLayout root holding a LinearLayout and three
 * TextViews, exposed as final fields. Inflation goes through bind, which looks up each child in a
 * fixed order and stops at the first one missing. Two of the ids come from other modules' R
 * classes, so the layout must use those exact shared ids for binding to succeed.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class LayoutSelpicDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView selPhotoAlbum;

  @NonNull
  public final TextView takePhoto;

  @NonNull
  public final TextView tvCancel;

  private LayoutSelpicDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView selPhotoAlbum,
      @NonNull TextView takePhoto, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.container = container;
    this.selPhotoAlbum = selPhotoAlbum;
    this.takePhoto = takePhoto;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelpicDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelpicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_selpic_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelpicDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one error path. id keeps the last id
    // tried, so the message names the first missing view: a layout lacking take_photo fails after
    // container and sel_photo_album were found, and the message names take_photo.
    missingId: {
      id = com.yh.base.R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.sel_photo_album;
      TextView selPhotoAlbum = ViewBindings.findChildViewById(rootView, id);
      if (selPhotoAlbum == null) {
        break missingId;
      }

      id = R.id.take_photo;
      TextView takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      id = com.zy.ontt.R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new LayoutSelpicDialogBinding((FrameLayout) rootView, container, selPhotoAlbum,
          takePhoto, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
