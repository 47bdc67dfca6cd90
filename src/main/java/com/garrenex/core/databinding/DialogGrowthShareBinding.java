/*
 * Binds the dialog_growth_share layout to typed references for eleven required child views.
 * inflate creates the tree from the layout resource, and bind resolves each child by ID in a fixed
 * order. Only after every lookup succeeds does bind build the instance through the private
 * constructor. The first absent child ends binding with a NullPointerException carrying its
 * resource name, so a half-filled binding is never returned. All references are final and set
 * once.
 */
package com.garrenex.core.databinding;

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

import com.garrenex.core.R;

public final class DialogGrowthShareBinding implements ViewBinding {
  /**
   * Root ConstraintLayout exposed through getRoot. It comes from casting the view passed to bind,
   * so that view must itself be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * Typed as plain View, so callers get no widget-specific API for it; bind still requires it to
   * exist.
   */
  @NonNull
  public final View vShare;

  @NonNull
  public final View vShareBg;

  /**
   * Only bind calls this, with all eleven views already found, so none of the fields can be null.
   */
  private DialogGrowthShareBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogGrowthShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment. The caller places the returned root
    // later, for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGrowthShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps inflate returning the layout's own root, not the
    // parent. The parent, when given, only shapes the layout params. Attaching happens separately
    // below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_growth_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGrowthShareBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last value is still visible after a break,
    // where it identifies the missing view.
    int id;
    missingId: {
      // Order matters only for the error: if iv_share_save and v_share_bg are both missing, the
      // earlier iv_share_save check breaks first and is the one reported.
      id = R.id.iv_share_circle;
      ImageView ivShareCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivShareCircle == null) {
        break missingId;
      }

      id = R.id.iv_share_save;
      ImageView ivShareSave = ViewBindings.findChildViewById(rootView, id);
      if (ivShareSave == null) {
        break missingId;
      }

      id = R.id.iv_share_view;
      ImageView ivShareView = ViewBindings.findChildViewById(rootView, id);
      if (ivShareView == null) {
        break missingId;
      }

      id = R.id.iv_share_wechat;
      ImageView ivShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWechat == null) {
        break missingId;
      }

      id = R.id.iv_share_work_wx;
      ImageView ivShareWorkWx = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWorkWx == null) {
        break missingId;
      }

      id = R.id.tv_share_cancel;
      TextView tvShareCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCancel == null) {
        break missingId;
      }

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

      // v_share and v_share_bg are resolved as generic Views, so any view type with these IDs
      // satisfies the check.
      id = R.id.v_share;
      View vShare = ViewBindings.findChildViewById(rootView, id);
      if (vShare == null) {
        break missingId;
      }

      id = R.id.v_share_bg;
      View vShareBg = ViewBindings.findChildViewById(rootView, id);
      if (vShareBg == null) {
        break missingId;
      }

      // Every lookup above succeeded here, so this return is the only way out of the block that
      // yields a binding.
      return new DialogGrowthShareBinding((ConstraintLayout) rootView, ivShareCircle, ivShareSave,
          ivShareView, ivShareWechat, ivShareWorkWx, tvShareCancel, tvShareCircle, tvShareSave,
          tvShareWechat, vShare, vShareBg);
    }
    // Runs only after a break. getResourceName maps the stored numeric ID to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
