/*
 * Binds the guide_layout_view1 layout, a LinearLayout root holding two ImageViews, into one
 * object. inflate builds the tree and passes its root to bind. bind looks up ivGuide1GotIt and
 * then ivGuide1Skip, and throws a NullPointerException with the name of the first id it cannot
 * find.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class GuideLayoutView1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGuide1GotIt;

  @NonNull
  public final ImageView ivGuide1Skip;

  private GuideLayoutView1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGuide1GotIt, @NonNull ImageView ivGuide1Skip) {
    this.rootView = rootView;
    this.ivGuide1GotIt = ivGuide1GotIt;
    this.ivGuide1Skip = ivGuide1Skip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideLayoutView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideLayoutView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the LinearLayout root itself instead of the parent.
    View root = inflater.inflate(R.layout.guide_layout_view1, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideLayoutView1Binding bind(@NonNull View rootView) {
    // Tracks the current lookup so the exception names the missing view.
    int id;
    missingId: {
      id = R.id.iv_guide1_got_it;
      ImageView ivGuide1GotIt = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide1GotIt == null) {
        break missingId;
      }

      id = R.id.iv_guide1_skip;
      ImageView ivGuide1Skip = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide1Skip == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw.
      return new GuideLayoutView1Binding((LinearLayout) rootView, ivGuide1GotIt, ivGuide1Skip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
