/*
 * Connects the activity_read_book layout to typed fields for its progress layout, tab strip, title
 * bar and view pager. inflate builds the view tree from the layout and passes its root to bind.
 * bind finds each view by ID and calls the private constructor only when all four exist, so no
 * instance ever holds a null field. getRoot hands back the root for display.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityReadBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final ViewPager vpReadBook;

  private ActivityReadBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressLayout progressLayout, @NonNull TabLayout tabLayout,
      @NonNull TitleBarView titleBar, @NonNull ViewPager vpReadBook) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.vpReadBook = vpReadBook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's own layout_ attributes have nothing to resolve against and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the addView below does that, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_read_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being searched, so breaking out leaves the first missing view's ID
    // for the error message.
    missingId: {
      id = R.id.progress_layout;
      ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vp_read_book;
      ViewPager vpReadBook = ViewBindings.findChildViewById(rootView, id);
      if (vpReadBook == null) {
        break missingId;
      }

      return new ActivityReadBookBinding((ConstraintLayout) rootView, progressLayout, tabLayout,
          titleBar, vpReadBook);
    }
    // getResourceName gives the package:type/name form, so a missing pager yields a message ending
    // in id/vp_read_book.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
