/*
 * Binds the item_rv_evaluate_my layout to typed fields. inflate builds the view tree from that
 * layout and hands its root to bind, which looks up ten required child views by id and passes them
 * with the root to the private constructor. Every field is final and set once, so a binding
 * instance always refers to one inflated tree. Callers either call inflate, or call bind on a root
 * they already hold. Both paths end in bind, which throws a NullPointerException naming the first
 * id it cannot find instead of returning a partial binding.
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

import com.garrenex.core.widget.ratingbar.MaterialRatingBar;
import com.garrenex.zcloud.R;

public final class ItemRvEvaluateMyBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is typed as ConstraintLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEvaCover;

  @NonNull
  public final MaterialRatingBar mrbEvaMy;

  @NonNull
  public final MaterialRatingBar mrbEvaZh;

  @NonNull
  public final TextView tvEvaDes;

  @NonNull
  public final TextView tvEvaMeTitle;

  @NonNull
  public final TextView tvEvaScoreMy;

  @NonNull
  public final TextView tvEvaScoreZh;

  @NonNull
  public final TextView tvEvaTime;

  @NonNull
  public final TextView tvEvaTitle;

  @NonNull
  public final TextView tvEvaZhTitle;

  /**
   * Private so that instances only come from bind, after every view has been checked to be
   * non-null.
   */
  private ItemRvEvaluateMyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEvaCover,
      @NonNull MaterialRatingBar mrbEvaMy, @NonNull MaterialRatingBar mrbEvaZh,
      @NonNull TextView tvEvaDes, @NonNull TextView tvEvaMeTitle, @NonNull TextView tvEvaScoreMy,
      @NonNull TextView tvEvaScoreZh, @NonNull TextView tvEvaTime, @NonNull TextView tvEvaTitle,
      @NonNull TextView tvEvaZhTitle) {
    this.rootView = rootView;
    this.ivEvaCover = ivEvaCover;
    this.mrbEvaMy = mrbEvaMy;
    this.mrbEvaZh = mrbEvaZh;
    this.tvEvaDes = tvEvaDes;
    this.tvEvaMeTitle = tvEvaMeTitle;
    this.tvEvaScoreMy = tvEvaScoreMy;
    this.tvEvaScoreZh = tvEvaScoreZh;
    this.tvEvaTime = tvEvaTime;
    this.tvEvaTitle = tvEvaTitle;
    this.tvEvaZhTitle = tvEvaZhTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvEvaluateMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params for the root, and the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvEvaluateMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, but
    // attachToRoot stays false. With true, inflate would return the parent instead of the layout
    // root that bind expects, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_rv_evaluate_my, parent, false);
    // Passing true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvEvaluateMyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_eva_cover;
      ImageView ivEvaCover = ViewBindings.findChildViewById(rootView, id);
      if (ivEvaCover == null) {
        break missingId;
      }

      id = R.id.mrb_eva_my;
      MaterialRatingBar mrbEvaMy = ViewBindings.findChildViewById(rootView, id);
      if (mrbEvaMy == null) {
        break missingId;
      }

      id = R.id.mrb_eva_zh;
      MaterialRatingBar mrbEvaZh = ViewBindings.findChildViewById(rootView, id);
      if (mrbEvaZh == null) {
        break missingId;
      }

      id = R.id.tv_eva_des;
      TextView tvEvaDes = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaDes == null) {
        break missingId;
      }

      id = R.id.tv_eva_me_title;
      TextView tvEvaMeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaMeTitle == null) {
        break missingId;
      }

      id = R.id.tv_eva_score_my;
      TextView tvEvaScoreMy = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaScoreMy == null) {
        break missingId;
      }

      id = R.id.tv_eva_score_zh;
      TextView tvEvaScoreZh = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaScoreZh == null) {
        break missingId;
      }

      id = R.id.tv_eva_time;
      TextView tvEvaTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaTime == null) {
        break missingId;
      }

      id = R.id.tv_eva_title;
      TextView tvEvaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaTitle == null) {
        break missingId;
      }

      id = R.id.tv_eva_zh_title;
      TextView tvEvaZhTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaZhTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemRvEvaluateMyBinding((ConstraintLayout) rootView, ivEvaCover, mrbEvaMy,
          mrbEvaZh, tvEvaDes, tvEvaMeTitle, tvEvaScoreMy, tvEvaScoreZh, tvEvaTime, tvEvaTitle,
          tvEvaZhTitle);
    }
    // Example: if iv_eva_cover and both rating bars are found but tv_eva_des is not, id still
    // holds R.id.tv_eva_des. getResourceName turns it into a package:type/name string for the
    // message, and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
