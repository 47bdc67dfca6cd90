/*
 * Binds the activity_growth_medal layout, exposing its ConstraintLayout root and seventeen
 * required child views as final fields. These include app bar and collapsing toolbar parts, two
 * RecyclerViews, a MagicIndicator and several text and image views. inflate inflates the layout
 * and hands the root to bind. bind finds each child by id in a fixed order and constructs the
 * binding only after every lookup succeeds. Otherwise it throws a NullPointerException naming the
 * first id not found, so no field of a returned binding is ever null.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.widget.CircleImageView;
import com.garrenex.core.widget.NameWithFlagView;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityGrowthMedalBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout. It is returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablAppbarlayout;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final CollapsingToolbarLayout ctlCollapsingToolbar;

  @NonNull
  public final FrameLayout flShareView;

  @NonNull
  public final ImageView ivMedalBg;

  @NonNull
  public final LinearLayout llMySeq;

  /**
   * Declared as CoordinatorLayout, so the view found under ll_subject_detail must be of that class
   * or binding fails with ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout llSubjectDetail;

  @NonNull
  public final MagicIndicator micLearnSeq;

  @NonNull
  public final NameWithFlagView nwfvUserName;

  @NonNull
  public final ProgressLayout plMedal;

  @NonNull
  public final RecyclerView rvMedal;

  @NonNull
  public final RecyclerView rvMySeqList;

  @NonNull
  public final TitleBarView tbvMedal;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGetMedal;

  @NonNull
  public final TextView tvMySeq;

  /**
   * Reachable only from bind, after all seventeen arguments have passed their null checks. It only
   * stores them.
   */
  private ActivityGrowthMedalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablAppbarlayout, @NonNull CircleImageView civAvatar,
      @NonNull CollapsingToolbarLayout ctlCollapsingToolbar, @NonNull FrameLayout flShareView,
      @NonNull ImageView ivMedalBg, @NonNull LinearLayout llMySeq,
      @NonNull CoordinatorLayout llSubjectDetail, @NonNull MagicIndicator micLearnSeq,
      @NonNull NameWithFlagView nwfvUserName, @NonNull ProgressLayout plMedal,
      @NonNull RecyclerView rvMedal, @NonNull RecyclerView rvMySeqList,
      @NonNull TitleBarView tbvMedal, @NonNull Toolbar toolBar, @NonNull TextView tvDesc,
      @NonNull TextView tvGetMedal, @NonNull TextView tvMySeq) {
    this.rootView = rootView;
    this.ablAppbarlayout = ablAppbarlayout;
    this.civAvatar = civAvatar;
    this.ctlCollapsingToolbar = ctlCollapsingToolbar;
    this.flShareView = flShareView;
    this.ivMedalBg = ivMedalBg;
    this.llMySeq = llMySeq;
    this.llSubjectDetail = llSubjectDetail;
    this.micLearnSeq = micLearnSeq;
    this.nwfvUserName = nwfvUserName;
    this.plMedal = plMedal;
    this.rvMedal = rvMedal;
    this.rvMySeqList = rvMySeqList;
    this.tbvMedal = tbvMedal;
    this.toolBar = toolBar;
    this.tvDesc = tvDesc;
    this.tvGetMedal = tvGetMedal;
    this.tvMySeq = tvMySeq;
  }

  /**
   * Returns the stored root on every call, never a new or re-inflated view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrowthMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrowthMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches. Attachment happens below
    // when requested, so bind receives the layout root rather than the parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_growth_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrowthMedalBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // The lookups run in field order, and the first one that returns null decides the reported id;
    // with both civ_avatar and rv_medal absent, civ_avatar is named.
    missingId: {
      id = R.id.abl_appbarlayout;
      // findChildViewById searches rootView's children and returns null on no match or when
      // rootView is not a ViewGroup. The typed assignment casts the result, so a view of the wrong
      // class fails with ClassCastException instead of taking the break.
      AppBarLayout ablAppbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (ablAppbarlayout == null) {
        break missingId;
      }

      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.ctl_collapsing_toolbar;
      CollapsingToolbarLayout ctlCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctlCollapsingToolbar == null) {
        break missingId;
      }

      // This id is taken from another package's R class, not this module's, so the layout must
      // provide a view under that id.
      id = com.zy.ontt.R.id.fl_share_view;
      FrameLayout flShareView = ViewBindings.findChildViewById(rootView, id);
      if (flShareView == null) {
        break missingId;
      }

      id = R.id.iv_medal_bg;
      ImageView ivMedalBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalBg == null) {
        break missingId;
      }

      id = R.id.ll_my_seq;
      LinearLayout llMySeq = ViewBindings.findChildViewById(rootView, id);
      if (llMySeq == null) {
        break missingId;
      }

      id = R.id.ll_subject_detail;
      CoordinatorLayout llSubjectDetail = ViewBindings.findChildViewById(rootView, id);
      if (llSubjectDetail == null) {
        break missingId;
      }

      id = R.id.mic_learn_seq;
      MagicIndicator micLearnSeq = ViewBindings.findChildViewById(rootView, id);
      if (micLearnSeq == null) {
        break missingId;
      }

      id = R.id.nwfv_user_name;
      NameWithFlagView nwfvUserName = ViewBindings.findChildViewById(rootView, id);
      if (nwfvUserName == null) {
        break missingId;
      }

      id = R.id.pl_medal;
      ProgressLayout plMedal = ViewBindings.findChildViewById(rootView, id);
      if (plMedal == null) {
        break missingId;
      }

      id = R.id.rv_medal;
      RecyclerView rvMedal = ViewBindings.findChildViewById(rootView, id);
      if (rvMedal == null) {
        break missingId;
      }

      id = R.id.rv_my_seq_list;
      RecyclerView rvMySeqList = ViewBindings.findChildViewById(rootView, id);
      if (rvMySeqList == null) {
        break missingId;
      }

      // Another id drawn from a different package's R class; the check is otherwise the same as
      // the others.
      id = com.zy.medal.R.id.tbv_medal;
      TitleBarView tbvMedal = ViewBindings.findChildViewById(rootView, id);
      if (tbvMedal == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // A third id resolved through another package's R class rather than this module's.
      id = com.zy.ontt.R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_get_medal;
      TextView tvGetMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMedal == null) {
        break missingId;
      }

      id = R.id.tv_my_seq;
      TextView tvMySeq = ViewBindings.findChildViewById(rootView, id);
      if (tvMySeq == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and it runs only after every
      // child lookup has succeeded.
      return new ActivityGrowthMedalBinding((ConstraintLayout) rootView, ablAppbarlayout, civAvatar,
          ctlCollapsingToolbar, flShareView, ivMedalBg, llMySeq, llSubjectDetail, micLearnSeq,
          nwfvUserName, plMedal, rvMedal, rvMySeqList, tbvMedal, toolBar, tvDesc, tvGetMedal,
          tvMySeq);
    }
    // Reached only through a break, so id names the first absent view, and getResourceName gives
    // its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
