/*
 * Binds the item_rv_exercise_item3 layout: a ConstraintLayout with an ImageView, a TextView and a
 * RoundBgTextView. It looks up the same three child ids as the item2 binding but has no
 * RecyclerView. Both inflate overloads pass the inflated root to bind, which resolves the three
 * children in a fixed order and either returns a fully populated instance or throws.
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

import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;

public final class ItemRvExerciseItem3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExerItem2Stat;

  @NonNull
  public final TextView tvExerItem2Title;

  @NonNull
  public final RoundBgTextView tvExerItemExer;

  private ItemRvExerciseItem3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExerItem2Stat, @NonNull TextView tvExerItem2Title,
      @NonNull RoundBgTextView tvExerItemExer) {
    this.rootView = rootView;
    this.ivExerItem2Stat = ivExerItem2Stat;
    this.tvExerItem2Title = tvExerItem2Title;
    this.tvExerItemExer = tvExerItemExer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvExerciseItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvExerciseItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent only for its layout params. When attachment is
    // requested, addView below does it, so the returned root is always the item itself.
    View root = inflater.inflate(R.layout.item_rv_exercise_item3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvExerciseItem3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any null lookup, control leaves this block with id naming the missing child. A successful
    // run returns from inside the block and never reaches the exception.
    missingId: {
      id = R.id.iv_exer_item2_stat;
      ImageView ivExerItem2Stat = ViewBindings.findChildViewById(rootView, id);
      if (ivExerItem2Stat == null) {
        break missingId;
      }

      id = R.id.tv_exer_item2_title;
      TextView tvExerItem2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvExerItem2Title == null) {
        break missingId;
      }

      id = R.id.tv_exer_item_exer;
      RoundBgTextView tvExerItemExer = ViewBindings.findChildViewById(rootView, id);
      if (tvExerItemExer == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout root of this layout; the cast fails otherwise.
      return new ItemRvExerciseItem3Binding((ConstraintLayout) rootView, ivExerItem2Stat,
          tvExerItem2Title, tvExerItemExer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
