/*
 * Binds the item_loading_adapter_error layout to typed fields: a Button, a content TextView, an
 * ImageView, the root RelativeLayout and an inner LinearLayout. The inflate overloads create the
 * view tree and defer to bind. bind resolves each child in a fixed order and builds the object
 * only when all of them exist, so no field is ever null.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

/**
 * Every instance comes through bind, and its fields are final, so the references stay fixed for
 * the life of the binding.
 */
public final class ItemLoadingAdapterErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button errorStateButton;

  @NonNull
  public final TextView errorStateContentTextView;

  @NonNull
  public final ImageView errorStateImageView;

  @NonNull
  public final RelativeLayout errorStateRelativeLayout;

  @NonNull
  public final LinearLayout errorViewRelativeLayout;

  private ItemLoadingAdapterErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull Button errorStateButton, @NonNull TextView errorStateContentTextView,
      @NonNull ImageView errorStateImageView, @NonNull RelativeLayout errorStateRelativeLayout,
      @NonNull LinearLayout errorViewRelativeLayout) {
    this.rootView = rootView;
    this.errorStateButton = errorStateButton;
    this.errorStateContentTextView = errorStateContentTextView;
    this.errorStateImageView = errorStateImageView;
    this.errorStateRelativeLayout = errorStateRelativeLayout;
    this.errorViewRelativeLayout = errorViewRelativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingAdapterErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingAdapterErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters only. Attaching is done separately and
    // throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_loading_adapter_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingAdapterErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null from any lookup breaks to the shared failure path after the block, carrying the id
    // just tried.
    missingId: {
      id = R.id.errorStateButton;
      // Typed as Button, unlike the empty-state layout's TextView, so the error layout must
      // declare a Button or a subclass under this id.
      Button errorStateButton = ViewBindings.findChildViewById(rootView, id);
      if (errorStateButton == null) {
        break missingId;
      }

      id = R.id.errorStateContentTextView;
      TextView errorStateContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorStateContentTextView == null) {
        break missingId;
      }

      id = R.id.errorStateImageView;
      ImageView errorStateImageView = ViewBindings.findChildViewById(rootView, id);
      if (errorStateImageView == null) {
        break missingId;
      }

      // The root is used directly as this field, because the root is the view itself and not one
      // of its children.
      RelativeLayout errorStateRelativeLayout = (RelativeLayout) rootView;

      id = R.id.errorViewRelativeLayout;
      LinearLayout errorViewRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorViewRelativeLayout == null) {
        break missingId;
      }

      // The first argument is the same object as errorStateRelativeLayout. The cast again requires
      // a RelativeLayout root.
      return new ItemLoadingAdapterErrorBinding((RelativeLayout) rootView, errorStateButton,
          errorStateContentTextView, errorStateImageView, errorStateRelativeLayout,
          errorViewRelativeLayout);
    }
    // Builds a readable message from the missing id; the exception type is NullPointerException
    // rather than a resources error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
