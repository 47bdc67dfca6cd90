/*
 * Binds the item_rv_location_choose layout, a ConstraintLayout root with an ImageView and two
 * TextViews, to final fields. Instances come only from bind, because the constructor is private.
 * Both inflate overloads inflate the layout and hand its root to bind, which resolves the three
 * children in sequence and either constructs the holder or throws with the name of the first
 * absent ID.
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

public final class ItemRvLocationChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLocChoose;

  @NonNull
  public final TextView tvLocChooseTitle1;

  @NonNull
  public final TextView tvLocChooseTitle2;

  /**
   * Private, so the only way to get a holder is through bind, after every required child has been
   * checked for null.
   */
  private ItemRvLocationChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLocChoose, @NonNull TextView tvLocChooseTitle1,
      @NonNull TextView tvLocChooseTitle2) {
    this.rootView = rootView;
    this.ivLocChoose = ivLocChoose;
    this.tvLocChooseTitle1 = tvLocChooseTitle1;
    this.tvLocChooseTitle2 = tvLocChooseTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed to ConstraintLayout, so callers can use constraint-specific APIs
    // on the root without casting.
    return rootView;
  }

  @NonNull
  public static ItemRvLocationChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvLocationChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is false, so the root comes back unattached and the
    // manual addView below decides attachment.
    View root = inflater.inflate(R.layout.item_rv_location_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvLocationChooseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if tv_loc_choose_title2 is absent but the other two are present, the first two
    // lookups succeed, id becomes R.id.tv_loc_choose_title2, the break skips the return, and the
    // exception names that ID.
    missingId: {
      id = R.id.iv_loc_choose;
      ImageView ivLocChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivLocChoose == null) {
        break missingId;
      }

      id = R.id.tv_loc_choose_title1;
      TextView tvLocChooseTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLocChooseTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_loc_choose_title2;
      TextView tvLocChooseTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLocChooseTitle2 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type gives a
      // ClassCastException here.
      return new ItemRvLocationChooseBinding((ConstraintLayout) rootView, ivLocChoose,
          tvLocChooseTitle1, tvLocChooseTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
