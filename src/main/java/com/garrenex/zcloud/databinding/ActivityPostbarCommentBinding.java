/*
 * Binds the activity_postbar_comment layout under a ConstraintLayout root to four children: a
 * RoundBgTextView, a FrameLayout, a TitleBarView and a plain View. inflate() inflates the layout
 * and passes the root to bind(). bind() looks the children up in that order and returns a binding
 * only if every one is found; otherwise it throws with the missing id's resource name.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityPostbarCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundBgTextView contentTV;

  @NonNull
  public final FrameLayout flPdComment;

  @NonNull
  public final TitleBarView tbvPbComment;

  /**
   * Typed as plain View, so bind() accepts whatever view class the layout uses for
   * v_dy_detail_bottom_line.
   */
  @NonNull
  public final View vDyDetailBottomLine;

  private ActivityPostbarCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundBgTextView contentTV, @NonNull FrameLayout flPdComment,
      @NonNull TitleBarView tbvPbComment, @NonNull View vDyDetailBottomLine) {
    this.rootView = rootView;
    this.contentTV = contentTV;
    this.flPdComment = flPdComment;
    this.tbvPbComment = tbvPbComment;
    this.vDyDetailBottomLine = vDyDetailBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostbarCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostbarCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root; attaching to parent, when
    // asked, is done separately by addView.
    View root = inflater.inflate(R.layout.activity_postbar_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostbarCommentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The field contentTV corresponds to the id content_t_v. If that id is absent from the
      // layout, this first lookup fails and the exception names content_t_v.
      id = R.id.content_t_v;
      RoundBgTextView contentTV = ViewBindings.findChildViewById(rootView, id);
      if (contentTV == null) {
        break missingId;
      }

      id = R.id.fl_pd_comment;
      FrameLayout flPdComment = ViewBindings.findChildViewById(rootView, id);
      if (flPdComment == null) {
        break missingId;
      }

      id = R.id.tbv_pb_comment;
      TitleBarView tbvPbComment = ViewBindings.findChildViewById(rootView, id);
      if (tbvPbComment == null) {
        break missingId;
      }

      id = R.id.v_dy_detail_bottom_line;
      View vDyDetailBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vDyDetailBottomLine == null) {
        break missingId;
      }

      // All four children were non-null to get here; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new ActivityPostbarCommentBinding((ConstraintLayout) rootView, contentTV, flPdComment,
          tbvPbComment, vDyDetailBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
