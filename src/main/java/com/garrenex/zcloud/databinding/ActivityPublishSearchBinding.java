/*
 * Holds direct references to the views of the activity_publish_search layout so callers can read
 * them as fields instead of looking them up again. Either inflate overload builds the tree and
 * hands its root to bind. Bind finds eight required children below that root, stops at the first
 * one absent and reports it by resource name, and otherwise passes them all to the private
 * constructor. Every field is final and set once, so an instance stays tied to the one tree it was
 * built from.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.ptr.PullLayout;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;

public final class ActivityPublishSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtDySearch;

  @NonNull
  public final ImageView ivDySearch;

  @NonNull
  public final ProgressLayout plDySearch;

  @NonNull
  public final PullLayout pullDySearch;

  @NonNull
  public final RoundBgTextView rtvDySearch;

  @NonNull
  public final RecyclerView rvDySearch;

  @NonNull
  public final StatusBar sbDySearch;

  @NonNull
  public final TextView tvDySearchTitle;

  /**
   * Called only from bind, which has already null-checked every argument, so nothing here checks
   * again.
   */
  private ActivityPublishSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtDySearch, @NonNull ImageView ivDySearch,
      @NonNull ProgressLayout plDySearch, @NonNull PullLayout pullDySearch,
      @NonNull RoundBgTextView rtvDySearch, @NonNull RecyclerView rvDySearch,
      @NonNull StatusBar sbDySearch, @NonNull TextView tvDySearchTitle) {
    this.rootView = rootView;
    this.edtDySearch = edtDySearch;
    this.ivDySearch = ivDySearch;
    this.plDySearch = plDySearch;
    this.pullDySearch = pullDySearch;
    this.rtvDySearch = rtvDySearch;
    this.rvDySearch = rvDySearch;
    this.sbDySearch = sbDySearch;
    this.tvDySearchTitle = tvDySearchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back, not the parent. It then adds
    // that root by hand when asked. attachToParent true needs a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_publish_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishSearchBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Because each id is stored before its lookup, a break leaves it naming exactly the missing
      // child. Only the first absent view in this order is reported, even if several are gone.
      id = R.id.edt_dy_search;
      EditText edtDySearch = ViewBindings.findChildViewById(rootView, id);
      if (edtDySearch == null) {
        break missingId;
      }

      id = R.id.iv_dy_search;
      ImageView ivDySearch = ViewBindings.findChildViewById(rootView, id);
      if (ivDySearch == null) {
        break missingId;
      }

      id = R.id.pl_dy_search;
      ProgressLayout plDySearch = ViewBindings.findChildViewById(rootView, id);
      if (plDySearch == null) {
        break missingId;
      }

      id = R.id.pull_dy_search;
      PullLayout pullDySearch = ViewBindings.findChildViewById(rootView, id);
      if (pullDySearch == null) {
        break missingId;
      }

      id = R.id.rtv_dy_search;
      RoundBgTextView rtvDySearch = ViewBindings.findChildViewById(rootView, id);
      if (rtvDySearch == null) {
        break missingId;
      }

      id = R.id.rv_dy_search;
      RecyclerView rvDySearch = ViewBindings.findChildViewById(rootView, id);
      if (rvDySearch == null) {
        break missingId;
      }

      id = R.id.sb_dy_search;
      StatusBar sbDySearch = ViewBindings.findChildViewById(rootView, id);
      if (sbDySearch == null) {
        break missingId;
      }

      id = R.id.tv_dy_search_title;
      TextView tvDySearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDySearchTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and this is
      // reached only after all eight children were found.
      return new ActivityPublishSearchBinding((ConstraintLayout) rootView, edtDySearch, ivDySearch,
          plDySearch, pullDySearch, rtvDySearch, rvDySearch, sbDySearch, tvDySearchTitle);
    }
    // getResourceName gives the package:type/entry form, so a missing list is reported with a name
    // ending id/rv_dy_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
