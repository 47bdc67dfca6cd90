/*
 * Binds the item_rv_me_model layout, whose root is a MeRoundFrameLayout holding one RecyclerView.
 * Both inflate overloads pass the inflated root to bind, which checks that the list exists and
 * then wraps the root and the list in a holder.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.fragment.me.MeRoundFrameLayout;

public final class ItemRvMeModelBinding implements ViewBinding {
  @NonNull
  private final MeRoundFrameLayout rootView;

  @NonNull
  public final RecyclerView rvMeModel;

  private ItemRvMeModelBinding(@NonNull MeRoundFrameLayout rootView,
      @NonNull RecyclerView rvMeModel) {
    this.rootView = rootView;
    this.rvMeModel = rvMeModel;
  }

  @Override
  @NonNull
  public MeRoundFrameLayout getRoot() {
    // The return type is narrowed to the custom root class, so callers get it without casting.
    return rootView;
  }

  @NonNull
  public static ItemRvMeModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvMeModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here, so addView below controls attachment, and the value passed to
    // bind is this item's own root.
    View root = inflater.inflate(R.layout.item_rv_me_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvMeModelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single required child, this block has one exit to the error path: the case where
    // rv_me_model is not found.
    missingId: {
      id = R.id.rv_me_model;
      RecyclerView rvMeModel = ViewBindings.findChildViewById(rootView, id);
      if (rvMeModel == null) {
        break missingId;
      }

      // The root must be a MeRoundFrameLayout; a layout with a different root type fails this cast
      // with a ClassCastException.
      return new ItemRvMeModelBinding((MeRoundFrameLayout) rootView, rvMeModel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message carries the resource name of rv_me_model, not its integer value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
