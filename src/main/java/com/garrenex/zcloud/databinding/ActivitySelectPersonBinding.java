/*
 * Binds the activity_select_person layout: a status bar, a title, a search field, a PullLayout and
 * list, and select-all and finish controls. inflate creates the tree and passes its root to bind.
 * bind first exposes the root itself as clRootView and then finds each child by id, throwing on
 * the first one missing. Once bind returns, the binding's references are fixed and non-null.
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
import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;

public final class ActivitySelectPersonBinding implements ViewBinding {
  /**
   * Holds the same object as clRootView; both come from casting the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout's root view itself rather than a child. It is taken by casting, because the
   * child-only lookup used for the other fields cannot find the root.
   */
  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final PullLayout pullChatAt;

  @NonNull
  public final RoundBgTextView rtvChatAtFinish;

  @NonNull
  public final RecyclerView rvChatAt;

  @NonNull
  public final StatusBar sbSelectPerson;

  @NonNull
  public final TextView tvChatAtSelectAll;

  @NonNull
  public final TextView tvTitle;

  /**
   * Named with a v prefix but typed as EditText, so the view with id v_chat_at_search must be an
   * EditText or a subclass.
   */
  @NonNull
  public final EditText vChatAtSearch;

  /**
   * Only bind calls this. It passes the root twice, as rootView and clRootView, so getRoot() ==
   * clRootView always holds.
   */
  private ActivitySelectPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootView, @NonNull PullLayout pullChatAt,
      @NonNull RoundBgTextView rtvChatAtFinish, @NonNull RecyclerView rvChatAt,
      @NonNull StatusBar sbSelectPerson, @NonNull TextView tvChatAtSelectAll,
      @NonNull TextView tvTitle, @NonNull EditText vChatAtSearch) {
    this.rootView = rootView;
    this.clRootView = clRootView;
    this.pullChatAt = pullChatAt;
    this.rtvChatAtFinish = rtvChatAtFinish;
    this.rvChatAt = rvChatAt;
    this.sbSelectPerson = sbSelectPerson;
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
  public static ActivitySelectPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_* attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout root that bind casts; parent
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_select_person, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPersonBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup. A root that is not a ConstraintLayout throws
    // ClassCastException before any missing-view check.
    ConstraintLayout clRootView = (ConstraintLayout) rootView;

    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow this order. If pull_chat_at and rv_chat_at are both absent, only
      // pull_chat_at is reported.
      id = R.id.pull_chat_at;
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

      id = R.id.sb_select_person;
      StatusBar sbSelectPerson = ViewBindings.findChildViewById(rootView, id);
      if (sbSelectPerson == null) {
        break missingId;
      }

      id = R.id.tv_chat_at_select_all;
      TextView tvChatAtSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvChatAtSelectAll == null) {
        break missingId;
      }

      // This id comes from com.yh.base.R, not this module's R, so the title view must carry that
      // module's tv_title id.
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

      // The root is cast a second time here; it succeeds because the cast before the lookups
      // already passed.
      return new ActivitySelectPersonBinding((ConstraintLayout) rootView, clRootView, pullChatAt,
          rtvChatAtFinish, rvChatAt, sbSelectPerson, tvChatAtSelectAll, tvTitle, vChatAtSearch);
    }
    // Turns the id of the first failed lookup into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
