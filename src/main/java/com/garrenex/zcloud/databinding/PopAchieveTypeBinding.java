/*
 * Binds the achievement type popup, a ConstraintLayout root containing one RecyclerView, so
 * callers get both as typed references. inflate builds the view tree and calls bind, which
 * resolves the single child and either returns the binding or throws naming the missing id.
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

import com.garrenex.zcloud.R;

public final class PopAchieveTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAchieveTypeChoose;

  private PopAchieveTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAchieveTypeChoose) {
    this.rootView = rootView;
    this.rvAchieveTypeChoose = rvAchieveTypeChoose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAchieveTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAchieveTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned for bind.
    View root = inflater.inflate(R.layout.pop_achieve_type, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAchieveTypeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rv_achieve_type_choose;
      RecyclerView rvAchieveTypeChoose = ViewBindings.findChildViewById(rootView, id);
      if (rvAchieveTypeChoose == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a ConstraintLayout.
      return new PopAchieveTypeBinding((ConstraintLayout) rootView, rvAchieveTypeChoose);
    }
    // Only one lookup exists, so when this line runs the name is always that of
    // rv_achieve_type_choose.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
