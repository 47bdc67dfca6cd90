/*
 * Binds the activity_gr_ability_show layout to a holder of twelve typed child views and its
 * ConstraintLayout root. inflate creates the tree from the resource, attaches it to a parent if
 * asked, and passes it to bind. bind resolves each child by id in a fixed order. It either builds
 * the holder through the private constructor or throws, naming the first id it could not find.
 * Once built, the public final fields keep pointing at the views of the tree that was bound.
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

import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityGrAbilityShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvAbAb;

  @NonNull
  public final TitleBarView tbvAbAb;

  @NonNull
  public final TextView tvAbAbBack;

  @NonNull
  public final TextView tvAbAbCommit;

  @NonNull
  public final TextView tvAbAbName;

  @NonNull
  public final TextView tvAbAbScoreAll;

  @NonNull
  public final TextView tvAbAbScoreGet;

  @NonNull
  public final TextView tvAbAbTip;

  @NonNull
  public final TextView tvAbAbTitle;

  /**
   * Declared as plain View, so the layout may use any view class under v_ab_ab_score_info; callers
   * get only View methods unless they cast.
   */
  @NonNull
  public final View vAbAbScoreInfo;

  /**
   * Like vAbAbScoreInfo, typed as View, so bind accepts any view class that carries the id
   * v_ab_ab_tip.
   */
  @NonNull
  public final View vAbAbTip;

  /**
   * Private, so every instance comes from bind after all twelve lookups have returned non-null.
   */
  private ActivityGrAbilityShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView rvAbAb, @NonNull TitleBarView tbvAbAb,
      @NonNull TextView tvAbAbBack, @NonNull TextView tvAbAbCommit, @NonNull TextView tvAbAbName,
      @NonNull TextView tvAbAbScoreAll, @NonNull TextView tvAbAbScoreGet,
      @NonNull TextView tvAbAbTip, @NonNull TextView tvAbAbTitle, @NonNull View vAbAbScoreInfo,
      @NonNull View vAbAbTip) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.rvAbAb = rvAbAb;
    this.tbvAbAb = tbvAbAb;
    this.tvAbAbBack = tvAbAbBack;
    this.tvAbAbCommit = tvAbAbCommit;
    this.tvAbAbName = tvAbAbName;
    this.tvAbAbScoreAll = tvAbAbScoreAll;
    this.tvAbAbScoreGet = tvAbAbScoreGet;
    this.tvAbAbTip = tvAbAbTip;
    this.tvAbAbTitle = tvAbAbTitle;
    this.vAbAbScoreInfo = vAbAbScoreInfo;
    this.vAbAbTip = vAbAbTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrAbilityShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; the caller attaches it, for
    // example via setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrAbilityShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the explicit addView controls attaching; a true
    // attachToParent with a null parent makes that addView call fail.
    View root = inflater.inflate(R.layout.activity_gr_ability_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrAbilityShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: the
      // first failure breaks out, and no later lookup runs.
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_ab_ab;
      RecyclerView rvAbAb = ViewBindings.findChildViewById(rootView, id);
      if (rvAbAb == null) {
        break missingId;
      }

      id = R.id.tbv_ab_ab;
      TitleBarView tbvAbAb = ViewBindings.findChildViewById(rootView, id);
      if (tbvAbAb == null) {
        break missingId;
      }

      id = R.id.tv_ab_ab_back;
      TextView tvAbAbBack = ViewBindings.findChildViewById(rootView, id);
      if (tvAbAbBack == null) {
        break missingId;
      }

      id = R.id.tv_ab_ab_commit;
      TextView tvAbAbCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvAbAbCommit == null) {
        break missingId;
      }

      id = R.id.tv_ab_ab_name;
      TextView tvAbAbName = ViewBindings.findChildViewById(rootView, id);
      if (tvAbAbName == null) {
        break missingId;
      }

      id = R.id.tv_ab_ab_score_all;
      TextView tvAbAbScoreAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAbAbScoreAll == null) {
        break missingId;
      }

      // If tv_ab_ab_score_get is the only missing view, the seven lookups above succeed, id is
      // left at R.id.tv_ab_ab_score_get and the exception names it.
      id = R.id.tv_ab_ab_score_get;
      TextView tvAbAbScoreGet = ViewBindings.findChildViewById(rootView, id);
      if (tvAbAbScoreGet == null) {
        break missingId;
      }

      id = R.id.tv_ab_ab_tip;
      TextView tvAbAbTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAbAbTip == null) {
        break missingId;
      }

      id = R.id.tv_ab_ab_title;
      TextView tvAbAbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAbAbTitle == null) {
        break missingId;
      }

      id = R.id.v_ab_ab_score_info;
      View vAbAbScoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (vAbAbScoreInfo == null) {
        break missingId;
      }

      id = R.id.v_ab_ab_tip;
      View vAbAbTip = ViewBindings.findChildViewById(rootView, id);
      if (vAbAbTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout,
      // even when every child was found.
      return new ActivityGrAbilityShowBinding((ConstraintLayout) rootView, llBottom, rvAbAb,
          tbvAbAb, tvAbAbBack, tvAbAbCommit, tvAbAbName, tvAbAbScoreAll, tvAbAbScoreGet, tvAbAbTip,
          tvAbAbTitle, vAbAbScoreInfo, vAbAbTip);
    }
    // Only a failed lookup reaches this; the resource name makes the message readable, for example
    // ending in ":id/v_ab_ab_tip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
