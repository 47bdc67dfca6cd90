/*
 * Gives typed references to the ProgressLayout pl_setting_gress and the RecyclerView
 * rv_setting_info of the activity_change_comp layout, rooted in a LinearLayout. inflate creates
 * the tree and always ends in bind. bind resolves both ids in order and throws if either is
 * missing, so a returned instance never holds null.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.zcloud.R;

public final class ActivityChangeCompBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressLayout plSettingGress;

  @NonNull
  public final RecyclerView rvSettingInfo;

  /**
   * Private so construction goes through bind's checks.
   */
  private ActivityChangeCompBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressLayout plSettingGress, @NonNull RecyclerView rvSettingInfo) {
    this.rootView = rootView;
    this.plSettingGress = plSettingGress;
    this.rvSettingInfo = rvSettingInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new root instead of the parent because attachment is left to the addView call
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_change_comp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeCompBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If pl_setting_gress is found but rv_setting_info is not, the break leaves id as
    // rv_setting_info and that name appears in the exception.
    missingId: {
      id = R.id.pl_setting_gress;
      ProgressLayout plSettingGress = ViewBindings.findChildViewById(rootView, id);
      if (plSettingGress == null) {
        break missingId;
      }

      id = R.id.rv_setting_info;
      RecyclerView rvSettingInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvSettingInfo == null) {
        break missingId;
      }

      // The root has to be a LinearLayout or this cast throws ClassCastException.
      return new ActivityChangeCompBinding((LinearLayout) rootView, plSettingGress, rvSettingInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
