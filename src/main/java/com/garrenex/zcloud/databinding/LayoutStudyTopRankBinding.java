/*
 * Binds the layout_study_top_rank layout, whose root is a ConstraintLayout, to nine child views:
 * plain Views, TextViews and a CircleImageView. inflate creates the hierarchy and passes its root
 * to bind. bind resolves every child below that root and builds a binding only if all nine are
 * found, so no field is ever null. Any view already inflated from this layout can also go straight
 * to bind.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.zcloud.R;

public final class LayoutStudyTopRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View container;

  @NonNull
  public final TextView follow;

  @NonNull
  public final TextView labTextView;

  @NonNull
  public final TextView rankTv;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView totalStudy;

  @NonNull
  public final CircleImageView userHeard;

  @NonNull
  public final TextView userName;

  @NonNull
  public final View vRankSpace;

  private LayoutStudyTopRankBinding(@NonNull ConstraintLayout rootView, @NonNull View container,
      @NonNull TextView follow, @NonNull TextView labTextView, @NonNull TextView rankTv,
      @NonNull TextView textView, @NonNull TextView totalStudy, @NonNull CircleImageView userHeard,
      @NonNull TextView userName, @NonNull View vRankSpace) {
    this.rootView = rootView;
    this.container = container;
    this.follow = follow;
    this.labTextView = labTextView;
    this.rankTv = rankTv;
    this.textView = textView;
    this.totalStudy = totalStudy;
    this.userHeard = userHeard;
    this.userName = userName;
    this.vRankSpace = vRankSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStudyTopRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching; the result's root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStudyTopRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the ConstraintLayout root even when parent is
    // given, which bind relies on.
    View root = inflater.inflate(R.layout.layout_study_top_rank, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStudyTopRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Every step stores its id first; the first null result breaks out with id still pointing at
      // that view. If labTextView is missing, for example, id is R.id.labTextView and the
      // exception names it.
      id = com.yh.base.R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.follow;
      TextView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.labTextView;
      TextView labTextView = ViewBindings.findChildViewById(rootView, id);
      if (labTextView == null) {
        break missingId;
      }

      id = R.id.rankTv;
      TextView rankTv = ViewBindings.findChildViewById(rootView, id);
      if (rankTv == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.totalStudy;
      TextView totalStudy = ViewBindings.findChildViewById(rootView, id);
      if (totalStudy == null) {
        break missingId;
      }

      id = R.id.userHeard;
      // findChildViewById is generic, so the declared CircleImageView type is applied by an
      // unchecked cast; a view of another class under this id fails with ClassCastException.
      CircleImageView userHeard = ViewBindings.findChildViewById(rootView, id);
      if (userHeard == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.v_rank_space;
      View vRankSpace = ViewBindings.findChildViewById(rootView, id);
      if (vRankSpace == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout also throws ClassCastException if the layout root has
      // another type.
      return new LayoutStudyTopRankBinding((ConstraintLayout) rootView, container, follow,
          labTextView, rankTv, textView, totalStudy, userHeard, userName, vRankSpace);
    }
    // Only a break reaches here, so id is always the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
