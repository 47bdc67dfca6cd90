/*
 * Gives typed access to the views of the activity_ability_brief layout, which is rooted in a
 * LinearLayout. Inflating goes through bind, which resolves the six required children by id in
 * declaration order. bind either builds the binding or throws, naming the first missing view, so a
 * constructed instance never holds a null view.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.ptr.PullLayout;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;

public final class ActivityAbilityBriefBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBriefBack;

  @NonNull
  public final PullLayout pullAbBrief;

  @NonNull
  public final RoundBgTextView rtvBriefSearchBg;

  @NonNull
  public final RecyclerView rvAbBrief;

  @NonNull
  public final TextView tvAbBriefCheckByContact;

  @NonNull
  public final TextView tvBriefSearch;

  /**
   * The constructor takes the root and each child in the same order that bind looks them up, and
   * only bind calls it.
   */
  private ActivityAbilityBriefBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBriefBack, @NonNull PullLayout pullAbBrief,
      @NonNull RoundBgTextView rtvBriefSearchBg, @NonNull RecyclerView rvAbBrief,
      @NonNull TextView tvAbBriefCheckByContact, @NonNull TextView tvBriefSearch) {
    this.rootView = rootView;
    this.ivBriefBack = ivBriefBack;
    this.pullAbBrief = pullAbBrief;
    this.rtvBriefSearchBg = rtvBriefSearchBg;
    this.rvAbBrief = rvAbBrief;
    this.tvAbBriefCheckByContact = tvAbBriefCheckByContact;
    this.tvBriefSearch = tvBriefSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAbilityBriefBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and false, so the attach branch is skipped and no parent
    // is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbilityBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the view is added afterwards
    // with a plain addView call, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_ability_brief, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAbilityBriefBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step stores the id before the lookup. With tv_ab_brief_check_by_contact absent, four
    // lookups succeed, the fifth breaks out, and id still holds that fifth id for the message
    // below.
    missingId: {
      id = R.id.iv_brief_back;
      ImageView ivBriefBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBriefBack == null) {
        break missingId;
      }

      id = R.id.pull_ab_brief;
      PullLayout pullAbBrief = ViewBindings.findChildViewById(rootView, id);
      if (pullAbBrief == null) {
        break missingId;
      }

      id = R.id.rtv_brief_search_bg;
      RoundBgTextView rtvBriefSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (rtvBriefSearchBg == null) {
        break missingId;
      }

      id = R.id.rv_ab_brief;
      RecyclerView rvAbBrief = ViewBindings.findChildViewById(rootView, id);
      if (rvAbBrief == null) {
        break missingId;
      }

      id = R.id.tv_ab_brief_check_by_contact;
      TextView tvAbBriefCheckByContact = ViewBindings.findChildViewById(rootView, id);
      if (tvAbBriefCheckByContact == null) {
        break missingId;
      }

      id = R.id.tv_brief_search;
      TextView tvBriefSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvBriefSearch == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the bound view has a different type,
      // even after all children were found.
      return new ActivityAbilityBriefBinding((LinearLayout) rootView, ivBriefBack, pullAbBrief,
          rtvBriefSearchBg, rvAbBrief, tvAbBriefCheckByContact, tvBriefSearch);
    }
    // This resolves id to its resource name so that the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
