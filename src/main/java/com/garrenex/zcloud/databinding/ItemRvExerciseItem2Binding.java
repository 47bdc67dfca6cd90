/*
 * Wraps the item_rv_exercise_item2 layout: a ConstraintLayout root holding an ImageView, a nested
 * RecyclerView, a TextView and a RoundBgTextView, each exposed as a public final field. Callers
 * either inflate through one of the overloads or call bind on an existing root. Both routes end in
 * bind, which checks that all four children exist before the instance is built.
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

import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;

public final class ItemRvExerciseItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExerItem2Stat;

  @NonNull
  public final RecyclerView rvExer2;

  @NonNull
  public final TextView tvExerItem2Title;

  @NonNull
  public final RoundBgTextView tvExerItemExer;

  private ItemRvExerciseItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExerItem2Stat, @NonNull RecyclerView rvExer2,
      @NonNull TextView tvExerItem2Title, @NonNull RoundBgTextView tvExerItemExer) {
    this.rootView = rootView;
    this.ivExerItem2Stat = ivExerItem2Stat;
    this.rvExer2 = rvExer2;
    this.tvExerItem2Title = tvExerItem2Title;
    this.tvExerItemExer = tvExerItemExer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvExerciseItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvExerciseItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item root rather than parent, so bind receives the
    // view that holds the ids. When attachToParent is true, parent must not be null because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.item_rv_exercise_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvExerciseItem2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is a single exit for any failed lookup. For example, if rv_exer2 is
    // absent, the break leaves id at R.id.rv_exer2 and the later lookups never run.
    missingId: {
      id = R.id.iv_exer_item2_stat;
      ImageView ivExerItem2Stat = ViewBindings.findChildViewById(rootView, id);
      if (ivExerItem2Stat == null) {
        break missingId;
      }

      id = R.id.rv_exer2;
      RecyclerView rvExer2 = ViewBindings.findChildViewById(rootView, id);
      if (rvExer2 == null) {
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

      return new ItemRvExerciseItem2Binding((ConstraintLayout) rootView, ivExerItem2Stat, rvExer2,
          tvExerItem2Title, tvExerItemExer);
    }
    // Resolving the name uses the resources of rootView's context, so the message carries the
    // readable id instead of the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
