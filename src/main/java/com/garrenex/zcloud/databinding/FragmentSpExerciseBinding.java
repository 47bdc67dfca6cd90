/*
 * Binds the fragment_sp_exercise layout: a ConstraintLayout root with five typed child views. Both
 * inflate overloads build the tree and hand its root to bind, which checks the five IDs in order
 * and builds the binding only if all of them are found.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentSpExerciseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatusBar barSpExercise;

  @NonNull
  public final ImageView ivSpExerciseBack;

  @NonNull
  public final ImageView ivSpExerciseSearch;

  @NonNull
  public final MagicIndicator micExerciseSearch;

  @NonNull
  public final ViewPager vpExercise;

  /**
   * Private, so only bind creates instances, and only after all five views have been found.
   */
  private FragmentSpExerciseBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatusBar barSpExercise, @NonNull ImageView ivSpExerciseBack,
      @NonNull ImageView ivSpExerciseSearch, @NonNull MagicIndicator micExerciseSearch,
      @NonNull ViewPager vpExercise) {
    this.rootView = rootView;
    this.barSpExercise = barSpExercise;
    this.ivSpExerciseBack = ivSpExerciseBack;
    this.ivSpExerciseSearch = ivSpExerciseSearch;
    this.micExerciseSearch = micExerciseSearch;
    this.vpExercise = vpExercise;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the view is added with parent.addView
   * rather than by the inflater.
   */
  @NonNull
  public static FragmentSpExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off in this call, so the parent only supplies layout params and the if
    // below does the adding.
    View root = inflater.inflate(R.layout.fragment_sp_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpExerciseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so when a lookup returns null the break leaves id on the
    // missing view; for example, a layout lacking mic_exercise_search stops after three found
    // views, and vp_exercise is never checked.
    missingId: {
      id = R.id.bar_sp_exercise;
      StatusBar barSpExercise = ViewBindings.findChildViewById(rootView, id);
      if (barSpExercise == null) {
        break missingId;
      }

      id = R.id.iv_sp_exercise_back;
      ImageView ivSpExerciseBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSpExerciseBack == null) {
        break missingId;
      }

      id = R.id.iv_sp_exercise_search;
      ImageView ivSpExerciseSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSpExerciseSearch == null) {
        break missingId;
      }

      id = R.id.mic_exercise_search;
      MagicIndicator micExerciseSearch = ViewBindings.findChildViewById(rootView, id);
      if (micExerciseSearch == null) {
        break missingId;
      }

      id = R.id.vp_exercise;
      ViewPager vpExercise = ViewBindings.findChildViewById(rootView, id);
      if (vpExercise == null) {
        break missingId;
      }

      // Runs only when all five lookups succeeded; rootView must also be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new FragmentSpExerciseBinding((ConstraintLayout) rootView, barSpExercise,
          ivSpExerciseBack, ivSpExerciseSearch, micExerciseSearch, vpExercise);
    }
    // The ID left in id by the break becomes a package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
