/*
 * Gives typed access to the ten child views of the activity_lb_lecturer_search layout, among them
 * a RecyclerView, a ProgressLayout and a PullLayout. Control runs from either inflate method into
 * bind, or straight into bind for a root inflated elsewhere. bind resolves each id under that root
 * and passes the results to the private constructor. A single absent child aborts the whole
 * binding with a NullPointerException, so callers get either every reference or none.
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

/**
 * A view Binding object generated for the activity_lb_lecturer_search layout file.
 */
public final class ActivityLbLecturerSearchBinding implements ViewBinding {
  /**
   * Returned through getRoot; it is the same view bind searched, so every public field below
   * refers to a descendant of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtLbLecSearch;

  @NonNull
  public final ImageView ivLbSearchBack;

  @NonNull
  public final ProgressLayout plLbLecSearch;

  @NonNull
  public final PullLayout pullLbLecSearch;

  @NonNull
  public final RecyclerView rvLbLecSearch;

  @NonNull
  public final RoundBgTextView rvLbSearch1;

  @NonNull
  public final RoundBgTextView rvLbSearch2;

  @NonNull
  public final StatusBar sbLbSearch;

  @NonNull
  public final TextView tvLbSearchCon1;

  @NonNull
  public final TextView tvLbSearchCon2;

  /**
   * All eleven arguments arrive non-null from bind; the constructor only stores them and does no
   * checking of its own.
   */
  private ActivityLbLecturerSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtLbLecSearch, @NonNull ImageView ivLbSearchBack,
      @NonNull ProgressLayout plLbLecSearch, @NonNull PullLayout pullLbLecSearch,
      @NonNull RecyclerView rvLbLecSearch, @NonNull RoundBgTextView rvLbSearch1,
      @NonNull RoundBgTextView rvLbSearch2, @NonNull StatusBar sbLbSearch,
      @NonNull TextView tvLbSearchCon1, @NonNull TextView tvLbSearchCon2) {
    this.rootView = rootView;
    this.edtLbLecSearch = edtLbLecSearch;
    this.ivLbSearchBack = ivLbSearchBack;
    this.plLbLecSearch = plLbLecSearch;
    this.pullLbLecSearch = pullLbLecSearch;
    this.rvLbLecSearch = rvLbLecSearch;
    this.rvLbSearch1 = rvLbSearch1;
    this.rvLbSearch2 = rvLbSearch2;
    this.sbLbSearch = sbLbSearch;
    this.tvLbSearchCon1 = tvLbSearchCon1;
    this.tvLbSearchCon2 = tvLbSearchCon2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLbLecturerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLbLecturerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent's type produce the root's layout params without
    // adding it, so the value returned is the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_lb_lecturer_search, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLbLecturerSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block below with its id still set.
    int id;
    // Each step sets id before its lookup, so a break carries exactly the id that failed. For
    // example, a layout lacking sb_lb_search but holding the seven views before it leaves id at
    // R.id.sb_lb_search, and the two TextView lookups never run.
    missingId: {
      id = R.id.edt_lb_lec_search;
      EditText edtLbLecSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtLbLecSearch == null) {
        break missingId;
      }

      id = R.id.iv_lb_search_back;
      ImageView ivLbSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLbSearchBack == null) {
        break missingId;
      }

      id = R.id.pl_lb_lec_search;
      // The generic lookup is inferred to return ProgressLayout here, so a view with this id of
      // another type fails with ClassCastException at this assignment.
      ProgressLayout plLbLecSearch = ViewBindings.findChildViewById(rootView, id);
      if (plLbLecSearch == null) {
        break missingId;
      }

      id = R.id.pull_lb_lec_search;
      PullLayout pullLbLecSearch = ViewBindings.findChildViewById(rootView, id);
      if (pullLbLecSearch == null) {
        break missingId;
      }

      id = R.id.rv_lb_lec_search;
      RecyclerView rvLbLecSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvLbLecSearch == null) {
        break missingId;
      }

      id = R.id.rv_lb_search1;
      RoundBgTextView rvLbSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (rvLbSearch1 == null) {
        break missingId;
      }

      id = R.id.rv_lb_search2;
      RoundBgTextView rvLbSearch2 = ViewBindings.findChildViewById(rootView, id);
      if (rvLbSearch2 == null) {
        break missingId;
      }

      id = R.id.sb_lb_search;
      StatusBar sbLbSearch = ViewBindings.findChildViewById(rootView, id);
      if (sbLbSearch == null) {
        break missingId;
      }

      id = R.id.tv_lb_search_con1;
      TextView tvLbSearchCon1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLbSearchCon1 == null) {
        break missingId;
      }

      id = R.id.tv_lb_search_con2;
      TextView tvLbSearchCon2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLbSearchCon2 == null) {
        break missingId;
      }

      // Runs only when none of the ten lookups broke out; the ConstraintLayout cast requires the
      // layout root to be of that type.
      return new ActivityLbLecturerSearchBinding((ConstraintLayout) rootView, edtLbLecSearch,
          ivLbSearchBack, plLbLecSearch, pullLbLecSearch, rvLbLecSearch, rvLbSearch1, rvLbSearch2,
          sbLbSearch, tvLbSearchCon1, tvLbSearchCon2);
    }
    // Execution gets here only through a break, with id naming the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
