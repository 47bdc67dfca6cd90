/*
 * Binds the m_dialog_medal layout: a FrameLayout root plus ten descendants reached through public
 * final fields, including a ViewPager and several TextViews. The two inflate methods load the
 * layout and pass its root to bind, which can also be called directly on a root inflated
 * elsewhere. bind resolves each field in turn and only then calls the private constructor, so
 * every field of a returned object is set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.garrenex.core.R;

public final class MDialogMedalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flShareView;

  @NonNull
  public final ImageView ivTitleLeft;

  /**
   * Typed as TextView whatever its prefix suggests, so the view under rv_detail_level must be a
   * TextView or bind fails with ClassCastException.
   */
  @NonNull
  public final TextView rvDetailLevel;

  @NonNull
  public final TextView tvDetailTotal;

  @NonNull
  public final TextView tvMLast;

  @NonNull
  public final TextView tvMNext;

  @NonNull
  public final TextView tvMNote;

  @NonNull
  public final TextView tvMNum;

  @NonNull
  public final TextView tvMShare;

  @NonNull
  public final ViewPager vpMDetail;

  /**
   * Only bind calls this, after checking each view for null.
   */
  private MDialogMedalBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flShareView,
      @NonNull ImageView ivTitleLeft, @NonNull TextView rvDetailLevel,
      @NonNull TextView tvDetailTotal, @NonNull TextView tvMLast, @NonNull TextView tvMNext,
      @NonNull TextView tvMNote, @NonNull TextView tvMNum, @NonNull TextView tvMShare,
      @NonNull ViewPager vpMDetail) {
    this.rootView = rootView;
    this.flShareView = flShareView;
    this.ivTitleLeft = ivTitleLeft;
    this.rvDetailLevel = rvDetailLevel;
    this.tvDetailTotal = tvDetailTotal;
    this.tvMLast = tvMLast;
    this.tvMNext = tvMNext;
    this.tvMNote = tvMNote;
    this.tvMNum = tvMNum;
    this.tvMShare = tvMShare;
    this.vpMDetail = vpMDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MDialogMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MDialogMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; attaching is done by
    // hand below when asked.
    View root = inflater.inflate(R.layout.m_dialog_medal, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MDialogMedalBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    // Checks run in the field order below, so when several views are missing the message names the
    // earliest, for example fl_share_view before vp_m_detail.
    missingId: {
      id = R.id.fl_share_view;
      FrameLayout flShareView = ViewBindings.findChildViewById(rootView, id);
      if (flShareView == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.rv_detail_level;
      TextView rvDetailLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailLevel == null) {
        break missingId;
      }

      id = R.id.tv_detail_total;
      TextView tvDetailTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTotal == null) {
        break missingId;
      }

      id = R.id.tv_m_last;
      TextView tvMLast = ViewBindings.findChildViewById(rootView, id);
      if (tvMLast == null) {
        break missingId;
      }

      id = R.id.tv_m_next;
      TextView tvMNext = ViewBindings.findChildViewById(rootView, id);
      if (tvMNext == null) {
        break missingId;
      }

      id = R.id.tv_m_note;
      TextView tvMNote = ViewBindings.findChildViewById(rootView, id);
      if (tvMNote == null) {
        break missingId;
      }

      id = R.id.tv_m_num;
      TextView tvMNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMNum == null) {
        break missingId;
      }

      id = R.id.tv_m_share;
      TextView tvMShare = ViewBindings.findChildViewById(rootView, id);
      if (tvMShare == null) {
        break missingId;
      }

      id = R.id.vp_m_detail;
      ViewPager vpMDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpMDetail == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another class fails with ClassCastException even though
      // all children were found.
      return new MDialogMedalBinding((FrameLayout) rootView, flShareView, ivTitleLeft,
          rvDetailLevel, tvDetailTotal, tvMLast, tvMNext, tvMNote, tvMNum, tvMShare, vpMDetail);
    }
    // id still holds the value set just before the failed lookup, giving a name such as
    // package:id/tv_m_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
