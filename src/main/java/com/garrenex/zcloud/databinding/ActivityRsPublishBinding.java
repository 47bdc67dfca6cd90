/*
 * Binds the activity_rs_publish layout to a back image, a RoundBgTextView, a RecyclerView, a
 * StatusBar and a title text view under a ConstraintLayout root. inflate creates the tree and
 * hands it to bind. bind resolves each view by ID and throws on the first one that is absent. Only
 * then does it build the binding, whose fields are all final.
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

import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;

public final class ActivityRsPublishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLsBack;

  @NonNull
  public final RoundBgTextView rtvLsPublic;

  /**
   * Found by ID only; nothing in this class configures it, so an adapter must be set elsewhere
   * before it can show items.
   */
  @NonNull
  public final RecyclerView rvRsContainer;

  @NonNull
  public final StatusBar sbDyLs;

  @NonNull
  public final TextView tvLsTitle;

  private ActivityRsPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLsBack, @NonNull RoundBgTextView rtvLsPublic,
      @NonNull RecyclerView rvRsContainer, @NonNull StatusBar sbDyLs,
      @NonNull TextView tvLsTitle) {
    this.rootView = rootView;
    this.ivLsBack = ivLsBack;
    this.rtvLsPublic = rtvLsPublic;
    this.rvRsContainer = rvRsContainer;
    this.sbDyLs = sbDyLs;
    this.tvLsTitle = tvLsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRsPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRsPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only guides layout parameters until the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rs_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attaching, so a failed lookup throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRsPublishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is iv_ls_back, rtv_ls_public, rv_rs_container, sb_dy_ls, tv_ls_title; id
    // records the current one, so a break leaves the missing ID behind.
    missingId: {
      id = R.id.iv_ls_back;
      ImageView ivLsBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLsBack == null) {
        break missingId;
      }

      id = R.id.rtv_ls_public;
      RoundBgTextView rtvLsPublic = ViewBindings.findChildViewById(rootView, id);
      if (rtvLsPublic == null) {
        break missingId;
      }

      id = R.id.rv_rs_container;
      // The generic lookup is cast to RecyclerView on assignment, so a view of a different class
      // with this ID throws ClassCastException instead of reaching the missing-view path.
      RecyclerView rvRsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvRsContainer == null) {
        break missingId;
      }

      id = R.id.sb_dy_ls;
      StatusBar sbDyLs = ViewBindings.findChildViewById(rootView, id);
      if (sbDyLs == null) {
        break missingId;
      }

      id = R.id.tv_ls_title;
      TextView tvLsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLsTitle == null) {
        break missingId;
      }

      return new ActivityRsPublishBinding((ConstraintLayout) rootView, ivLsBack, rtvLsPublic,
          rvRsContainer, sbDyLs, tvLsTitle);
    }
    // For example, a layout lacking sb_dy_ls passes the first three checks and reports the status
    // bar's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
