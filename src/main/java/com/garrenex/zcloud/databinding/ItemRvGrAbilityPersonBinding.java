/*
 * Binds item_rv_gr_ability_person to typed final fields: a ConstraintLayout root with a
 * CircleImageView, a LinearLayout, five TextViews and two plain Views. Both inflate overloads lead
 * into bind. bind resolves the nine children in a fixed order and returns the binding only when
 * all of them are found; otherwise it throws, naming the first missing id. Eight ids come from
 * this module's R class. v_line is read from another package's R class, and the layout must still
 * contain a view carrying that id.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.zcloud.R;

public final class ItemRvGrAbilityPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civAbConAvatar;

  @NonNull
  public final LinearLayout llAbility;

  @NonNull
  public final TextView tvAbConDept;

  @NonNull
  public final TextView tvAbConName;

  @NonNull
  public final TextView tvAbConStatus;

  @NonNull
  public final TextView tvAbilityTitle;

  @NonNull
  public final TextView tvAbilityUpdate;

  /**
   * Held as a plain View, so callers can change its visibility or layout but get no type-specific
   * methods.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  /**
   * Private; bind is the only caller, and it passes nine views it has already checked for null.
   */
  private ItemRvGrAbilityPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civAbConAvatar, @NonNull LinearLayout llAbility,
      @NonNull TextView tvAbConDept, @NonNull TextView tvAbConName, @NonNull TextView tvAbConStatus,
      @NonNull TextView tvAbilityTitle, @NonNull TextView tvAbilityUpdate, @NonNull View vLine,
      @NonNull View vLine1) {
    this.rootView = rootView;
    this.civAbConAvatar = civAbConAvatar;
    this.llAbility = llAbility;
    this.tvAbConDept = tvAbConDept;
    this.tvAbConName = tvAbConName;
    this.tvAbConStatus = tvAbConStatus;
    this.tvAbilityTitle = tvAbilityTitle;
    this.tvAbilityUpdate = tvAbilityUpdate;
    this.vLine = vLine;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvGrAbilityPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvGrAbilityPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root, not the parent, comes back. The parent only shapes
    // the layout params.
    View root = inflater.inflate(R.layout.item_rv_gr_ability_person, parent, false);
    // Needs a non-null parent whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvGrAbilityPersonBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.civ_ab_con_avatar;
      CircleImageView civAbConAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAbConAvatar == null) {
        break missingId;
      }

      id = R.id.ll_ability;
      LinearLayout llAbility = ViewBindings.findChildViewById(rootView, id);
      if (llAbility == null) {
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
      TextView tvAbConStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAbConStatus == null) {
        break missingId;
      }

      id = R.id.tv_ability_title;
      TextView tvAbilityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAbilityTitle == null) {
        break missingId;
      }

      id = R.id.tv_ability_update;
      TextView tvAbilityUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvAbilityUpdate == null) {
        break missingId;
      }

      // Unlike the other ids, this one comes from a different package's R class. The lookup
      // succeeds only if the inflated layout's view has that exact id value.
      id = com.zy.ontt.R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // The cast makes bind reject any root that is not a ConstraintLayout with a
      // ClassCastException.
      return new ItemRvGrAbilityPersonBinding((ConstraintLayout) rootView, civAbConAvatar,
          llAbility, tvAbConDept, tvAbConName, tvAbConStatus, tvAbilityTitle, tvAbilityUpdate,
          vLine, vLine1);
    }
    // For example, if the first seven views are found but v_line is not, id is still that other R
    // class's v_line id when control breaks here, and its resource name goes into the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
