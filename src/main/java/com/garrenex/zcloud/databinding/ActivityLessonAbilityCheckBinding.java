/*
 * Binds the activity_lesson_ability_check layout to an object holding its back ImageView, its
 * MagicIndicator, its StatusBar and its ViewPager under a ConstraintLayout root. inflate creates
 * the tree and delegates to bind. bind looks up the four ids in turn and builds the binding only
 * when all are present; otherwise it throws, naming the first missing one.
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

/**
 * A view binding class for the layout activity_lesson_ability_check.xml.
 */
public final class ActivityLessonAbilityCheckBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so this binding only fits trees whose top view is
   * one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MagicIndicator micLessonAbility;

  @NonNull
  public final StatusBar sbLessonAbility;

  @NonNull
  public final ViewPager vpLessonAbility;

  private ActivityLessonAbilityCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull MagicIndicator micLessonAbility,
      @NonNull StatusBar sbLessonAbility, @NonNull ViewPager vpLessonAbility) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.micLessonAbility = micLessonAbility;
    this.sbLessonAbility = sbLessonAbility;
    this.vpLessonAbility = vpLessonAbility;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonAbilityCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonAbilityCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so bind always receives the layout's root.
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_lesson_ability_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonAbilityCheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup one exit to the error path, with id holding the
    // id that failed.
    missingId: {
      // Order matters for the error message. If iv_back and vp_lesson_ability are both absent, the
      // break happens here, and only iv_back is named.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mic_lesson_ability;
      MagicIndicator micLessonAbility = ViewBindings.findChildViewById(rootView, id);
      if (micLessonAbility == null) {
        break missingId;
      }

      id = R.id.sb_lesson_ability;
      StatusBar sbLessonAbility = ViewBindings.findChildViewById(rootView, id);
      if (sbLessonAbility == null) {
        break missingId;
      }

      id = R.id.vp_lesson_ability;
      ViewPager vpLessonAbility = ViewBindings.findChildViewById(rootView, id);
      if (vpLessonAbility == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view, so every constructor argument is
      // non-null.
      return new ActivityLessonAbilityCheckBinding((ConstraintLayout) rootView, ivBack,
          micLessonAbility, sbLessonAbility, vpLessonAbility);
    }
    // getResourceName converts the failing id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
