/*
 * Binds the layout_input_dialog layout to typed references for five required children. inflate
 * builds the tree from the layout resource and passes it to bind. bind finds each child by ID and
 * constructs the binding only when all five are present; otherwise it throws a
 * NullPointerException naming the first missing ID. The root is a FrameLayout, and one child is an
 * EmojiBoard from an external widget library.
 */
package com.garrenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.hand.library.widget.EmojiBoard;
import com.garrenex.core.R;

public final class LayoutInputDialogBinding implements ViewBinding {
  /**
   * FrameLayout root returned by getRoot. bind casts the supplied view to FrameLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView commit;

  @NonNull
  public final ImageView emoji;

  @NonNull
  public final EmojiBoard emojiBoard;

  @NonNull
  public final EditText inputCustom;

  @NonNull
  public final TextView tvInputanoymas;

  /**
   * Called only by bind once all five views have been found.
   */
  private LayoutInputDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView commit,
      @NonNull ImageView emoji, @NonNull EmojiBoard emojiBoard, @NonNull EditText inputCustom,
      @NonNull TextView tvInputanoymas) {
    this.rootView = rootView;
    this.commit = commit;
    this.emoji = emoji;
    this.emojiBoard = emojiBoard;
    this.inputCustom = inputCustom;
    this.tvInputanoymas = tvInputanoymas;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root. Any attachment is done
    // explicitly below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputDialogBinding bind(@NonNull View rootView) {
    // id keeps the last ID searched, so after a break it names the missing view.
    int id;
    missingId: {
      // Lookups go in a fixed order, commit first. If commit and inputCustom are both absent, only
      // commit is reported.
      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.emoji;
      ImageView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.emojiBoard;
      EmojiBoard emojiBoard = ViewBindings.findChildViewById(rootView, id);
      if (emojiBoard == null) {
        break missingId;
      }

      id = R.id.inputCustom;
      EditText inputCustom = ViewBindings.findChildViewById(rootView, id);
      if (inputCustom == null) {
        break missingId;
      }

      id = R.id.tvInputanoymas;
      TextView tvInputanoymas = ViewBindings.findChildViewById(rootView, id);
      if (tvInputanoymas == null) {
        break missingId;
      }

      return new LayoutInputDialogBinding((FrameLayout) rootView, commit, emoji, emojiBoard,
          inputCustom, tvInputanoymas);
    }
    // Only reachable through a break. The ID is mapped to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
