/*
 * Binds the dialog_growth_share layout's eleven required children, five ImageViews, four TextViews
 * and two plain Views, to public final fields. inflate builds the tree and hands its root to bind.
 * bind looks up each id in order and builds the binding only when all are found; otherwise it
 * throws a NullPointerException with the resource name of the first missing id. The ids are read
 * from two R classes: six come from another module's R class and five from this module's R.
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

public final class DialogGrowthShareBinding implements ViewBinding {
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
   * vShare and vShareBg are typed as View, so their lookups accept any view class under those ids.
   */
  @NonNull
  public final View vShare;

  @NonNull
  public final View vShareBg;

  private DialogGrowthShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivShareCircle, @NonNull ImageView ivShareSave,
      @NonNull ImageView ivShareView, @NonNull ImageView ivShareWechat,
      @NonNull ImageView ivShareWorkWx, @NonNull TextView tvShareCancel,
      @NonNull TextView tvShareCircle, @NonNull TextView tvShareSave, @NonNull TextView tvShareWechat,
      @NonNull View vShare, @NonNull View vShareBg) {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGrowthShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root reaches bind; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_growth_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGrowthShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first six ids are read from another module's R class; the lookup is the same, and the
      // layout still has to declare each id.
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

      // From here the ids switch to this module's R, up to v_share; v_share_bg at the end is read
      // from the other module's R again.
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

      // Casts the root to ConstraintLayout, which throws ClassCastException if the layout's top
      // view is of another class.
      return new DialogGrowthShareBinding((ConstraintLayout) rootView, ivShareCircle, ivShareSave,
          ivShareView, ivShareWechat, ivShareWorkWx, tvShareCancel, tvShareCircle, tvShareSave,
          tvShareWechat, vShare, vShareBg);
    }
    // id is the first failed lookup in the order above, whichever R class it came from;
    // getResourceName throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
