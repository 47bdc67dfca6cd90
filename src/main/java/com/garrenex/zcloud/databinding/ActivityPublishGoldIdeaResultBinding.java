/*
 * Binds the gold-idea result layout, whose root must be a ConstraintLayout, to a back-home text, a
 * status image, a title bar and two status texts. Both inflate overloads route to bind, which
 * resolves the five ids in order. It either builds the binding or throws, naming the first id it
 * could not find.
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

import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityPublishGoldIdeaResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBackHome;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvFailureReason;

  @NonNull
  public final TextView tvStatus;

  private ActivityPublishGoldIdeaResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBackHome, @NonNull ImageView ivStatus, @NonNull TitleBarView titleBar,
      @NonNull TextView tvFailureReason, @NonNull TextView tvStatus) {
    // Only bind constructs this class, after every lookup has returned a view, so all six fields
    // are non-null.
    this.rootView = rootView;
    this.btnBackHome = btnBackHome;
    this.ivStatus = ivStatus;
    this.titleBar = titleBar;
    this.tvFailureReason = tvFailureReason;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishGoldIdeaResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and the root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishGoldIdeaResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. attachToRoot false keeps the return value as
    // the layout root, and the later addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_publish_gold_idea_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishGoldIdeaResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so with both iv_status and tv_status absent, the message names
      // iv_status.
      id = R.id.btn_back_home;
      TextView btnBackHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackHome == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // tv_failure_reason is as required as the others: a null result here aborts the whole bind.
      id = R.id.tv_failure_reason;
      TextView tvFailureReason = ViewBindings.findChildViewById(rootView, id);
      if (tvFailureReason == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ActivityPublishGoldIdeaResultBinding((ConstraintLayout) rootView, btnBackHome,
          ivStatus, titleBar, tvFailureReason, tvStatus);
    }
    // getResourceName converts the int id to its package:type/entry name, so the exception reads
    // as a resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
