/*
 * Binds the m_widget_certificate_gray_share layout, a ConstraintLayout root, to eight descendants
 * held in public final fields: a CircleImageView, three ImageViews, three TextViews and one plain
 * View. Both inflate methods load the layout and end in bind, which can also be given a root
 * inflated elsewhere. bind looks up each child in turn and calls the private constructor only
 * after all are found, so a returned binding has no null fields.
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
import com.garrenex.core.widget.CircleImageView;

public final class MWidgetCertificateGrayShareBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, which bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civShareCerAvatar;

  @NonNull
  public final ImageView ivMedalCerDetail;

  @NonNull
  public final ImageView ivMedalCerQrcode;

  @NonNull
  public final ImageView ivYh;

  @NonNull
  public final TextView tvCerNot1;

  @NonNull
  public final TextView tvQrCerCode;

  @NonNull
  public final TextView tvShareCerName;

  /**
   * Declared as plain View, so any view class under v_medal_cer_space satisfies bind.
   */
  @NonNull
  public final View vMedalCerSpace;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private MWidgetCertificateGrayShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civShareCerAvatar, @NonNull ImageView ivMedalCerDetail,
      @NonNull ImageView ivMedalCerQrcode, @NonNull ImageView ivYh, @NonNull TextView tvCerNot1,
      @NonNull TextView tvQrCerCode, @NonNull TextView tvShareCerName,
      @NonNull View vMedalCerSpace) {
    this.rootView = rootView;
    this.civShareCerAvatar = civShareCerAvatar;
    this.ivMedalCerDetail = ivMedalCerDetail;
    this.ivMedalCerQrcode = ivMedalCerQrcode;
    this.ivYh = ivYh;
    this.tvCerNot1 = tvCerNot1;
    this.tvQrCerCode = tvQrCerCode;
    this.tvShareCerName = tvShareCerName;
    this.vMedalCerSpace = vMedalCerSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MWidgetCertificateGrayShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MWidgetCertificateGrayShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's ConstraintLayout rather than parent.
    View root = inflater.inflate(R.layout.m_widget_certificate_gray_share, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MWidgetCertificateGrayShareBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    // Lookups follow field order, so with both iv_yh and tv_share_cer_name missing, the message
    // names iv_yh.
    missingId: {
      id = R.id.civ_share_cer_avatar;
      // A view under this id that is not a CircleImageView fails with ClassCastException at this
      // assignment instead of breaking out.
      CircleImageView civShareCerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civShareCerAvatar == null) {
        break missingId;
      }

      id = R.id.iv_medal_cer_detail;
      ImageView ivMedalCerDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalCerDetail == null) {
        break missingId;
      }

      id = R.id.iv_medal_cer_qrcode;
      ImageView ivMedalCerQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalCerQrcode == null) {
        break missingId;
      }

      id = R.id.iv_yh;
      ImageView ivYh = ViewBindings.findChildViewById(rootView, id);
      if (ivYh == null) {
        break missingId;
      }

      id = R.id.tv_cer_not1;
      TextView tvCerNot1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCerNot1 == null) {
        break missingId;
      }

      id = R.id.tv_qr_cer_code;
      TextView tvQrCerCode = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCerCode == null) {
        break missingId;
      }

      id = R.id.tv_share_cer_name;
      TextView tvShareCerName = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCerName == null) {
        break missingId;
      }

      id = R.id.v_medal_cer_space;
      // Because the target type is View, this lookup can fail only by finding nothing, never by
      // class mismatch.
      View vMedalCerSpace = ViewBindings.findChildViewById(rootView, id);
      if (vMedalCerSpace == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other class fails with ClassCastException after
      // all children are found.
      return new MWidgetCertificateGrayShareBinding((ConstraintLayout) rootView, civShareCerAvatar,
          ivMedalCerDetail, ivMedalCerQrcode, ivYh, tvCerNot1, tvQrCerCode, tvShareCerName,
          vMedalCerSpace);
    }
    // id keeps the value of the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
