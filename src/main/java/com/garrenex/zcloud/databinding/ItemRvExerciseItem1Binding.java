/*
 * Binds the item_rv_exercise_item1 layout to five typed child views under a ConstraintLayout root:
 * a BlurView, an ImageView, a RoundBgTextView, a RecyclerView and a TextView. Inflation feeds the
 * root into bind, which resolves every child before the constructor runs, so a returned instance
 * never holds a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.BlurView;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;

public final class ItemRvExerciseItem1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurView bvTheme;

  @NonNull
  public final ImageView ivExerciseCircle;

  @NonNull
  public final RoundBgTextView rgtvExercise1;

  @NonNull
  public final RecyclerView rvExerciseItem1;

  @NonNull
  public final TextView tvExerciseTitle;

  private ItemRvExerciseItem1Binding(@NonNull ConstraintLayout rootView, @NonNull BlurView bvTheme,
      @NonNull ImageView ivExerciseCircle, @NonNull RoundBgTextView rgtvExercise1,
      @NonNull RecyclerView rvExerciseItem1, @NonNull TextView tvExerciseTitle) {
    this.rootView = rootView;
    this.bvTheme = bvTheme;
    this.ivExerciseCircle = ivExerciseCircle;
    this.rgtvExercise1 = rgtvExercise1;
    this.rvExerciseItem1 = rvExerciseItem1;
    this.tvExerciseTitle = tvExerciseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvExerciseItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvExerciseItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_exercise_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvExerciseItem1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is stored in id before its lookup. A null result breaks out of the labeled block
      // with id still naming that view, so the thrown message reports the first missing view in
      // this order; for example, it reports bv_theme if none of the children are found.
      id = R.id.bv_theme;
      BlurView bvTheme = ViewBindings.findChildViewById(rootView, id);
      if (bvTheme == null) {
        break missingId;
      }

      id = R.id.iv_exercise_circle;
      ImageView ivExerciseCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivExerciseCircle == null) {
        break missingId;
      }

      id = R.id.rgtv_exercise1;
      RoundBgTextView rgtvExercise1 = ViewBindings.findChildViewById(rootView, id);
      if (rgtvExercise1 == null) {
        break missingId;
      }

      id = R.id.rv_exercise_item1;
      RecyclerView rvExerciseItem1 = ViewBindings.findChildViewById(rootView, id);
      if (rvExerciseItem1 == null) {
        break missingId;
      }

      id = R.id.tv_exercise_title;
      TextView tvExerciseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseTitle == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's ConstraintLayout root; any other view type
      // throws ClassCastException here, even when every child was found.
      return new ItemRvExerciseItem1Binding((ConstraintLayout) rootView, bvTheme, ivExerciseCircle,
          rgtvExercise1, rvExerciseItem1, tvExerciseTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
