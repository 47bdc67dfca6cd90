/*
 * Binds the fragment_read_book_list layout, a LinearLayout root, to a CommonCourseSortView and to
 * an included sub-layout wrapped in its own IncludeProgressSmartrefreshRecyclerviewBinding. bind
 * finds the include's root view by content_layout and hands it to the nested binding's bind. It
 * then finds the sort view and creates the holder only with both in hand.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.CommonCourseSortView;

public final class FragmentReadBookListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object, not a View; the include's root view goes through the nested bind before
   * being stored here.
   */
  @NonNull
  public final IncludeProgressSmartrefreshRecyclerviewBinding contentLayout;

  @NonNull
  public final CommonCourseSortView topSortView;

  private FragmentReadBookListBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeProgressSmartrefreshRecyclerviewBinding contentLayout,
      @NonNull CommonCourseSortView topSortView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.topSortView = topSortView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_read_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadBookListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_layout;
      // Fetched as a plain View because the included layout's root is handed to the nested binding
      // below rather than stored directly.
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // Runs before top_sort_view is looked up, so anything the nested bind throws surfaces before
      // a missing sort view could be reported.
      IncludeProgressSmartrefreshRecyclerviewBinding binding_contentLayout = IncludeProgressSmartrefreshRecyclerviewBinding.bind(contentLayout);

      id = R.id.top_sort_view;
      CommonCourseSortView topSortView = ViewBindings.findChildViewById(rootView, id);
      if (topSortView == null) {
        break missingId;
      }

      return new FragmentReadBookListBinding((LinearLayout) rootView, binding_contentLayout,
          topSortView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
