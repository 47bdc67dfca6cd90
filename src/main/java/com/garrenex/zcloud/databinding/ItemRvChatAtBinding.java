/*
 * Holds the views of the item_rv_chat_at row: one avatar, three text fields and a select view.
 * inflate creates the tree from the layout and passes it to bind. bind finds each child by id in a
 * fixed order and then either builds the binding or throws, naming the first id it could not find.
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

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.zcloud.R;

public final class ItemRvChatAtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civChatAtAvatar;

  @NonNull
  public final TextView tvChatAtDept;

  @NonNull
  public final TextView tvChatAtEmpnum;

  @NonNull
  public final TextView tvChatAtName;

  /**
   * Held as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View tvChatAtSelect;

  private ItemRvChatAtBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civChatAtAvatar, @NonNull TextView tvChatAtDept,
      @NonNull TextView tvChatAtEmpnum, @NonNull TextView tvChatAtName,
      @NonNull View tvChatAtSelect) {
    this.rootView = rootView;
    this.civChatAtAvatar = civChatAtAvatar;
    this.tvChatAtDept = tvChatAtDept;
    this.tvChatAtEmpnum = tvChatAtEmpnum;
    this.tvChatAtName = tvChatAtName;
    this.tvChatAtSelect = tvChatAtSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvChatAtBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvChatAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asks for; the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.item_rv_chat_at, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvChatAtBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order avatar, dept, empnum, name, select and stop at the first miss, so
    // only that one id is reported even if several are absent.
    missingId: {
      id = R.id.civ_chat_at_avatar;
      CircleImageView civChatAtAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civChatAtAvatar == null) {
        break missingId;
      }

      id = R.id.tv_chat_at_dept;
      TextView tvChatAtDept = ViewBindings.findChildViewById(rootView, id);
      if (tvChatAtDept == null) {
        break missingId;
      }

      id = R.id.tv_chat_at_empnum;
      TextView tvChatAtEmpnum = ViewBindings.findChildViewById(rootView, id);
      if (tvChatAtEmpnum == null) {
        break missingId;
      }

      id = R.id.tv_chat_at_name;
      TextView tvChatAtName = ViewBindings.findChildViewById(rootView, id);
      if (tvChatAtName == null) {
        break missingId;
      }

      id = R.id.tv_chat_at_select;
      View tvChatAtSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvChatAtSelect == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type makes this
      // throw ClassCastException.
      return new ItemRvChatAtBinding((ConstraintLayout) rootView, civChatAtAvatar, tvChatAtDept,
          tvChatAtEmpnum, tvChatAtName, tvChatAtSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
