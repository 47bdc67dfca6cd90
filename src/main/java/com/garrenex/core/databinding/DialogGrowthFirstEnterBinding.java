/*
 * Binds the dialog_growth_first_enter layout to typed references for its nine required child
 * views. Either inflate overload builds the view tree and passes it to bind. bind looks up each
 * child by ID and hands all nine to the private constructor, so every instance comes from a tree
 * where all nine lookups succeeded. If any child is missing, binding stops with a
 * NullPointerException that names the first absent ID. The fields are final, so a binding keeps
 * pointing at the same views for its whole life.
 */
package com.garrenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.R;

public final class DialogGrowthFirstEnterBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the supplied view to ConstraintLayout,
   * so a root of any other type fails with a ClassCastException before a binding exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGrowthBg;

  @NonNull
  public final ImageView ivGrowthClose;

  @NonNull
  public final ImageView ivGrowthHeader;

  /**
   * Guideline is a constraint helper rather than visible content, yet bind still requires it like
   * the other children.
   */
  @NonNull
  public final Guideline lineWelcome1;

  @NonNull
  public final TextView tvGrowthConfirm;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNote1;

  @NonNull
  public final TextView tvNote2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private DialogGrowthFirstEnterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGrowthBg, @NonNull ImageView ivGrowthClose,
      @NonNull ImageView ivGrowthHeader, @NonNull Guideline lineWelcome1,
      @NonNull TextView tvGrowthConfirm, @NonNull TextView tvNote, @NonNull TextView tvNote1,
      @NonNull TextView tvNote2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivGrowthBg = ivGrowthBg;
    this.ivGrowthClose = ivGrowthClose;
    this.ivGrowthHeader = ivGrowthHeader;
    this.lineWelcome1 = lineWelcome1;
    this.tvGrowthConfirm = tvGrowthConfirm;
    this.tvNote = tvNote;
    this.tvNote1 = tvNote1;
    this.tvNote2 = tvNote2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGrowthFirstEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGrowthFirstEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still supplies layout params, and the
    // explicit addView below does any attaching, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_growth_first_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGrowthFirstEnterBinding bind(@NonNull View rootView) {
    // Each step sets id before searching, so when a break leaves the labeled block, id holds the
    // ID of the first view that was not found.
    int id;
    missingId: {
      // Lookups run in the field order shown. For example, if both iv_growth_close and tv_title
      // are absent, the exception names iv_growth_close and tv_title is never searched.
      id = R.id.iv_growth_bg;
      ImageView ivGrowthBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthBg == null) {
        break missingId;
      }

      id = R.id.iv_growth_close;
      ImageView ivGrowthClose = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthClose == null) {
        break missingId;
      }

      id = R.id.iv_growth_header;
      ImageView ivGrowthHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthHeader == null) {
        break missingId;
      }

      id = R.id.line_welcome1;
      Guideline lineWelcome1 = ViewBindings.findChildViewById(rootView, id);
      if (lineWelcome1 == null) {
        break missingId;
      }

      id = R.id.tv_growth_confirm;
      TextView tvGrowthConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthConfirm == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_note1;
      TextView tvNote1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNote1 == null) {
        break missingId;
      }

      id = R.id.tv_note2;
      TextView tvNote2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNote2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogGrowthFirstEnterBinding((ConstraintLayout) rootView, ivGrowthBg,
          ivGrowthClose, ivGrowthHeader, lineWelcome1, tvGrowthConfirm, tvNote, tvNote1, tvNote2,
          tvTitle);
    }
    // Reached only through a break, because a full match returns from inside the block. The
    // numeric ID is turned into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
