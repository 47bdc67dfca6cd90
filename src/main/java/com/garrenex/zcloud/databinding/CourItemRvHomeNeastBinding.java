/*
 * Gives typed access to the seven child views of the cour_item_rv_home_neast layout, whose root is
 * a ConstraintLayout. Both inflate overloads create the view tree and then hand its root to bind.
 * bind can also be called directly on a root that already exists. bind looks up each required id
 * in a fixed order and builds the binding only when every lookup succeeds; otherwise it throws,
 * naming the first absent id. All fields are final and assigned once by the private constructor.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garrenex.zcloud.R;

public final class CourItemRvHomeNeastBinding implements ViewBinding {
  /**
   * The same view object bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView barrier;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ShapeableImageView ivTop20Cover;

  @NonNull
  public final TextView tvCoursePlayDate;

  @NonNull
  public final TextView tvTop20Hot;

  @NonNull
  public final TextView tvTop20SubTitle;

  @NonNull
  public final TextView tvTop20Title;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null.
   */
  private CourItemRvHomeNeastBinding(@NonNull ConstraintLayout rootView, @NonNull TextView barrier,
      @NonNull ImageView ivTag, @NonNull ShapeableImageView ivTop20Cover,
      @NonNull TextView tvCoursePlayDate, @NonNull TextView tvTop20Hot,
      @NonNull TextView tvTop20SubTitle, @NonNull TextView tvTop20Title) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivTag = ivTag;
    this.ivTop20Cover = ivTop20Cover;
    this.tvCoursePlayDate = tvCoursePlayDate;
    this.tvTop20Hot = tvTop20Hot;
    this.tvTop20SubTitle = tvTop20SubTitle;
    this.tvTop20Title = tvTop20Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourItemRvHomeNeastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourItemRvHomeNeastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the parent only supplies layout params here. Attaching is
    // done separately below, and bind still runs on the same root either way.
    View root = inflater.inflate(R.layout.cour_item_rv_home_neast, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException before any
      // lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourItemRvHomeNeastBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    missingId: {
      id = R.id.barrier;
      // The generic result is cast to TextView on assignment, so a different view type under this
      // id throws ClassCastException instead of breaking out.
      TextView barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.iv_top20_cover;
      ShapeableImageView ivTop20Cover = ViewBindings.findChildViewById(rootView, id);
      if (ivTop20Cover == null) {
        break missingId;
      }

      id = R.id.tv_course_play_date;
      TextView tvCoursePlayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursePlayDate == null) {
        break missingId;
      }

      id = R.id.tv_top20_hot;
      TextView tvTop20Hot = ViewBindings.findChildViewById(rootView, id);
      if (tvTop20Hot == null) {
        break missingId;
      }

      id = R.id.tv_top20_sub_title;
      TextView tvTop20SubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTop20SubTitle == null) {
        break missingId;
      }

      id = R.id.tv_top20_title;
      TextView tvTop20Title = ViewBindings.findChildViewById(rootView, id);
      if (tvTop20Title == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all seven lookups succeed; a root of another
      // type throws ClassCastException here.
      return new CourItemRvHomeNeastBinding((ConstraintLayout) rootView, barrier, ivTag,
          ivTop20Cover, tvCoursePlayDate, tvTop20Hot, tvTop20SubTitle, tvTop20Title);
    }
    // id keeps its last assignment. If barrier and tv_top20_title were both absent, the name
    // reported is barrier's, in the resource's package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
