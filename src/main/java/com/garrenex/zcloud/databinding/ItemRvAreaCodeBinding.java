/*
 * Wraps the item_rv_area_code layout. inflate builds the view tree and hands it to bind, which
 * looks up the two TextViews by id and stores them, with the root, in final fields. Callers read
 * tvAreaAddr and tvEaraCode directly and use getRoot as the item view.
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

import com.garrenex.zcloud.R;

public final class ItemRvAreaCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAreaAddr;

  @NonNull
  public final TextView tvEaraCode;

  private ItemRvAreaCodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAreaAddr,
      @NonNull TextView tvEaraCode) {
    this.rootView = rootView;
    this.tvAreaAddr = tvAreaAddr;
    this.tvEaraCode = tvEaraCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvAreaCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the explicit addView below, so the root is added at most once.
    View root = inflater.inflate(R.layout.item_rv_area_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvAreaCodeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first id not found. For example,
    // if tv_area_addr is found but tv_eara_code is not, the message names tv_eara_code.
    missingId: {
      id = R.id.tv_area_addr;
      TextView tvAreaAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaAddr == null) {
        break missingId;
      }

      id = R.id.tv_eara_code;
      TextView tvEaraCode = ViewBindings.findChildViewById(rootView, id);
      if (tvEaraCode == null) {
        break missingId;
      }

      return new ItemRvAreaCodeBinding((ConstraintLayout) rootView, tvAreaAddr, tvEaraCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
