/*
 * Wraps the dialog_rule layout so callers reach its views through typed final fields instead of
 * repeated lookups. Either inflate overload builds the view tree and passes it to bind. bind
 * fetches each required child by id and builds the binding only when all of them are present;
 * otherwise it throws, naming the first absent id. The binding holds nothing but these references,
 * set once in the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

/**
 * Instances can only be created through bind, because the constructor is private.
 */
public final class DialogRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final TextView tvDrawRule;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private DialogRuleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout llTitle, @NonNull TextView tvDrawRule, @NonNull TextView tvSure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llTitle = llTitle;
    this.tvDrawRule = tvDrawRule;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than the parent. A
    // non-null parent still supplies the layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.dialog_rule, parent, false);
    // Passing attachToParent as true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRuleBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // This id comes from a different module's R class, but it is resolved against the same view
      // tree.
      id = com.zy.ontt.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // llTitle is the root view itself cast to ConstraintLayout, so llTitle and getRoot() return
      // the same object.
      ConstraintLayout llTitle = (ConstraintLayout) rootView;

      id = R.id.tv_draw_rule;
      TextView tvDrawRule = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawRule == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = com.yh.base.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogRuleBinding((ConstraintLayout) rootView, ivClose, llTitle, tvDrawRule,
          tvSure, tvTitle);
    }
    // getResourceName returns the full package:type/entry name. For example, if tv_sure was the
    // one missing, the message ends in id/tv_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
