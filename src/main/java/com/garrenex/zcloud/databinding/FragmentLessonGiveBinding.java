/*
 * Wraps the inflated fragment_lesson_give layout, a LinearLayout root holding a ProgressLayout, a
 * RecyclerView and a SmartRefreshLayout. Both inflate overloads funnel into bind, which looks up
 * the three views by id and throws if any is absent. The binding sets up no adapter, refresh
 * listener or loading state; it only hands out the view references.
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

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrenex.zcloud.R;

public final class FragmentLessonGiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressLayout plLesGive;

  @NonNull
  public final RecyclerView rvLesGive;

  /**
   * The binding holds the pull-to-refresh container only as a reference; no refresh or load-more
   * listener is set here.
   */
  @NonNull
  public final SmartRefreshLayout srlLesGive;

  private FragmentLessonGiveBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressLayout plLesGive, @NonNull RecyclerView rvLesGive,
      @NonNull SmartRefreshLayout srlLesGive) {
    this.rootView = rootView;
    this.plLesGive = plLesGive;
    this.rvLesGive = rvLesGive;
    this.srlLesGive = srlLesGive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLessonGiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLessonGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so inflate returns the layout's root, not parent; attaching
    // is done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lesson_give, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLessonGiveBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves it naming the missing view; the
      // first failing id in this order is the one reported.
      id = R.id.pl_les_give;
      ProgressLayout plLesGive = ViewBindings.findChildViewById(rootView, id);
      if (plLesGive == null) {
        break missingId;
      }

      id = R.id.rv_les_give;
      RecyclerView rvLesGive = ViewBindings.findChildViewById(rootView, id);
      if (rvLesGive == null) {
        break missingId;
      }

      id = R.id.srl_les_give;
      SmartRefreshLayout srlLesGive = ViewBindings.findChildViewById(rootView, id);
      if (srlLesGive == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's LinearLayout root.
      return new FragmentLessonGiveBinding((LinearLayout) rootView, plLesGive, rvLesGive,
          srlLesGive);
    }
    // The message gives the full resource name of the missing view, for example one ending in
    // id/srl_les_give.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
