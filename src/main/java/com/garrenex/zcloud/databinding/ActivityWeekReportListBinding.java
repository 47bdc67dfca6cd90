/*
 * Binds the LinearLayout root of activity_week_report_list to three children: a MagicIndicator, a
 * TitleBarView and a ViewPager. inflate always ends in bind. bind finds each child by ID in
 * declaration order and builds the instance only when all three exist, so every field is non-null.
 * Otherwise it throws NullPointerException that names the first missing ID.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityWeekReportListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator micWeekList;

  @NonNull
  public final TitleBarView tbvWeekList;

  @NonNull
  public final ViewPager vpWeekList;

  private ActivityWeekReportListBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator micWeekList, @NonNull TitleBarView tbvWeekList,
      @NonNull ViewPager vpWeekList) {
    this.rootView = rootView;
    this.micWeekList = micWeekList;
    this.tbvWeekList = tbvWeekList;
    this.vpWeekList = vpWeekList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeekReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeekReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout's own root; addView attaches it when
    // requested and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.activity_week_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeekReportListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup jumps to the throw with id still set. mic_week_list is checked first, so
    // if it and vp_week_list are both absent, only mic_week_list is reported.
    missingId: {
      id = R.id.mic_week_list;
      MagicIndicator micWeekList = ViewBindings.findChildViewById(rootView, id);
      if (micWeekList == null) {
        break missingId;
      }

      id = R.id.tbv_week_list;
      TitleBarView tbvWeekList = ViewBindings.findChildViewById(rootView, id);
      if (tbvWeekList == null) {
        break missingId;
      }

      id = R.id.vp_week_list;
      ViewPager vpWeekList = ViewBindings.findChildViewById(rootView, id);
      if (vpWeekList == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown after all three lookups pass.
      return new ActivityWeekReportListBinding((LinearLayout) rootView, micWeekList, tbvWeekList,
          vpWeekList);
    }
    // Runs only on failure and turns the numeric ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
