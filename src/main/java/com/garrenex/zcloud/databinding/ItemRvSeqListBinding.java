/*
 * Binds a single-text list item. It inflates layout item_rv_seq_list, finds tv_seq_name under the
 * ConstraintLayout root and stores both, throwing if the text view is missing.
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

public final class ItemRvSeqListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSeqName;

  private ItemRvSeqListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvSeqName) {
    this.rootView = rootView;
    this.tvSeqName = tvSeqName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvSeqListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's layout params do not come from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvSeqListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_seq_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvSeqListBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a failure always reports tv_seq_name; the message is built from
    // the resource name of id.
    missingId: {
      id = R.id.tv_seq_name;
      TextView tvSeqName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeqName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; other root types throw ClassCastException.
      return new ItemRvSeqListBinding((ConstraintLayout) rootView, tvSeqName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
