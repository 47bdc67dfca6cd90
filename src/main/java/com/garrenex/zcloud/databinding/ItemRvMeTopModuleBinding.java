/*
 * Maps the item_rv_me_top_module layout, a ConstraintLayout root with an icon ImageView and a
 * TextView, onto final fields. Inflation through either overload hands the root to bind, which
 * resolves the icon first and then the text. A holder is built only if both lookups succeed;
 * otherwise bind throws, naming the first ID that was not found.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ItemRvMeTopModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvModule;

  /**
   * Private, so a holder cannot be built with null views from outside; bind is the only path to
   * it.
   */
  private ItemRvMeTopModuleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvModule) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvModule = tvModule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvMeTopModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root starts without
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvMeTopModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, even when a parent is given, so bind gets the item root; a true
    // flag then adds it with addView.
    View root = inflater.inflate(R.layout.item_rv_me_top_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvMeTopModuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if iv_icon is present but tv_module is not, id is left at R.id.tv_module when the
    // break runs, and the error names tv_module.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_module;
      TextView tvModule = ViewBindings.findChildViewById(rootView, id);
      if (tvModule == null) {
        break missingId;
      }

      // Succeeds only if the layout root is a ConstraintLayout; any other root type fails this
      // cast with a ClassCastException.
      return new ItemRvMeTopModuleBinding((ConstraintLayout) rootView, ivIcon, tvModule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
