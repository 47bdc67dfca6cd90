/*
 * Binds the activity_tools_more layout: a LinearLayout root holding two LinearLayouts
 * (ll_neast_content, ll_search_neast) and a RecyclerView (rv_search_all). Either inflate overload
 * builds the tree and defers to bind. bind can also be called on a tree inflated elsewhere, such
 * as one set as an activity's content, as long as its root is a LinearLayout.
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

public final class ActivityToolsMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNeastContent;

  @NonNull
  public final LinearLayout llSearchNeast;

  @NonNull
  public final RecyclerView rvSearchAll;

  private ActivityToolsMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNeastContent, @NonNull LinearLayout llSearchNeast,
      @NonNull RecyclerView rvSearchAll) {
    this.rootView = rootView;
    this.llNeastContent = llNeastContent;
    this.llSearchNeast = llSearchNeast;
    this.rvSearchAll = rvSearchAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tools_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolsMoreBinding bind(@NonNull View rootView) {
    // The labeled block lets each failed lookup break out with id set to the missing view's id.
    // One throw site then serves all three lookups and reports only the first view missing in this
    // order.
    int id;
    missingId: {
      id = R.id.ll_neast_content;
      LinearLayout llNeastContent = ViewBindings.findChildViewById(rootView, id);
      if (llNeastContent == null) {
        break missingId;
      }

      id = R.id.ll_search_neast;
      LinearLayout llSearchNeast = ViewBindings.findChildViewById(rootView, id);
      if (llSearchNeast == null) {
        break missingId;
      }

      id = R.id.rv_search_all;
      RecyclerView rvSearchAll = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchAll == null) {
        break missingId;
      }

      // The cast makes a root other than LinearLayout fail with ClassCastException, and only after
      // all three child lookups have already succeeded.
      return new ActivityToolsMoreBinding((LinearLayout) rootView, llNeastContent, llSearchNeast,
          rvSearchAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
