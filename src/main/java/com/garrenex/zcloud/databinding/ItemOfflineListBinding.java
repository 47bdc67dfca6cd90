/*
 * Binds one inflated item_offline_list layout to four typed child-view fields, one a plain View
 * and one a RoundBgTextView. inflate builds the tree and bind looks up each id in turn, returning
 * a binding only when all four are found.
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

import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;

public final class ItemOfflineListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOtName;

  @NonNull
  public final RoundBgTextView tvOtStatus;

  @NonNull
  public final TextView tvOtTime;

  /**
   * Typed as plain View, so a view of any class under v_ot_space passes the lookup.
   */
  @NonNull
  public final View vOtSpace;

  private ItemOfflineListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvOtName,
      @NonNull RoundBgTextView tvOtStatus, @NonNull TextView tvOtTime,
      @NonNull View vOtSpace) {
    this.rootView = rootView;
    this.tvOtName = tvOtName;
    this.tvOtStatus = tvOtStatus;
    this.tvOtTime = tvOtTime;
    this.vOtSpace = vOtSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfflineListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so attachToParent stays false and the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfflineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_offline_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfflineListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.tv_ot_name;
      TextView tvOtName = ViewBindings.findChildViewById(rootView, id);
      if (tvOtName == null) {
        break missingId;
      }

      id = R.id.tv_ot_status;
      // Assigning to RoundBgTextView casts the found view, so a tv_ot_status view of another class
      // throws ClassCastException here rather than reaching the missing-id error.
      RoundBgTextView tvOtStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOtStatus == null) {
        break missingId;
      }

      id = R.id.tv_ot_time;
      TextView tvOtTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOtTime == null) {
        break missingId;
      }

      id = R.id.v_ot_space;
      View vOtSpace = ViewBindings.findChildViewById(rootView, id);
      if (vOtSpace == null) {
        break missingId;
      }

      return new ItemOfflineListBinding((ConstraintLayout) rootView, tvOtName, tvOtStatus, tvOtTime,
          vOtSpace);
    }
    // id still holds the id that failed, so when all four views are present this line is never
    // reached; a missing tv_ot_time yields a message naming tv_ot_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
