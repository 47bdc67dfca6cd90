/*
 * Binds the activity_gr_ability_person layout, whose root is a LinearLayout, to ten typed child
 * views. These include a search field, a pull layout, a RecyclerView and a title bar. inflate
 * always delegates to bind. bind searches each id in a fixed order below the root and throws a
 * NullPointerException naming the first absent id. Only when all are present does the private
 * constructor store the views in final fields.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.ptr.PullLayout;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityGrAbilityPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ProgressLayout plLbSearch;

  /**
   * PullLayout and rvAbBrief are separate fields, so anything done to the pull layout is not
   * applied to the list through this binding.
   */
  @NonNull
  public final PullLayout pullAbBrief;

  @NonNull
  public final RecyclerView rvAbBrief;

  @NonNull
  public final TitleBarView tbvAbilityer;

  @NonNull
  public final TextView tvBriefContact;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTip;

  /**
   * Arguments arrive in field order from bind. Five of them are TextViews, so keep this list and
   * the call in bind in step when adding a view.
   */
  private ActivityGrAbilityPersonBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivDelete, @NonNull ProgressLayout plLbSearch,
      @NonNull PullLayout pullAbBrief, @NonNull RecyclerView rvAbBrief,
      @NonNull TitleBarView tbvAbilityer, @NonNull TextView tvBriefContact,
      @NonNull TextView tvCancel, @NonNull TextView tvSearch, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivDelete = ivDelete;
    this.plLbSearch = plLbSearch;
    this.pullAbBrief = pullAbBrief;
    this.rvAbBrief = rvAbBrief;
    this.tbvAbilityer = tbvAbilityer;
    this.tvBriefContact = tvBriefContact;
    this.tvCancel = tvCancel;
    this.tvSearch = tvSearch;
    this.tvTip = tvTip;
  }

  /**
   * Returns the root as a LinearLayout, the same object bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrAbilityPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrAbilityPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind gets the layout root. A parent given with attachToParent
    // false only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_gr_ability_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws if any of the ten ids is missing, and never returns a partly filled binding.
   */
  @NonNull
  public static ActivityGrAbilityPersonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.plLbSearch;
      ProgressLayout plLbSearch = ViewBindings.findChildViewById(rootView, id);
      if (plLbSearch == null) {
        break missingId;
      }

      id = R.id.pull_ab_brief;
      PullLayout pullAbBrief = ViewBindings.findChildViewById(rootView, id);
      if (pullAbBrief == null) {
        break missingId;
      }

      id = R.id.rv_ab_brief;
      RecyclerView rvAbBrief = ViewBindings.findChildViewById(rootView, id);
      if (rvAbBrief == null) {
        break missingId;
      }

      id = R.id.tbv_abilityer;
      TitleBarView tbvAbilityer = ViewBindings.findChildViewById(rootView, id);
      if (tbvAbilityer == null) {
        break missingId;
      }

      id = R.id.tv_brief_contact;
      TextView tvBriefContact = ViewBindings.findChildViewById(rootView, id);
      if (tvBriefContact == null) {
        break missingId;
      }

      // Unlike the other ids here, tv_cancel is read from com.zy.ontt.R, so the layout must use
      // that module's id for this view.
      id = com.zy.ontt.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // This is reached only after all ten lookups succeed. The root is cast to LinearLayout here,
      // so a root of another type throws ClassCastException.
      return new ActivityGrAbilityPersonBinding((LinearLayout) rootView, etSearch, ivDelete,
          plLbSearch, pullAbBrief, rvAbBrief, tbvAbilityer, tvBriefContact, tvCancel, tvSearch,
          tvTip);
    }
    // For example, if tv_tip alone is absent, every earlier lookup passes, id holds R.id.tv_tip,
    // and the message ends in :id/tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
