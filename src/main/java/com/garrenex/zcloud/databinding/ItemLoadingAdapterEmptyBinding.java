/*
 * Wraps the item_loading_adapter_empty layout, whose root is a RelativeLayout, in a ViewBinding
 * with typed fields for its button text, content text, image and inner LinearLayout. Both inflate
 * overloads end in bind. bind fills every field or throws, naming the first id it could not find.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Immutable once built. The root is stored twice, as rootView for getRoot and as
 * emptyStateRelativeLayout, so both refer to the same view.
 */
public final class ItemLoadingAdapterEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyStateBtn;

  @NonNull
  public final TextView emptyStateContentTextView;

  @NonNull
  public final ImageView emptyStateImageView;

  @NonNull
  public final RelativeLayout emptyStateRelativeLayout;

  @NonNull
  public final LinearLayout emptyViewRelativeLayout;

  private ItemLoadingAdapterEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyStateBtn, @NonNull TextView emptyStateContentTextView,
      @NonNull ImageView emptyStateImageView, @NonNull RelativeLayout emptyStateRelativeLayout,
      @NonNull LinearLayout emptyViewRelativeLayout) {
    this.rootView = rootView;
    this.emptyStateBtn = emptyStateBtn;
    this.emptyStateContentTextView = emptyStateContentTextView;
    this.emptyStateImageView = emptyStateImageView;
    this.emptyStateRelativeLayout = emptyStateRelativeLayout;
    this.emptyViewRelativeLayout = emptyViewRelativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingAdapterEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingAdapterEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent false here and calling addView below keeps inflate's return value the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_loading_adapter_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingAdapterEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each lookup, so on a break it names the view that was missing.
    missingId: {
      id = R.id.emptyStateBtn;
      TextView emptyStateBtn = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateBtn == null) {
        break missingId;
      }

      id = R.id.emptyStateContentTextView;
      TextView emptyStateContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateContentTextView == null) {
        break missingId;
      }

      id = R.id.emptyStateImageView;
      ImageView emptyStateImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateImageView == null) {
        break missingId;
      }

      // The root view is itself this layout, so it is taken by casting instead of being searched
      // for among the children. A root of another type fails here with ClassCastException before
      // the remaining lookup runs.
      RelativeLayout emptyStateRelativeLayout = (RelativeLayout) rootView;

      // Despite its name this view must be a LinearLayout in the layout, or the typed lookup
      // result will not match the field.
      id = R.id.emptyViewRelativeLayout;
      LinearLayout emptyViewRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewRelativeLayout == null) {
        break missingId;
      }

      return new ItemLoadingAdapterEmptyBinding((RelativeLayout) rootView, emptyStateBtn,
          emptyStateContentTextView, emptyStateImageView, emptyStateRelativeLayout,
          emptyViewRelativeLayout);
    }
    // Reached only through a break, so id is always set when the name is resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
