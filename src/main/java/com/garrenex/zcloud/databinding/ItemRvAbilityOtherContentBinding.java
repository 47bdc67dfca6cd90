/*
 * Binds the item_rv_ability_other_content layout, exposing its root ConstraintLayout, a
 * RecyclerView and a TextView as final fields. Inflating builds the tree and passes it to bind,
 * which needs both ids present and reports the first absent one by resource name.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ItemRvAbilityOtherContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvOtherContent;

  @NonNull
  public final TextView tvOtherTitle;

  private ItemRvAbilityOtherContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvOtherContent, @NonNull TextView tvOtherTitle) {
    this.rootView = rootView;
    this.rvOtherContent = rvOtherContent;
    this.tvOtherTitle = tvOtherTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvAbilityOtherContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvAbilityOtherContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but never attached by the inflater. attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_rv_ability_other_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvAbilityOtherContentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Example: if rv_other_content is absent, id stays R.id.rv_other_content and tv_other_title is
    // never searched, even if it is also absent.
    missingId: {
      id = R.id.rv_other_content;
      RecyclerView rvOtherContent = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherContent == null) {
        break missingId;
      }

      id = R.id.tv_other_title;
      TextView tvOtherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemRvAbilityOtherContentBinding((ConstraintLayout) rootView, rvOtherContent,
          tvOtherTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
