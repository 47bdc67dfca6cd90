/*
 * Binds the item_rv_ability_contact_record layout, a ConstraintLayout root with one required
 * TextView, tvConRecord. inflate inflates detached, attaches to the parent only when asked, and
 * calls bind. bind either returns a binding whose field is non-null or throws.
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

public final class ItemRvAbilityContactRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvConRecord;

  private ItemRvAbilityContactRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvConRecord) {
    this.rootView = rootView;
    this.tvConRecord = tvConRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvAbilityContactRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvAbilityContactRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_ability_contact_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvAbilityContactRecordBinding bind(@NonNull View rootView) {
    // Looks up the required child view; breaks out if it is missing.
    int id;
    // With only one child the labeled block acts as a plain null check: id can only be
    // R.id.tv_con_record when the error path runs.
    missingId: {
      id = R.id.tv_con_record;
      TextView tvConRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvConRecord == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout.
      return new ItemRvAbilityContactRecordBinding((ConstraintLayout) rootView, tvConRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
