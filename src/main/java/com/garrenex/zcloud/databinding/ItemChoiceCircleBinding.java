/*
 * Binds the item_choice_circle layout, a ConstraintLayout root with a cover image, a name text and
 * two plain Views used for background and spacing. Both inflate overloads produce the root and
 * hand it to bind, which resolves the four children in order. It returns a binding only when all
 * are present, otherwise throwing with the resource name of the first one missing.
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

public final class ItemChoiceCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCircleChooseCover;

  @NonNull
  public final TextView tvChoiceCircleName;

  @NonNull
  public final View vCircleBg;

  @NonNull
  public final View vCircleSpace;

  private ItemChoiceCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCircleChooseCover, @NonNull TextView tvChoiceCircleName,
      @NonNull View vCircleBg, @NonNull View vCircleSpace) {
    this.rootView = rootView;
    this.ivCircleChooseCover = ivCircleChooseCover;
    this.tvChoiceCircleName = tvChoiceCircleName;
    this.vCircleBg = vCircleBg;
    this.vCircleSpace = vCircleSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured only by the addView call below; the inflater is always told not
    // to attach.
    View root = inflater.inflate(R.layout.item_choice_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceCircleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_circle_choose_cover;
      ImageView ivCircleChooseCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleChooseCover == null) {
        break missingId;
      }

      id = R.id.tv_choice_circle_name;
      TextView tvChoiceCircleName = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceCircleName == null) {
        break missingId;
      }

      // vCircleBg and vCircleSpace are typed as plain View, so any widget class with these ids
      // passes the lookup.
      id = R.id.v_circle_bg;
      View vCircleBg = ViewBindings.findChildViewById(rootView, id);
      if (vCircleBg == null) {
        break missingId;
      }

      id = R.id.v_circle_space;
      View vCircleSpace = ViewBindings.findChildViewById(rootView, id);
      if (vCircleSpace == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires a ConstraintLayout root.
      return new ItemChoiceCircleBinding((ConstraintLayout) rootView, ivCircleChooseCover,
          tvChoiceCircleName, vCircleBg, vCircleSpace);
    }
    // id still holds the identifier of the failed lookup because each check breaks immediately
    // after assigning it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
