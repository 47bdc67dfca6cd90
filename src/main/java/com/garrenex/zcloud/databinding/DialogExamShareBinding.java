/*
 * Holds the views of the dialog_exam_share layout under a ConstraintLayout root: five image views,
 * four text views and two plain views. inflate creates the tree and passes its root to bind. bind
 * checks the eleven children by id in declaration order, and the first miss becomes a
 * NullPointerException naming that id. The ids are drawn from two R classes, and each must match
 * the id written in the layout for its lookup to succeed.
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

public final class DialogExamShareBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so the layout's top element must
   * be a ConstraintLayout or subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five ImageView fields require ImageView-compatible elements under their ids. Otherwise the
   * assignment inside bind throws ClassCastException.
   */
  @NonNull
  public final ImageView ivShareCircle;

  @NonNull
  public final ImageView ivShareSave;

  @NonNull
  public final ImageView ivShareView;

  @NonNull
  public final ImageView ivShareWechat;

  @NonNull
  public final ImageView ivShareWorkWx;

  @NonNull
  public final TextView tvShareCancel;

  @NonNull
  public final TextView tvShareCircle;

  @NonNull
  public final TextView tvShareSave;

  @NonNull
  public final TextView tvShareWechat;

  /**
   * vShare and vShareBg are typed as plain View, so their elements may be any widget.
   */
  @NonNull
  public final View vShare;

  @NonNull
  public final View vShareBg;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private DialogExamShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivShareCircle, @NonNull ImageView ivShareSave,
      @NonNull ImageView ivShareView, @NonNull ImageView ivShareWechat,
      @NonNull ImageView ivShareWorkWx, @NonNull TextView tvShareCancel,
      @NonNull TextView tvShareCircle, @NonNull TextView tvShareSave,
      @NonNull TextView tvShareWechat, @NonNull View vShare, @NonNull View vShareBg) {
    this.rootView = rootView;
    this.ivShareCircle = ivShareCircle;
    this.ivShareSave = ivShareSave;
    this.ivShareView = ivShareView;
    this.ivShareWechat = ivShareWechat;
    this.ivShareWorkWx = ivShareWorkWx;
    this.tvShareCancel = tvShareCancel;
    this.tvShareCircle = tvShareCircle;
    this.tvShareSave = tvShareSave;
    this.tvShareWechat = tvShareWechat;
    this.vShare = vShare;
    this.vShareBg = vShareBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExamShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no LayoutParams are created for the root, so sizing attributes on it take
    // effect only once a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExamShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the ConstraintLayout root that bind
    // casts, never parent.
    View root = inflater.inflate(R.layout.dialog_exam_share, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true. parent must then be non-null because addView is invoked
      // on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExamShareBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Breaking out of this block skips the constructor and leaves id holding the first id whose
    // lookup returned null.
    missingId: {
      // The first six ids and the last one are taken from a different R class than
      // tv_share_circle, tv_share_save, tv_share_wechat and v_share, which use the class imported
      // here.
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

      id = com.zy.ontt.R.id.tv_share_cancel;
      TextView tvShareCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCancel == null) {
        break missingId;
      }

      // From here through v_share, the ids come from the imported R class.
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

      id = R.id.tv_share_wechat;
      TextView tvShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWechat == null) {
        break missingId;
      }

      id = R.id.v_share;
      View vShare = ViewBindings.findChildViewById(rootView, id);
      if (vShare == null) {
        break missingId;
      }

      id = com.zy.ontt.R.id.v_share_bg;
      View vShareBg = ViewBindings.findChildViewById(rootView, id);
      if (vShareBg == null) {
        break missingId;
      }

      // The root is cast only after all eleven children are found, so a wrong root type shows up
      // as ClassCastException, not as a missing-view error.
      return new DialogExamShareBinding((ConstraintLayout) rootView, ivShareCircle, ivShareSave,
          ivShareView, ivShareWechat, ivShareWorkWx, tvShareCancel, tvShareCircle, tvShareSave,
          tvShareWechat, vShare, vShareBg);
    }
    // Example: if iv_share_view were absent, the circle and save lookups succeed, id keeps
    // iv_share_view's value, and the message ends with its package:id/iv_share_view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
