/*
 * Binds the activity_swipe_recycler layout, a LinearLayout root holding one FrameLayout found by
 * the id recyclerFragmentLayout. inflate builds the tree and passes it to bind, which either
 * returns a binding with both views set or throws when the FrameLayout cannot be found.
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

public final class ActivitySwipeRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout recyclerFragmentLayout;

  private ActivitySwipeRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout recyclerFragmentLayout) {
    this.rootView = rootView;
    this.recyclerFragmentLayout = recyclerFragmentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwipeRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's own layout_ attributes are not
    // turned into LayoutParams until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwipeRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent only supplies layout parameters, and addView
    // below runs only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_swipe_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwipeRecyclerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recyclerFragmentLayout;
      FrameLayout recyclerFragmentLayout = ViewBindings.findChildViewById(rootView, id);
      // With only one required view, the exception after the block can only ever name
      // recyclerFragmentLayout.
      if (recyclerFragmentLayout == null) {
        break missingId;
      }

      // The root itself is not looked up by id but cast, so any root other than a LinearLayout
      // fails with ClassCastException.
      return new ActivitySwipeRecyclerBinding((LinearLayout) rootView, recyclerFragmentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
