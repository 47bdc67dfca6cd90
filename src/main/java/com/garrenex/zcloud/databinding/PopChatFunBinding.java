/*
 * Binds the chat message popup, a ConstraintLayout root with a RoundCornerView background and
 * three text actions for copy, forward and reply. inflate builds the view tree and passes it to
 * bind. bind looks up the four children in field order, stops at the first absent one and throws
 * naming it, and otherwise hands them with the root to the private constructor. getRoot returns
 * the root as a ConstraintLayout, so callers need no cast.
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

import com.garrenex.core.widget.RoundCornerView;
import com.garrenex.zcloud.R;

public final class PopChatFunBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A widget from the shared core package; like the text views, bind only finds it inside the
   * root's view tree.
   */
  @NonNull
  public final RoundCornerView rcvChatBg;

  @NonNull
  public final TextView tvChatCopy;

  @NonNull
  public final TextView tvChatForward;

  @NonNull
  public final TextView tvChatReply;

  private PopChatFunBinding(@NonNull ConstraintLayout rootView, @NonNull RoundCornerView rcvChatBg,
      @NonNull TextView tvChatCopy, @NonNull TextView tvChatForward,
      @NonNull TextView tvChatReply) {
    this.rootView = rootView;
    this.rcvChatBg = rcvChatBg;
    this.tvChatCopy = tvChatCopy;
    this.tvChatForward = tvChatForward;
    this.tvChatReply = tvChatReply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChatFunBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChatFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.pop_chat_fun, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so a non-null parent is required then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChatFunBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rcv_chat_bg;
      RoundCornerView rcvChatBg = ViewBindings.findChildViewById(rootView, id);
      if (rcvChatBg == null) {
        break missingId;
      }

      id = R.id.tv_chat_copy;
      TextView tvChatCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvChatCopy == null) {
        // Example: if tv_chat_copy is absent, id still names it when the block is left, so the
        // message reports tv_chat_copy and the forward and reply views are not searched.
        break missingId;
      }

      id = R.id.tv_chat_forward;
      TextView tvChatForward = ViewBindings.findChildViewById(rootView, id);
      if (tvChatForward == null) {
        break missingId;
      }

      id = R.id.tv_chat_reply;
      TextView tvChatReply = ViewBindings.findChildViewById(rootView, id);
      if (tvChatReply == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a ConstraintLayout, otherwise
      // ClassCastException is thrown.
      return new PopChatFunBinding((ConstraintLayout) rootView, rcvChatBg, tvChatCopy,
          tvChatForward, tvChatReply);
    }
    // Reached only through a break; the last assigned id is turned into its package-qualified
    // resource name.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
