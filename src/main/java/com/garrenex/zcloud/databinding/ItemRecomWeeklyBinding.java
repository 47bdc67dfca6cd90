/*
 * Wraps an inflated item_recom_weekly layout, a ConstraintLayout root, with typed references to
 * its ViewPager and two TextViews. Both inflate overloads inflate the layout without attaching it,
 * add the root to the parent only when asked, and pass it to bind. bind resolves every child and
 * throws rather than return a binding with a null field.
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

public final class ItemRecomWeeklyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager rcfWeeklyRecom;

  @NonNull
  public final TextView tvTopTeacherAll;

  @NonNull
  public final TextView tvTopTeacherTitle;

  private ItemRecomWeeklyBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager rcfWeeklyRecom,
      @NonNull TextView tvTopTeacherAll, @NonNull TextView tvTopTeacherTitle) {
    this.rootView = rootView;
    this.rcfWeeklyRecom = rcfWeeklyRecom;
    this.tvTopTeacherAll = tvTopTeacherAll;
    this.tvTopTeacherTitle = tvTopTeacherTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecomWeeklyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecomWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params. The addView below
    // does the attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_recom_weekly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecomWeeklyBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out on the first missing one.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that failed. For
    // example, if rcfWeeklyRecom is found but tv_top_teacher_all is not, the exception names
    // tv_top_teacher_all.
    missingId: {
      id = R.id.rcfWeeklyRecom;
      ViewPager rcfWeeklyRecom = ViewBindings.findChildViewById(rootView, id);
      if (rcfWeeklyRecom == null) {
        break missingId;
      }

      id = R.id.tv_top_teacher_all;
      TextView tvTopTeacherAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTeacherAll == null) {
        break missingId;
      }

      id = R.id.tv_top_teacher_title;
      TextView tvTopTeacherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTeacherTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout.
      return new ItemRecomWeeklyBinding((ConstraintLayout) rootView, rcfWeeklyRecom,
          tvTopTeacherAll, tvTopTeacherTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
