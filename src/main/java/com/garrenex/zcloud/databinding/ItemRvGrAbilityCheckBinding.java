/*
 * Binds the item_rv_gr_ability_check layout: a ConstraintLayout root with a Barrier, a
 * CircleImageView, seven TextViews and a plain View line, all exposed as public final fields.
 * Inflation passes the root into bind, which resolves the ten children one by one. It builds the
 * holder only when none is missing, and otherwise throws with the name of the first absent id. The
 * Barrier takes part in constraints rather than showing content, yet it is looked up and held like
 * the visible children.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.zcloud.R;

public final class ItemRvGrAbilityCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier carries an id in the layout like any view, so it must be present for bind to succeed
   * even though it draws nothing.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final TextView tvCheckGrade;

  @NonNull
  public final TextView tvCheckLook;

  @NonNull
  public final TextView tvCheckPerson;

  @NonNull
  public final TextView tvCheckPosition;

  @NonNull
  public final TextView tvCheckScore;

  @NonNull
  public final TextView tvCheckStart;

  @NonNull
  public final TextView tvCheckTitle;

  @NonNull
  public final View vLine;

  private ItemRvGrAbilityCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull CircleImageView civAvatar,
      @NonNull TextView tvCheckGrade, @NonNull TextView tvCheckLook,
      @NonNull TextView tvCheckPerson, @NonNull TextView tvCheckPosition,
      @NonNull TextView tvCheckScore, @NonNull TextView tvCheckStart,
      @NonNull TextView tvCheckTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.civAvatar = civAvatar;
    this.tvCheckGrade = tvCheckGrade;
    this.tvCheckLook = tvCheckLook;
    this.tvCheckPerson = tvCheckPerson;
    this.tvCheckPosition = tvCheckPosition;
    this.tvCheckScore = tvCheckScore;
    this.tvCheckStart = tvCheckStart;
    this.tvCheckTitle = tvCheckTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvGrAbilityCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvGrAbilityCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the item root for bind. parent still supplies
    // layout params, and must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rv_gr_ability_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvGrAbilityCheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups follow the field order, and the first null result breaks out with id holding
    // that child's id. So with civ_avatar missing, the lookups from tv_check_grade onward are
    // skipped and civ_avatar is reported.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.tv_check_grade;
      TextView tvCheckGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckGrade == null) {
        break missingId;
      }

      id = R.id.tv_check_look;
      TextView tvCheckLook = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckLook == null) {
        break missingId;
      }

      id = R.id.tv_check_person;
      TextView tvCheckPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPerson == null) {
        break missingId;
      }

      id = R.id.tv_check_position;
      TextView tvCheckPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPosition == null) {
        break missingId;
      }

      id = R.id.tv_check_score;
      TextView tvCheckScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckScore == null) {
        break missingId;
      }

      id = R.id.tv_check_start;
      TextView tvCheckStart = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckStart == null) {
        break missingId;
      }

      id = R.id.tv_check_title;
      TextView tvCheckTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTitle == null) {
        break missingId;
      }

      // Unlike the other ids, this one is read from another package's R class. findChildViewById
      // still searches the same inflated tree, so the layout must contain a view with that id for
      // bind to succeed.
      id = com.zy.ontt.R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemRvGrAbilityCheckBinding((ConstraintLayout) rootView, barrier, civAvatar,
          tvCheckGrade, tvCheckLook, tvCheckPerson, tvCheckPosition, tvCheckScore, tvCheckStart,
          tvCheckTitle, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
