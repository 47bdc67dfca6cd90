/*
 * Gives typed, non-null references to the views of the activity_gradation_choose layout, so
 * callers need no per-view id lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind resolves twelve child views by id in a fixed order and hands them, with the
 * root, to the private constructor. If any view is missing it throws a NullPointerException naming
 * that id, so a binding that is returned has every field set.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.activity.gradation.GradationLingthView;

public final class ActivityGradationChooseBinding implements ViewBinding {
  /**
   * Root of the inflated tree, private and exposed only through getRoot. bind casts the root to
   * ConstraintLayout, so a layout whose root has another type fails with ClassCastException before
   * any field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flGroupContainer;

  @NonNull
  public final GradationLingthView glvLingt;

  @NonNull
  public final Group gpGrap;

  @NonNull
  public final ImageView ivGraTips;

  @NonNull
  public final ImageView ivGradationClose;

  @NonNull
  public final ImageView ivGrapHouse;

  @NonNull
  public final RecyclerView rvGradationFlag;

  @NonNull
  public final StatusBar sbGradation;

  @NonNull
  public final TextView tvGradationConfirm;

  @NonNull
  public final TextView tvGradationTitle;

  @NonNull
  public final TextView tvGrapNote;

  @NonNull
  public final View vGraBg;

  /**
   * Private, so bind is the only way to create an instance, and every argument has been
   * null-checked before it arrives here.
   */
  private ActivityGradationChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flGroupContainer, @NonNull GradationLingthView glvLingt,
      @NonNull Group gpGrap, @NonNull ImageView ivGraTips, @NonNull ImageView ivGradationClose,
      @NonNull ImageView ivGrapHouse, @NonNull RecyclerView rvGradationFlag,
      @NonNull StatusBar sbGradation, @NonNull TextView tvGradationConfirm,
      @NonNull TextView tvGradationTitle, @NonNull TextView tvGrapNote, @NonNull View vGraBg) {
    this.rootView = rootView;
    this.flGroupContainer = flGroupContainer;
    this.glvLingt = glvLingt;
    this.gpGrap = gpGrap;
    this.ivGraTips = ivGraTips;
    this.ivGradationClose = ivGradationClose;
    this.ivGrapHouse = ivGrapHouse;
    this.rvGradationFlag = rvGradationFlag;
    this.sbGradation = sbGradation;
    this.tvGradationConfirm = tvGradationConfirm;
    this.tvGradationTitle = tvGradationTitle;
    this.tvGrapNote = tvGrapNote;
    this.vGraBg = vGraBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGradationChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGradationChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater build the root's layout
    // params from that parent without adding the root to it; adding happens only in the step
    // below.
    View root = inflater.inflate(R.layout.activity_gradation_choose, parent, false);
    // When attachToParent is true the parent must not be null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGradationChooseBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked; a failed lookup breaks out with id still set to it,
    // and the error message below uses that value.
    int id;
    // Each break skips the return and goes straight to the error code, so only the first missing
    // view in this order is reported. For example, if both fl_group_container and v_gra_bg are
    // absent, the message names fl_group_container.
    missingId: {
      id = R.id.fl_group_container;
      FrameLayout flGroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (flGroupContainer == null) {
        break missingId;
      }

      id = R.id.glv_lingt;
      GradationLingthView glvLingt = ViewBindings.findChildViewById(rootView, id);
      if (glvLingt == null) {
        break missingId;
      }

      id = R.id.gp_grap;
      Group gpGrap = ViewBindings.findChildViewById(rootView, id);
      if (gpGrap == null) {
        break missingId;
      }

      id = R.id.iv_gra_tips;
      ImageView ivGraTips = ViewBindings.findChildViewById(rootView, id);
      if (ivGraTips == null) {
        break missingId;
      }

      id = R.id.iv_gradation_close;
      ImageView ivGradationClose = ViewBindings.findChildViewById(rootView, id);
      if (ivGradationClose == null) {
        break missingId;
      }

      id = R.id.iv_grap_house;
      ImageView ivGrapHouse = ViewBindings.findChildViewById(rootView, id);
      if (ivGrapHouse == null) {
        break missingId;
      }

      id = R.id.rv_gradation_flag;
      RecyclerView rvGradationFlag = ViewBindings.findChildViewById(rootView, id);
      if (rvGradationFlag == null) {
        break missingId;
      }

      id = R.id.sb_gradation;
      StatusBar sbGradation = ViewBindings.findChildViewById(rootView, id);
      if (sbGradation == null) {
        break missingId;
      }

      id = R.id.tv_gradation_confirm;
      TextView tvGradationConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvGradationConfirm == null) {
        break missingId;
      }

      id = R.id.tv_gradation_title;
      TextView tvGradationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGradationTitle == null) {
        break missingId;
      }

      id = R.id.tv_grap_note;
      TextView tvGrapNote = ViewBindings.findChildViewById(rootView, id);
      if (tvGrapNote == null) {
        break missingId;
      }

      id = R.id.v_gra_bg;
      View vGraBg = ViewBindings.findChildViewById(rootView, id);
      if (vGraBg == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view.
      return new ActivityGradationChooseBinding((ConstraintLayout) rootView, flGroupContainer,
          glvLingt, gpGrap, ivGraTips, ivGradationClose, ivGrapHouse, rvGradationFlag, sbGradation,
          tvGradationConfirm, tvGradationTitle, tvGrapNote, vGraBg);
    }
    // Turns the numeric id into its package-qualified name, of the form ...:id/tv_grap_note, so
    // the message is readable; getResourceName itself throws Resources.NotFoundException if the id
    // is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
