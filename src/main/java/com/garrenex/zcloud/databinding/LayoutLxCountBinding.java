/*
 * Binds the layout_lx_count tree, a ConstraintLayout root, to three typed children: the count and
 * toptitle text views and a lab view of plain View type. inflate builds the tree from the layout
 * resource and hands the root to bind. bind finds the children by id in field order and constructs
 * the binding only when all three exist.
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

public final class LayoutLxCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  /**
   * Held as a plain View, so the layout may use any view type under this id without a cast
   * failure.
   */
  @NonNull
  public final View lab;

  @NonNull
  public final TextView toptitle;

  private LayoutLxCountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView count,
      @NonNull View lab, @NonNull TextView toptitle) {
    this.rootView = rootView;
    this.count = count;
    this.lab = lab;
    this.toptitle = toptitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLxCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLxCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_lx_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLxCountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id still naming that view. For example, a layout missing lab
    // reports lab and never searches for toptitle.
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.lab;
      View lab = ViewBindings.findChildViewById(rootView, id);
      if (lab == null) {
        break missingId;
      }

      id = R.id.toptitle;
      TextView toptitle = ViewBindings.findChildViewById(rootView, id);
      if (toptitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new LayoutLxCountBinding((ConstraintLayout) rootView, count, lab, toptitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
