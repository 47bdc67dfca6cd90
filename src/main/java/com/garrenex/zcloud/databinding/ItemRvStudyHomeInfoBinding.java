/*
 * Binds the eight child views of the item_rv_study_home_info layout, a ViewPager, a
 * PagerIndicatorView and six TextViews, to final fields. inflate builds the layout and passes its
 * root to bind, which resolves each child by id. The binding is constructed only once every lookup
 * has succeeded. Otherwise bind throws with the resource name of the first view it could not find.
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
import androidx.viewpager.widget.ViewPager;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.PagerIndicatorView;

public final class ItemRvStudyHomeInfoBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; bind casts it to ConstraintLayout before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ViewPager, so the view found under cl_study_info must be a ViewPager or assigning
   * the lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final ViewPager clStudyInfo;

  @NonNull
  public final PagerIndicatorView indicatorStudyInfo;

  @NonNull
  public final TextView tvStudyInfoLearnToday;

  @NonNull
  public final TextView tvStudyInfoLearnTotal;

  @NonNull
  public final TextView tvStudyInfoPunch;

  @NonNull
  public final TextView tvStudyInfoPunchTitle;

  @NonNull
  public final TextView tvStudyInfoTitleToday;

  @NonNull
  public final TextView tvStudyInfoTotalTitle;

  /**
   * Reachable only from bind, which passes views it has already checked for null.
   */
  private ItemRvStudyHomeInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager clStudyInfo, @NonNull PagerIndicatorView indicatorStudyInfo,
      @NonNull TextView tvStudyInfoLearnToday, @NonNull TextView tvStudyInfoLearnTotal,
      @NonNull TextView tvStudyInfoPunch, @NonNull TextView tvStudyInfoPunchTitle,
      @NonNull TextView tvStudyInfoTitleToday, @NonNull TextView tvStudyInfoTotalTitle) {
    this.rootView = rootView;
    this.clStudyInfo = clStudyInfo;
    this.indicatorStudyInfo = indicatorStudyInfo;
    this.tvStudyInfoLearnToday = tvStudyInfoLearnToday;
    this.tvStudyInfoLearnTotal = tvStudyInfoLearnTotal;
    this.tvStudyInfoPunch = tvStudyInfoPunch;
    this.tvStudyInfoPunchTitle = tvStudyInfoPunchTitle;
    this.tvStudyInfoTitleToday = tvStudyInfoTitleToday;
    this.tvStudyInfoTotalTitle = tvStudyInfoTotalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given and nothing is attached, so the caller must add getRoot to a container.
   */
  @NonNull
  public static ItemRvStudyHomeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvStudyHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate returning the layout root; parent, when present, is used
    // only for layout params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.item_rv_study_home_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvStudyHomeInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    // Lookups run in declaration order, and the first null ends the block early, so later views
    // are never searched for.
    missingId: {
      // Example: if cl_study_info is absent, the break happens here with id equal to
      // R.id.cl_study_info, and the message names that view even though the others were never
      // looked up.
      id = R.id.cl_study_info;
      ViewPager clStudyInfo = ViewBindings.findChildViewById(rootView, id);
      if (clStudyInfo == null) {
        break missingId;
      }

      id = R.id.indicator_study_info;
      PagerIndicatorView indicatorStudyInfo = ViewBindings.findChildViewById(rootView, id);
      if (indicatorStudyInfo == null) {
        break missingId;
      }

      id = R.id.tv_study_info_learn_today;
      TextView tvStudyInfoLearnToday = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyInfoLearnToday == null) {
        break missingId;
      }

      id = R.id.tv_study_info_learn_total;
      TextView tvStudyInfoLearnTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyInfoLearnTotal == null) {
        break missingId;
      }

      id = R.id.tv_study_info_punch;
      TextView tvStudyInfoPunch = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyInfoPunch == null) {
        break missingId;
      }

      id = R.id.tv_study_info_punch_title;
      TextView tvStudyInfoPunchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyInfoPunchTitle == null) {
        break missingId;
      }

      id = R.id.tv_study_info_title_today;
      TextView tvStudyInfoTitleToday = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyInfoTitleToday == null) {
        break missingId;
      }

      id = R.id.tv_study_info_total_title;
      TextView tvStudyInfoTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyInfoTotalTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise ClassCastException
      // is thrown after all eight children were found.
      return new ItemRvStudyHomeInfoBinding((ConstraintLayout) rootView, clStudyInfo,
          indicatorStudyInfo, tvStudyInfoLearnToday, tvStudyInfoLearnTotal, tvStudyInfoPunch,
          tvStudyInfoPunchTitle, tvStudyInfoTitleToday, tvStudyInfoTotalTitle);
    }
    // Expands the id left by the failing lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
