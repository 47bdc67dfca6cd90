/*
 * Holds the inflated activity_leave_msg_detail layout, which has a LinearLayout root, with typed
 * references to its RecyclerView, its SmartRefreshLayout and its title bar. inflate builds the
 * tree and passes it to bind, and bind creates the binding only if none of the three ids is
 * missing.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

/**
 * A view binding class for the layout activity_leave_msg_detail.xml.
 */
public final class ActivityLeaveMsgDetailBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so this binding fits only trees whose top view is one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCommentDetail;

  @NonNull
  public final SmartRefreshLayout srlCommentDetail;

  @NonNull
  public final TitleBarView tbvCommentDetail;

  private ActivityLeaveMsgDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCommentDetail, @NonNull SmartRefreshLayout srlCommentDetail,
      @NonNull TitleBarView tbvCommentDetail) {
    this.rootView = rootView;
    this.rvCommentDetail = rvCommentDetail;
    this.srlCommentDetail = srlCommentDetail;
    this.tbvCommentDetail = tbvCommentDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies LayoutParams. Attaching is done afterwards so that bind gets the
    // layout root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_leave_msg_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveMsgDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any missing id breaks out with id set to that id. If both rv_comment_detail and
    // tbv_comment_detail are absent, the message names rv_comment_detail because it is checked
    // first.
    missingId: {
      id = R.id.rv_comment_detail;
      RecyclerView rvCommentDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentDetail == null) {
        break missingId;
      }

      id = R.id.srl_comment_detail;
      SmartRefreshLayout srlCommentDetail = ViewBindings.findChildViewById(rootView, id);
      if (srlCommentDetail == null) {
        break missingId;
      }

      id = R.id.tbv_comment_detail;
      TitleBarView tbvCommentDetail = ViewBindings.findChildViewById(rootView, id);
      if (tbvCommentDetail == null) {
        break missingId;
      }

      return new ActivityLeaveMsgDetailBinding((LinearLayout) rootView, rvCommentDetail,
          srlCommentDetail, tbvCommentDetail);
    }
    // The resource name replaces the raw integer in the message, so the failing view can be
    // located in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
