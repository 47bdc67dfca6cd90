/*
 * Wraps the activity_suggest_history layout and keeps typed references to its LinearLayout root
 * and to three child views: a ProgressLayout, a RecyclerView and a SmartRefreshLayout. An instance
 * comes either from inflate, which builds the view tree from the layout resource and passes it to
 * bind, or from bind alone with a tree that already exists. bind finds every child by id before
 * the private constructor runs, so a returned binding never holds a null field.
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

public final class ActivitySuggestHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressLayout plSuggestHis;

  @NonNull
  public final RecyclerView rvSuggestHis;

  @NonNull
  public final SmartRefreshLayout srlSuggestHis;

  private ActivitySuggestHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressLayout plSuggestHis, @NonNull RecyclerView rvSuggestHis,
      @NonNull SmartRefreshLayout srlSuggestHis) {
    this.rootView = rootView;
    this.plSuggestHis = plSuggestHis;
    this.rvSuggestHis = rvSuggestHis;
    this.srlSuggestHis = srlSuggestHis;
  }

  /**
   * Returns the root typed as LinearLayout rather than View, the same object the tree was bound
   * from.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout parameters for the root, and
    // attaching is left false here and done by hand below; attachToParent true with a null parent
    // therefore throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_suggest_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, and the first view not found breaks out with id
    // still naming it, so the message reports only that id even when later ones are missing too.
    missingId: {
      id = R.id.pl_suggest_his;
      ProgressLayout plSuggestHis = ViewBindings.findChildViewById(rootView, id);
      if (plSuggestHis == null) {
        break missingId;
      }

      id = R.id.rv_suggest_his;
      RecyclerView rvSuggestHis = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestHis == null) {
        break missingId;
      }

      id = R.id.srl_suggest_his;
      SmartRefreshLayout srlSuggestHis = ViewBindings.findChildViewById(rootView, id);
      if (srlSuggestHis == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given tree is not a LinearLayout.
      return new ActivitySuggestHistoryBinding((LinearLayout) rootView, plSuggestHis, rvSuggestHis,
          srlSuggestHis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
