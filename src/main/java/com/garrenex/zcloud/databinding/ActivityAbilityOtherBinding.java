/*
 * Binds a ConstraintLayout-rooted layout holding a title bar, two ProgressLayout containers and
 * two RecyclerViews to typed fields. inflate builds the tree and delegates to bind. bind looks up
 * the five required ids in order and throws on the first missing one. Only when all five are found
 * does it construct the binding.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityAbilityOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressLayout plAbilityOther;

  @NonNull
  public final ProgressLayout plAbilityOther2;

  /**
   * The binding only holds these lists; a caller must set a layout manager and an adapter before
   * any items appear.
   */
  @NonNull
  public final RecyclerView rvOtherContent;

  @NonNull
  public final RecyclerView rvOtherType;

  @NonNull
  public final TitleBarView tbvAbilityOther;

  private ActivityAbilityOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressLayout plAbilityOther, @NonNull ProgressLayout plAbilityOther2,
      @NonNull RecyclerView rvOtherContent, @NonNull RecyclerView rvOtherType,
      @NonNull TitleBarView tbvAbilityOther) {
    this.rootView = rootView;
    this.plAbilityOther = plAbilityOther;
    this.plAbilityOther2 = plAbilityOther2;
    this.rvOtherContent = rvOtherContent;
    this.rvOtherType = rvOtherType;
    this.tbvAbilityOther = tbvAbilityOther;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAbilityOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbilityOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params without attaching, so the layout's own root comes back for
    // bind; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ability_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAbilityOtherBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out here with id set to that view, skipping the
    // constructor.
    missingId: {
      id = R.id.pl_ability_other;
      ProgressLayout plAbilityOther = ViewBindings.findChildViewById(rootView, id);
      if (plAbilityOther == null) {
        break missingId;
      }

      id = R.id.pl_ability_other2;
      ProgressLayout plAbilityOther2 = ViewBindings.findChildViewById(rootView, id);
      if (plAbilityOther2 == null) {
        break missingId;
      }

      id = R.id.rv_other_content;
      RecyclerView rvOtherContent = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherContent == null) {
        break missingId;
      }

      id = R.id.rv_other_type;
      RecyclerView rvOtherType = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherType == null) {
        break missingId;
      }

      id = R.id.tbv_ability_other;
      TitleBarView tbvAbilityOther = ViewBindings.findChildViewById(rootView, id);
      if (tbvAbilityOther == null) {
        break missingId;
      }

      // The root is cast without an id check, so a root that is not a ConstraintLayout throws
      // ClassCastException here after all five lookups succeed.
      return new ActivityAbilityOtherBinding((ConstraintLayout) rootView, plAbilityOther,
          plAbilityOther2, rvOtherContent, rvOtherType, tbvAbilityOther);
    }
    // id holds the first missing id in lookup order; getResourceName turns it into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
