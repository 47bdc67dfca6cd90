/*
 * Binds the activity_lb_search layout, whose root is a LinearLayout, to five typed children: an
 * EditText, a ProgressLayout, a PullLayout, a RecyclerView and a TextView. The inflate overloads
 * inflate the layout and then call bind. bind resolves the five ids in order and either builds the
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.ptr.PullLayout;
import com.garrenex.zcloud.R;

/**
 * A view Binding object generated for the activity_lb_search layout file.
 */
public final class ActivityLbSearchBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ProgressLayout plLbSearch;

  @NonNull
  public final PullLayout pullLbSearch;

  @NonNull
  public final RecyclerView rvLbSearch;

  @NonNull
  public final TextView tvCancel;

  private ActivityLbSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ProgressLayout plLbSearch, @NonNull PullLayout pullLbSearch,
      @NonNull RecyclerView rvLbSearch, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.plLbSearch = plLbSearch;
    this.pullLbSearch = pullLbSearch;
    this.rvLbSearch = rvLbSearch;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLbSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLbSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the layout itself, then adds it to parent
    // only when asked.
    View root = inflater.inflate(R.layout.activity_lb_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLbSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block below with its id still set.
    int id;
    // With five lookups, the smallest failure case is a missing et_search: id is R.id.et_search at
    // the break and none of the other four lookups run.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.pl_lb_search;
      ProgressLayout plLbSearch = ViewBindings.findChildViewById(rootView, id);
      if (plLbSearch == null) {
        break missingId;
      }

      id = R.id.pull_lb_search;
      PullLayout pullLbSearch = ViewBindings.findChildViewById(rootView, id);
      if (pullLbSearch == null) {
        break missingId;
      }

      id = R.id.rv_lb_search;
      RecyclerView rvLbSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvLbSearch == null) {
        break missingId;
      }

      // Unlike the other four, this id comes from a different R class; the lookup still searches
      // the same rootView.
      id = com.zy.ontt.R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only after all five checks pass; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityLbSearchBinding((LinearLayout) rootView, etSearch, plLbSearch,
          pullLbSearch, rvLbSearch, tvCancel);
    }
    // Only a break reaches here, so id is always the id of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
