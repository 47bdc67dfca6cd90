/*
 * Binds the m_item_vp_detail_gold_idea layout: a FrameLayout root that also serves as the
 * flMedalViewGoldIdea field, plus one ImageView found by id. inflate loads the layout and passes
 * its root to bind, which casts the root, looks up the image and throws a NullPointerException
 * naming iv_medal_detail_gold_idea when it is absent.
 */
package com.garrenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.R;

public final class MItemVpDetailGoldIdeaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMedalViewGoldIdea;

  @NonNull
  public final ImageView ivMedalDetailGoldIdea;

  private MItemVpDetailGoldIdeaBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMedalViewGoldIdea, @NonNull ImageView ivMedalDetailGoldIdea) {
    this.rootView = rootView;
    this.flMedalViewGoldIdea = flMedalViewGoldIdea;
    this.ivMedalDetailGoldIdea = ivMedalDetailGoldIdea;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MItemVpDetailGoldIdeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MItemVpDetailGoldIdeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the inflated FrameLayout itself, which bind expects.
    View root = inflater.inflate(R.layout.m_item_vp_detail_gold_idea, parent, false);
    // With attachToParent true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MItemVpDetailGoldIdeaBinding bind(@NonNull View rootView) {
    // The root itself is the medal frame; a missing child breaks out with its id.
    int id;
    missingId: {
      // The root is cast, not searched for, because findChildViewById looks only at descendants; a
      // root of any other class throws ClassCastException before the image lookup.
      FrameLayout flMedalViewGoldIdea = (FrameLayout) rootView;

      id = R.id.iv_medal_detail_gold_idea;
      ImageView ivMedalDetailGoldIdea = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalDetailGoldIdea == null) {
        break missingId;
      }

      // Both the root and flMedalViewGoldIdea receive the same view.
      return new MItemVpDetailGoldIdeaBinding((FrameLayout) rootView, flMedalViewGoldIdea,
          ivMedalDetailGoldIdea);
    }
    // id was set only once, so a failure always names iv_medal_detail_gold_idea.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
