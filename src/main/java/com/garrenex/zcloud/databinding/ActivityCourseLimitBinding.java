/*
 * Binds the views of the activity_course_limit layout, whose top-level view is a ConstraintLayout,
 * to eight typed fields. inflate creates the tree from that layout and hands it to bind. bind
 * looks each view up by id in declaration order and builds the object only when all eight are
 * found. A missing view ends the search with a NullPointerException naming that view's resource,
 * so callers never receive a binding with null fields.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.ptr.PullLayout;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityCourseLimitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressLayout plLimit;

  @NonNull
  public final PullLayout pullLimit;

  @NonNull
  public final RoundBgTextView rgvLimmitAll;

  @NonNull
  public final RoundBgTextView rgvLimmitComment;

  @NonNull
  public final RoundBgTextView rgvLimmitNew;

  @NonNull
  public final RoundBgTextView rgvLimmitPlay;

  @NonNull
  public final RecyclerView rvLimit;

  @NonNull
  public final TitleBarView tbvLimit;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view.
   */
  private ActivityCourseLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressLayout plLimit, @NonNull PullLayout pullLimit,
      @NonNull RoundBgTextView rgvLimmitAll, @NonNull RoundBgTextView rgvLimmitComment,
      @NonNull RoundBgTextView rgvLimmitNew, @NonNull RoundBgTextView rgvLimmitPlay,
      @NonNull RecyclerView rvLimit, @NonNull TitleBarView tbvLimit) {
    this.rootView = rootView;
    this.plLimit = plLimit;
    this.pullLimit = pullLimit;
    this.rgvLimmitAll = rgvLimmitAll;
    this.rgvLimmitComment = rgvLimmitComment;
    this.rgvLimmitNew = rgvLimmitNew;
    this.rgvLimmitPlay = rgvLimmitPlay;
    this.rvLimit = rvLimit;
    this.tbvLimit = tbvLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, leaving the placement of getRoot to the
   * caller.
   */
  @NonNull
  public static ActivityCourseLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater derive layout parameters from
    // parent without adding the view yet.
    View root = inflater.inflate(R.layout.activity_course_limit, parent, false);
    // Requires a non-null parent when true; the view is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseLimitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block to the throw after it, with id left at the value
    // that failed; reaching the return means all eight views exist.
    missingId: {
      id = R.id.pl_limit;
      ProgressLayout plLimit = ViewBindings.findChildViewById(rootView, id);
      if (plLimit == null) {
        break missingId;
      }

      id = R.id.pull_limit;
      PullLayout pullLimit = ViewBindings.findChildViewById(rootView, id);
      if (pullLimit == null) {
        break missingId;
      }

      id = R.id.rgv_limmit_all;
      RoundBgTextView rgvLimmitAll = ViewBindings.findChildViewById(rootView, id);
      if (rgvLimmitAll == null) {
        break missingId;
      }

      id = R.id.rgv_limmit_comment;
      RoundBgTextView rgvLimmitComment = ViewBindings.findChildViewById(rootView, id);
      if (rgvLimmitComment == null) {
        break missingId;
      }

      id = R.id.rgv_limmit_new;
      RoundBgTextView rgvLimmitNew = ViewBindings.findChildViewById(rootView, id);
      if (rgvLimmitNew == null) {
        break missingId;
      }

      id = R.id.rgv_limmit_play;
      RoundBgTextView rgvLimmitPlay = ViewBindings.findChildViewById(rootView, id);
      if (rgvLimmitPlay == null) {
        break missingId;
      }

      id = R.id.rv_limit;
      RecyclerView rvLimit = ViewBindings.findChildViewById(rootView, id);
      if (rvLimit == null) {
        break missingId;
      }

      id = R.id.tbv_limit;
      TitleBarView tbvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tbvLimit == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ActivityCourseLimitBinding((ConstraintLayout) rootView, plLimit, pullLimit,
          rgvLimmitAll, rgvLimmitComment, rgvLimmitNew, rgvLimmitPlay, rvLimit, tbvLimit);
    }
    // Example: if rgv_limmit_new is missing, id equals R.id.rgv_limmit_new here and the message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
