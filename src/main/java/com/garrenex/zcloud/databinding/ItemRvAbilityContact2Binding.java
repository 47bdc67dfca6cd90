/*
 * Binds the item_rv_ability_contact2 layout, a ConstraintLayout root with four required children:
 * a CircleImageView, two TextViews and an AbilityStartView. The inflate overload with the attach
 * flag leaves attaching to an explicit addView and then calls bind. bind resolves the children in
 * declaration order and builds the binding only after all four are found. Otherwise it throws a
 * NullPointerException naming the first absent ID.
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

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.ability.AbilityStartView;

public final class ItemRvAbilityContact2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civAbConAvatar;

  @NonNull
  public final TextView tvAbConDept;

  @NonNull
  public final TextView tvAbConName;

  /**
   * findChildViewById returns an unchecked generic result, so a view of another type under this ID
   * throws ClassCastException when it is assigned in bind.
   */
  @NonNull
  public final AbilityStartView tvAbConStatus;

  private ItemRvAbilityContact2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civAbConAvatar, @NonNull TextView tvAbConDept,
      @NonNull TextView tvAbConName, @NonNull AbilityStartView tvAbConStatus) {
    this.rootView = rootView;
    this.civAbConAvatar = civAbConAvatar;
    this.tvAbConDept = tvAbConDept;
    this.tvAbConName = tvAbConName;
    this.tvAbConStatus = tvAbConStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvAbilityContact2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvAbilityContact2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and parent, if given, only shapes the root's layout params.
    // addView below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rv_ability_contact2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvAbilityContact2Binding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out on the first missing one.
    int id;
    // Example: if civ_ab_con_avatar and tv_ab_con_dept resolve but tv_ab_con_name does not, id
    // holds R.id.tv_ab_con_name at the break and tv_ab_con_status is never looked up.
    missingId: {
      id = R.id.civ_ab_con_avatar;
      CircleImageView civAbConAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAbConAvatar == null) {
        break missingId;
      }

      id = R.id.tv_ab_con_dept;
      TextView tvAbConDept = ViewBindings.findChildViewById(rootView, id);
      if (tvAbConDept == null) {
        break missingId;
      }

      id = R.id.tv_ab_con_name;
      TextView tvAbConName = ViewBindings.findChildViewById(rootView, id);
      if (tvAbConName == null) {
        break missingId;
      }

      id = R.id.tv_ab_con_status;
      AbilityStartView tvAbConStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAbConStatus == null) {
        break missingId;
      }

      return new ItemRvAbilityContact2Binding((ConstraintLayout) rootView, civAbConAvatar,
          tvAbConDept, tvAbConName, tvAbConStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
