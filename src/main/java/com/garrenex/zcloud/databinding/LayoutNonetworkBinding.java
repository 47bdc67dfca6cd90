/*
 * Holds typed references to the views of the no-network layout, which are an image, two text views
 * and a reGetData text view under a LinearLayout root. Callers either call inflate, which creates
 * the view tree and passes it to bind, or call bind on a tree they already have. bind looks up
 * each child by ID and throws on the first one that is absent. Instances hold nothing but these
 * final references.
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

public final class LayoutNonetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView layoutErrorImg;

  @NonNull
  public final TextView layoutErrorTv;

  @NonNull
  public final TextView layoutErrorsubtitleTv;

  @NonNull
  public final TextView reGetData;

  private LayoutNonetworkBinding(@NonNull LinearLayout rootView, @NonNull ImageView layoutErrorImg,
      @NonNull TextView layoutErrorTv, @NonNull TextView layoutErrorsubtitleTv,
      @NonNull TextView reGetData) {
    this.rootView = rootView;
    this.layoutErrorImg = layoutErrorImg;
    this.layoutErrorTv = layoutErrorTv;
    this.layoutErrorsubtitleTv = layoutErrorsubtitleTv;
    this.reGetData = reGetData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNonetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNonetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters.
    // Attachment happens through addView below, so attachToParent set to true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_nonetwork, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNonetworkBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null the break leaves id
    // holding that view's ID and the message below names it. Because the lookups run in a fixed
    // order, only the first missing view is reported.
    missingId: {
      id = R.id.layout_error_img;
      ImageView layoutErrorImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutErrorImg == null) {
        break missingId;
      }

      id = R.id.layout_error_tv;
      TextView layoutErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (layoutErrorTv == null) {
        break missingId;
      }

      id = R.id.layout_errorsubtitle_tv;
      TextView layoutErrorsubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (layoutErrorsubtitleTv == null) {
        break missingId;
      }

      id = R.id.re_get_data;
      TextView reGetData = ViewBindings.findChildViewById(rootView, id);
      if (reGetData == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here, after every child has been found.
      return new LayoutNonetworkBinding((LinearLayout) rootView, layoutErrorImg, layoutErrorTv,
          layoutErrorsubtitleTv, reGetData);
    }
    // getResourceName turns the numeric ID into its readable "package:type/name" form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
