/*
 * Wraps the dialog_lb_eare_choose layout, holding three TextViews found under its ConstraintLayout
 * root. inflate builds the tree and passes the root to bind. bind resolves the children in order
 * and throws a NullPointerException with the resource name of the first missing id, so it never
 * returns a half-filled binding.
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

public final class DialogLbEareChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChooseLeft;

  @NonNull
  public final TextView tvChooseRight;

  @NonNull
  public final TextView tvChooseTitle;

  /**
   * Private, and bind is its only caller, passing views already checked for null.
   */
  private DialogLbEareChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvChooseLeft, @NonNull TextView tvChooseRight,
      @NonNull TextView tvChooseTitle) {
    this.rootView = rootView;
    this.tvChooseLeft = tvChooseLeft;
    this.tvChooseRight = tvChooseRight;
    this.tvChooseTitle = tvChooseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLbEareChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLbEareChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to parent only when attachToParent is true. In that
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_lb_eare_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLbEareChooseBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report the id that was not found.
    int id;
    missingId: {
      // findChildViewById looks only below rootView, not at rootView itself. A view of the wrong
      // class throws ClassCastException at this assignment.
      id = R.id.tv_choose_left;
      TextView tvChooseLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseLeft == null) {
        break missingId;
      }

      id = R.id.tv_choose_right;
      TextView tvChooseRight = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseRight == null) {
        break missingId;
      }

      id = R.id.tv_choose_title;
      TextView tvChooseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseTitle == null) {
        break missingId;
      }

      return new DialogLbEareChooseBinding((ConstraintLayout) rootView, tvChooseLeft, tvChooseRight,
          tvChooseTitle);
    }
    // If both tv_choose_right and tv_choose_title are absent, id holds tv_choose_right, the first
    // failure in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
