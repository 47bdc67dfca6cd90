/*
 * Binds the activity_gold_idea_rule layout to an image, a NestedScrollView and a title bar under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which resolves the three
 * children by ID, throwing with the first missing one's name, and otherwise builds an immutable
 * binding.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityGoldIdeaRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * The constructor is private, so instances come only from bind after every child has been found.
   */
  private ActivityGoldIdeaRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRule, @NonNull NestedScrollView scrollView,
      @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.ivRule = ivRule;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldIdeaRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldIdeaRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns the layout root; attaching afterwards
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gold_idea_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldIdeaRuleBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // Checks follow the order iv_rule, scroll_view, title_bar and stop at the first null, so a
    // layout missing both scroll_view and title_bar reports scroll_view.
    missingId: {
      id = R.id.iv_rule;
      ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityGoldIdeaRuleBinding((ConstraintLayout) rootView, ivRule, scrollView,
          titleBar);
    }
    // Reached only by a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
