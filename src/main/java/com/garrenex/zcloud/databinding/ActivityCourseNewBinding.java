/*
 * Gives typed access to the five views of the activity_course_new layout under a LinearLayout
 * root. Either inflate overload builds the tree and passes it to bind. bind finds each view by id
 * and constructs the binding only after all five lookups succeed; otherwise it throws with the
 * name of the first missing id.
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

import com.garrenex.zcloud.R;
import com.yh.base.lib.widget.ActionBarLayout;
import com.yh.base.lib.widget.YHSmartRefreshLayout;

public final class ActivityCourseNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarLayout actionBarLayout;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final RecyclerView recyclerViewData;

  @NonNull
  public final RecyclerView recyclerViewFirst;

  @NonNull
  public final YHSmartRefreshLayout refreshLayout;

  /**
   * Reachable only from bind, so every field is non-null once an instance exists.
   */
  private ActivityCourseNewBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarLayout actionBarLayout, @NonNull LinearLayout llList,
      @NonNull RecyclerView recyclerViewData, @NonNull RecyclerView recyclerViewFirst,
      @NonNull YHSmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.llList = llList;
    this.recyclerViewData = recyclerViewData;
    this.recyclerViewFirst = recyclerViewFirst;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attach.
   */
  @NonNull
  public static ActivityCourseNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the check below does that, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_course_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking from this block jumps to the throw, with id naming the view just looked up. For
    // example, a layout without recyclerView_first fails after three successful lookups and
    // reports that id.
    missingId: {
      id = R.id.actionBarLayout;
      ActionBarLayout actionBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.llList;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.recyclerView_data;
      RecyclerView recyclerViewData = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewData == null) {
        break missingId;
      }

      id = R.id.recyclerView_first;
      RecyclerView recyclerViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFirst == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      YHSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityCourseNewBinding((LinearLayout) rootView, actionBarLayout, llList,
          recyclerViewData, recyclerViewFirst, refreshLayout);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
