/*
 * Wraps the practice-list screen layout, whose root must be a LinearLayout, and exposes its
 * container, title bar and status bar as final fields. Both inflate overloads end in bind, which
 * looks up each child by id under the root. It builds the instance only once all three are found;
 * otherwise it throws, naming the first id that was absent.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.NavTitleBar;

public final class ActivityPracticeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final NavTitleBar navTitleBar;

  @NonNull
  public final View statusBar;

  private ActivityPracticeListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull NavTitleBar navTitleBar, @NonNull View statusBar) {
    this.rootView = rootView;
    this.container = container;
    this.navTitleBar = navTitleBar;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPracticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPracticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with attachToRoot false gives the root layout parameters from
    // that parent without adding it to that parent. The add happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_practice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPracticeListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This id and the status bar id are read from other modules' R classes, so the layout must
      // use ids that those modules declare.
      id = com.yh.base.R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.navTitleBar;
      NavTitleBar navTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (navTitleBar == null) {
        break missingId;
      }

      id = com.zy.ontt.R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityPracticeListBinding((LinearLayout) rootView, container, navTitleBar,
          statusBar);
    }
    // Reached only through a break, so id holds the lookup that returned null; getResourceName
    // renders it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
