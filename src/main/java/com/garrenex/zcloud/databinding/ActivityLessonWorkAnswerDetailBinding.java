/*
 * Binds eight required views of the activity_lesson_work_answer_detail layout to typed final
 * fields under a ConstraintLayout root. Both inflate methods end in bind. bind resolves each view
 * by id in a fixed order and returns an instance only when all are present, otherwise it throws
 * with the first missing id's resource name.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.ptr.PullLayout;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.lessondetail.examinfo.LessonExamLookView;

public final class ActivityLessonWorkAnswerDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPersonBack;

  @NonNull
  public final LessonExamLookView lelvLwNext;

  @NonNull
  public final PullLayout plLwRefresh;

  @NonNull
  public final RoundBgTextView rtvLwSaySomething;

  @NonNull
  public final RecyclerView rvLwDetail;

  @NonNull
  public final StatusBar sbPersonBar;

  @NonNull
  public final TextView tvLwGood;

  @NonNull
  public final TextView tvLwTitle;

  /**
   * Private and reached only from bind. Parameters are positional and mirror the field order, so
   * new views must be added to the field list, the parameters, the assignments and the call in
   * step.
   */
  private ActivityLessonWorkAnswerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPersonBack, @NonNull LessonExamLookView lelvLwNext,
      @NonNull PullLayout plLwRefresh, @NonNull RoundBgTextView rtvLwSaySomething,
      @NonNull RecyclerView rvLwDetail, @NonNull StatusBar sbPersonBar, @NonNull TextView tvLwGood,
      @NonNull TextView tvLwTitle) {
    this.rootView = rootView;
    this.ivPersonBack = ivPersonBack;
    this.lelvLwNext = lelvLwNext;
    this.plLwRefresh = plLwRefresh;
    this.rtvLwSaySomething = rtvLwSaySomething;
    this.rvLwDetail = rvLwDetail;
    this.sbPersonBar = sbPersonBar;
    this.tvLwGood = tvLwGood;
    this.tvLwTitle = tvLwTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonWorkAnswerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without layout params until the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonWorkAnswerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only supplies layout params. The manual addView needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lesson_work_answer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonWorkAnswerDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first null. For example, if iv_person_back and lelv_lw_next are
      // present but pl_lw_refresh is missing, the message names pl_lw_refresh and nothing after
      // it.
      id = R.id.iv_person_back;
      ImageView ivPersonBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonBack == null) {
        break missingId;
      }

      id = R.id.lelv_lw_next;
      // The generic lookup casts on assignment, so a view under this id that is not a
      // LessonExamLookView throws ClassCastException, as do the PullLayout and StatusBar lookups
      // below.
      LessonExamLookView lelvLwNext = ViewBindings.findChildViewById(rootView, id);
      if (lelvLwNext == null) {
        break missingId;
      }

      id = R.id.pl_lw_refresh;
      PullLayout plLwRefresh = ViewBindings.findChildViewById(rootView, id);
      if (plLwRefresh == null) {
        break missingId;
      }

      id = R.id.rtv_lw_say_something;
      RoundBgTextView rtvLwSaySomething = ViewBindings.findChildViewById(rootView, id);
      if (rtvLwSaySomething == null) {
        break missingId;
      }

      id = R.id.rv_lw_detail;
      RecyclerView rvLwDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvLwDetail == null) {
        break missingId;
      }

      id = R.id.sb_person_bar;
      StatusBar sbPersonBar = ViewBindings.findChildViewById(rootView, id);
      if (sbPersonBar == null) {
        break missingId;
      }

      id = R.id.tv_lw_good;
      TextView tvLwGood = ViewBindings.findChildViewById(rootView, id);
      if (tvLwGood == null) {
        break missingId;
      }

      id = R.id.tv_lw_title;
      TextView tvLwTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLwTitle == null) {
        break missingId;
      }

      // Runs only after all eight lookups return non-null; the root cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityLessonWorkAnswerDetailBinding((ConstraintLayout) rootView, ivPersonBack,
          lelvLwNext, plLwRefresh, rtvLwSaySomething, rvLwDetail, sbPersonBar, tvLwGood, tvLwTitle);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into the
    // readable name placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
