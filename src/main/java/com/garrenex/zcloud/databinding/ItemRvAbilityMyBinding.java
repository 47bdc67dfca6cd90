/*
 * Binds the item_rv_ability_my layout, turning its root ConstraintLayout and twelve child views
 * (an ImageView, a RecyclerView and ten TextViews) into final fields. Both inflate overloads build
 * the tree and hand it to bind. bind resolves the twelve ids one by one in field order and
 * constructs the binding only if none is missing; otherwise it throws with the first missing id's
 * resource name. Because bind is public, any tree that has all twelve ids can be wrapped.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ItemRvAbilityMyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAbStatus;

  @NonNull
  public final RecyclerView rvDsManInfo;

  @NonNull
  public final TextView tvAbInfoMen1;

  @NonNull
  public final TextView tvAbInfoMen1Title;

  @NonNull
  public final TextView tvAbInfoMen2;

  @NonNull
  public final TextView tvAbInfoMen2Title;

  @NonNull
  public final TextView tvAbInfoScore;

  @NonNull
  public final TextView tvAbInfoScoreTitle;

  @NonNull
  public final TextView tvAbInfoTime;

  @NonNull
  public final TextView tvAbInfoTimeTitle;

  @NonNull
  public final TextView tvAbInfoTitle;

  @NonNull
  public final TextView tvAbLookDetail;

  /**
   * The constructor is private, so a binding exists only after bind has found all twelve views.
   * The fields are final and keep pointing at the same views for the binding's lifetime.
   */
  private ItemRvAbilityMyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAbStatus,
      @NonNull RecyclerView rvDsManInfo, @NonNull TextView tvAbInfoMen1,
      @NonNull TextView tvAbInfoMen1Title, @NonNull TextView tvAbInfoMen2,
      @NonNull TextView tvAbInfoMen2Title, @NonNull TextView tvAbInfoScore,
      @NonNull TextView tvAbInfoScoreTitle, @NonNull TextView tvAbInfoTime,
      @NonNull TextView tvAbInfoTimeTitle, @NonNull TextView tvAbInfoTitle,
      @NonNull TextView tvAbLookDetail) {
    this.rootView = rootView;
    this.ivAbStatus = ivAbStatus;
    this.rvDsManInfo = rvDsManInfo;
    this.tvAbInfoMen1 = tvAbInfoMen1;
    this.tvAbInfoMen1Title = tvAbInfoMen1Title;
    this.tvAbInfoMen2 = tvAbInfoMen2;
    this.tvAbInfoMen2Title = tvAbInfoMen2Title;
    this.tvAbInfoScore = tvAbInfoScore;
    this.tvAbInfoScoreTitle = tvAbInfoScoreTitle;
    this.tvAbInfoTime = tvAbInfoTime;
    this.tvAbInfoTimeTitle = tvAbInfoTimeTitle;
    this.tvAbInfoTitle = tvAbInfoTitle;
    this.tvAbLookDetail = tvAbLookDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvAbilityMyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvAbilityMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflate call; the next line adds the root to parent only when
    // attachToParent is true. That case needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_rv_ability_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvAbilityMyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Example: with tv_ab_info_score absent, the first six lookups succeed. The seventh breaks out
    // with id equal to R.id.tv_ab_info_score, and the last five ids are never searched.
    missingId: {
      id = R.id.iv_ab_status;
      // The found view is cast to the declared type at assignment. A view of another type under
      // this id throws ClassCastException rather than reaching the missing-view error.
      ImageView ivAbStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAbStatus == null) {
        break missingId;
      }

      id = R.id.rv_ds_man_info;
      RecyclerView rvDsManInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvDsManInfo == null) {
        break missingId;
      }

      id = R.id.tv_ab_info_men1;
      TextView tvAbInfoMen1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAbInfoMen1 == null) {
        break missingId;
      }

      id = R.id.tv_ab_info_men1_title;
      TextView tvAbInfoMen1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvAbInfoMen1Title == null) {
        break missingId;
      }

      id = R.id.tv_ab_info_men2;
      TextView tvAbInfoMen2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAbInfoMen2 == null) {
        break missingId;
      }

      id = R.id.tv_ab_info_men2_title;
      TextView tvAbInfoMen2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvAbInfoMen2Title == null) {
        break missingId;
      }

      id = R.id.tv_ab_info_score;
      TextView tvAbInfoScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAbInfoScore == null) {
        break missingId;
      }

      id = R.id.tv_ab_info_score_title;
      TextView tvAbInfoScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAbInfoScoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_ab_info_time;
      TextView tvAbInfoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAbInfoTime == null) {
        break missingId;
      }

      id = R.id.tv_ab_info_time_title;
      TextView tvAbInfoTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAbInfoTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_ab_info_title;
      TextView tvAbInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAbInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_ab_look_detail;
      TextView tvAbLookDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAbLookDetail == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemRvAbilityMyBinding((ConstraintLayout) rootView, ivAbStatus, rvDsManInfo,
          tvAbInfoMen1, tvAbInfoMen1Title, tvAbInfoMen2, tvAbInfoMen2Title, tvAbInfoScore,
          tvAbInfoScoreTitle, tvAbInfoTime, tvAbInfoTimeTitle, tvAbInfoTitle, tvAbLookDetail);
    }
    // getResourceName gives the id's package:type/entry form, so the message names the missing
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
