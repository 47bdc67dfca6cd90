/*
 * Binds item_rv_gr_mentor_check_section to seven typed final fields: a divider View, a nested
 * ConstraintLayout, a RecyclerView and four TextViews. Unlike the other item bindings here, the
 * root is a LinearLayout rather than a ConstraintLayout. The inflate overloads inflate the layout
 * and pass the root to bind. bind looks each child up in a fixed order and constructs the binding
 * only when all seven are present; otherwise it throws, naming the first one missing.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ItemRvGrMentorCheckSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerSectionResult;

  /**
   * A child found by id, separate from the root. The root of this layout is the LinearLayout kept
   * in rootView.
   */
  @NonNull
  public final ConstraintLayout layoutSectionResult;

  /**
   * Exposed as the bare view; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvSectionItems;

  @NonNull
  public final TextView tvSectionFullScore;

  @NonNull
  public final TextView tvSectionResultStatus;

  @NonNull
  public final TextView tvSectionResultTip;

  @NonNull
  public final TextView tvSectionTitle;

  private ItemRvGrMentorCheckSectionBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerSectionResult, @NonNull ConstraintLayout layoutSectionResult,
      @NonNull RecyclerView rvSectionItems, @NonNull TextView tvSectionFullScore,
      @NonNull TextView tvSectionResultStatus, @NonNull TextView tvSectionResultTip,
      @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.dividerSectionResult = dividerSectionResult;
    this.layoutSectionResult = layoutSectionResult;
    this.rvSectionItems = rvSectionItems;
    this.tvSectionFullScore = tvSectionFullScore;
    this.tvSectionResultStatus = tvSectionResultStatus;
    this.tvSectionResultTip = tvSectionResultTip;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvGrMentorCheckSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, and its layout_ attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvGrMentorCheckSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root is returned instead of the parent. Attaching, when
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.item_rv_gr_mentor_check_section, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvGrMentorCheckSectionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.divider_section_result;
      View dividerSectionResult = ViewBindings.findChildViewById(rootView, id);
      if (dividerSectionResult == null) {
        break missingId;
      }

      id = R.id.layout_section_result;
      ConstraintLayout layoutSectionResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutSectionResult == null) {
        break missingId;
      }

      id = R.id.rv_section_items;
      RecyclerView rvSectionItems = ViewBindings.findChildViewById(rootView, id);
      if (rvSectionItems == null) {
        break missingId;
      }

      id = R.id.tv_section_full_score;
      TextView tvSectionFullScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionFullScore == null) {
        break missingId;
      }

      id = R.id.tv_section_result_status;
      TextView tvSectionResultStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionResultStatus == null) {
        break missingId;
      }

      id = R.id.tv_section_result_tip;
      TextView tvSectionResultTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionResultTip == null) {
        break missingId;
      }

      id = R.id.tv_section_title;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      // Casts to LinearLayout, so passing a root of any other type to bind throws
      // ClassCastException.
      return new ItemRvGrMentorCheckSectionBinding((LinearLayout) rootView, dividerSectionResult,
          layoutSectionResult, rvSectionItems, tvSectionFullScore, tvSectionResultStatus,
          tvSectionResultTip, tvSectionTitle);
    }
    // For example, if rv_section_items is absent, the two earlier lookups succeed, the third
    // breaks, and the message carries the resource name of R.id.rv_section_items.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
