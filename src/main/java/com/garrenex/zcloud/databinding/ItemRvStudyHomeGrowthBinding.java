/*
 * Binds the nine child views of the item_rv_study_home_growth layout, one ImageView and eight
 * TextViews, to final fields. inflate builds the layout and passes its root to bind. bind looks up
 * each child by id in a fixed order and constructs the binding only when all nine are present. Any
 * lookup that returns null stops the sequence and throws with that view's resource name, so
 * callers never receive a binding with an empty field.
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

import com.garrenex.zcloud.R;

public final class ItemRvStudyHomeGrowthBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStudyHomeGrowthCover;

  @NonNull
  public final TextView tvStudyHomeDetail;

  @NonNull
  public final TextView tvStudyHomeGrowthLv;

  @NonNull
  public final TextView tvStudyHomeGrowthNote;

  @NonNull
  public final TextView tvStudyHomeGrowthTitle;

  @NonNull
  public final TextView tvStudyHomeLv1;

  @NonNull
  public final TextView tvStudyHomeLv2;

  @NonNull
  public final TextView tvStudyHomeLvName;

  @NonNull
  public final TextView tvStudyHomeLvSum;

  /**
   * Only bind calls this, after confirming that each view argument is non-null.
   */
  private ItemRvStudyHomeGrowthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStudyHomeGrowthCover, @NonNull TextView tvStudyHomeDetail,
      @NonNull TextView tvStudyHomeGrowthLv, @NonNull TextView tvStudyHomeGrowthNote,
      @NonNull TextView tvStudyHomeGrowthTitle, @NonNull TextView tvStudyHomeLv1,
      @NonNull TextView tvStudyHomeLv2, @NonNull TextView tvStudyHomeLvName,
      @NonNull TextView tvStudyHomeLvSum) {
    this.rootView = rootView;
    this.ivStudyHomeGrowthCover = ivStudyHomeGrowthCover;
    this.tvStudyHomeDetail = tvStudyHomeDetail;
    this.tvStudyHomeGrowthLv = tvStudyHomeGrowthLv;
    this.tvStudyHomeGrowthNote = tvStudyHomeGrowthNote;
    this.tvStudyHomeGrowthTitle = tvStudyHomeGrowthTitle;
    this.tvStudyHomeLv1 = tvStudyHomeLv1;
    this.tvStudyHomeLv2 = tvStudyHomeLv2;
    this.tvStudyHomeLvName = tvStudyHomeLvName;
    this.tvStudyHomeLvSum = tvStudyHomeLvSum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller decides where getRoot is
   * placed.
   */
  @NonNull
  public static ItemRvStudyHomeGrowthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvStudyHomeGrowthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the result is the layout root even when a parent is
    // given; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_rv_study_home_growth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvStudyHomeGrowthBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    // Leaving this block by break skips the constructor call, so control reaches the throw only
    // when some child is missing.
    missingId: {
      // If tv_study_home_detail were the first absent view, id would hold
      // R.id.tv_study_home_detail at the break, and the message would carry that resource name
      // rather than iv_study_home_growth_cover's.
      id = R.id.iv_study_home_growth_cover;
      ImageView ivStudyHomeGrowthCover = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyHomeGrowthCover == null) {
        break missingId;
      }

      id = R.id.tv_study_home_detail;
      TextView tvStudyHomeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyHomeDetail == null) {
        break missingId;
      }

      id = R.id.tv_study_home_growth_lv;
      TextView tvStudyHomeGrowthLv = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyHomeGrowthLv == null) {
        break missingId;
      }

      id = R.id.tv_study_home_growth_note;
      TextView tvStudyHomeGrowthNote = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyHomeGrowthNote == null) {
        break missingId;
      }

      id = R.id.tv_study_home_growth_title;
      TextView tvStudyHomeGrowthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyHomeGrowthTitle == null) {
        break missingId;
      }

      id = R.id.tv_study_home_lv1;
      TextView tvStudyHomeLv1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyHomeLv1 == null) {
        break missingId;
      }

      id = R.id.tv_study_home_lv2;
      TextView tvStudyHomeLv2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyHomeLv2 == null) {
        break missingId;
      }

      id = R.id.tv_study_home_lv_name;
      TextView tvStudyHomeLvName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyHomeLvName == null) {
        break missingId;
      }

      id = R.id.tv_study_home_lv_sum;
      TextView tvStudyHomeLvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyHomeLvSum == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; another root class fails here
      // with ClassCastException.
      return new ItemRvStudyHomeGrowthBinding((ConstraintLayout) rootView, ivStudyHomeGrowthCover,
          tvStudyHomeDetail, tvStudyHomeGrowthLv, tvStudyHomeGrowthNote, tvStudyHomeGrowthTitle,
          tvStudyHomeLv1, tvStudyHomeLv2, tvStudyHomeLvName, tvStudyHomeLvSum);
    }
    // id still holds the value set just before the failing lookup, and getResourceName expands it
    // to its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
