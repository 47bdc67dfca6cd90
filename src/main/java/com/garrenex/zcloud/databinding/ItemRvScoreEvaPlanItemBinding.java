/*
 * Binds the views of the item_rv_score_eva_plan_item layout into one object whose public final
 * fields hold thirteen child views beside the ConstraintLayout root. Callers get an instance from
 * inflate, which inflates the layout and can add it to a parent, or from bind, which wraps a view
 * that is already inflated; both inflate overloads end in bind. bind looks up every required child
 * id in a fixed order and builds the object only when all thirteen are found. Otherwise it throws,
 * naming the first id it could not find. The fields are set once in the private constructor, so a
 * binding always reflects the view tree it was built from.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.RoundCornerTextView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.learnshare.publish.LearnShareLimitLengthView;

/**
 * Holds direct references to the child views, so callers reach them without repeated findViewById
 * lookups.
 */
public final class ItemRvScoreEvaPlanItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flPlanDelete;

  @NonNull
  public final LearnShareLimitLengthView lsllvPlan2;

  @NonNull
  public final LearnShareLimitLengthView lsllvPlan3;

  @NonNull
  public final LearnShareLimitLengthView lsllvWillDo;

  @NonNull
  public final RoundCornerTextView rctvEvaTimeEnd;

  @NonNull
  public final RoundCornerTextView rctvEvaTimeStart;

  @NonNull
  public final TextView rctvScorePlanAdd;

  @NonNull
  public final TextView tvPlan1TimeTime;

  @NonNull
  public final TextView tvPlan1Title;

  @NonNull
  public final TextView tvPlan2Title;

  @NonNull
  public final TextView tvPlan3Title;

  @NonNull
  public final View vPlanLine;

  @NonNull
  public final View vPlanSpace1;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null
   * before this runs.
   */
  private ItemRvScoreEvaPlanItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flPlanDelete, @NonNull LearnShareLimitLengthView lsllvPlan2,
      @NonNull LearnShareLimitLengthView lsllvPlan3, @NonNull LearnShareLimitLengthView lsllvWillDo,
      @NonNull RoundCornerTextView rctvEvaTimeEnd, @NonNull RoundCornerTextView rctvEvaTimeStart,
      @NonNull TextView rctvScorePlanAdd, @NonNull TextView tvPlan1TimeTime,
      @NonNull TextView tvPlan1Title, @NonNull TextView tvPlan2Title, @NonNull TextView tvPlan3Title,
      @NonNull View vPlanLine, @NonNull View vPlanSpace1) {
    this.rootView = rootView;
    this.flPlanDelete = flPlanDelete;
    this.lsllvPlan2 = lsllvPlan2;
    this.lsllvPlan3 = lsllvPlan3;
    this.lsllvWillDo = lsllvWillDo;
    this.rctvEvaTimeEnd = rctvEvaTimeEnd;
    this.rctvEvaTimeStart = rctvEvaTimeStart;
    this.rctvScorePlanAdd = rctvScorePlanAdd;
    this.tvPlan1TimeTime = tvPlan1TimeTime;
    this.tvPlan1Title = tvPlan1Title;
    this.tvPlan2Title = tvPlan2Title;
    this.tvPlan3Title = tvPlan3Title;
    this.vPlanLine = vPlanLine;
    this.vPlanSpace1 = vPlanSpace1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvScoreEvaPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes cannot be turned into LayoutParams, and
    // false keeps the view detached, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvScoreEvaPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToParent false still lets the inflater build
    // LayoutParams for the parent's type, so the later addView keeps the XML sizing. parent must
    // be non-null whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_rv_score_eva_plan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvScoreEvaPlanItemBinding bind(@NonNull View rootView) {
    // Records the id being looked up. After a break it still holds the id that failed, and the
    // error path turns that id into a name.
    int id;
    // Labeled block: each failed lookup jumps past the return to the throw below, so the
    // constructor runs only when every lookup succeeded.
    missingId: {
      id = R.id.fl_plan_delete;
      FrameLayout flPlanDelete = ViewBindings.findChildViewById(rootView, id);
      if (flPlanDelete == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so if several ids are absent only the first is reported. For
      // example, with fl_plan_delete present and lsllv_plan2 absent, the block breaks here with id
      // equal to R.id.lsllv_plan2, and lsllv_plan3 is never searched.
      id = R.id.lsllv_plan2;
      LearnShareLimitLengthView lsllvPlan2 = ViewBindings.findChildViewById(rootView, id);
      if (lsllvPlan2 == null) {
        break missingId;
      }

      id = R.id.lsllv_plan3;
      LearnShareLimitLengthView lsllvPlan3 = ViewBindings.findChildViewById(rootView, id);
      if (lsllvPlan3 == null) {
        break missingId;
      }

      id = R.id.lsllv_will_do;
      LearnShareLimitLengthView lsllvWillDo = ViewBindings.findChildViewById(rootView, id);
      if (lsllvWillDo == null) {
        break missingId;
      }

      id = R.id.rctv_eva_time_end;
      RoundCornerTextView rctvEvaTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (rctvEvaTimeEnd == null) {
        break missingId;
      }

      id = R.id.rctv_eva_time_start;
      RoundCornerTextView rctvEvaTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (rctvEvaTimeStart == null) {
        break missingId;
      }

      id = R.id.rctv_score_plan_add;
      TextView rctvScorePlanAdd = ViewBindings.findChildViewById(rootView, id);
      if (rctvScorePlanAdd == null) {
        break missingId;
      }

      id = R.id.tv_plan1_time_time;
      TextView tvPlan1TimeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan1TimeTime == null) {
        break missingId;
      }

      id = R.id.tv_plan1_title;
      TextView tvPlan1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan1Title == null) {
        break missingId;
      }

      id = R.id.tv_plan2_title;
      TextView tvPlan2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan2Title == null) {
        break missingId;
      }

      id = R.id.tv_plan3_title;
      TextView tvPlan3Title = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan3Title == null) {
        break missingId;
      }

      id = R.id.v_plan_line;
      View vPlanLine = ViewBindings.findChildViewById(rootView, id);
      if (vPlanLine == null) {
        break missingId;
      }

      id = R.id.v_plan_space1;
      View vPlanSpace1 = ViewBindings.findChildViewById(rootView, id);
      if (vPlanSpace1 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException rather than the missing-id message.
      return new ItemRvScoreEvaPlanItemBinding((ConstraintLayout) rootView, flPlanDelete,
          lsllvPlan2, lsllvPlan3, lsllvWillDo, rctvEvaTimeEnd, rctvEvaTimeStart, rctvScorePlanAdd,
          tvPlan1TimeTime, tvPlan1Title, tvPlan2Title, tvPlan3Title, vPlanLine, vPlanSpace1);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the layout id instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
