/*
 * Wraps the item_rv_college row, a ConstraintLayout containing a single ImageView, and gives the
 * caller ivCollege and the root after inflating a new view or binding an existing one.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ItemRvCollegeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCollege;

  /**
   * Private, so instances come only from bind, after ivCollege is found.
   */
  private ItemRvCollegeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCollege) {
    this.rootView = rootView;
    this.ivCollege = ivCollege;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvCollegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_rv_college, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvCollegeBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break here always means iv_college was absent, and id still holds it for
    // the message.
    missingId: {
      id = R.id.iv_college;
      ImageView ivCollege = ViewBindings.findChildViewById(rootView, id);
      if (ivCollege == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new ItemRvCollegeBinding((ConstraintLayout) rootView, ivCollege);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
