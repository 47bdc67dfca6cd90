/*
 * Wraps an inflated activity_growth_line layout and exposes its root ConstraintLayout and nineteen
 * required child views as final fields, so callers can reach them without their own lookups.
 * Either inflate overload inflates the layout and passes the root to bind. bind resolves each
 * child by id in a fixed order and calls the private constructor only once all of them are found.
 * A missing view ends binding with a NullPointerException naming that view's resource, so a
 * returned binding never holds a null field, and its references are set once and never reassigned.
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

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.ptr.PullLayout;
import com.garrenex.core.widget.CircleImageView;
import com.garrenex.core.widget.NameWithFlagView;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.growthpass.growth.GrowthStudyProgressView;

public final class ActivityGrowthLineBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, cast to ConstraintLayout. It is private, so callers reach
   * the tree only through getRoot or the child fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GrowthStudyProgressView gspvProgress;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final NameWithFlagView nwfvUserName;

  @NonNull
  public final ProgressLayout plLearnSeq;

  @NonNull
  public final RoundBgTextView rbtGrowthState;

  @NonNull
  public final RecyclerView rvLearnSeq;

  @NonNull
  public final PullLayout srlLearnSeq;

  @NonNull
  public final TitleBarView tbvGrowthLineTitle;

  @NonNull
  public final TextView tvGrowthChange;

  @NonNull
  public final TextView tvGrowthLineBg;

  @NonNull
  public final TextView tvGrowthLineName;

  @NonNull
  public final TextView tvGrowthTitle;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvPassNum;

  @NonNull
  public final TextView tvStateTip;

  @NonNull
  public final TextView tvStudyCert;

  @NonNull
  public final CircleImageView userHeard;

  @NonNull
  public final View vLine;

  /**
   * Private so instances come only from bind, which has already checked every argument against
   * null. It only stores references and performs no lookups of its own.
   */
  private ActivityGrowthLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull GrowthStudyProgressView gspvProgress, @NonNull ImageView ivProgress,
      @NonNull NameWithFlagView nwfvUserName, @NonNull ProgressLayout plLearnSeq,
      @NonNull RoundBgTextView rbtGrowthState, @NonNull RecyclerView rvLearnSeq,
      @NonNull PullLayout srlLearnSeq, @NonNull TitleBarView tbvGrowthLineTitle,
      @NonNull TextView tvGrowthChange, @NonNull TextView tvGrowthLineBg,
      @NonNull TextView tvGrowthLineName, @NonNull TextView tvGrowthTitle, @NonNull TextView tvJob,
      @NonNull TextView tvNum1, @NonNull TextView tvPassNum, @NonNull TextView tvStateTip,
      @NonNull TextView tvStudyCert, @NonNull CircleImageView userHeard, @NonNull View vLine) {
    this.rootView = rootView;
    this.gspvProgress = gspvProgress;
    this.ivProgress = ivProgress;
    this.nwfvUserName = nwfvUserName;
    this.plLearnSeq = plLearnSeq;
    this.rbtGrowthState = rbtGrowthState;
    this.rvLearnSeq = rvLearnSeq;
    this.srlLearnSeq = srlLearnSeq;
    this.tbvGrowthLineTitle = tbvGrowthLineTitle;
    this.tvGrowthChange = tvGrowthChange;
    this.tvGrowthLineBg = tvGrowthLineBg;
    this.tvGrowthLineName = tvGrowthLineName;
    this.tvGrowthTitle = tvGrowthTitle;
    this.tvJob = tvJob;
    this.tvNum1 = tvNum1;
    this.tvPassNum = tvPassNum;
    this.tvStateTip = tvStateTip;
    this.tvStudyCert = tvStudyCert;
    this.userHeard = userHeard;
    this.vLine = vLine;
  }

  /**
   * Returns the same ConstraintLayout on every call, typed as ConstraintLayout rather than View so
   * callers can use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's layout_ attributes therefore have no
   * parent to be resolved against, and the caller must add the returned root to a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityGrowthLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrowthLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that match the
    // parent's type without adding the view. Adding is done separately below so that bind always
    // receives the layout root; inflating with attachment would return the parent instead.
    View root = inflater.inflate(R.layout.activity_growth_line, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrowthLineBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Each step assigns id before searching so the break path can report exactly which view was
    // absent. Because lookups run in field order, only the first missing one is named; with both
    // tv_job and tv_num1 absent, the message names tv_job.
    missingId: {
      id = R.id.gspv_progress;
      // findChildViewById searches rootView's children and returns null when nothing matches or
      // when rootView is not a ViewGroup. Assigning the result to a typed local casts it, so a
      // view with the right id but the wrong class throws ClassCastException rather than taking
      // the break.
      GrowthStudyProgressView gspvProgress = ViewBindings.findChildViewById(rootView, id);
      if (gspvProgress == null) {
        break missingId;
      }

      id = R.id.iv_progress;
      ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.nwfv_user_name;
      NameWithFlagView nwfvUserName = ViewBindings.findChildViewById(rootView, id);
      if (nwfvUserName == null) {
        break missingId;
      }

      id = R.id.pl_learn_seq;
      ProgressLayout plLearnSeq = ViewBindings.findChildViewById(rootView, id);
      if (plLearnSeq == null) {
        break missingId;
      }

      id = R.id.rbt_growth_state;
      RoundBgTextView rbtGrowthState = ViewBindings.findChildViewById(rootView, id);
      if (rbtGrowthState == null) {
        break missingId;
      }

      id = R.id.rv_learn_seq;
      RecyclerView rvLearnSeq = ViewBindings.findChildViewById(rootView, id);
      if (rvLearnSeq == null) {
        break missingId;
      }

      id = R.id.srl_learn_seq;
      PullLayout srlLearnSeq = ViewBindings.findChildViewById(rootView, id);
      if (srlLearnSeq == null) {
        break missingId;
      }

      id = R.id.tbv_growth_line_title;
      TitleBarView tbvGrowthLineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbvGrowthLineTitle == null) {
        break missingId;
      }

      id = R.id.tv_growth_change;
      TextView tvGrowthChange = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthChange == null) {
        break missingId;
      }

      id = R.id.tv_growth_line_bg;
      TextView tvGrowthLineBg = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthLineBg == null) {
        break missingId;
      }

      id = R.id.tv_growth_line_name;
      TextView tvGrowthLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthLineName == null) {
        break missingId;
      }

      id = R.id.tv_growth_title;
      TextView tvGrowthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthTitle == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_num1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_pass_num;
      TextView tvPassNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPassNum == null) {
        break missingId;
      }

      id = R.id.tv_state_tip;
      TextView tvStateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStateTip == null) {
        break missingId;
      }

      id = R.id.tv_study_cert;
      TextView tvStudyCert = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyCert == null) {
        break missingId;
      }

      id = R.id.user_heard;
      CircleImageView userHeard = ViewBindings.findChildViewById(rootView, id);
      if (userHeard == null) {
        break missingId;
      }

      // This id comes from another package's R class instead of this module's, so the layout must
      // carry a view under that id. The lookup and null check otherwise match the steps above.
      id = com.zy.ontt.R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A different root type throws
      // ClassCastException here, after every child has already been found.
      return new ActivityGrowthLineBinding((ConstraintLayout) rootView, gspvProgress, ivProgress,
          nwfvUserName, plLearnSeq, rbtGrowthState, rvLearnSeq, srlLearnSeq, tbvGrowthLineTitle,
          tvGrowthChange, tvGrowthLineBg, tvGrowthLineName, tvGrowthTitle, tvJob, tvNum1, tvPassNum,
          tvStateTip, tvStudyCert, userHeard, vLine);
    }
    // Reached only by a break, so id still holds the first missing view's id. getResourceName
    // expands it into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning a partly filled binding, is what lets every public field
    // be declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
