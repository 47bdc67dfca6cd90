/*
 * Binds the item_rv_sch_class_convers layout to a holder with typed fields for its
 * ConstraintLayout root and seven children: a CircleImageView, five TextViews and a plain View.
 * inflate builds the tree and hands its root to bind, which resolves each child by id in
 * declaration order. bind either constructs the holder or throws, naming the first id it could not
 * find, so every public field is non-null for the holder's life.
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

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.zcloud.R;

public final class ItemRvSchClassConversBinding implements ViewBinding {
  /**
   * Private; getRoot returns the same view bind was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivSchClassCover;

  @NonNull
  public final TextView tvSchClassInfo;

  @NonNull
  public final TextView tvSchClassManager;

  @NonNull
  public final TextView tvSchClassName;

  @NonNull
  public final TextView tvSchClasssStatus;

  @NonNull
  public final TextView tvSchManTitle;

  @NonNull
  public final View vClassSpace1;

  private ItemRvSchClassConversBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivSchClassCover, @NonNull TextView tvSchClassInfo,
      @NonNull TextView tvSchClassManager, @NonNull TextView tvSchClassName,
      @NonNull TextView tvSchClasssStatus, @NonNull TextView tvSchManTitle,
      @NonNull View vClassSpace1) {
    this.rootView = rootView;
    this.ivSchClassCover = ivSchClassCover;
    this.tvSchClassInfo = tvSchClassInfo;
    this.tvSchClassManager = tvSchClassManager;
    this.tvSchClassName = tvSchClassName;
    this.tvSchClasssStatus = tvSchClasssStatus;
    this.tvSchManTitle = tvSchManTitle;
    this.vClassSpace1 = vClassSpace1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvSchClassConversBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvSchClassConversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the item root rather than the parent; any
    // attaching happens on the next step.
    View root = inflater.inflate(R.layout.item_rv_sch_class_convers, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvSchClassConversBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its id can be reported.
    int id;
    missingId: {
      // The seven lookups stop at the first failure; e.g. if only tv_sch_class_name is missing,
      // the fourth check breaks with its id stored and the last three are skipped.
      id = R.id.iv_sch_class_cover;
      CircleImageView ivSchClassCover = ViewBindings.findChildViewById(rootView, id);
      if (ivSchClassCover == null) {
        break missingId;
      }

      id = R.id.tv_sch_class_info;
      TextView tvSchClassInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSchClassInfo == null) {
        break missingId;
      }

      id = R.id.tv_sch_class_manager;
      TextView tvSchClassManager = ViewBindings.findChildViewById(rootView, id);
      if (tvSchClassManager == null) {
        break missingId;
      }

      id = R.id.tv_sch_class_name;
      TextView tvSchClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchClassName == null) {
        break missingId;
      }

      id = R.id.tv_sch_classs_status;
      TextView tvSchClasssStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSchClasssStatus == null) {
        break missingId;
      }

      id = R.id.tv_sch_man_title;
      TextView tvSchManTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSchManTitle == null) {
        break missingId;
      }

      // Bound as a plain View, so a view of any type with this id passes; only its presence is
      // checked.
      id = R.id.v_class_space1;
      View vClassSpace1 = ViewBindings.findChildViewById(rootView, id);
      if (vClassSpace1 == null) {
        break missingId;
      }

      // All seven views are non-null here; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ItemRvSchClassConversBinding((ConstraintLayout) rootView, ivSchClassCover,
          tvSchClassInfo, tvSchClassManager, tvSchClassName, tvSchClasssStatus, tvSchManTitle,
          vClassSpace1);
    }
    // Reached only through a break, with id still holding the missing view's id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
