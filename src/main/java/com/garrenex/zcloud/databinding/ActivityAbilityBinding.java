/*
 * Gives typed access to the views of the activity_ability layout, whose root is a
 * MyRelativeLayout. Both inflate overloads build the layout from R.layout.activity_ability and
 * pass it to bind. bind looks up each required child by id in a fixed order and throws when any is
 * missing. Only a complete set reaches the private constructor, which stores the views in final
 * fields. The root must be a MyRelativeLayout, because bind casts it.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.garrenex.core.widget.MyRelativeLayout;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityAbilityBinding implements ViewBinding {
  @NonNull
  private final MyRelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clAbBottom;

  @NonNull
  public final EditText edtAbComment;

  @NonNull
  public final EditText edtSetScore;

  @NonNull
  public final Group gpDetailEdit;

  @NonNull
  public final MyRelativeLayout mrlAblRoot;

  @NonNull
  public final ViewPager rvAbility;

  @NonNull
  public final TitleBarView tbvAb;

  @NonNull
  public final TextView tvAbPreshow;

  @NonNull
  public final TextView tvAbScoreAll;

  @NonNull
  public final TextView tvSetScoreConfirm;

  @NonNull
  public final View vAbDetailLine1;

  @NonNull
  public final View vAbDetailLine2;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * that every argument is non-null.
   */
  private ActivityAbilityBinding(@NonNull MyRelativeLayout rootView,
      @NonNull ConstraintLayout clAbBottom, @NonNull EditText edtAbComment,
      @NonNull EditText edtSetScore, @NonNull Group gpDetailEdit,
      @NonNull MyRelativeLayout mrlAblRoot, @NonNull ViewPager rvAbility,
      @NonNull TitleBarView tbvAb, @NonNull TextView tvAbPreshow, @NonNull TextView tvAbScoreAll,
      @NonNull TextView tvSetScoreConfirm, @NonNull View vAbDetailLine1,
      @NonNull View vAbDetailLine2) {
    this.rootView = rootView;
    this.clAbBottom = clAbBottom;
    this.edtAbComment = edtAbComment;
    this.edtSetScore = edtSetScore;
    this.gpDetailEdit = gpDetailEdit;
    this.mrlAblRoot = mrlAblRoot;
    this.rvAbility = rvAbility;
    this.tbvAb = tbvAb;
    this.tvAbPreshow = tvAbPreshow;
    this.tvAbScoreAll = tvAbScoreAll;
    this.tvSetScoreConfirm = tvSetScoreConfirm;
    this.vAbDetailLine1 = vAbDetailLine1;
    this.vAbDetailLine2 = vAbDetailLine2;
  }

  @Override
  @NonNull
  public MyRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAbilityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout attributes are not applied and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false for attach, so the parent only supplies layout params and attaching
    // is done by hand afterwards. That requires parent to be non-null when attachToParent is true,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_ability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAbilityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup sets id before searching, so breaking out leaves id holding the first view not
    // found. For example, if edt_set_score is absent, the first two lookups succeed and the
    // exception names that resource.
    missingId: {
      id = R.id.cl_ab_bottom;
      ConstraintLayout clAbBottom = ViewBindings.findChildViewById(rootView, id);
      if (clAbBottom == null) {
        break missingId;
      }

      id = R.id.edt_ab_comment;
      EditText edtAbComment = ViewBindings.findChildViewById(rootView, id);
      if (edtAbComment == null) {
        break missingId;
      }

      id = R.id.edt_set_score;
      EditText edtSetScore = ViewBindings.findChildViewById(rootView, id);
      if (edtSetScore == null) {
        break missingId;
      }

      id = R.id.gp_detail_edit;
      Group gpDetailEdit = ViewBindings.findChildViewById(rootView, id);
      if (gpDetailEdit == null) {
        break missingId;
      }

      // The root itself fills mrlAblRoot, so mrlAblRoot and getRoot return the same object, and
      // the cast throws ClassCastException if bind is given a view of another type.
      MyRelativeLayout mrlAblRoot = (MyRelativeLayout) rootView;

      id = R.id.rv_ability;
      ViewPager rvAbility = ViewBindings.findChildViewById(rootView, id);
      if (rvAbility == null) {
        break missingId;
      }

      id = R.id.tbv_ab;
      TitleBarView tbvAb = ViewBindings.findChildViewById(rootView, id);
      if (tbvAb == null) {
        break missingId;
      }

      id = R.id.tv_ab_preshow;
      TextView tvAbPreshow = ViewBindings.findChildViewById(rootView, id);
      if (tvAbPreshow == null) {
        break missingId;
      }

      id = R.id.tv_ab_score_all;
      TextView tvAbScoreAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAbScoreAll == null) {
        break missingId;
      }

      id = R.id.tv_set_score_confirm;
      TextView tvSetScoreConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvSetScoreConfirm == null) {
        break missingId;
      }

      id = R.id.v_ab_detail_line1;
      View vAbDetailLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vAbDetailLine1 == null) {
        break missingId;
      }

      id = R.id.v_ab_detail_line2;
      View vAbDetailLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vAbDetailLine2 == null) {
        break missingId;
      }

      return new ActivityAbilityBinding((MyRelativeLayout) rootView, clAbBottom, edtAbComment,
          edtSetScore, gpDetailEdit, mrlAblRoot, rvAbility, tbvAb, tvAbPreshow, tvAbScoreAll,
          tvSetScoreConfirm, vAbDetailLine1, vAbDetailLine2);
    }
    // This is reached only through a break, and the resource name of id makes the
    // NullPointerException message show which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
