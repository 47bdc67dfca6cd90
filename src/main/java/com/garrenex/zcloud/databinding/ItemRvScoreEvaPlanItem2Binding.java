/*
 * Binds the item_rv_score_eva_plan_item2 layout, a ConstraintLayout root with ten children: nine
 * TextViews and one plain View. Both inflate overloads create the tree and hand its root to bind.
 * bind resolves the children in the order their fields are declared, then either returns one
 * binding with every field set or throws naming the first absent ID.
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

public final class ItemRvScoreEvaPlanItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView: findChildViewById returns whatever view has the ID, and assigning it to
   * a TextView local throws ClassCastException if the layout puts another view type under that ID.
   */
  @NonNull
  public final TextView lsllvPlan2;

  @NonNull
  public final TextView lsllvPlan3;

  @NonNull
  public final TextView lsllvWillDo;

  @NonNull
  public final TextView rctvEvaTimeEnd;

  @NonNull
  public final TextView rctvEvaTimeStart;

  @NonNull
  public final TextView tvPlan1TimeTime;

  @NonNull
  public final TextView tvPlan1Title;

  @NonNull
  public final TextView tvPlan2Title;

  @NonNull
  public final TextView tvPlan3Title;

  @NonNull
  public final View vPlanSpace1;

  /**
   * Ten child parameters plus the root, all non-null; their order matches the field declarations
   * and the call in bind.
   */
  private ItemRvScoreEvaPlanItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lsllvPlan2, @NonNull TextView lsllvPlan3, @NonNull TextView lsllvWillDo,
      @NonNull TextView rctvEvaTimeEnd, @NonNull TextView rctvEvaTimeStart,
      @NonNull TextView tvPlan1TimeTime, @NonNull TextView tvPlan1Title,
      @NonNull TextView tvPlan2Title, @NonNull TextView tvPlan3Title, @NonNull View vPlanSpace1) {
    this.rootView = rootView;
    this.lsllvPlan2 = lsllvPlan2;
    this.lsllvPlan3 = lsllvPlan3;
    this.lsllvWillDo = lsllvWillDo;
    this.rctvEvaTimeEnd = rctvEvaTimeEnd;
    this.rctvEvaTimeStart = rctvEvaTimeStart;
    this.tvPlan1TimeTime = tvPlan1TimeTime;
    this.tvPlan1Title = tvPlan1Title;
    this.tvPlan2Title = tvPlan2Title;
    this.tvPlan3Title = tvPlan3Title;
    this.vPlanSpace1 = vPlanSpace1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvScoreEvaPlanItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvScoreEvaPlanItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView below is called on it without
    // a check.
    View root = inflater.inflate(R.layout.item_rv_score_eva_plan_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvScoreEvaPlanItem2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.lsllv_plan2;
      TextView lsllvPlan2 = ViewBindings.findChildViewById(rootView, id);
      if (lsllvPlan2 == null) {
        break missingId;
      }

      id = R.id.lsllv_plan3;
      TextView lsllvPlan3 = ViewBindings.findChildViewById(rootView, id);
      if (lsllvPlan3 == null) {
        break missingId;
      }

      id = R.id.lsllv_will_do;
      TextView lsllvWillDo = ViewBindings.findChildViewById(rootView, id);
      if (lsllvWillDo == null) {
        break missingId;
      }

      // rctv_eva_time_end is searched before rctv_eva_time_start, so with both missing the message
      // names the end view.
      id = R.id.rctv_eva_time_end;
      TextView rctvEvaTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (rctvEvaTimeEnd == null) {
        break missingId;
      }

      id = R.id.rctv_eva_time_start;
      TextView rctvEvaTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (rctvEvaTimeStart == null) {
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

      // Example: a layout with all nine TextViews but no v_plan_space1 passes nine lookups. It
      // then stops here with id equal to R.id.v_plan_space1 and throws.
      id = R.id.v_plan_space1;
      View vPlanSpace1 = ViewBindings.findChildViewById(rootView, id);
      if (vPlanSpace1 == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null; the root must also be a
      // ConstraintLayout for the cast to succeed.
      return new ItemRvScoreEvaPlanItem2Binding((ConstraintLayout) rootView, lsllvPlan2, lsllvPlan3,
          lsllvWillDo, rctvEvaTimeEnd, rctvEvaTimeStart, tvPlan1TimeTime, tvPlan1Title,
          tvPlan2Title, tvPlan3Title, vPlanSpace1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException is the only failure signal; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
