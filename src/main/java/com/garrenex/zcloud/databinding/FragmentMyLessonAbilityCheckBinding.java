/*
 * Binds the fragment_my_lesson_ability_check layout: a ConstraintLayout root holding a
 * RecyclerView and three TextViews. Either inflate overload inflates the layout and passes the
 * root to bind. bind fetches each child by id, stops at the first id it cannot find, and builds
 * the immutable binding only when all four lookups succeed.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class FragmentMyLessonAbilityCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFirstCheck;

  @NonNull
  public final TextView tvAgainCheck;

  @NonNull
  public final TextView tvFirstCheckStart;

  @NonNull
  public final TextView tvTips;

  /**
   * Private so the only way in is bind, which has already null-checked every argument.
   */
  private FragmentMyLessonAbilityCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFirstCheck, @NonNull TextView tvAgainCheck,
      @NonNull TextView tvFirstCheckStart, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.rvFirstCheck = rvFirstCheck;
    this.tvAgainCheck = tvAgainCheck;
    this.tvFirstCheckStart = tvFirstCheckStart;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyLessonAbilityCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyLessonAbilityCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be resolved against it even when attachToParent
    // is false.
    View root = inflater.inflate(R.layout.fragment_my_lesson_ability_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyLessonAbilityCheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is rv_first_check, tv_again_check, tv_first_check_start, tv_tips; with tv_tips
    // alone missing, three lookups succeed and the error names tv_tips.
    missingId: {
      id = R.id.rv_first_check;
      RecyclerView rvFirstCheck = ViewBindings.findChildViewById(rootView, id);
      if (rvFirstCheck == null) {
        break missingId;
      }

      id = R.id.tv_again_check;
      TextView tvAgainCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainCheck == null) {
        break missingId;
      }

      id = R.id.tv_first_check_start;
      TextView tvFirstCheckStart = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstCheckStart == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Returned only after all four lookups succeeded, so no field is ever null.
      return new FragmentMyLessonAbilityCheckBinding((ConstraintLayout) rootView, rvFirstCheck,
          tvAgainCheck, tvFirstCheckStart, tvTips);
    }
    // A NullPointerException carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
