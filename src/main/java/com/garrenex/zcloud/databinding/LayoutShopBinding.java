/*
 * Binds the shop layout, whose FrameLayout root contains one RecyclerView exposed as
 * recyclerLayout. Both inflate paths funnel into bind, which either returns a complete binding or
 * throws NullPointerException naming the missing id. No partially filled binding is created.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class LayoutShopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerLayout;

  private LayoutShopBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerLayout) {
    this.rootView = rootView;
    this.recyclerLayout = recyclerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_layout;
      RecyclerView recyclerLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLayout == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded. The root is cast to FrameLayout, so binding a view
      // of another type throws ClassCastException.
      return new LayoutShopBinding((FrameLayout) rootView, recyclerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
