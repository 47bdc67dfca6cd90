/*
 * Provides typed access to the dialog_gold_idea_select_form layout: a submit text view, a close
 * image, an option list and a title, under a ConstraintLayout root. inflate creates the view tree
 * and passes its root to bind. bind looks up the four children by id, one after another, and
 * throws a NullPointerException naming the first one not found. Their ids come from three
 * different R classes, and each has to match the id used in the layout.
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

import com.garrenex.zcloud.R;

public final class DialogGoldIdeaSelectFormBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout must use one at the top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed TextView despite the btn prefix, so any TextView subclass under btn_submit satisfies
   * bind.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind, after finding all four children, creates instances.
   */
  private DialogGoldIdeaSelectFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSubmit, @NonNull ImageView ivClose, @NonNull RecyclerView rvOption,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivClose = ivClose;
    this.rvOption = rvOption;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoldIdeaSelectFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no LayoutParams until added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoldIdeaSelectFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root for bind rather than parent.
    View root = inflater.inflate(R.layout.dialog_gold_idea_select_form, parent, false);
    if (attachToParent) {
      // Runs when attachToParent is true, and it needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoldIdeaSelectFormBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Each id is stored before its lookup, so a break leaves id pointing at the missing child.
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // This id comes from a different R class than btn_submit and rv_option.
      id = com.zy.ontt.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_option;
      RecyclerView rvOption = ViewBindings.findChildViewById(rootView, id);
      if (rvOption == null) {
        break missingId;
      }

      // The title id comes from a third R class. For the lookup to succeed, it must equal the id
      // set on the title element in this layout.
      id = com.yh.base.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A non-ConstraintLayout root
      // throws ClassCastException here.
      return new DialogGoldIdeaSelectFormBinding((ConstraintLayout) rootView, btnSubmit, ivClose,
          rvOption, tvTitle);
    }
    // Example: if tv_title were missing, the first three lookups pass, id keeps the title id, and
    // the message ends with its package:id/tv_title name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
