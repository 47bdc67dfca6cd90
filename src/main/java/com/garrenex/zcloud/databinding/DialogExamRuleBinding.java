/*
 * Binds the dialog_exam_rule layout to typed fields: two dividers, three rows, and cancel and
 * confirm text views. inflate builds the view tree and hands the root to bind. bind resolves the
 * seven required children by id, one after another, and stops at the first one absent with a
 * NullPointerException. Only a complete set reaches the private constructor, so every field of a
 * returned binding refers to a live view below the root.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class DialogExamRuleBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so dialog_exam_rule must have a
   * LinearLayout as its top element.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two divider fields are typed as plain View, so any widget carrying their ids satisfies
   * bind.
   */
  @NonNull
  public final View dividerExamRuleCapture;

  @NonNull
  public final View dividerExamRuleSwitch;

  /**
   * The three LinearLayout fields need elements of that type under their ids. Otherwise assigning
   * the lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llExamRuleCapture;

  @NonNull
  public final LinearLayout llExamRuleStart;

  @NonNull
  public final LinearLayout llExamRuleSwitch;

  @NonNull
  public final TextView tvExamRuleCancel;

  @NonNull
  public final TextView tvExamRuleConfirm;

  /**
   * Private, so instances are created only by bind after every child has been found.
   */
  private DialogExamRuleBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerExamRuleCapture, @NonNull View dividerExamRuleSwitch,
      @NonNull LinearLayout llExamRuleCapture, @NonNull LinearLayout llExamRuleStart,
      @NonNull LinearLayout llExamRuleSwitch, @NonNull TextView tvExamRuleCancel,
      @NonNull TextView tvExamRuleConfirm) {
    this.rootView = rootView;
    this.dividerExamRuleCapture = dividerExamRuleCapture;
    this.dividerExamRuleSwitch = dividerExamRuleSwitch;
    this.llExamRuleCapture = llExamRuleCapture;
    this.llExamRuleStart = llExamRuleStart;
    this.llExamRuleSwitch = llExamRuleSwitch;
    this.tvExamRuleCancel = tvExamRuleCancel;
    this.tvExamRuleConfirm = tvExamRuleConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExamRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no LayoutParams until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExamRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the return value is the layout root itself, which bind
    // needs. Attaching, if asked for, happens separately below.
    View root = inflater.inflate(R.layout.dialog_exam_rule, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExamRuleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.divider_exam_rule_capture;
      View dividerExamRuleCapture = ViewBindings.findChildViewById(rootView, id);
      if (dividerExamRuleCapture == null) {
        break missingId;
      }

      id = R.id.divider_exam_rule_switch;
      View dividerExamRuleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dividerExamRuleSwitch == null) {
        break missingId;
      }

      id = R.id.ll_exam_rule_capture;
      LinearLayout llExamRuleCapture = ViewBindings.findChildViewById(rootView, id);
      if (llExamRuleCapture == null) {
        break missingId;
      }

      id = R.id.ll_exam_rule_start;
      LinearLayout llExamRuleStart = ViewBindings.findChildViewById(rootView, id);
      if (llExamRuleStart == null) {
        break missingId;
      }

      id = R.id.ll_exam_rule_switch;
      LinearLayout llExamRuleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llExamRuleSwitch == null) {
        break missingId;
      }

      id = R.id.tv_exam_rule_cancel;
      TextView tvExamRuleCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvExamRuleCancel == null) {
        break missingId;
      }

      id = R.id.tv_exam_rule_confirm;
      TextView tvExamRuleConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvExamRuleConfirm == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all children are found, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view error.
      return new DialogExamRuleBinding((LinearLayout) rootView, dividerExamRuleCapture,
          dividerExamRuleSwitch, llExamRuleCapture, llExamRuleStart, llExamRuleSwitch,
          tvExamRuleCancel, tvExamRuleConfirm);
    }
    // For instance, with ll_exam_rule_start absent, the first four lookups pass, id stays at
    // R.id.ll_exam_rule_start, and the exception message ends in package:id/ll_exam_rule_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
