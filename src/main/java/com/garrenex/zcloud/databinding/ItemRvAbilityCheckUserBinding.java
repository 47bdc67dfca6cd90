/*
 * Binds the item_rv_ability_check_user layout, a ConstraintLayout root holding two required
 * TextViews, tvAbDsmen and tvAbDsmenTitle. Either inflate overload inflates without attaching,
 * adds the root to the parent only on request, and passes it to bind. bind resolves both children
 * in order and only then constructs the binding, so a caller never gets a binding with a null
 * field.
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

public final class ItemRvAbilityCheckUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAbDsmen;

  @NonNull
  public final TextView tvAbDsmenTitle;

  private ItemRvAbilityCheckUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAbDsmen, @NonNull TextView tvAbDsmenTitle) {
    this.rootView = rootView;
    this.tvAbDsmen = tvAbDsmen;
    this.tvAbDsmenTitle = tvAbDsmenTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvAbilityCheckUserBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root without parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvAbilityCheckUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_ability_check_user, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvAbilityCheckUserBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out on the first missing one.
    int id;
    // id tracks the lookup in progress. If tv_ab_dsmen is found but tv_ab_dsmen_title is not, the
    // break leaves id at tv_ab_dsmen_title and that name is reported.
    missingId: {
      id = R.id.tv_ab_dsmen;
      TextView tvAbDsmen = ViewBindings.findChildViewById(rootView, id);
      if (tvAbDsmen == null) {
        break missingId;
      }

      id = R.id.tv_ab_dsmen_title;
      TextView tvAbDsmenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAbDsmenTitle == null) {
        break missingId;
      }

      return new ItemRvAbilityCheckUserBinding((ConstraintLayout) rootView, tvAbDsmen,
          tvAbDsmenTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
