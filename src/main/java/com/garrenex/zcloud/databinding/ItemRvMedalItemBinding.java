/*
 * Gives typed access to the item_rv_medal_item layout: a LinearLayout root with a
 * RoundAngleFrameLayout, an ImageView, a RoundProgressView and a TextView. Either inflate overload
 * builds the tree and passes its root to bind. Bind resolves the four children one after another,
 * and each lookup's result is assigned to a local of the expected class. The holder is returned
 * only if none of the lookups comes back null.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.RoundProgressView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.RoundAngleFrameLayout;

public final class ItemRvMedalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its resource ID is written imageLayout rather than in the underscore style of the other IDs in
   * this layout, and the lookup below uses exactly that name.
   */
  @NonNull
  public final RoundAngleFrameLayout imageLayout;

  @NonNull
  public final ImageView ivMItem;

  /**
   * The field type comes from a separate core module, so this binding depends on that module's
   * widget class.
   */
  @NonNull
  public final RoundProgressView rpvMProgress;

  @NonNull
  public final TextView tvMLevel;

  private ItemRvMedalItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundAngleFrameLayout imageLayout, @NonNull ImageView ivMItem,
      @NonNull RoundProgressView rpvMProgress, @NonNull TextView tvMLevel) {
    this.rootView = rootView;
    this.imageLayout = imageLayout;
    this.ivMItem = ivMItem;
    this.rpvMProgress = rpvMProgress;
    this.tvMLevel = tvMLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvMedalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvMedalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so a non-null parent here only supplies layout
    // parameters; attachment is handled by the addView below.
    View root = inflater.inflate(R.layout.item_rv_medal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvMedalItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is container, image, progress, level. If, say, the image and the progress view
    // were both missing, only iv_m_item would be reported, because the break stops at the first
    // null.
    missingId: {
      id = R.id.imageLayout;
      // Assigning the result to a RoundAngleFrameLayout local inserts a cast, so a view of a
      // different class under this ID throws ClassCastException rather than returning null.
      RoundAngleFrameLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.iv_m_item;
      ImageView ivMItem = ViewBindings.findChildViewById(rootView, id);
      if (ivMItem == null) {
        break missingId;
      }

      id = R.id.rpv_m_progress;
      RoundProgressView rpvMProgress = ViewBindings.findChildViewById(rootView, id);
      if (rpvMProgress == null) {
        break missingId;
      }

      id = R.id.tv_m_level;
      TextView tvMLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMLevel == null) {
        break missingId;
      }

      // The root must be a LinearLayout; with any other root type this cast fails, even though all
      // children were found.
      return new ItemRvMedalItemBinding((LinearLayout) rootView, imageLayout, ivMItem,
          rpvMProgress, tvMLevel);
    }
    // The resource name is looked up only on the failure path, so a successful bind never pays for
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
