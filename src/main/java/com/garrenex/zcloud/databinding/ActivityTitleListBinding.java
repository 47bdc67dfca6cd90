/*
 * Binds the activity_title_list layout: a LinearLayout root holding a TitleBarView (nav_title_bar)
 * and a RecyclerView (recycle_view). The inflate overloads create the tree and forward it to bind,
 * which looks up both views and builds the binding only when every lookup succeeds.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityTitleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView navTitleBar;

  @NonNull
  public final RecyclerView recycleView;

  private ActivityTitleListBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarView navTitleBar, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.navTitleBar = navTitleBar;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTitleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_title_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly. The
    // one-argument inflate avoids this by passing null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTitleListBinding bind(@NonNull View rootView) {
    // id holds the id most recently looked up, so after a break it names the view that was not
    // found. For example, if nav_title_bar is found but recycle_view is not, the message ends with
    // recycle_view's full resource name.
    int id;
    missingId: {
      id = R.id.nav_title_bar;
      TitleBarView navTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (navTitleBar == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      return new ActivityTitleListBinding((LinearLayout) rootView, navTitleBar, recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
