/*
 * Holds typed references to the views of the m_widget_certificate_share layout: a CircleImageView
 * avatar, three ImageViews, three TextViews and a plain View, all under a ConstraintLayout root.
 * Both inflate overloads build the layout and pass its root to bind. bind looks up each child by
 * id and calls the private constructor only once all eight are found. Every field is final and set
 * once, so an instance stays tied to the view tree it was bound from.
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

/**
 * A view binding class for the layout 'm_widget_certificate_share.xml'.
 */
public final class MWidgetCertificateShareBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever view it is given to ConstraintLayout, so a root of
   * any other type fails there with a ClassCastException.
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

  @NonNull
  public final View vMedalCerSpace;

  private MWidgetCertificateShareBinding(@NonNull ConstraintLayout rootView,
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
  public static MWidgetCertificateShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes from the XML are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MWidgetCertificateShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root rather than
    // parent, while parent still supplies the layout params. Attaching is done by hand just below,
    // so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.m_widget_certificate_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MWidgetCertificateShareBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id whose
    // lookup failed, which the exception message then names.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if both iv_yh and
      // tv_cer_not1 are absent, the break after the iv_yh check leaves id = R.id.iv_yh, and only
      // that id is reported.
      id = R.id.civ_share_cer_avatar;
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
      View vMedalCerSpace = ViewBindings.findChildViewById(rootView, id);
      if (vMedalCerSpace == null) {
        break missingId;
      }

      return new MWidgetCertificateShareBinding((ConstraintLayout) rootView, civShareCerAvatar,
          ivMedalCerDetail, ivMedalCerQrcode, ivYh, tvCerNot1, tvQrCerCode, tvShareCerName,
          vMedalCerSpace);
    }
    // Reached only through a break. getResourceName yields a name of the form package:id/entry, so
    // the message ends with, for example, id/iv_yh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
