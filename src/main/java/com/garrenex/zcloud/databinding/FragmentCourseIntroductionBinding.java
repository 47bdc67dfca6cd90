/*
 * Binds the fragment_course_introduction layout, a LinearLayout root with a RecyclerView and a
 * SmartRefreshLayout beneath it. inflate builds the tree and calls bind, which finds
 * recycler_layout and then srlayout by id. It builds the binding only when both exist; otherwise
 * it throws, naming the first absent id.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrenex.zcloud.R;

public final class FragmentCourseIntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerLayout;

  @NonNull
  public final SmartRefreshLayout srlayout;

  private FragmentCourseIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerLayout, @NonNull SmartRefreshLayout srlayout) {
    this.rootView = rootView;
    this.recyclerLayout = recyclerLayout;
    this.srlayout = srlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind gets the LinearLayout itself; attaching to parent,
    // when asked, comes next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_course_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseIntroductionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If recycler_layout is absent, the break happens before srlayout is looked up.
      id = R.id.recycler_layout;
      RecyclerView recyclerLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLayout == null) {
        break missingId;
      }

      id = R.id.srlayout;
      SmartRefreshLayout srlayout = ViewBindings.findChildViewById(rootView, id);
      if (srlayout == null) {
        break missingId;
      }

      // The LinearLayout cast waits until here, so a root of another type fails only after both
      // children are found.
      return new FragmentCourseIntroductionBinding((LinearLayout) rootView, recyclerLayout,
          srlayout);
    }
    // id is whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
