/*
 * Binds the dialog_ability_unlearn layout: a ConstraintLayout root holding three text views and
 * one child kept as a plain View. inflate builds the tree and delegates to bind. bind looks the
 * four ids up in order and throws naming the first missing one; on success it passes them to the
 * private constructor.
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

import com.garrenex.zcloud.R;

public final class DialogAbilityUnlearnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as plain View, so any view class under ll_line satisfies bind; only its absence fails.
   */
  @NonNull
  public final View llLine;

  @NonNull
  public final TextView tvUnlearnConfirm;

  @NonNull
  public final TextView tvUnlearnContent;

  @NonNull
  public final TextView tvUnlearnNotify;

  private DialogAbilityUnlearnBinding(@NonNull ConstraintLayout rootView, @NonNull View llLine,
      @NonNull TextView tvUnlearnConfirm, @NonNull TextView tvUnlearnContent,
      @NonNull TextView tvUnlearnNotify) {
    this.rootView = rootView;
    this.llLine = llLine;
    this.tvUnlearnConfirm = tvUnlearnConfirm;
    this.tvUnlearnContent = tvUnlearnContent;
    this.tvUnlearnNotify = tvUnlearnNotify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAbilityUnlearnBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach: the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAbilityUnlearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the addView below does it,
    // and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_ability_unlearn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAbilityUnlearnBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    // ll_line is checked first, so a layout missing it reports ll_line even if the text views are
    // missing too.
    missingId: {
      id = R.id.ll_line;
      View llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.tv_unlearn_confirm;
      TextView tvUnlearnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlearnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_unlearn_content;
      TextView tvUnlearnContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlearnContent == null) {
        break missingId;
      }

      id = R.id.tv_unlearn_notify;
      TextView tvUnlearnNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlearnNotify == null) {
        break missingId;
      }

      // All four children were found; the cast still fails with ClassCastException if the root is
      // not a ConstraintLayout.
      return new DialogAbilityUnlearnBinding((ConstraintLayout) rootView, llLine, tvUnlearnConfirm,
          tvUnlearnContent, tvUnlearnNotify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
