/*
 * Binds the activity_person_search layout, a ConstraintLayout root with an EditText, an ImageView,
 * a ProgressLayout, a PullLayout, a RoundBgTextView, a RecyclerView, a StatusBar and a title
 * TextView, into final non-null fields. Both inflate overloads end in bind. bind checks each child
 * by id in a fixed order and throws on the first absent one, so a binding object exists only when
 * all children were found.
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

public final class ActivityPersonSearchBinding implements ViewBinding {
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
   * Private, so instances come only from bind, which passes only views it has found. The
   * constructor does nothing but store them.
   */
  private ActivityPersonSearchBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityPersonSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root, not parent, is passed to bind. The manual
    // addView that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_person_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonSearchBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a failed one it names the missing view for the message
    // below.
    int id;
    missingId: {
      // The search field is checked first. If it and later children are all missing, only
      // edt_dy_search is reported.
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

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new ActivityPersonSearchBinding((ConstraintLayout) rootView, edtDySearch, ivDySearch,
          plDySearch, pullDySearch, rtvDySearch, rvDySearch, sbDySearch, tvDySearchTitle);
    }
    // Reached only through a break. Converts the failed id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
