/*
 * Binds the item_rv_score_course_detail_score layout, a LinearLayout root holding a RecyclerView
 * and a plain View. inflate creates the tree, and bind resolves both children by ID, so once a
 * binding exists both fields are non-null.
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

public final class ItemRvScoreCourseDetailScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvScoreListScore;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vScoreListLine;

  private ItemRvScoreCourseDetailScoreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvScoreListScore, @NonNull View vScoreListLine) {
    this.rootView = rootView;
    this.rvScoreListScore = rvScoreListScore;
    this.vScoreListLine = vScoreListLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvScoreCourseDetailScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; placing the returned root in a hierarchy is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvScoreCourseDetailScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_score_course_detail_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvScoreCourseDetailScoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.rv_score_list_score;
      RecyclerView rvScoreListScore = ViewBindings.findChildViewById(rootView, id);
      if (rvScoreListScore == null) {
        break missingId;
      }

      id = R.id.v_score_list_line;
      View vScoreListLine = ViewBindings.findChildViewById(rootView, id);
      if (vScoreListLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind accepts only a view tree whose top element is a
      // LinearLayout containing both IDs.
      return new ItemRvScoreCourseDetailScoreBinding((LinearLayout) rootView, rvScoreListScore,
          vScoreListLine);
    }
    // Reached only through break. The resource name makes the message readable; for example, it
    // ends in v_score_list_line when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
