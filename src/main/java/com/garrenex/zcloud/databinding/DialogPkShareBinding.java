/*
 * Holds the views of the dialog_pk_share layout, which include a row of image and text pairs and a
 * cancel text. inflate loads the layout and hands the tree to bind. bind resolves twelve child
 * views one at a time in a fixed order before constructing the binding. Some ids come from the
 * com.zy.ontt R class, and the rest come from this module's R, so the layout must contain views
 * carrying ids from both. The fields are final, and a missing view ends binding with an exception
 * that names it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

/**
 * Instances exist only through bind, so a live binding always has every field non-null.
 */
public final class DialogPkShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomBg;

  /**
   * A Guideline is bound like any other child, so the layout must give it this id or binding
   * fails.
   */
  @NonNull
  public final Guideline guideline0;

  @NonNull
  public final ImageView ivShareCircle;

  @NonNull
  public final ImageView ivShareSave;

  @NonNull
  public final ImageView ivShareView;

  @NonNull
  public final ImageView ivShareWechat;

  /**
   * This field and ivShareView have no matching text field, unlike the circle, save and wechat
   * images.
   */
  @NonNull
  public final ImageView ivShareWorkWx;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvShareCircle;

  @NonNull
  public final TextView tvShareSave;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final TextView tvShareWechat;

  private DialogPkShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomBg, @NonNull Guideline guideline0,
      @NonNull ImageView ivShareCircle, @NonNull ImageView ivShareSave,
      @NonNull ImageView ivShareView, @NonNull ImageView ivShareWechat,
      @NonNull ImageView ivShareWorkWx, @NonNull TextView tvCancel,
      @NonNull TextView tvShareCircle, @NonNull TextView tvShareSave,
      @NonNull TextView tvShareTitle, @NonNull TextView tvShareWechat) {
    this.rootView = rootView;
    this.clBottomBg = clBottomBg;
    this.guideline0 = guideline0;
    this.ivShareCircle = ivShareCircle;
    this.ivShareSave = ivShareSave;
    this.ivShareView = ivShareView;
    this.ivShareWechat = ivShareWechat;
    this.ivShareWorkWx = ivShareWorkWx;
    this.tvCancel = tvCancel;
    this.tvShareCircle = tvShareCircle;
    this.tvShareSave = tvShareSave;
    this.tvShareTitle = tvShareTitle;
    this.tvShareWechat = tvShareWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPkShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's XML layout parameters are not applied until the caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPkShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, even when attaching. A non-null parent only supplies layout params, and
    // attachToParent true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_pk_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPkShareBinding bind(@NonNull View rootView) {
    int id;
    // The label gives one exit for all twelve lookups, and id records the id that failed. For
    // example, if guideline0 is absent, the already found clBottomBg is dropped and the message
    // names guideline0.
    missingId: {
      id = R.id.cl_bottom_bg;
      ConstraintLayout clBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (clBottomBg == null) {
        break missingId;
      }

      id = R.id.guideline0;
      Guideline guideline0 = ViewBindings.findChildViewById(rootView, id);
      if (guideline0 == null) {
        break missingId;
      }

      // This id and the next five come from com.zy.ontt.R, not this module's R, so those views
      // must carry ids from that resource package.
      id = com.zy.ontt.R.id.iv_share_circle;
      ImageView ivShareCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivShareCircle == null) {
        break missingId;
      }

      id = com.zy.ontt.R.id.iv_share_save;
      ImageView ivShareSave = ViewBindings.findChildViewById(rootView, id);
      if (ivShareSave == null) {
        break missingId;
      }

      id = com.zy.ontt.R.id.iv_share_view;
      ImageView ivShareView = ViewBindings.findChildViewById(rootView, id);
      if (ivShareView == null) {
        break missingId;
      }

      id = com.zy.ontt.R.id.iv_share_wechat;
      ImageView ivShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWechat == null) {
        break missingId;
      }

      id = com.zy.ontt.R.id.iv_share_work_wx;
      ImageView ivShareWorkWx = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWorkWx == null) {
        break missingId;
      }

      id = com.zy.ontt.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The lookups switch back to this module's R for the remaining text views.
      id = R.id.tv_share_circle;
      TextView tvShareCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCircle == null) {
        break missingId;
      }

      id = R.id.tv_share_save;
      TextView tvShareSave = ViewBindings.findChildViewById(rootView, id);
      if (tvShareSave == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.tv_share_wechat;
      TextView tvShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWechat == null) {
        break missingId;
      }

      // The cast can only run after all lookups pass. It throws ClassCastException if the inflated
      // root is not a ConstraintLayout.
      return new DialogPkShareBinding((ConstraintLayout) rootView, clBottomBg, guideline0,
          ivShareCircle, ivShareSave, ivShareView, ivShareWechat, ivShareWorkWx, tvCancel,
          tvShareCircle, tvShareSave, tvShareTitle, tvShareWechat);
    }
    // Reached only through a break. getResourceName turns the stored id into a package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
