/*
 * Binds the activity_paper_analysis layout, whose root must be a LinearLayout, to its single
 * RecyclerView. inflate creates the view tree and passes the root to bind, which finds the
 * RecyclerView by ID and only then builds the binding through the private constructor.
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

public final class ActivityPaperAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPaperAnalysis;

  private ActivityPaperAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPaperAnalysis) {
    this.rootView = rootView;
    this.rvPaperAnalysis = rvPaperAnalysis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaperAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaperAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; it is added to parent only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_paper_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaperAnalysisBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.rv_paper_analysis;
      RecyclerView rvPaperAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (rvPaperAnalysis == null) {
        break missingId;
      }

      return new ActivityPaperAnalysisBinding((LinearLayout) rootView, rvPaperAnalysis);
    }
    // Reached only when rv_paper_analysis is absent, so the message always names that one ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
