/*
 * Binds the views of the activity_invate_download layout to typed fields. Both inflate overloads
 * end in bind, which looks up four required children by id beneath the root and hands them to the
 * private constructor with the root. Every instance therefore holds only non-null references, or
 * construction fails with a NullPointerException naming the first missing id.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.DashView;
import com.garrenex.core.widget.RoundCornerView;
import com.garrenex.zcloud.R;

public final class ActivityInvateDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInvateCode;

  @NonNull
  public final RoundCornerView rcvDownloadBg;

  @NonNull
  public final DashView sdvDownLoad;

  @NonNull
  public final TextView tvInvateFriends;

  private ActivityInvateDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivInvateCode, @NonNull RoundCornerView rcvDownloadBg,
      @NonNull DashView sdvDownLoad, @NonNull TextView tvInvateFriends) {
    this.rootView = rootView;
    this.ivInvateCode = ivInvateCode;
    this.rcvDownloadBg = rcvDownloadBg;
    this.sdvDownLoad = sdvDownLoad;
    this.tvInvateFriends = tvInvateFriends;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvateDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvateDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. With true, inflate would return
    // parent rather than the inflated root, and bind would search the wrong view. parent is still
    // passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.activity_invate_download, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvateDownloadBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id to report.
    int id;
    missingId: {
      id = R.id.iv_invate_code;
      ImageView ivInvateCode = ViewBindings.findChildViewById(rootView, id);
      if (ivInvateCode == null) {
        break missingId;
      }

      id = R.id.rcv_download_bg;
      RoundCornerView rcvDownloadBg = ViewBindings.findChildViewById(rootView, id);
      if (rcvDownloadBg == null) {
        break missingId;
      }

      id = R.id.sdv_down_load;
      DashView sdvDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (sdvDownLoad == null) {
        break missingId;
      }

      id = R.id.tv_invate_friends;
      TextView tvInvateFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvInvateFriends == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityInvateDownloadBinding((ConstraintLayout) rootView, ivInvateCode,
          rcvDownloadBg, sdvDownLoad, tvInvateFriends);
    }
    // Only the first failed lookup is reported. If rcv_download_bg and tv_invate_friends were both
    // absent, the message names rcv_download_bg alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
