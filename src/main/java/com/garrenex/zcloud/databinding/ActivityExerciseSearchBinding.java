/*
 * Holds typed references to the views of the activity_exercise_search layout: an edit text, a
 * progress layout, a pull layout, a RecyclerView, a status bar and a cancel text under a
 * ConstraintLayout root. Both inflate methods build the view tree and pass it to bind, which is
 * also usable on a tree inflated elsewhere. bind looks up every child by ID and calls the private
 * constructor only when all six are found, so a finished binding never holds a null view.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.ptr.PullLayout;
import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;

public final class ActivityExerciseSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields are final and set only by the constructor, so a binding always refers
   * to one inflated tree; a new tree needs a new bind call.
   */
  @NonNull
  public final EditText edtExerciseSearch;

  @NonNull
  public final ProgressLayout plExerSearch;

  @NonNull
  public final PullLayout pullExerciseSearch;

  @NonNull
  public final RecyclerView rvExerciseSearch;

  @NonNull
  public final StatusBar stbExerciseSearch;

  @NonNull
  public final TextView tvExeSearchCancel;

  private ActivityExerciseSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtExerciseSearch, @NonNull ProgressLayout plExerSearch,
      @NonNull PullLayout pullExerciseSearch, @NonNull RecyclerView rvExerciseSearch,
      @NonNull StatusBar stbExerciseSearch, @NonNull TextView tvExeSearchCancel) {
    this.rootView = rootView;
    this.edtExerciseSearch = edtExerciseSearch;
    this.plExerSearch = plExerSearch;
    this.pullExerciseSearch = pullExerciseSearch;
    this.rvExerciseSearch = rvExerciseSearch;
    this.stbExerciseSearch = stbExerciseSearch;
    this.tvExeSearchCancel = tvExeSearchCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExerciseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are dropped; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false and the view is added afterwards so that inflate returns the
    // layout's own root; attaching inside inflate would return the parent, and bind would search
    // the wrong tree. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_exercise_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExerciseSearchBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // Lookups run in field order and stop at the first absent view, so only one ID is ever
    // reported; if both edt_exercise_search and tv_exe_search_cancel are missing, the message
    // names edt_exercise_search.
    missingId: {
      id = R.id.edt_exercise_search;
      EditText edtExerciseSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtExerciseSearch == null) {
        break missingId;
      }

      id = R.id.pl_exer_search;
      ProgressLayout plExerSearch = ViewBindings.findChildViewById(rootView, id);
      if (plExerSearch == null) {
        break missingId;
      }

      id = R.id.pull_exercise_search;
      PullLayout pullExerciseSearch = ViewBindings.findChildViewById(rootView, id);
      if (pullExerciseSearch == null) {
        break missingId;
      }

      id = R.id.rv_exercise_search;
      RecyclerView rvExerciseSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvExerciseSearch == null) {
        break missingId;
      }

      id = R.id.stb_exercise_search;
      StatusBar stbExerciseSearch = ViewBindings.findChildViewById(rootView, id);
      if (stbExerciseSearch == null) {
        break missingId;
      }

      id = R.id.tv_exe_search_cancel;
      TextView tvExeSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvExeSearchCancel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityExerciseSearchBinding((ConstraintLayout) rootView, edtExerciseSearch,
          plExerSearch, pullExerciseSearch, rvExerciseSearch, stbExerciseSearch, tvExeSearchCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
