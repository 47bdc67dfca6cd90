/*
 * Binds the guide_layout_view4 layout, a ConstraintLayout root holding four ImageViews, into one
 * object. inflate builds the tree and passes its root to bind. bind looks up each image by id in
 * order and throws a NullPointerException naming the first id it cannot find. The ivGuide2Tips
 * field uses the id iv_guide2_tips, the same id name that GuideLayoutView2Binding uses, but each
 * binding searches only inside its own root.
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

import com.garrenex.zcloud.R;

public final class GuideLayoutView4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the id iv_guide2_tips, as in GuideLayoutView2Binding, but searched only inside this
   * layout's root.
   */
  @NonNull
  public final ImageView ivGuide2Tips;

  @NonNull
  public final ImageView ivGuide4Fun;

  @NonNull
  public final ImageView ivGuide4GotIt;

  @NonNull
  public final ImageView ivGuide4Skip;

  private GuideLayoutView4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGuide2Tips, @NonNull ImageView ivGuide4Fun,
      @NonNull ImageView ivGuide4GotIt, @NonNull ImageView ivGuide4Skip) {
    this.rootView = rootView;
    this.ivGuide2Tips = ivGuide2Tips;
    this.ivGuide4Fun = ivGuide4Fun;
    this.ivGuide4GotIt = ivGuide4GotIt;
    this.ivGuide4Skip = ivGuide4Skip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideLayoutView4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideLayoutView4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root, which lets bind cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.guide_layout_view4, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideLayoutView4Binding bind(@NonNull View rootView) {
    // Holds the id being looked up; the message uses it after a break.
    int id;
    missingId: {
      // A null result breaks out before the later lookups, so only the first missing id in this
      // order is reported.
      id = R.id.iv_guide2_tips;
      ImageView ivGuide2Tips = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide2Tips == null) {
        break missingId;
      }

      id = R.id.iv_guide4_fun;
      ImageView ivGuide4Fun = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide4Fun == null) {
        break missingId;
      }

      id = R.id.iv_guide4_got_it;
      ImageView ivGuide4GotIt = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide4GotIt == null) {
        break missingId;
      }

      id = R.id.iv_guide4_skip;
      ImageView ivGuide4Skip = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide4Skip == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast.
      return new GuideLayoutView4Binding((ConstraintLayout) rootView, ivGuide2Tips, ivGuide4Fun,
          ivGuide4GotIt, ivGuide4Skip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
