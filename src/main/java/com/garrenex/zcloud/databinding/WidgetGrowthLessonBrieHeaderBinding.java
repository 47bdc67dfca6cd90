/*
 * Wraps the widget_growth_lesson_brie_header layout, whose root is a LinearLayout: inflate builds
 * the tree and passes the root to bind, which finds eight required children by id, among them a
 * nested ConstraintLayout, a GrowthStudyProgressView and a SwitchCompat. The private constructor
 * is reached only from bind, so every public field is set once and never null. If any id is
 * absent, bind throws a NullPointerException naming the first missing one instead of returning a
 * partial binding.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.growthpass.growth.GrowthStudyProgressView;

public final class WidgetGrowthLessonBrieHeaderBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts its argument to LinearLayout, so a layout with a
   * different root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clLessonBriefContainer;

  /**
   * The lookup's generic result is assigned to this custom type, so a view of another class under
   * gspv_progress fails with ClassCastException rather than returning null.
   */
  @NonNull
  public final GrowthStudyProgressView gspvProgress;

  @NonNull
  public final ImageView ivNoLesson;

  @NonNull
  public final LinearLayout llAutoPlay;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final TextView tvAutoPlay;

  @NonNull
  public final TextView tvBriefCourseTitle;

  @NonNull
  public final TextView tvProgressNum;

  /**
   * Only bind calls this, after confirming all eight views exist.
   */
  private WidgetGrowthLessonBrieHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clLessonBriefContainer,
      @NonNull GrowthStudyProgressView gspvProgress, @NonNull ImageView ivNoLesson,
      @NonNull LinearLayout llAutoPlay, @NonNull SwitchCompat switchCompat,
      @NonNull TextView tvAutoPlay, @NonNull TextView tvBriefCourseTitle,
      @NonNull TextView tvProgressNum) {
    this.rootView = rootView;
    this.clLessonBriefContainer = clLessonBriefContainer;
    this.gspvProgress = gspvProgress;
    this.ivNoLesson = ivNoLesson;
    this.llAutoPlay = llAutoPlay;
    this.switchCompat = switchCompat;
    this.tvAutoPlay = tvAutoPlay;
    this.tvBriefCourseTitle = tvBriefCourseTitle;
    this.tvProgressNum = tvProgressNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false, leaving the root detached and without layout
   * parameters from a parent.
   */
  @NonNull
  public static WidgetGrowthLessonBrieHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGrowthLessonBrieHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; passing the parent still lets the root take layout
    // parameters from it, and the explicit addView below does the attaching, which throws if
    // parent is null.
    View root = inflater.inflate(R.layout.widget_growth_lesson_brie_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGrowthLessonBrieHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set, so control falls to the error
    // code below.
    missingId: {
      id = R.id.cl_lesson_brief_container;
      ConstraintLayout clLessonBriefContainer = ViewBindings.findChildViewById(rootView, id);
      if (clLessonBriefContainer == null) {
        break missingId;
      }

      id = R.id.gspv_progress;
      GrowthStudyProgressView gspvProgress = ViewBindings.findChildViewById(rootView, id);
      if (gspvProgress == null) {
        break missingId;
      }

      id = R.id.iv_no_lesson;
      ImageView ivNoLesson = ViewBindings.findChildViewById(rootView, id);
      if (ivNoLesson == null) {
        break missingId;
      }

      // This id and the next two are camelCase while the rest use underscores; each R.id constant
      // must match the layout exactly, so renaming one there breaks compilation here.
      id = R.id.llAutoPlay;
      LinearLayout llAutoPlay = ViewBindings.findChildViewById(rootView, id);
      if (llAutoPlay == null) {
        break missingId;
      }

      id = R.id.switchCompat;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.tvAutoPlay;
      TextView tvAutoPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPlay == null) {
        break missingId;
      }

      id = R.id.tv_brief_course_title;
      TextView tvBriefCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBriefCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_progress_num;
      TextView tvProgressNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressNum == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; they run in id-name order, so with
      // several missing the message names the one that sorts first.
      return new WidgetGrowthLessonBrieHeaderBinding((LinearLayout) rootView,
          clLessonBriefContainer, gspvProgress, ivNoLesson, llAutoPlay, switchCompat, tvAutoPlay,
          tvBriefCourseTitle, tvProgressNum);
    }
    // Example: with tv_progress_num the only absent view, every earlier lookup passes, id holds
    // R.id.tv_progress_num, and the thrown message ends with id/tv_progress_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
