/*
 * Binds the item_rv_ability_contact1 layout: a ConstraintLayout root with a required ImageView,
 * ivAbConAddr, and a required TextView, tvAbConArea. The inflate path inflates detached, attaches
 * only on request, then delegates to bind. bind is the single place children are resolved, so it
 * is the single place a missing view is detected. Views already inflated from the same layout can
 * be passed to bind directly.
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

public final class ItemRvAbilityContact1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAbConAddr;

  @NonNull
  public final TextView tvAbConArea;

  private ItemRvAbilityContact1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAbConAddr, @NonNull TextView tvAbConArea) {
    this.rootView = rootView;
    this.ivAbConAddr = ivAbConAddr;
    this.tvAbConArea = tvAbConArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvAbilityContact1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvAbilityContact1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false regardless of attachToParent, so the inflater never attaches.
    // The explicit addView below does that and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_ability_contact1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvAbilityContact1Binding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out on the first missing one.
    int id;
    // Lookup order decides which ID is reported. If both children are missing, id is still
    // R.id.iv_ab_con_addr at the break, so only that one appears in the exception.
    missingId: {
      id = R.id.iv_ab_con_addr;
      ImageView ivAbConAddr = ViewBindings.findChildViewById(rootView, id);
      if (ivAbConAddr == null) {
        break missingId;
      }

      id = R.id.tv_ab_con_area;
      TextView tvAbConArea = ViewBindings.findChildViewById(rootView, id);
      if (tvAbConArea == null) {
        break missingId;
      }

      return new ItemRvAbilityContact1Binding((ConstraintLayout) rootView, ivAbConAddr,
          tvAbConArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
