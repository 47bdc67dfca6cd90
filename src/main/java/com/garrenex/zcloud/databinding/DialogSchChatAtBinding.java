/*
 * Binds the dialog_sch_chat_at layout: a pull container, a RecyclerView, a search EditText, a
 * select-all label, a title and a finish button. The inflate overloads create the tree and hand it
 * to bind. bind resolves each view by id and fails fast on the first one it cannot find. The
 * resulting object is immutable and exposes the root as both getRoot() and clRootView.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.ptr.PullLayout;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;

public final class DialogSchChatAtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view: bind assigns the cast root here rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout clRootView;

  /**
   * PullLayout and RoundBgTextView are custom views from a core library. The fields only hold
   * references and add no behaviour.
   */
  @NonNull
  public final PullLayout pullChatAt;

  @NonNull
  public final RoundBgTextView rtvChatAtFinish;

  @NonNull
  public final RecyclerView rvChatAt;

  @NonNull
  public final TextView tvChatAtSelectAll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditText vChatAtSearch;

  /**
   * Private; only bind creates instances, and it does so only after every lookup succeeds.
   */
  private DialogSchChatAtBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootView, @NonNull PullLayout pullChatAt,
      @NonNull RoundBgTextView rtvChatAtFinish, @NonNull RecyclerView rvChatAt,
      @NonNull TextView tvChatAtSelectAll, @NonNull TextView tvTitle,
      @NonNull EditText vChatAtSearch) {
    this.rootView = rootView;
    this.clRootView = clRootView;
    this.pullChatAt = pullChatAt;
    this.rtvChatAtFinish = rtvChatAtFinish;
    this.rvChatAt = rvChatAt;
    this.tvChatAtSelectAll = tvChatAtSelectAll;
    this.tvTitle = tvTitle;
    this.vChatAtSearch = vChatAtSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSchChatAtBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the dialog view detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSchChatAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params, because attachToRoot is false. The
    // explicit addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sch_chat_at, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSchChatAtBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // This cast runs before any lookup and outside the null checks. A root that is not a
      // ConstraintLayout therefore raises ClassCastException rather than the missing-view
      // NullPointerException.
      ConstraintLayout clRootView = (ConstraintLayout) rootView;

      id = R.id.pull_chat_at;
      // findChildViewById is generic, so a view with this id but of a different class fails with
      // ClassCastException at this assignment, not with a null.
      PullLayout pullChatAt = ViewBindings.findChildViewById(rootView, id);
      if (pullChatAt == null) {
        break missingId;
      }

      id = R.id.rtv_chat_at_finish;
      RoundBgTextView rtvChatAtFinish = ViewBindings.findChildViewById(rootView, id);
      if (rtvChatAtFinish == null) {
        break missingId;
      }

      id = R.id.rv_chat_at;
      RecyclerView rvChatAt = ViewBindings.findChildViewById(rootView, id);
      if (rvChatAt == null) {
        break missingId;
      }

      id = R.id.tv_chat_at_select_all;
      TextView tvChatAtSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvChatAtSelectAll == null) {
        break missingId;
      }

      // tv_title is taken from another module's R class; the layout must use that id for the
      // lookup to succeed.
      id = com.yh.base.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_chat_at_search;
      EditText vChatAtSearch = ViewBindings.findChildViewById(rootView, id);
      if (vChatAtSearch == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as clRootView.
      return new DialogSchChatAtBinding((ConstraintLayout) rootView, clRootView, pullChatAt,
          rtvChatAtFinish, rvChatAt, tvChatAtSelectAll, tvTitle, vChatAtSearch);
    }
    // Only reached through a break, so id is the id of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
