/*
 * Binds fragment_leave_msg, a layout with a LinearLayout root, to typed references for five
 * descendants: a comment container, a ProgressLayout, a RecyclerView, a SmartRefreshLayout and a
 * TextView. The inflate overloads build the tree and delegate to bind. bind resolves each id in a
 * fixed order, and either constructs the holder with every field non-null or throws
 * NullPointerException naming the first id not found. getRoot exposes the LinearLayout for the
 * caller to attach.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrenex.zcloud.R;

public final class FragmentLeaveMsgBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the given root to that class before constructing the
   * holder.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLeaveMsgCommentContainer;

  @NonNull
  public final ProgressLayout plLeaveMsg;

  @NonNull
  public final RecyclerView rvLeaveMsg;

  @NonNull
  public final SmartRefreshLayout srlLeaveMsg;

  @NonNull
  public final TextView tvLeaveMsgWriteComment;

  /**
   * Private, so the all-non-null guarantee of bind is the only path to an instance.
   */
  private FragmentLeaveMsgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLeaveMsgCommentContainer, @NonNull ProgressLayout plLeaveMsg,
      @NonNull RecyclerView rvLeaveMsg, @NonNull SmartRefreshLayout srlLeaveMsg,
      @NonNull TextView tvLeaveMsgWriteComment) {
    this.rootView = rootView;
    this.llLeaveMsgCommentContainer = llLeaveMsgCommentContainer;
    this.plLeaveMsg = plLeaveMsg;
    this.rvLeaveMsg = rvLeaveMsg;
    this.srlLeaveMsg = srlLeaveMsg;
    this.tvLeaveMsgWriteComment = tvLeaveMsgWriteComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaveMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is created without container layout params and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaveMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching stays off so the returned view is the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_leave_msg, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaveMsgBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // Checked first, so if this container and any later view are both absent, the error names
      // ll_leave_msg_comment_container.
      id = R.id.ll_leave_msg_comment_container;
      LinearLayout llLeaveMsgCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLeaveMsgCommentContainer == null) {
        break missingId;
      }

      id = R.id.pl_leave_msg;
      // The unchecked generic result is cast on assignment, so a view with this id that is not a
      // ProgressLayout throws ClassCastException here.
      ProgressLayout plLeaveMsg = ViewBindings.findChildViewById(rootView, id);
      if (plLeaveMsg == null) {
        break missingId;
      }

      id = R.id.rv_leave_msg;
      RecyclerView rvLeaveMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvLeaveMsg == null) {
        break missingId;
      }

      id = R.id.srl_leave_msg;
      SmartRefreshLayout srlLeaveMsg = ViewBindings.findChildViewById(rootView, id);
      if (srlLeaveMsg == null) {
        break missingId;
      }

      id = R.id.tv_leave_msg_write_comment;
      TextView tvLeaveMsgWriteComment = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveMsgWriteComment == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a LinearLayout; another root type fails
      // here after all lookups succeed.
      return new FragmentLeaveMsgBinding((LinearLayout) rootView, llLeaveMsgCommentContainer,
          plLeaveMsg, rvLeaveMsg, srlLeaveMsg, tvLeaveMsgWriteComment);
    }
    // id still holds the lookup that returned null, and getResourceName converts it to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
