/*
 * Binds the child views of the item_rv_study_home_exam layout to typed fields, so callers reach
 * them without repeated id lookups. Either inflate overload builds the layout and hands its root
 * to bind. bind resolves thirteen children by id and passes them, with the root, to the private
 * constructor. Every field is final and set only there, so any binding that exists holds all
 * thirteen views; a missing view makes bind throw rather than return a partly filled object.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;

public final class ItemRvStudyHomeExamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout, so one call shows or hides that whole set.
   */
  @NonNull
  public final Group gpStudyHomeTask;

  @NonNull
  public final Group gpStudyHomeXl;

  @NonNull
  public final ImageView ivStudyHomeTask;

  @NonNull
  public final ImageView ivStudyHomeXl1;

  @NonNull
  public final ImageView ivStudyHomeXl2;

  @NonNull
  public final RoundBgTextView rcvStudyHomeBg;

  @NonNull
  public final RoundBgTextView rtvStudyHomeComplete;

  @NonNull
  public final RoundBgTextView rtvStudyHomeXl;

  @NonNull
  public final TextView tvStudyHomeCompDes;

  @NonNull
  public final TextView tvStudyHomeExsicse;

  @NonNull
  public final TextView tvStudyHomeMore;

  @NonNull
  public final TextView tvStudyHomeTask;

  @NonNull
  public final TextView tvStudyHomeXlDes;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ItemRvStudyHomeExamBinding(@NonNull ConstraintLayout rootView, @NonNull Group gpStudyHomeTask,
      @NonNull Group gpStudyHomeXl, @NonNull ImageView ivStudyHomeTask,
      @NonNull ImageView ivStudyHomeXl1, @NonNull ImageView ivStudyHomeXl2,
      @NonNull RoundBgTextView rcvStudyHomeBg, @NonNull RoundBgTextView rtvStudyHomeComplete,
      @NonNull RoundBgTextView rtvStudyHomeXl, @NonNull TextView tvStudyHomeCompDes,
      @NonNull TextView tvStudyHomeExsicse, @NonNull TextView tvStudyHomeMore,
      @NonNull TextView tvStudyHomeTask, @NonNull TextView tvStudyHomeXlDes) {
    this.rootView = rootView;
    this.gpStudyHomeTask = gpStudyHomeTask;
    this.gpStudyHomeXl = gpStudyHomeXl;
    this.ivStudyHomeTask = ivStudyHomeTask;
    this.ivStudyHomeXl1 = ivStudyHomeXl1;
    this.ivStudyHomeXl2 = ivStudyHomeXl2;
    this.rcvStudyHomeBg = rcvStudyHomeBg;
    this.rtvStudyHomeComplete = rtvStudyHomeComplete;
    this.rtvStudyHomeXl = rtvStudyHomeXl;
    this.tvStudyHomeCompDes = tvStudyHomeCompDes;
    this.tvStudyHomeExsicse = tvStudyHomeExsicse;
    this.tvStudyHomeMore = tvStudyHomeMore;
    this.tvStudyHomeTask = tvStudyHomeTask;
    this.tvStudyHomeXlDes = tvStudyHomeXlDes;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to resolve against and nothing
   * is attached, so the caller must add getRoot to a parent itself.
   */
  @NonNull
  public static ItemRvStudyHomeExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvStudyHomeExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built for that container, while attachToRoot
    // false makes inflate return the layout root instead of the parent; attaching is handled
    // separately just below.
    View root = inflater.inflate(R.layout.item_rv_study_home_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvStudyHomeExamBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    // Example: if gp_study_home_task is found but gp_study_home_xl is not, the second lookup
    // returns null while id already holds R.id.gp_study_home_xl, so the break carries that id to
    // the message below and the first view is discarded.
    missingId: {
      // Each id is assigned before its lookup, so after a break it names the view that failed, not
      // the last one found.
      id = R.id.gp_study_home_task;
      Group gpStudyHomeTask = ViewBindings.findChildViewById(rootView, id);
      if (gpStudyHomeTask == null) {
        break missingId;
      }

      id = R.id.gp_study_home_xl;
      Group gpStudyHomeXl = ViewBindings.findChildViewById(rootView, id);
      if (gpStudyHomeXl == null) {
        break missingId;
      }

      id = R.id.iv_study_home_task;
      ImageView ivStudyHomeTask = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyHomeTask == null) {
        break missingId;
      }

      id = R.id.iv_study_home_xl1;
      ImageView ivStudyHomeXl1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyHomeXl1 == null) {
        break missingId;
      }

      id = R.id.iv_study_home_xl2;
      ImageView ivStudyHomeXl2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyHomeXl2 == null) {
        break missingId;
      }

      id = R.id.rcv_study_home_bg;
      RoundBgTextView rcvStudyHomeBg = ViewBindings.findChildViewById(rootView, id);
      if (rcvStudyHomeBg == null) {
        break missingId;
      }

      id = R.id.rtv_study_home_complete;
      RoundBgTextView rtvStudyHomeComplete = ViewBindings.findChildViewById(rootView, id);
      if (rtvStudyHomeComplete == null) {
        break missingId;
      }

      id = R.id.rtv_study_home_xl;
      RoundBgTextView rtvStudyHomeXl = ViewBindings.findChildViewById(rootView, id);
      if (rtvStudyHomeXl == null) {
        break missingId;
      }

      id = R.id.tv_study_home_comp_des;
      TextView tvStudyHomeCompDes = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyHomeCompDes == null) {
        break missingId;
      }

      id = R.id.tv_study_home_exsicse;
      TextView tvStudyHomeExsicse = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyHomeExsicse == null) {
        break missingId;
      }

      id = R.id.tv_study_home_more;
      TextView tvStudyHomeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyHomeMore == null) {
        break missingId;
      }

      id = R.id.tv_study_home_task;
      TextView tvStudyHomeTask = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyHomeTask == null) {
        break missingId;
      }

      id = R.id.tv_study_home_xl_des;
      TextView tvStudyHomeXlDes = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyHomeXlDes == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even though every child was found.
      return new ItemRvStudyHomeExamBinding((ConstraintLayout) rootView, gpStudyHomeTask,
          gpStudyHomeXl, ivStudyHomeTask, ivStudyHomeXl1, ivStudyHomeXl2, rcvStudyHomeBg,
          rtvStudyHomeComplete, rtvStudyHomeXl, tvStudyHomeCompDes, tvStudyHomeExsicse,
          tvStudyHomeMore, tvStudyHomeTask, tvStudyHomeXlDes);
    }
    // Converts the numeric id into its full package:type/entry resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code that catches that type also catches a layout lacking
    // one of these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
