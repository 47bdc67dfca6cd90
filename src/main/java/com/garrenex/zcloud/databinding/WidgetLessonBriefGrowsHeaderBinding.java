/*
 * Holds typed references to the views of the lesson brief growth header: a LinearLayout root with
 * a GrantBtnView entry button, a container for a long image, a title and a second text view.
 * inflate creates the layout and hands the root to bind, and bind can also be called on a root
 * inflated elsewhere. Lookups run in the order written, and the first missing id aborts binding
 * with a NullPointerException naming that resource.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;
import com.zy.mentor.widget.GrantBtnView;

public final class WidgetLessonBriefGrowsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GrantBtnView gbvGrowthEnter;

  /**
   * llLongImageParent is a child found by id, so it is a separate view from rootView even though
   * both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llLongImageParent;

  @NonNull
  public final TextView tvBriefTitle;

  @NonNull
  public final TextView tvBriefTr;

  private WidgetLessonBriefGrowsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull GrantBtnView gbvGrowthEnter, @NonNull LinearLayout llLongImageParent,
      @NonNull TextView tvBriefTitle, @NonNull TextView tvBriefTr) {
    this.rootView = rootView;
    this.gbvGrowthEnter = gbvGrowthEnter;
    this.llLongImageParent = llLongImageParent;
    this.tvBriefTitle = tvBriefTitle;
    this.tvBriefTr = tvBriefTr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLessonBriefGrowsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLessonBriefGrowsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null when attachToParent is false, which is what the single-argument inflate
    // passes. In that case the root gets no layout params from a parent.
    View root = inflater.inflate(R.layout.widget_lesson_brief_grows_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLessonBriefGrowsHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Leaving this labeled block through a break keeps id set to the lookup that failed. The code
    // after the block therefore runs only when a view is missing.
    missingId: {
      id = R.id.gbv_growth_enter;
      GrantBtnView gbvGrowthEnter = ViewBindings.findChildViewById(rootView, id);
      if (gbvGrowthEnter == null) {
        break missingId;
      }

      id = R.id.ll_long_image_parent;
      LinearLayout llLongImageParent = ViewBindings.findChildViewById(rootView, id);
      if (llLongImageParent == null) {
        break missingId;
      }

      id = R.id.tv_brief_title;
      TextView tvBriefTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBriefTitle == null) {
        break missingId;
      }

      id = R.id.tv_brief_tr;
      TextView tvBriefTr = ViewBindings.findChildViewById(rootView, id);
      if (tvBriefTr == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. It happens only after all four children were
      // found.
      return new WidgetLessonBriefGrowsHeaderBinding((LinearLayout) rootView, gbvGrowthEnter,
          llLongImageParent, tvBriefTitle, tvBriefTr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
