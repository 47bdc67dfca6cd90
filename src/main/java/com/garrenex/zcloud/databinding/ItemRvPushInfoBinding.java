/*
 * Binds the item_rv_push_info layout, whose root is a LinearLayout, not a ConstraintLayout. It
 * exposes an ExpandableTextView and a title TextView. inflate builds the tree and passes the root
 * to bind. bind resolves the two ids in order and throws, naming the first one absent, if either
 * is missing.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.ExpandableTextView;
import com.garrenex.zcloud.R;

public final class ItemRvPushInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the core ExpandableTextView, so the layout must declare that class for etv_msg_desc
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ExpandableTextView etvMsgDesc;

  @NonNull
  public final TextView tvMsgInfoTitle;

  private ItemRvPushInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableTextView etvMsgDesc, @NonNull TextView tvMsgInfoTitle) {
    this.rootView = rootView;
    this.etvMsgDesc = etvMsgDesc;
    this.tvMsgInfoTitle = tvMsgInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvPushInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvPushInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; the root is added below, and only when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_push_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvPushInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.etv_msg_desc;
      ExpandableTextView etvMsgDesc = ViewBindings.findChildViewById(rootView, id);
      if (etvMsgDesc == null) {
        break missingId;
      }

      id = R.id.tv_msg_info_title;
      TextView tvMsgInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgInfoTitle == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast requires the root to be a LinearLayout.
      return new ItemRvPushInfoBinding((LinearLayout) rootView, etvMsgDesc, tvMsgInfoTitle);
    }
    // When etv_msg_desc is absent, the message names etv_msg_desc, and tv_msg_info_title is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
