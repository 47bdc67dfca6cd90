/*
 * Wraps item_rv_task_type, a ConstraintLayout root with a single RoundBgTextView child, so callers
 * reach that child without their own id lookup. inflate builds the view and hands it to bind,
 * which either returns the holder or throws an error naming the missing id.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;

public final class ItemRvTaskTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundBgTextView rgtvType;

  private ItemRvTaskTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundBgTextView rgtvType) {
    this.rootView = rootView;
    this.rgtvType = rgtvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvTaskTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvTaskTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand only when asked, so parent may be
    // null only if attachToParent is false.
    View root = inflater.inflate(R.layout.item_rv_task_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvTaskTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.rgtv_type;
      // findChildViewById searches the root's children but not the root itself, so a root that
      // carries rgtv_type, or a root that is not a ViewGroup, ends in the missing-view error.
      RoundBgTextView rgtvType = ViewBindings.findChildViewById(rootView, id);
      if (rgtvType == null) {
        break missingId;
      }

      return new ItemRvTaskTypeBinding((ConstraintLayout) rootView, rgtvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
