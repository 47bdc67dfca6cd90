/*
 * Binds the layout_study_statistics layout, whose root is a FrameLayout, to seven TextView
 * references. Callers reach bind by inflating or by passing a view they already have. bind looks
 * each child up below the root in a fixed order and either returns a complete binding or throws
 * for the first child it cannot find.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class LayoutStudyStatisticsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ranking;

  @NonNull
  public final TextView totalH;

  @NonNull
  public final TextView tvPlanTitleData;

  @NonNull
  public final TextView tvPlanTitleTotal;

  @NonNull
  public final TextView tvPlanTitleWeekLast;

  @NonNull
  public final TextView tvPlanTitleWeekThis;

  @NonNull
  public final TextView weekH;

  private LayoutStudyStatisticsBinding(@NonNull FrameLayout rootView, @NonNull TextView ranking,
      @NonNull TextView totalH, @NonNull TextView tvPlanTitleData,
      @NonNull TextView tvPlanTitleTotal, @NonNull TextView tvPlanTitleWeekLast,
      @NonNull TextView tvPlanTitleWeekThis, @NonNull TextView weekH) {
    this.rootView = rootView;
    this.ranking = ranking;
    this.totalH = totalH;
    this.tvPlanTitleData = tvPlanTitleData;
    this.tvPlanTitleTotal = tvPlanTitleTotal;
    this.tvPlanTitleWeekLast = tvPlanTitleWeekLast;
    this.tvPlanTitleWeekThis = tvPlanTitleWeekThis;
    this.weekH = weekH;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStudyStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching, so the caller must
    // add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStudyStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent set layout params while
    // returning the layout's own root.
    View root = inflater.inflate(R.layout.layout_study_statistics, parent, false);
    if (attachToParent) {
      // Attaching is the caller's choice, but it needs a non-null parent; with null it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStudyStatisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order of these lookups decides which id an error names: if both ranking and weekH are
      // absent, the break happens at ranking and only that id is reported.
      id = R.id.ranking;
      TextView ranking = ViewBindings.findChildViewById(rootView, id);
      if (ranking == null) {
        break missingId;
      }

      id = R.id.totalH;
      TextView totalH = ViewBindings.findChildViewById(rootView, id);
      if (totalH == null) {
        break missingId;
      }

      id = R.id.tv_plan_title_data;
      TextView tvPlanTitleData = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitleData == null) {
        break missingId;
      }

      id = R.id.tv_plan_title_total;
      TextView tvPlanTitleTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitleTotal == null) {
        break missingId;
      }

      id = R.id.tv_plan_title_week_last;
      TextView tvPlanTitleWeekLast = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitleWeekLast == null) {
        break missingId;
      }

      id = R.id.tv_plan_title_week_this;
      TextView tvPlanTitleWeekThis = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitleWeekThis == null) {
        break missingId;
      }

      id = R.id.weekH;
      TextView weekH = ViewBindings.findChildViewById(rootView, id);
      if (weekH == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a FrameLayout.
      return new LayoutStudyStatisticsBinding((FrameLayout) rootView, ranking, totalH,
          tvPlanTitleData, tvPlanTitleTotal, tvPlanTitleWeekLast, tvPlanTitleWeekThis, weekH);
    }
    // getResourceName turns the int id kept from the failed step into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
