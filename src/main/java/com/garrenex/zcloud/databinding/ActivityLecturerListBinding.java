/*
 * Binds the activity_lecturer_list layout to one object with a field for each of its four required
 * views: a ProgressLayout, a title bar, a TabLayout and a ViewPager under a ConstraintLayout root.
 * Instances come only from bind, reached directly or through inflate. bind checks all four ids
 * before the private constructor runs, so callers never see a null field.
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

/**
 * A view binding class for the layout activity_lecturer_list.xml.
 */
public final class ActivityLecturerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressLayout plLecturerList;

  @NonNull
  public final TitleBarView tbvLecturerList;

  /**
   * The TabLayout and ViewPager are exposed separately. This binding does not link the tabs to the
   * pager; that wiring has to be done by the code that uses them.
   */
  @NonNull
  public final TabLayout tlLecturerList;

  @NonNull
  public final ViewPager vpLecturerList;

  private ActivityLecturerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressLayout plLecturerList, @NonNull TitleBarView tbvLecturerList,
      @NonNull TabLayout tlLecturerList, @NonNull ViewPager vpLecturerList) {
    this.rootView = rootView;
    this.plLecturerList = plLecturerList;
    this.tbvLecturerList = tbvLecturerList;
    this.tlLecturerList = tlLecturerList;
    this.vpLecturerList = vpLecturerList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLecturerListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes stay unapplied until the caller adds the root
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLecturerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attaching is done afterwards so that bind gets the
    // layout root rather than the parent, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lecturer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLecturerListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in field order: pl_lecturer_list, tbv_lecturer_list, tl_lecturer_list, then
    // vp_lecturer_list. The first null ends the block with id pointing at that view.
    missingId: {
      id = R.id.pl_lecturer_list;
      ProgressLayout plLecturerList = ViewBindings.findChildViewById(rootView, id);
      if (plLecturerList == null) {
        break missingId;
      }

      id = R.id.tbv_lecturer_list;
      TitleBarView tbvLecturerList = ViewBindings.findChildViewById(rootView, id);
      if (tbvLecturerList == null) {
        break missingId;
      }

      id = R.id.tl_lecturer_list;
      TabLayout tlLecturerList = ViewBindings.findChildViewById(rootView, id);
      if (tlLecturerList == null) {
        break missingId;
      }

      id = R.id.vp_lecturer_list;
      ViewPager vpLecturerList = ViewBindings.findChildViewById(rootView, id);
      if (vpLecturerList == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ActivityLecturerListBinding((ConstraintLayout) rootView, plLecturerList,
          tbvLecturerList, tlLecturerList, vpLecturerList);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
