/*
 * Binds the item_rv_score_eva_header layout: a ConstraintLayout root with twelve children in all.
 * They are two LinearLayouts, five RadioButtons, the RadioGroup rgTempType, three TextViews and
 * one plain View. inflate builds the tree and passes its root to bind, which looks up each child
 * by ID in the order the fields are declared. bind returns one binding holding them all, or throws
 * naming the first one it could not find.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ItemRvScoreEvaHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llEvaTemp;

  @NonNull
  public final LinearLayout llSystemTemp;

  /**
   * Each of the five RadioButtons is looked up by its own ID anywhere under the root, whether or
   * not it sits inside rgTempType.
   */
  @NonNull
  public final RadioButton rbTempAct;

  @NonNull
  public final RadioButton rbTempCourse;

  @NonNull
  public final RadioButton rbTempCustom;

  @NonNull
  public final RadioButton rbTempProject;

  @NonNull
  public final RadioButton rbTempSystem;

  @NonNull
  public final RadioGroup rgTempType;

  @NonNull
  public final TextView tvEvaDate;

  @NonNull
  public final TextView tvEvaPerson;

  @NonNull
  public final TextView tvTipPerson;

  @NonNull
  public final View vEvaLine1;

  /**
   * Takes the root and all twelve children in declaration order; it is private and called only
   * from bind after every lookup has succeeded.
   */
  private ItemRvScoreEvaHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llEvaTemp, @NonNull LinearLayout llSystemTemp,
      @NonNull RadioButton rbTempAct, @NonNull RadioButton rbTempCourse,
      @NonNull RadioButton rbTempCustom, @NonNull RadioButton rbTempProject,
      @NonNull RadioButton rbTempSystem, @NonNull RadioGroup rgTempType, @NonNull TextView tvEvaDate,
      @NonNull TextView tvEvaPerson, @NonNull TextView tvTipPerson, @NonNull View vEvaLine1) {
    this.rootView = rootView;
    this.llEvaTemp = llEvaTemp;
    this.llSystemTemp = llSystemTemp;
    this.rbTempAct = rbTempAct;
    this.rbTempCourse = rbTempCourse;
    this.rbTempCustom = rbTempCustom;
    this.rbTempProject = rbTempProject;
    this.rbTempSystem = rbTempSystem;
    this.rgTempType = rgTempType;
    this.tvEvaDate = tvEvaDate;
    this.tvEvaPerson = tvEvaPerson;
    this.tvTipPerson = tvTipPerson;
    this.vEvaLine1 = vEvaLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvScoreEvaHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvScoreEvaHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams from the parent type. It
    // also keeps the returned view as the header root, which bind needs.
    View root = inflater.inflate(R.layout.item_rv_score_eva_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvScoreEvaHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.ll_eva_temp;
      LinearLayout llEvaTemp = ViewBindings.findChildViewById(rootView, id);
      if (llEvaTemp == null) {
        break missingId;
      }

      id = R.id.ll_system_temp;
      LinearLayout llSystemTemp = ViewBindings.findChildViewById(rootView, id);
      if (llSystemTemp == null) {
        break missingId;
      }

      id = R.id.rb_temp_act;
      // Example: a header layout missing only rb_temp_act stops here with id set to
      // R.id.rb_temp_act. The two LinearLayouts found above are discarded and no binding is made.
      RadioButton rbTempAct = ViewBindings.findChildViewById(rootView, id);
      if (rbTempAct == null) {
        break missingId;
      }

      id = R.id.rb_temp_course;
      RadioButton rbTempCourse = ViewBindings.findChildViewById(rootView, id);
      if (rbTempCourse == null) {
        break missingId;
      }

      id = R.id.rb_temp_custom;
      RadioButton rbTempCustom = ViewBindings.findChildViewById(rootView, id);
      if (rbTempCustom == null) {
        break missingId;
      }

      id = R.id.rb_temp_project;
      RadioButton rbTempProject = ViewBindings.findChildViewById(rootView, id);
      if (rbTempProject == null) {
        break missingId;
      }

      id = R.id.rb_temp_system;
      RadioButton rbTempSystem = ViewBindings.findChildViewById(rootView, id);
      if (rbTempSystem == null) {
        break missingId;
      }

      id = R.id.rg_temp_type;
      // rgTempType is looked up after all five buttons, so if both a button and the group are
      // missing, the exception names the button.
      RadioGroup rgTempType = ViewBindings.findChildViewById(rootView, id);
      if (rgTempType == null) {
        break missingId;
      }

      id = R.id.tv_eva_date;
      TextView tvEvaDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaDate == null) {
        break missingId;
      }

      id = R.id.tv_eva_person;
      TextView tvEvaPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaPerson == null) {
        break missingId;
      }

      id = R.id.tv_tip_person;
      TextView tvTipPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvTipPerson == null) {
        break missingId;
      }

      id = R.id.v_eva_line1;
      View vEvaLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vEvaLine1 == null) {
        break missingId;
      }

      // The cast adds a ConstraintLayout root as a second requirement alongside the twelve IDs.
      return new ItemRvScoreEvaHeaderBinding((ConstraintLayout) rootView, llEvaTemp, llSystemTemp,
          rbTempAct, rbTempCourse, rbTempCustom, rbTempProject, rbTempSystem, rgTempType, tvEvaDate,
          tvEvaPerson, tvTipPerson, vEvaLine1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the full resource name, such as the ID of tv_tip_person. A
    // layout change that drops or renames a view therefore fails with a readable message on the
    // first bind, not later on field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
