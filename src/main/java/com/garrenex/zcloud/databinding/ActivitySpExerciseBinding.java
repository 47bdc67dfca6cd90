/*
 * Binds activity_sp_exercise, rooted at a ConstraintLayout, holding a status bar, back and search
 * images, a MagicIndicator, a title and a ViewPager. Either inflate method builds the tree and
 * passes its root to bind, or a caller binds an existing tree directly. bind looks up the six
 * required views by ID in a fixed order and builds the binding once all are found. The first
 * missing view stops binding with a NullPointerException naming its resource.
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
import androidx.viewpager.widget.ViewPager;

import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivitySpExerciseBinding implements ViewBinding {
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
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpExercise;

  private ActivitySpExerciseBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatusBar barSpExercise, @NonNull ImageView ivSpExerciseBack,
      @NonNull ImageView ivSpExerciseSearch, @NonNull MagicIndicator micExerciseSearch,
      @NonNull TextView tvTitle, @NonNull ViewPager vpExercise) {
    this.rootView = rootView;
    this.barSpExercise = barSpExercise;
    this.ivSpExerciseBack = ivSpExerciseBack;
    this.ivSpExerciseSearch = ivSpExerciseSearch;
    this.micExerciseSearch = micExerciseSearch;
    this.tvTitle = tvTitle;
    this.vpExercise = vpExercise;
  }

  /**
   * Returns the root as a ConstraintLayout, the class bind cast it to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params and bind gets the layout
    // root.
    View root = inflater.inflate(R.layout.activity_sp_exercise, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpExerciseBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here carrying that view's ID. Example: if mic_exercise_search is
    // missing, the first three lookups succeed, id is R.id.mic_exercise_search at the break, and
    // tv_title and vp_exercise are never looked up.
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

      // This ID comes from com.yh.base.R instead of the app's R; the lookup works the same, but
      // the layout's view must use that ID.
      id = com.yh.base.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_exercise;
      ViewPager vpExercise = ViewBindings.findChildViewById(rootView, id);
      if (vpExercise == null) {
        break missingId;
      }

      // The root is cast only after all six children are found; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new ActivitySpExerciseBinding((ConstraintLayout) rootView, barSpExercise,
          ivSpExerciseBack, ivSpExerciseSearch, micExerciseSearch, tvTitle, vpExercise);
    }
    // Names the missing view by resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
