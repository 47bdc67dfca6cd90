package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;

/**
 * Binds view_growth_lesson, a merge layout inflated into its parent view.
 */
public final class ViewGrowthLessonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llLongImageParent;

  @NonNull
  public final RoundBgTextView rgvStatus;

  @NonNull
  public final TextView tvCompleteTime;

  @NonNull
  public final TextView tvGrowthPassed;

  @NonNull
  public final TextView tvPassNum;

  @NonNull
  public final TextView tvTitle;

  private ViewGrowthLessonBinding(@NonNull View rootView, @NonNull LinearLayout llLongImageParent,
      @NonNull RoundBgTextView rgvStatus, @NonNull TextView tvCompleteTime,
      @NonNull TextView tvGrowthPassed, @NonNull TextView tvPassNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llLongImageParent = llLongImageParent;
    this.rgvStatus = rgvStatus;
    this.tvCompleteTime = tvCompleteTime;
    this.tvGrowthPassed = tvGrowthPassed;
    this.tvPassNum = tvPassNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGrowthLessonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_growth_lesson, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewGrowthLessonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_long_image_parent;
      LinearLayout llLongImageParent = ViewBindings.findChildViewById(rootView, id);
      if (llLongImageParent == null) {
        break missingId;
      }

      id = R.id.rgv_status;
      RoundBgTextView rgvStatus = ViewBindings.findChildViewById(rootView, id);
      if (rgvStatus == null) {
        break missingId;
      }

      id = R.id.tv_complete_time;
      TextView tvCompleteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteTime == null) {
        break missingId;
      }

      id = R.id.tv_growth_passed;
      TextView tvGrowthPassed = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthPassed == null) {
        break missingId;
      }

      id = R.id.tv_pass_num;
      TextView tvPassNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPassNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewGrowthLessonBinding(rootView, llLongImageParent, rgvStatus, tvCompleteTime,
          tvGrowthPassed, tvPassNum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
