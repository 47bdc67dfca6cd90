/*
 * Wraps the inflated fragment_lesson_exam layout, whose root is a NestedScrollView, and keeps
 * direct references to 25 of its descendant views: a Group, a LessonExamLookView, two
 * RoundCornerViews, nineteen TextViews and two plain Views. Callers obtain a binding through
 * inflate or bind. Both inflate overloads funnel into bind, which looks up each view by id in a
 * fixed order, and the private constructor is only reached once every lookup has succeeded. The
 * binding sets no text, visibility or listeners itself. It only exposes the views for whoever
 * fills in the exam figures.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.RoundCornerView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.lessondetail.examinfo.LessonExamLookView;

public final class FragmentLessonExamBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Changing this Group's visibility changes the visibility of all views it references together,
   * overriding their individual settings.
   */
  @NonNull
  public final Group gpExamInfo;

  /**
   * A project view from the examinfo package; the binding stores the reference and calls nothing
   * on it.
   */
  @NonNull
  public final LessonExamLookView lelvExam;

  /**
   * A widget from the core library's widget package, held here only as a reference.
   */
  @NonNull
  public final RoundCornerView rcvExamBg2;

  @NonNull
  public final RoundCornerView rcvLessonExamBg;

  /**
   * The TextView fields mostly come in pairs such as tvExamBaseScore and tvExamBaseScoreTitle;
   * each is an independent reference, and nothing here links a value view to its title view.
   */
  @NonNull
  public final TextView tvExamBaseScore;

  @NonNull
  public final TextView tvExamBaseScoreTitle;

  @NonNull
  public final TextView tvExamMaxScore;

  @NonNull
  public final TextView tvExamMaxScoreTitle;

  @NonNull
  public final TextView tvExamMyPass;

  @NonNull
  public final TextView tvExamMyPassTitle;

  @NonNull
  public final TextView tvExamMySum;

  @NonNull
  public final TextView tvExamMySumTitle;

  @NonNull
  public final TextView tvExamMyTitle;

  @NonNull
  public final TextView tvExamPeople;

  @NonNull
  public final TextView tvExamPeopleTitle;

  @NonNull
  public final TextView tvExamTime;

  @NonNull
  public final TextView tvExamTimeTitle;

  @NonNull
  public final TextView tvExamTitle;

  @NonNull
  public final TextView tvExamTotalScore;

  @NonNull
  public final TextView tvExamTotalScoreTitle;

  @NonNull
  public final TextView tvExamTotalSum;

  @NonNull
  public final TextView tvExamTotalSumTitle;

  @NonNull
  public final TextView tvLeTitle;

  /**
   * Plain Views with no text or content of their own, typed as View because the binding needs
   * nothing more specific.
   */
  @NonNull
  public final View vExamSpace2;

  @NonNull
  public final View vLessonExamLine1;

  /**
   * Takes 26 positional arguments, nineteen of them TextViews. A swapped pair of TextView
   * arguments would still compile and silently bind one field to the other's view, so the order
   * must stay in step with the call in bind.
   */
  private FragmentLessonExamBinding(@NonNull NestedScrollView rootView, @NonNull Group gpExamInfo,
      @NonNull LessonExamLookView lelvExam, @NonNull RoundCornerView rcvExamBg2,
      @NonNull RoundCornerView rcvLessonExamBg, @NonNull TextView tvExamBaseScore,
      @NonNull TextView tvExamBaseScoreTitle, @NonNull TextView tvExamMaxScore,
      @NonNull TextView tvExamMaxScoreTitle, @NonNull TextView tvExamMyPass,
      @NonNull TextView tvExamMyPassTitle, @NonNull TextView tvExamMySum,
      @NonNull TextView tvExamMySumTitle, @NonNull TextView tvExamMyTitle,
      @NonNull TextView tvExamPeople, @NonNull TextView tvExamPeopleTitle,
      @NonNull TextView tvExamTime, @NonNull TextView tvExamTimeTitle, @NonNull TextView tvExamTitle,
      @NonNull TextView tvExamTotalScore, @NonNull TextView tvExamTotalScoreTitle,
      @NonNull TextView tvExamTotalSum, @NonNull TextView tvExamTotalSumTitle,
      @NonNull TextView tvLeTitle, @NonNull View vExamSpace2, @NonNull View vLessonExamLine1) {
    this.rootView = rootView;
    this.gpExamInfo = gpExamInfo;
    this.lelvExam = lelvExam;
    this.rcvExamBg2 = rcvExamBg2;
    this.rcvLessonExamBg = rcvLessonExamBg;
    this.tvExamBaseScore = tvExamBaseScore;
    this.tvExamBaseScoreTitle = tvExamBaseScoreTitle;
    this.tvExamMaxScore = tvExamMaxScore;
    this.tvExamMaxScoreTitle = tvExamMaxScoreTitle;
    this.tvExamMyPass = tvExamMyPass;
    this.tvExamMyPassTitle = tvExamMyPassTitle;
    this.tvExamMySum = tvExamMySum;
    this.tvExamMySumTitle = tvExamMySumTitle;
    this.tvExamMyTitle = tvExamMyTitle;
    this.tvExamPeople = tvExamPeople;
    this.tvExamPeopleTitle = tvExamPeopleTitle;
    this.tvExamTime = tvExamTime;
    this.tvExamTimeTitle = tvExamTimeTitle;
    this.tvExamTitle = tvExamTitle;
    this.tvExamTotalScore = tvExamTotalScore;
    this.tvExamTotalScoreTitle = tvExamTotalScoreTitle;
    this.tvExamTotalSum = tvExamTotalSum;
    this.tvExamTotalSumTitle = tvExamTotalSumTitle;
    this.tvLeTitle = tvLeTitle;
    this.vExamSpace2 = vExamSpace2;
    this.vLessonExamLine1 = vLessonExamLine1;
  }

  /**
   * Returns the root as NestedScrollView, so callers can scroll it without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLessonExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from the XML until the caller
    // attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLessonExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's root rather than parent, which bind
    // needs. The manual addView then does the attaching and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lesson_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root. findChildViewById searches the subtrees of rootView's
   * children, so views nested under the scroll view's single child are still found. A root that is
   * not a NestedScrollView fails the cast at the end.
   */
  @NonNull
  public static FragmentLessonExamBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Each step records id before searching, so a break leaves id naming the first view, in this
      // order, that could not be found; later views are not checked.
      id = R.id.gp_exam_info;
      Group gpExamInfo = ViewBindings.findChildViewById(rootView, id);
      if (gpExamInfo == null) {
        break missingId;
      }

      id = R.id.lelv_exam;
      LessonExamLookView lelvExam = ViewBindings.findChildViewById(rootView, id);
      if (lelvExam == null) {
        break missingId;
      }

      id = R.id.rcv_exam_bg2;
      RoundCornerView rcvExamBg2 = ViewBindings.findChildViewById(rootView, id);
      if (rcvExamBg2 == null) {
        break missingId;
      }

      id = R.id.rcv_lesson_exam_bg;
      RoundCornerView rcvLessonExamBg = ViewBindings.findChildViewById(rootView, id);
      if (rcvLessonExamBg == null) {
        break missingId;
      }

      id = R.id.tv_exam_base_score;
      TextView tvExamBaseScore = ViewBindings.findChildViewById(rootView, id);
      if (tvExamBaseScore == null) {
        break missingId;
      }

      id = R.id.tv_exam_base_score_title;
      TextView tvExamBaseScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExamBaseScoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_exam_max_score;
      TextView tvExamMaxScore = ViewBindings.findChildViewById(rootView, id);
      if (tvExamMaxScore == null) {
        break missingId;
      }

      id = R.id.tv_exam_max_score_title;
      TextView tvExamMaxScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExamMaxScoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_exam_my_pass;
      TextView tvExamMyPass = ViewBindings.findChildViewById(rootView, id);
      if (tvExamMyPass == null) {
        break missingId;
      }

      id = R.id.tv_exam_my_pass_title;
      TextView tvExamMyPassTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExamMyPassTitle == null) {
        break missingId;
      }

      id = R.id.tv_exam_my_sum;
      TextView tvExamMySum = ViewBindings.findChildViewById(rootView, id);
      if (tvExamMySum == null) {
        break missingId;
      }

      id = R.id.tv_exam_my_sum_title;
      TextView tvExamMySumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExamMySumTitle == null) {
        break missingId;
      }

      id = R.id.tv_exam_my_title;
      TextView tvExamMyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExamMyTitle == null) {
        break missingId;
      }

      id = R.id.tv_exam_people;
      TextView tvExamPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvExamPeople == null) {
        break missingId;
      }

      id = R.id.tv_exam_people_title;
      TextView tvExamPeopleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExamPeopleTitle == null) {
        break missingId;
      }

      id = R.id.tv_exam_time;
      TextView tvExamTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExamTime == null) {
        break missingId;
      }

      id = R.id.tv_exam_time_title;
      TextView tvExamTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExamTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_exam_title;
      TextView tvExamTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExamTitle == null) {
        break missingId;
      }

      id = R.id.tv_exam_total_score;
      TextView tvExamTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvExamTotalScore == null) {
        break missingId;
      }

      id = R.id.tv_exam_total_score_title;
      TextView tvExamTotalScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExamTotalScoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_exam_total_sum;
      TextView tvExamTotalSum = ViewBindings.findChildViewById(rootView, id);
      if (tvExamTotalSum == null) {
        break missingId;
      }

      id = R.id.tv_exam_total_sum_title;
      TextView tvExamTotalSumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExamTotalSumTitle == null) {
        break missingId;
      }

      id = R.id.tv_le_title;
      TextView tvLeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeTitle == null) {
        break missingId;
      }

      id = R.id.v_exam_space2;
      View vExamSpace2 = ViewBindings.findChildViewById(rootView, id);
      if (vExamSpace2 == null) {
        break missingId;
      }

      id = R.id.v_lesson_exam_line1;
      View vLessonExamLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLessonExamLine1 == null) {
        break missingId;
      }

      // Reached only after all 25 lookups returned a view.
      return new FragmentLessonExamBinding((NestedScrollView) rootView, gpExamInfo, lelvExam,
          rcvExamBg2, rcvLessonExamBg, tvExamBaseScore, tvExamBaseScoreTitle, tvExamMaxScore,
          tvExamMaxScoreTitle, tvExamMyPass, tvExamMyPassTitle, tvExamMySum, tvExamMySumTitle,
          tvExamMyTitle, tvExamPeople, tvExamPeopleTitle, tvExamTime, tvExamTimeTitle, tvExamTitle,
          tvExamTotalScore, tvExamTotalScoreTitle, tvExamTotalSum, tvExamTotalSumTitle, tvLeTitle,
          vExamSpace2, vLessonExamLine1);
    }
    // Turns the recorded id into its full resource name, for example one ending in id/tv_exam_time
    // if that lookup failed, and reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
