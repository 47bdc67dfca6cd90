/*
 * Binds the activity_gr_mentor_disciples_check layout to a holder of five typed child views and
 * its ConstraintLayout root. inflate builds the tree from the resource, attaches it to a parent if
 * asked, and passes it to bind. bind checks each id in order and either builds the holder or
 * throws, naming the first missing view.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.ptr.PullLayout;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityGrMentorDisciplesCheckBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its type matches the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same R.id.et_search constant as the search layout's binding; view ids only need to be
   * unique within one tree, so both layouts can use it.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final PullLayout pullDisciplesCheck;

  @NonNull
  public final RecyclerView rvBatchCheck;

  @NonNull
  public final TitleBarView tbvBatchCheck;

  /**
   * Private, so instances exist only after bind has found all five views.
   */
  private ActivityGrMentorDisciplesCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull LinearLayout llEmpty,
      @NonNull PullLayout pullDisciplesCheck, @NonNull RecyclerView rvBatchCheck,
      @NonNull TitleBarView tbvBatchCheck) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llEmpty = llEmpty;
    this.pullDisciplesCheck = pullDisciplesCheck;
    this.rvBatchCheck = rvBatchCheck;
    this.tbvBatchCheck = tbvBatchCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrMentorDisciplesCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrMentorDisciplesCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the addView below attaches the root exactly once; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gr_mentor_disciples_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrMentorDisciplesCheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If ll_empty is missing, etSearch is found, the break leaves id at R.id.ll_empty, and the
    // three later views are never searched.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.pull_disciples_check;
      PullLayout pullDisciplesCheck = ViewBindings.findChildViewById(rootView, id);
      if (pullDisciplesCheck == null) {
        break missingId;
      }

      id = R.id.rv_batch_check;
      RecyclerView rvBatchCheck = ViewBindings.findChildViewById(rootView, id);
      if (rvBatchCheck == null) {
        break missingId;
      }

      id = R.id.tbv_batch_check;
      TitleBarView tbvBatchCheck = ViewBindings.findChildViewById(rootView, id);
      if (tbvBatchCheck == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all five
      // lookups have passed.
      return new ActivityGrMentorDisciplesCheckBinding((ConstraintLayout) rootView, etSearch,
          llEmpty, pullDisciplesCheck, rvBatchCheck, tbvBatchCheck);
    }
    // Reached only by a break; the resource name, not the raw int, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
