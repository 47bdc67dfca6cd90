/*
 * Ties the thirteen child views of the m_widget_medal_share layout to typed fields: a
 * CircleImageView, a FrameLayout, three ImageViews, five TextViews, one ShareNoteTextView2 and two
 * plain Views, with a ConstraintLayout root. inflate builds the tree and passes the root to bind.
 * bind finds each child by id in a fixed order and constructs the binding only when none is
 * missing. Several ids, such as civ_share_avatar and tv_medal_note, are the same R.id constants
 * that MWidgetExamShareBinding uses, but each bind searches only the root it is given.
 */
package com.garrenex.core.databinding;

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

import com.garrenex.core.R;
import com.garrenex.core.widget.CircleImageView;
import com.garrenex.core.widget.medal.ShareNoteTextView2;

/**
 * A view binding class for the layout 'm_widget_medal_share.xml'.
 */
public final class MWidgetMedalShareBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind's cast makes a ConstraintLayout root a requirement of the
   * layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civShareAvatar;

  /**
   * Only the FrameLayout container itself is bound. Any views inside it are reached through this
   * field, not through fields of their own.
   */
  @NonNull
  public final FrameLayout flMedalImage;

  @NonNull
  public final ImageView ivMedalDetail;

  @NonNull
  public final ImageView ivMedalIcon;

  @NonNull
  public final ImageView ivMedalQrcode;

  @NonNull
  public final TextView tvDetailTotalTitle;

  @NonNull
  public final TextView tvMNumShare;

  @NonNull
  public final TextView tvMedalCongrate;

  /**
   * Typed as ShareNoteTextView2, so the lookup in bind throws ClassCastException if tv_medal_note
   * is a view of another class.
   */
  @NonNull
  public final ShareNoteTextView2 tvMedalNote;

  @NonNull
  public final TextView tvQrCode;

  @NonNull
  public final TextView tvShareName;

  @NonNull
  public final View vMedalShareBg;

  @NonNull
  public final View vMedalSpace;

  private MWidgetMedalShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civShareAvatar, @NonNull FrameLayout flMedalImage,
      @NonNull ImageView ivMedalDetail, @NonNull ImageView ivMedalIcon,
      @NonNull ImageView ivMedalQrcode, @NonNull TextView tvDetailTotalTitle,
      @NonNull TextView tvMNumShare, @NonNull TextView tvMedalCongrate,
      @NonNull ShareNoteTextView2 tvMedalNote, @NonNull TextView tvQrCode,
      @NonNull TextView tvShareName, @NonNull View vMedalShareBg, @NonNull View vMedalSpace) {
    this.rootView = rootView;
    this.civShareAvatar = civShareAvatar;
    this.flMedalImage = flMedalImage;
    this.ivMedalDetail = ivMedalDetail;
    this.ivMedalIcon = ivMedalIcon;
    this.ivMedalQrcode = ivMedalQrcode;
    this.tvDetailTotalTitle = tvDetailTotalTitle;
    this.tvMNumShare = tvMNumShare;
    this.tvMedalCongrate = tvMedalCongrate;
    this.tvMedalNote = tvMedalNote;
    this.tvQrCode = tvQrCode;
    this.tvShareName = tvShareName;
    this.vMedalShareBg = vMedalShareBg;
    this.vMedalSpace = vMedalSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MWidgetMedalShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false. The inflated root carries no parent layout
    // params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MWidgetMedalShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout's root rather than parent, so bind
    // receives the right view. Attaching, if requested, happens afterwards with addView.
    View root = inflater.inflate(R.layout.m_widget_medal_share, parent, false);
    // addView runs on parent unchecked, so callers passing attachToParent true must also pass a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MWidgetMedalShareBinding bind(@NonNull View rootView) {
    // Lives outside the missingId block so that after a break it still names the view that was not
    // found.
    int id;
    missingId: {
      // The first failed check ends the search. With fl_medal_image and tv_m_num_share both
      // absent, the second lookup breaks with id = R.id.fl_medal_image, and the later one is never
      // tried.
      id = R.id.civ_share_avatar;
      CircleImageView civShareAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civShareAvatar == null) {
        break missingId;
      }

      id = R.id.fl_medal_image;
      FrameLayout flMedalImage = ViewBindings.findChildViewById(rootView, id);
      if (flMedalImage == null) {
        break missingId;
      }

      id = R.id.iv_medal_detail;
      ImageView ivMedalDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalDetail == null) {
        break missingId;
      }

      id = R.id.iv_medal_icon;
      ImageView ivMedalIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalIcon == null) {
        break missingId;
      }

      id = R.id.iv_medal_qrcode;
      ImageView ivMedalQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalQrcode == null) {
        break missingId;
      }

      id = R.id.tv_detail_total_title;
      TextView tvDetailTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTotalTitle == null) {
        break missingId;
      }

      id = R.id.tv_m_num_share;
      TextView tvMNumShare = ViewBindings.findChildViewById(rootView, id);
      if (tvMNumShare == null) {
        break missingId;
      }

      id = R.id.tv_medal_congrate;
      TextView tvMedalCongrate = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalCongrate == null) {
        break missingId;
      }

      id = R.id.tv_medal_note;
      ShareNoteTextView2 tvMedalNote = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.v_medal_space;
      View vMedalSpace = ViewBindings.findChildViewById(rootView, id);
      if (vMedalSpace == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found, so every @NonNull field receives a
      // non-null value.
      return new MWidgetMedalShareBinding((ConstraintLayout) rootView, civShareAvatar, flMedalImage,
          ivMedalDetail, ivMedalIcon, ivMedalQrcode, tvDetailTotalTitle, tvMNumShare,
          tvMedalCongrate, tvMedalNote, tvQrCode, tvShareName, vMedalShareBg, vMedalSpace);
    }
    // The resource name has the form package:id/entry, and the exception reports just the one id
    // left in id by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
