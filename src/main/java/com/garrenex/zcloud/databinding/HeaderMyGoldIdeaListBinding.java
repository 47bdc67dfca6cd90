/*
 * Binds the header_my_gold_idea_list layout, exposing its two required TextViews and its
 * ConstraintLayout root. The inflate methods inflate the layout and attach it to the parent by
 * hand when asked, then call bind. bind looks up both children in order and throws a
 * NullPointerException naming the first missing id.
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

import com.garrenex.zcloud.R;

public final class HeaderMyGoldIdeaListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFilterTime;

  @NonNull
  public final TextView tvStatisticalData;

  private HeaderMyGoldIdeaListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFilterTime, @NonNull TextView tvStatisticalData) {
    this.rootView = rootView;
    this.tvFilterTime = tvFilterTime;
    this.tvStatisticalData = tvStatisticalData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMyGoldIdeaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMyGoldIdeaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the return value is the layout root; parent is still passed so
    // the root gets matching layout params.
    View root = inflater.inflate(R.layout.header_my_gold_idea_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMyGoldIdeaListBinding bind(@NonNull View rootView) {
    int id;
    // tv_filter_time is looked up first, so if both ids are missing the error names
    // tv_filter_time.
    missingId: {
      id = R.id.tv_filter_time;
      TextView tvFilterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTime == null) {
        break missingId;
      }

      id = R.id.tv_statistical_data;
      TextView tvStatisticalData = ViewBindings.findChildViewById(rootView, id);
      if (tvStatisticalData == null) {
        break missingId;
      }

      // Reached only when both lookups found a child; the root is cast to ConstraintLayout here.
      return new HeaderMyGoldIdeaListBinding((ConstraintLayout) rootView, tvFilterTime,
          tvStatisticalData);
    }
    // getResourceName turns the saved id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
