/*
 * Binds the activity_address_list layout, rooted at a ConstraintLayout, to eight looked-up
 * children: an ImageView, a ProgressLayout, a PullLayout, a RecyclerView, a StatusBar and three
 * TextViews. It also exposes the root as clRootView. Either inflate overload builds the tree and
 * passes it to bind, which resolves the ids in a fixed order and throws for the first missing one
 * instead of returning a partial binding. After that, callers use the public fields directly, with
 * the root returned by getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.ptr.PullLayout;
import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;

public final class ActivityAddressListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final ImageView ivAddListBack;

  @NonNull
  public final ProgressLayout plAddressList;

  @NonNull
  public final PullLayout pullAddressList;

  @NonNull
  public final RecyclerView rvAddressList;

  @NonNull
  public final StatusBar sbDraw;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvRecordTitle;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private; bind calls it only after all eight lookups have returned non-null views.
   */
  private ActivityAddressListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootView, @NonNull ImageView ivAddListBack,
      @NonNull ProgressLayout plAddressList, @NonNull PullLayout pullAddressList,
      @NonNull RecyclerView rvAddressList, @NonNull StatusBar sbDraw,
      @NonNull TextView tvAddAddress, @NonNull TextView tvRecordTitle, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.clRootView = clRootView;
    this.ivAddListBack = ivAddListBack;
    this.plAddressList = plAddressList;
    this.pullAddressList = pullAddressList;
    this.rvAddressList = rvAddressList;
    this.sbDraw = sbDraw;
    this.tvAddAddress = tvAddAddress;
    this.tvRecordTitle = tvRecordTitle;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated on its own and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; attaching is left to the explicit
    // addView call below.
    View root = inflater.inflate(R.layout.activity_address_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // ahead of any missing-view error.
      ConstraintLayout clRootView = (ConstraintLayout) rootView;

      id = R.id.iv_add_list_back;
      ImageView ivAddListBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAddListBack == null) {
        break missingId;
      }

      id = R.id.pl_address_list;
      ProgressLayout plAddressList = ViewBindings.findChildViewById(rootView, id);
      if (plAddressList == null) {
        break missingId;
      }

      id = R.id.pull_address_list;
      PullLayout pullAddressList = ViewBindings.findChildViewById(rootView, id);
      if (pullAddressList == null) {
        break missingId;
      }

      id = R.id.rv_address_list;
      RecyclerView rvAddressList = ViewBindings.findChildViewById(rootView, id);
      if (rvAddressList == null) {
        break missingId;
      }

      id = R.id.sb_draw;
      StatusBar sbDraw = ViewBindings.findChildViewById(rootView, id);
      if (sbDraw == null) {
        break missingId;
      }

      id = R.id.tv_add_address;
      TextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.tv_record_title;
      TextView tvRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; rootView is cast again here and also passed as
      // clRootView.
      return new ActivityAddressListBinding((ConstraintLayout) rootView, clRootView, ivAddListBack,
          plAddressList, pullAddressList, rvAddressList, sbDraw, tvAddAddress, tvRecordTitle,
          tvSubmit);
    }
    // For example, if rv_address_list is missing, the first three lookups pass, id is left at
    // R.id.rv_address_list, and the exception names it; sb_draw and the later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
