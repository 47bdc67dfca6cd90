/*
 * Binds the activity_lb_lecturer_detail layout, rooted in a CoordinatorLayout, to twenty-one typed
 * child fields. Both inflate overloads delegate to bind, which resolves each id in declaration
 * order and throws a NullPointerException naming the first one it cannot find. The private
 * constructor runs only once all twenty-one lookups have succeeded, so each public final field is
 * non-null for the binding's lifetime. getRoot returns the root typed as CoordinatorLayout rather
 * than plain View.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.garrenex.core.widget.BlurView;
import com.garrenex.core.widget.CircleImageView;
import com.garrenex.core.widget.NameWithFlagView;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.ScoreGiveView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Exposes the views as public final fields, so callers read them directly and cannot reassign them
 * after bind.
 */
public final class ActivityLbLecturerDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout ablTeacherDetail;

  @NonNull
  public final BlurView bvLbLecBg;

  @NonNull
  public final TextView labTextView;

  @NonNull
  public final CircleImageView lectrerHead;

  @NonNull
  public final NameWithFlagView nwfvLecture;

  @NonNull
  public final ScoreGiveView sgvLbLectureScore;

  /**
   * Declared as a MagicIndicator, the third-party indicator view, despite its tb prefix; the
   * lookup below must find that class under this id.
   */
  @NonNull
  public final MagicIndicator tbLectureDetail;

  /**
   * tbvTeacherInfo and tvbTitlePlaceHolder are both TitleBarView, bound to two different ids.
   */
  @NonNull
  public final TitleBarView tbvTeacherInfo;

  @NonNull
  public final Toolbar toolbarDetail;

  @NonNull
  public final TextView tvLbCourseTotal;

  @NonNull
  public final TextView tvLbCourseTotalTitle;

  @NonNull
  public final TextView tvLbLecNo;

  @NonNull
  public final TextView tvLbNoLecturerScore;

  @NonNull
  public final TextView tvLbScoreTitle;

  @NonNull
  public final TextView tvLbTime;

  @NonNull
  public final TextView tvLbTimeTitle;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TitleBarView tvbTitlePlaceHolder;

  /**
   * vLectureSpace and vRoundBg are typed only as View, so any view class under their ids binds
   * without a cast failure.
   */
  @NonNull
  public final View vLectureSpace;

  @NonNull
  public final View vRoundBg;

  @NonNull
  public final ViewPager vpLbCourse;

  /**
   * Only bind calls this, with arguments in the same order as the fields; many share the TextView
   * type, so a swapped argument would still compile.
   */
  private ActivityLbLecturerDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout ablTeacherDetail, @NonNull BlurView bvLbLecBg,
      @NonNull TextView labTextView, @NonNull CircleImageView lectrerHead,
      @NonNull NameWithFlagView nwfvLecture, @NonNull ScoreGiveView sgvLbLectureScore,
      @NonNull MagicIndicator tbLectureDetail, @NonNull TitleBarView tbvTeacherInfo,
      @NonNull Toolbar toolbarDetail, @NonNull TextView tvLbCourseTotal,
      @NonNull TextView tvLbCourseTotalTitle, @NonNull TextView tvLbLecNo,
      @NonNull TextView tvLbNoLecturerScore, @NonNull TextView tvLbScoreTitle,
      @NonNull TextView tvLbTime, @NonNull TextView tvLbTimeTitle, @NonNull TextView tvNote,
      @NonNull TitleBarView tvbTitlePlaceHolder, @NonNull View vLectureSpace,
      @NonNull View vRoundBg, @NonNull ViewPager vpLbCourse) {
    this.rootView = rootView;
    this.ablTeacherDetail = ablTeacherDetail;
    this.bvLbLecBg = bvLbLecBg;
    this.labTextView = labTextView;
    this.lectrerHead = lectrerHead;
    this.nwfvLecture = nwfvLecture;
    this.sgvLbLectureScore = sgvLbLectureScore;
    this.tbLectureDetail = tbLectureDetail;
    this.tbvTeacherInfo = tbvTeacherInfo;
    this.toolbarDetail = toolbarDetail;
    this.tvLbCourseTotal = tvLbCourseTotal;
    this.tvLbCourseTotalTitle = tvLbCourseTotalTitle;
    this.tvLbLecNo = tvLbLecNo;
    this.tvLbNoLecturerScore = tvLbNoLecturerScore;
    this.tvLbScoreTitle = tvLbScoreTitle;
    this.tvLbTime = tvLbTime;
    this.tvLbTimeTitle = tvLbTimeTitle;
    this.tvNote = tvNote;
    this.tvbTitlePlaceHolder = tvbTitlePlaceHolder;
    this.vLectureSpace = vLectureSpace;
    this.vRoundBg = vRoundBg;
    this.vpLbCourse = vpLbCourse;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLbLecturerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root comes back detached with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLbLecturerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated root itself; true would return parent
    // and send the wrong view to bind.
    View root = inflater.inflate(R.layout.activity_lb_lecturer_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, as addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLbLecturerDetailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id to report.
    int id;
    // A break from this block means a required view was absent; the success path returns from
    // inside it, so the code after it only runs on failure.
    missingId: {
      // Searched beneath the root, not on the root itself, so only descendants can satisfy each
      // id.
      id = R.id.abl_teacher_detail;
      AppBarLayout ablTeacherDetail = ViewBindings.findChildViewById(rootView, id);
      if (ablTeacherDetail == null) {
        break missingId;
      }

      id = R.id.bv_lb_lec_bg;
      BlurView bvLbLecBg = ViewBindings.findChildViewById(rootView, id);
      if (bvLbLecBg == null) {
        break missingId;
      }

      id = R.id.lab_textView;
      TextView labTextView = ViewBindings.findChildViewById(rootView, id);
      if (labTextView == null) {
        break missingId;
      }

      id = R.id.lectrer_head;
      CircleImageView lectrerHead = ViewBindings.findChildViewById(rootView, id);
      if (lectrerHead == null) {
        break missingId;
      }

      id = R.id.nwfv_lecture;
      NameWithFlagView nwfvLecture = ViewBindings.findChildViewById(rootView, id);
      if (nwfvLecture == null) {
        break missingId;
      }

      id = R.id.sgv_lb_lecture_score;
      ScoreGiveView sgvLbLectureScore = ViewBindings.findChildViewById(rootView, id);
      if (sgvLbLectureScore == null) {
        break missingId;
      }

      id = R.id.tb_lecture_detail;
      // Assigning to a typed local casts the found view, so a view of another class under
      // tb_lecture_detail throws ClassCastException here instead of breaking out.
      MagicIndicator tbLectureDetail = ViewBindings.findChildViewById(rootView, id);
      if (tbLectureDetail == null) {
        break missingId;
      }

      id = R.id.tbv_teacher_info;
      TitleBarView tbvTeacherInfo = ViewBindings.findChildViewById(rootView, id);
      if (tbvTeacherInfo == null) {
        break missingId;
      }

      id = R.id.toolbar_detail;
      // The local is the appcompat Toolbar, so a platform android.widget.Toolbar under
      // toolbar_detail would fail this cast.
      Toolbar toolbarDetail = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDetail == null) {
        break missingId;
      }

      id = R.id.tv_lb_course_total;
      TextView tvLbCourseTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvLbCourseTotal == null) {
        break missingId;
      }

      id = R.id.tv_lb_course_total_title;
      TextView tvLbCourseTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLbCourseTotalTitle == null) {
        break missingId;
      }

      id = R.id.tv_lb_lec_no;
      TextView tvLbLecNo = ViewBindings.findChildViewById(rootView, id);
      if (tvLbLecNo == null) {
        break missingId;
      }

      id = R.id.tv_lb_no_lecturer_score;
      TextView tvLbNoLecturerScore = ViewBindings.findChildViewById(rootView, id);
      if (tvLbNoLecturerScore == null) {
        break missingId;
      }

      id = R.id.tv_lb_score_title;
      TextView tvLbScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLbScoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_lb_time;
      TextView tvLbTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLbTime == null) {
        break missingId;
      }

      id = R.id.tv_lb_time_title;
      TextView tvLbTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLbTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvb_title_place_holder;
      TitleBarView tvbTitlePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvbTitlePlaceHolder == null) {
        break missingId;
      }

      id = R.id.v_lecture_space;
      // As a plain View, this lookup can fail only when the id is absent, never by type.
      View vLectureSpace = ViewBindings.findChildViewById(rootView, id);
      if (vLectureSpace == null) {
        break missingId;
      }

      id = R.id.v_round_bg;
      View vRoundBg = ViewBindings.findChildViewById(rootView, id);
      if (vRoundBg == null) {
        break missingId;
      }

      id = R.id.vp_lb_course;
      ViewPager vpLbCourse = ViewBindings.findChildViewById(rootView, id);
      if (vpLbCourse == null) {
        break missingId;
      }

      // The root cast requires the layout to be rooted in a CoordinatorLayout; a ConstraintLayout
      // root like the other screens' would throw ClassCastException.
      return new ActivityLbLecturerDetailBinding((CoordinatorLayout) rootView, ablTeacherDetail,
          bvLbLecBg, labTextView, lectrerHead, nwfvLecture, sgvLbLectureScore, tbLectureDetail,
          tbvTeacherInfo, toolbarDetail, tvLbCourseTotal, tvLbCourseTotalTitle, tvLbLecNo,
          tvLbNoLecturerScore, tvLbScoreTitle, tvLbTime, tvLbTimeTitle, tvNote, tvbTitlePlaceHolder,
          vLectureSpace, vRoundBg, vpLbCourse);
    }
    // id is the id whose lookup failed. If tv_note and vp_lb_course were both missing, the
    // seventeenth lookup breaks first and only tv_note is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // This is a NullPointerException, not a resource error, so callers that catch only resource
    // errors will not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
