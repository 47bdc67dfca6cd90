/*
 * Binds the item_rv_achieve_type layout, a ConstraintLayout root around a single
 * AchieveTitleSelectView. inflate builds the tree and bind looks up that one child by id,
 * returning the holder or throwing a NullPointerException that names it.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.activity.achieve.knownlege.AchieveTitleSelectView;

public final class ItemRvAchieveTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AchieveTitleSelectView ptsvAchieveType;

  private ItemRvAchieveTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AchieveTitleSelectView ptsvAchieveType) {
    this.rootView = rootView;
    this.ptsvAchieveType = ptsvAchieveType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvAchieveTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is created detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvAchieveTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachment, if requested, happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_rv_achieve_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvAchieveTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ptsv_achieve_type;
      // This is the only required child, and if it is missing, id already holds ptsv_achieve_type
      // when the block is left.
      AchieveTitleSelectView ptsvAchieveType = ViewBindings.findChildViewById(rootView, id);
      if (ptsvAchieveType == null) {
        break missingId;
      }

      // Casts the root, throwing ClassCastException if it is not a ConstraintLayout.
      return new ItemRvAchieveTypeBinding((ConstraintLayout) rootView, ptsvAchieveType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
