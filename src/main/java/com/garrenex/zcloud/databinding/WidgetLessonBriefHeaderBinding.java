/*
 * Holds typed references to the views of the lesson brief header layout so callers can read and
 * update them without repeated lookups. Instances come only from bind, which both inflate
 * overloads reach after inflating R.layout.widget_lesson_brief_header. bind resolves 39 child
 * views by id in a fixed order, stops at the first one that is absent and throws naming it, and
 * otherwise passes them all to the private constructor. The root must be a LinearLayout, and every
 * reference is final and set at bind time, so a binding stays tied to the one view tree it was
 * built from.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.BlurView;
import com.garrenex.core.widget.CircleImageView;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.course.CourseStudyProgressView;

public final class WidgetLessonBriefHeaderBinding implements ViewBinding {
  /**
   * The inflated layout's top view, kept private and reached through getRoot; it is the same
   * object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is set once in the constructor from a lookup in bind that already
   * passed its null check, so none can be null while the binding exists and callers need no null
   * checks.
   */
  @NonNull
  public final BlurView bvLessonHeader;

  @NonNull
  public final CircleImageView civBriefAvatar;

  @NonNull
  public final ConstraintLayout clLectureParent;

  @NonNull
  public final ConstraintLayout clLessonBriefContainer;

  @NonNull
  public final ConstraintLayout clLessonVideoSection;

  @NonNull
  public final ConstraintLayout clSummary;

  @NonNull
  public final RoundBgTextView rgvFocus;

  @NonNull
  public final RoundBgTextView rgvLessonHotest;

  @NonNull
  public final RoundBgTextView rgvLessonLatest;

  @NonNull
  public final RoundBgTextView rgvLessonNewest;

  @NonNull
  public final RoundBgTextView rtvLessonChange;

  /**
   * Three separate RecyclerViews; the binding only holds the references, so each still needs its
   * own adapter and layout manager from the caller.
   */
  @NonNull
  public final RecyclerView rvLessonCourse;

  @NonNull
  public final RecyclerView rvLessonRecom;

  @NonNull
  public final RecyclerView rvLessonVideoSection;

  /**
   * Two SwitchCompat toggles in the same header whose layout ids use different naming styles
   * (sc_lesson_video_section and switchCompat); bind looks each up by exactly that name.
   */
  @NonNull
  public final SwitchCompat scLessonVideoSection;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final TextView tvAutoPlay;

  @NonNull
  public final TextView tvBriefCount;

  @NonNull
  public final TextView tvBriefCourseTitle;

  @NonNull
  public final TextView tvBriefDesc;

  @NonNull
  public final TextView tvBriefName;

  @NonNull
  public final TextView tvBriefRecomTitle;

  @NonNull
  public final TextView tvBriefSubscrib;

  @NonNull
  public final TextView tvBriefTitle;

  @NonNull
  public final TextView tvBriefVideoSectionTitle;

  @NonNull
  public final TextView tvCompleteTime;

  @NonNull
  public final TextView tvLessonBrief;

  @NonNull
  public final TextView tvLessonComCount;

  @NonNull
  public final TextView tvLessonCommentTitle;

  @NonNull
  public final TextView tvLessonCourseAll;

  @NonNull
  public final TextView tvLessonHeaderExam;

  @NonNull
  public final TextView tvLessonRecomAll;

  @NonNull
  public final TextView tvStudyStatus;

  @NonNull
  public final TextView tvVideoSectionProgress;

  /**
   * These four are requested as plain View, so any widget type can sit behind their ids without
   * changing this class.
   */
  @NonNull
  public final View vBriefGuideLine;

  @NonNull
  public final View vBriefLine2;

  @NonNull
  public final View vLessonBriefSpace1;

  @NonNull
  public final View vLessonBriefSpaceVideoSection;

  /**
   * The lookup result is assigned to a CourseStudyProgressView local, so the layout must declare
   * that class at this id or bind fails with a ClassCastException instead of the missing-view
   * exception.
   */
  @NonNull
  public final CourseStudyProgressView viewStudyProgress;

  /**
   * Private, so bind is the only way to build an instance, and that is what guarantees every
   * argument has already passed its null check; the arguments are stored in declaration order with
   * no further checks.
   */
  private WidgetLessonBriefHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull BlurView bvLessonHeader, @NonNull CircleImageView civBriefAvatar,
      @NonNull ConstraintLayout clLectureParent, @NonNull ConstraintLayout clLessonBriefContainer,
      @NonNull ConstraintLayout clLessonVideoSection, @NonNull ConstraintLayout clSummary,
      @NonNull RoundBgTextView rgvFocus, @NonNull RoundBgTextView rgvLessonHotest,
      @NonNull RoundBgTextView rgvLessonLatest, @NonNull RoundBgTextView rgvLessonNewest,
      @NonNull RoundBgTextView rtvLessonChange, @NonNull RecyclerView rvLessonCourse,
      @NonNull RecyclerView rvLessonRecom, @NonNull RecyclerView rvLessonVideoSection,
      @NonNull SwitchCompat scLessonVideoSection, @NonNull SwitchCompat switchCompat,
      @NonNull TextView tvAutoPlay, @NonNull TextView tvBriefCount,
      @NonNull TextView tvBriefCourseTitle, @NonNull TextView tvBriefDesc,
      @NonNull TextView tvBriefName, @NonNull TextView tvBriefRecomTitle,
      @NonNull TextView tvBriefSubscrib, @NonNull TextView tvBriefTitle,
      @NonNull TextView tvBriefVideoSectionTitle, @NonNull TextView tvCompleteTime,
      @NonNull TextView tvLessonBrief, @NonNull TextView tvLessonComCount,
      @NonNull TextView tvLessonCommentTitle, @NonNull TextView tvLessonCourseAll,
      @NonNull TextView tvLessonHeaderExam, @NonNull TextView tvLessonRecomAll,
      @NonNull TextView tvStudyStatus, @NonNull TextView tvVideoSectionProgress,
      @NonNull View vBriefGuideLine, @NonNull View vBriefLine2, @NonNull View vLessonBriefSpace1,
      @NonNull View vLessonBriefSpaceVideoSection, @NonNull CourseStudyProgressView viewStudyProgress) {
    this.rootView = rootView;
    this.bvLessonHeader = bvLessonHeader;
    this.civBriefAvatar = civBriefAvatar;
    this.clLectureParent = clLectureParent;
    this.clLessonBriefContainer = clLessonBriefContainer;
    this.clLessonVideoSection = clLessonVideoSection;
    this.clSummary = clSummary;
    this.rgvFocus = rgvFocus;
    this.rgvLessonHotest = rgvLessonHotest;
    this.rgvLessonLatest = rgvLessonLatest;
    this.rgvLessonNewest = rgvLessonNewest;
    this.rtvLessonChange = rtvLessonChange;
    this.rvLessonCourse = rvLessonCourse;
    this.rvLessonRecom = rvLessonRecom;
    this.rvLessonVideoSection = rvLessonVideoSection;
    this.scLessonVideoSection = scLessonVideoSection;
    this.switchCompat = switchCompat;
    this.tvAutoPlay = tvAutoPlay;
    this.tvBriefCount = tvBriefCount;
    this.tvBriefCourseTitle = tvBriefCourseTitle;
    this.tvBriefDesc = tvBriefDesc;
    this.tvBriefName = tvBriefName;
    this.tvBriefRecomTitle = tvBriefRecomTitle;
    this.tvBriefSubscrib = tvBriefSubscrib;
    this.tvBriefTitle = tvBriefTitle;
    this.tvBriefVideoSectionTitle = tvBriefVideoSectionTitle;
    this.tvCompleteTime = tvCompleteTime;
    this.tvLessonBrief = tvLessonBrief;
    this.tvLessonComCount = tvLessonComCount;
    this.tvLessonCommentTitle = tvLessonCommentTitle;
    this.tvLessonCourseAll = tvLessonCourseAll;
    this.tvLessonHeaderExam = tvLessonHeaderExam;
    this.tvLessonRecomAll = tvLessonRecomAll;
    this.tvStudyStatus = tvStudyStatus;
    this.tvVideoSectionProgress = tvVideoSectionProgress;
    this.vBriefGuideLine = vBriefGuideLine;
    this.vBriefLine2 = vBriefLine2;
    this.vLessonBriefSpace1 = vLessonBriefSpace1;
    this.vLessonBriefSpaceVideoSection = vLessonBriefSpaceVideoSection;
    this.viewStudyProgress = viewStudyProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root on every call; this is the view to add to a window or container.
    return rootView;
  }

  @NonNull
  public static WidgetLessonBriefHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. With a null parent the inflater cannot build layout
    // params for the root from its XML layout_ attributes, so a caller that adds the root later
    // should supply params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLessonBriefHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches afterwards, so parent only supplies layout params here.
    // This keeps the returned view the layout's own LinearLayout rather than the parent, which is
    // the view bind needs to cast.
    View root = inflater.inflate(R.layout.widget_lesson_brief_header, parent, false);
    // If attachToParent is true, parent must be non-null; the root is added as the parent's last
    // child before any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind still checks every id, so a layout that lacks a view fails here even after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static WidgetLessonBriefHeaderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, which names its ID.
    int id;
    // Each step writes id before its lookup, so when a break leaves this block id still holds the
    // one that failed. Moving the assignment after the lookup would report the wrong view. Only
    // the first missing view is reported: if both civ_brief_avatar and cl_summary are absent, the
    // message names civ_brief_avatar.
    missingId: {
      id = R.id.bv_lesson_header;
      // The search covers only the views under rootView, so each binding sees just its own tree
      // even where another layout uses the same ids.
      BlurView bvLessonHeader = ViewBindings.findChildViewById(rootView, id);
      if (bvLessonHeader == null) {
        break missingId;
      }

      id = R.id.civ_brief_avatar;
      CircleImageView civBriefAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civBriefAvatar == null) {
        break missingId;
      }

      id = R.id.cl_lecture_parent;
      ConstraintLayout clLectureParent = ViewBindings.findChildViewById(rootView, id);
      if (clLectureParent == null) {
        break missingId;
      }

      id = R.id.cl_lesson_brief_container;
      ConstraintLayout clLessonBriefContainer = ViewBindings.findChildViewById(rootView, id);
      if (clLessonBriefContainer == null) {
        break missingId;
      }

      id = R.id.cl_lesson_video_section;
      ConstraintLayout clLessonVideoSection = ViewBindings.findChildViewById(rootView, id);
      if (clLessonVideoSection == null) {
        break missingId;
      }

      id = R.id.cl_summary;
      ConstraintLayout clSummary = ViewBindings.findChildViewById(rootView, id);
      if (clSummary == null) {
        break missingId;
      }

      id = R.id.rgv_focus;
      RoundBgTextView rgvFocus = ViewBindings.findChildViewById(rootView, id);
      if (rgvFocus == null) {
        break missingId;
      }

      id = R.id.rgv_lesson_hotest;
      RoundBgTextView rgvLessonHotest = ViewBindings.findChildViewById(rootView, id);
      if (rgvLessonHotest == null) {
        break missingId;
      }

      id = R.id.rgv_lesson_latest;
      RoundBgTextView rgvLessonLatest = ViewBindings.findChildViewById(rootView, id);
      if (rgvLessonLatest == null) {
        break missingId;
      }

      id = R.id.rgv_lesson_newest;
      RoundBgTextView rgvLessonNewest = ViewBindings.findChildViewById(rootView, id);
      if (rgvLessonNewest == null) {
        break missingId;
      }

      id = R.id.rtv_lesson_change;
      RoundBgTextView rtvLessonChange = ViewBindings.findChildViewById(rootView, id);
      if (rtvLessonChange == null) {
        break missingId;
      }

      id = R.id.rv_lesson_course;
      RecyclerView rvLessonCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvLessonCourse == null) {
        break missingId;
      }

      id = R.id.rv_lesson_recom;
      RecyclerView rvLessonRecom = ViewBindings.findChildViewById(rootView, id);
      if (rvLessonRecom == null) {
        break missingId;
      }

      id = R.id.rv_lesson_video_section;
      RecyclerView rvLessonVideoSection = ViewBindings.findChildViewById(rootView, id);
      if (rvLessonVideoSection == null) {
        break missingId;
      }

      id = R.id.sc_lesson_video_section;
      SwitchCompat scLessonVideoSection = ViewBindings.findChildViewById(rootView, id);
      if (scLessonVideoSection == null) {
        break missingId;
      }

      // Layout ids here mix snake_case and camelCase (switchCompat, tvAutoPlay, tvCompleteTime),
      // and the R.id names must match the layout exactly as written.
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

      id = R.id.tv_brief_count;
      TextView tvBriefCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBriefCount == null) {
        break missingId;
      }

      id = R.id.tv_brief_course_title;
      TextView tvBriefCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBriefCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_brief_desc;
      TextView tvBriefDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBriefDesc == null) {
        break missingId;
      }

      id = R.id.tv_brief_name;
      TextView tvBriefName = ViewBindings.findChildViewById(rootView, id);
      if (tvBriefName == null) {
        break missingId;
      }

      id = R.id.tv_brief_recom_title;
      TextView tvBriefRecomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBriefRecomTitle == null) {
        break missingId;
      }

      id = R.id.tv_brief_subscrib;
      TextView tvBriefSubscrib = ViewBindings.findChildViewById(rootView, id);
      if (tvBriefSubscrib == null) {
        break missingId;
      }

      id = R.id.tv_brief_title;
      TextView tvBriefTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBriefTitle == null) {
        break missingId;
      }

      id = R.id.tv_brief_video_section_title;
      TextView tvBriefVideoSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBriefVideoSectionTitle == null) {
        break missingId;
      }

      id = R.id.tvCompleteTime;
      TextView tvCompleteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteTime == null) {
        break missingId;
      }

      id = R.id.tv_lesson_brief;
      TextView tvLessonBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonBrief == null) {
        break missingId;
      }

      id = R.id.tv_lesson_com_count;
      TextView tvLessonComCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonComCount == null) {
        break missingId;
      }

      id = R.id.tv_lesson_comment_title;
      TextView tvLessonCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_lesson_course_all;
      TextView tvLessonCourseAll = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonCourseAll == null) {
        break missingId;
      }

      id = R.id.tv_lesson_header_exam;
      TextView tvLessonHeaderExam = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonHeaderExam == null) {
        break missingId;
      }

      id = R.id.tv_lesson_recom_all;
      TextView tvLessonRecomAll = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonRecomAll == null) {
        break missingId;
      }

      id = R.id.tv_study_status;
      TextView tvStudyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyStatus == null) {
        break missingId;
      }

      id = R.id.tv_video_section_progress;
      TextView tvVideoSectionProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSectionProgress == null) {
        break missingId;
      }

      id = R.id.v_brief_guide_line;
      View vBriefGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (vBriefGuideLine == null) {
        break missingId;
      }

      id = R.id.v_brief_line2;
      View vBriefLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vBriefLine2 == null) {
        break missingId;
      }

      id = R.id.v_lesson_brief_space1;
      View vLessonBriefSpace1 = ViewBindings.findChildViewById(rootView, id);
      if (vLessonBriefSpace1 == null) {
        break missingId;
      }

      id = R.id.v_lesson_brief_space_video_section;
      View vLessonBriefSpaceVideoSection = ViewBindings.findChildViewById(rootView, id);
      if (vLessonBriefSpaceVideoSection == null) {
        break missingId;
      }

      id = R.id.view_study_progress;
      CourseStudyProgressView viewStudyProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewStudyProgress == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The LinearLayout cast runs after all children
      // were found, so a wrong root type shows up as a ClassCastException and not as a
      // missing-view error.
      return new WidgetLessonBriefHeaderBinding((LinearLayout) rootView, bvLessonHeader,
          civBriefAvatar, clLectureParent, clLessonBriefContainer, clLessonVideoSection, clSummary,
          rgvFocus, rgvLessonHotest, rgvLessonLatest, rgvLessonNewest, rtvLessonChange,
          rvLessonCourse, rvLessonRecom, rvLessonVideoSection, scLessonVideoSection, switchCompat,
          tvAutoPlay, tvBriefCount, tvBriefCourseTitle, tvBriefDesc, tvBriefName,
          tvBriefRecomTitle, tvBriefSubscrib, tvBriefTitle, tvBriefVideoSectionTitle,
          tvCompleteTime, tvLessonBrief, tvLessonComCount, tvLessonCommentTitle, tvLessonCourseAll,
          tvLessonHeaderExam, tvLessonRecomAll, tvStudyStatus, tvVideoSectionProgress,
          vBriefGuideLine, vBriefLine2, vLessonBriefSpace1, vLessonBriefSpaceVideoSection,
          viewStudyProgress);
    }
    // Turns the numeric id into its full resource name, in the package:type/entry form that
    // Resources returns, for use in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding escapes: the caller gets either a complete binding or this exception. For
    // example, a layout without cl_summary yields a message ending in id/cl_summary.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
