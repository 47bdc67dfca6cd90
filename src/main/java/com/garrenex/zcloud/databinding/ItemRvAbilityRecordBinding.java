/*
 * Wraps the views of the item_rv_ability_record layout in one holder: a ConstraintLayout root, an
 * avatar image, two text views and an AbilityStartView. Both inflate overloads end in bind, which
 * finds each child by id and passes them to the private constructor, so a binding exists only when
 * every view was found.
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

public final class ItemRvAbilityRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civAbConAvatar;

  @NonNull
  public final TextView tvAbConDept;

  @NonNull
  public final TextView tvAbConName;

  @NonNull
  public final AbilityStartView tvAbConStatus;

  private ItemRvAbilityRecordBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemRvAbilityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvAbilityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches in the next step; a non-null parent still supplies
    // layout params for the root, while attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_ability_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvAbilityRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.civ_ab_con_avatar;
      // Views are checked in field order, so if both the department and name views were absent,
      // the message would name tv_ab_con_dept.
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

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ItemRvAbilityRecordBinding((ConstraintLayout) rootView, civAbConAvatar,
          tvAbConDept, tvAbConName, tvAbConStatus);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
