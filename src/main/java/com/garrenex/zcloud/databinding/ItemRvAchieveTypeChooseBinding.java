/*
 * Binds the item_rv_achieve_type_choose layout, a ConstraintLayout root containing one text view.
 * Both inflate overloads end in bind, which finds that text view by id and builds the holder, or
 * throws naming the missing id.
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

public final class ItemRvAchieveTypeChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAchieveTypeItem;

  private ItemRvAchieveTypeChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAchieveTypeItem) {
    this.rootView = rootView;
    this.tvAchieveTypeItem = tvAchieveTypeItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvAchieveTypeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvAchieveTypeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false; a non-null parent still gives the root layout params, and
    // attachToParent adds it afterwards.
    View root = inflater.inflate(R.layout.item_rv_achieve_type_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvAchieveTypeChooseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_achieve_type_item;
      // With a single child, the id reported on failure is always tv_achieve_type_item.
      TextView tvAchieveTypeItem = ViewBindings.findChildViewById(rootView, id);
      if (tvAchieveTypeItem == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any root that is not a ConstraintLayout.
      return new ItemRvAchieveTypeChooseBinding((ConstraintLayout) rootView, tvAchieveTypeItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
