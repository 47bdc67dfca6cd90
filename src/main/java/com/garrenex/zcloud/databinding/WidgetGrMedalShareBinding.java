/*
 * Binds the eleven named children of the widget_gr_medal_share layout, plus its ConstraintLayout
 * root, to final fields that callers fill in directly. The inflate overloads create the tree,
 * optionally add it to a parent, and pass the root to bind. bind looks up each id in a fixed order
 * and builds the binding only when every view exists, otherwise throwing a NullPointerException
 * that names the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.zcloud.R;

public final class WidgetGrMedalShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civShareAvatar;

  @NonNull
  public final FrameLayout flMedalImage;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMMs;

  @NonNull
  public final ImageView ivMedalDetail;

  @NonNull
  public final ImageView ivMedalQrcode;

  @NonNull
  public final TextView tvMedalName;

  /**
   * Typed as a plain TextView, so any TextView subclass placed at tv_medal_note in this layout
   * binds without a cast failure.
   */
  @NonNull
  public final TextView tvMedalNote;

  @NonNull
  public final TextView tvQrCode;

  @NonNull
  public final TextView tvShareName;

  @NonNull
  public final View vMedalShareBg;

  /**
   * The constructor is private, so instances come only from bind, which calls it after every
   * lookup has produced a non-null view.
   */
  private WidgetGrMedalShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civShareAvatar, @NonNull FrameLayout flMedalImage,
      @NonNull ImageView ivIcon, @NonNull ImageView ivMMs, @NonNull ImageView ivMedalDetail,
      @NonNull ImageView ivMedalQrcode, @NonNull TextView tvMedalName,
      @NonNull TextView tvMedalNote, @NonNull TextView tvQrCode, @NonNull TextView tvShareName,
      @NonNull View vMedalShareBg) {
    this.rootView = rootView;
    this.civShareAvatar = civShareAvatar;
    this.flMedalImage = flMedalImage;
    this.ivIcon = ivIcon;
    this.ivMMs = ivMMs;
    this.ivMedalDetail = ivMedalDetail;
    this.ivMedalQrcode = ivMedalQrcode;
    this.tvMedalName = tvMedalName;
    this.tvMedalNote = tvMedalNote;
    this.tvQrCode = tvQrCode;
    this.tvShareName = tvShareName;
    this.vMedalShareBg = vMedalShareBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGrMedalShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from its layout_ attributes, and the
    // caller must set them when adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGrMedalShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root rather than parent.
    // Attachment happens in the addView below, which throws a NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.widget_gr_medal_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGrMedalShareBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it identifies the view that was not
    // found.
    int id;
    // Any null lookup breaks to the code after this labeled block, so the return inside is reached
    // only when all lookups succeed.
    missingId: {
      id = R.id.civ_share_avatar;
      CircleImageView civShareAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civShareAvatar == null) {
        break missingId;
      }

      id = R.id.fl_medal_image;
      // A view with this id that is not a FrameLayout passes the null check but throws
      // ClassCastException at this assignment rather than reaching the missing-id path.
      FrameLayout flMedalImage = ViewBindings.findChildViewById(rootView, id);
      if (flMedalImage == null) {
        break missingId;
      }

      // This id is taken from com.zy.ontt.R instead of the app's R class, and it is still searched
      // for under the same root.
      id = com.zy.ontt.R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_m_ms;
      ImageView ivMMs = ViewBindings.findChildViewById(rootView, id);
      if (ivMMs == null) {
        break missingId;
      }

      id = R.id.iv_medal_detail;
      ImageView ivMedalDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalDetail == null) {
        break missingId;
      }

      id = R.id.iv_medal_qrcode;
      ImageView ivMedalQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalQrcode == null) {
        break missingId;
      }

      id = R.id.tv_medal_name;
      TextView tvMedalName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalName == null) {
        break missingId;
      }

      id = R.id.tv_medal_note;
      TextView tvMedalNote = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalNote == null) {
        break missingId;
      }

      id = R.id.tv_qr_code;
      TextView tvQrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCode == null) {
        break missingId;
      }

      id = R.id.tv_share_name;
      TextView tvShareName = ViewBindings.findChildViewById(rootView, id);
      if (tvShareName == null) {
        break missingId;
      }

      id = R.id.v_medal_share_bg;
      View vMedalShareBg = ViewBindings.findChildViewById(rootView, id);
      if (vMedalShareBg == null) {
        break missingId;
      }

      // The root is cast here, after every lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException only once all children were found.
      return new WidgetGrMedalShareBinding((ConstraintLayout) rootView, civShareAvatar, flMedalImage,
          ivIcon, ivMMs, ivMedalDetail, ivMedalQrcode, tvMedalName, tvMedalNote, tvQrCode,
          tvShareName, vMedalShareBg);
    }
    // getResourceName converts the int id into a package:type/entry name. For example, a missing
    // fl_medal_image gives a name ending in id/fl_medal_image.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported: with both iv_m_ms and tv_share_name
    // absent, the message names iv_m_ms.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
