/*
 * Binds the study home-screen layout, whose ConstraintLayout root holds twenty named descendants:
 * seven ImageViews, three TextViews, three plain Views, a nested ConstraintLayout, a
 * HomeCourseView, a MagicIndicator, a ProgressLayout, a StatusBar, a ViewFlipper and a
 * NoScrollViewPager. inflate builds layout_study and passes the root to bind. bind looks up every
 * child in declaration order and constructs the binding only after all twenty are found. Any
 * absent id aborts the whole bind with a NullPointerException naming that id, so every field can
 * be used without null checks. Ids are drawn from this app's R class and from two other modules' R
 * classes.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.widget.NoScrollViewPager;
import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;
import com.zy.feedback.widget.HomeCourseView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutStudyBinding implements ViewBinding {
  /**
   * The root here is a ConstraintLayout, and clHome is a separate ConstraintLayout found beneath
   * it, because the lookup searches the root's children rather than the root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHome;

  @NonNull
  public final HomeCourseView hcvHome;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivHomePaletteBg;

  @NonNull
  public final ImageView ivHomeScan;

  @NonNull
  public final ImageView ivMeHonor;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchHis;

  @NonNull
  public final ImageView ivSign;

  /**
   * Declared as plain View, so the layout may use any view class for ll_home_search without the
   * assignment failing.
   */
  @NonNull
  public final View llHomeSearch;

  @NonNull
  public final ImageView message;

  @NonNull
  public final ProgressLayout plHomeState;

  @NonNull
  public final StatusBar sbHomeRecom;

  @NonNull
  public final TextView searchBox1;

  @NonNull
  public final TextView tvHomeMsgCount;

  @NonNull
  public final TextView tvKnowKu;

  @NonNull
  public final View vHomeLine;

  @NonNull
  public final View vLine;

  @NonNull
  public final ViewFlipper vfSearch;

  /**
   * The element with this shared id in layout_study must be a NoScrollViewPager or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  private LayoutStudyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHome, @NonNull HomeCourseView hcvHome,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivHomePaletteBg,
      @NonNull ImageView ivHomeScan, @NonNull ImageView ivMeHonor, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSearchHis, @NonNull ImageView ivSign, @NonNull View llHomeSearch,
      @NonNull ImageView message, @NonNull ProgressLayout plHomeState,
      @NonNull StatusBar sbHomeRecom, @NonNull TextView searchBox1,
      @NonNull TextView tvHomeMsgCount, @NonNull TextView tvKnowKu, @NonNull View vHomeLine,
      @NonNull View vLine, @NonNull ViewFlipper vfSearch, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.clHome = clHome;
    this.hcvHome = hcvHome;
    this.indicator = indicator;
    this.ivHomePaletteBg = ivHomePaletteBg;
    this.ivHomeScan = ivHomeScan;
    this.ivMeHonor = ivMeHonor;
    this.ivSearch = ivSearch;
    this.ivSearchHis = ivSearchHis;
    this.ivSign = ivSign;
    this.llHomeSearch = llHomeSearch;
    this.message = message;
    this.plHomeState = plHomeState;
    this.sbHomeRecom = sbHomeRecom;
    this.searchBox1 = searchBox1;
    this.tvHomeMsgCount = tvHomeMsgCount;
    this.tvKnowKu = tvKnowKu;
    this.vHomeLine = vHomeLine;
    this.vLine = vLine;
    this.vfSearch = vfSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes the inflater return the ConstraintLayout root itself. A non-null
    // parent is still used for the root's layout params.
    View root = inflater.inflate(R.layout.layout_study, parent, false);
    // Manual attaching keeps the returned root the same object that bind receives. parent must be
    // non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStudyBinding bind(@NonNull View rootView) {
    int id;
    // All twenty lookups share this block. Each failure breaks out with id set to the failing
    // lookup, and later children are not searched. With both iv_sign and message absent, for
    // example, only iv_sign is reported because it is checked first.
    missingId: {
      id = R.id.cl_home;
      ConstraintLayout clHome = ViewBindings.findChildViewById(rootView, id);
      if (clHome == null) {
        break missingId;
      }

      id = R.id.hcv_home;
      HomeCourseView hcvHome = ViewBindings.findChildViewById(rootView, id);
      if (hcvHome == null) {
        break missingId;
      }

      // indicator, v_line and viewPager take ids from other modules' R classes, so the layout must
      // declare those exact shared ids.
      id = com.zy.ontt.R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_home_palette_bg;
      ImageView ivHomePaletteBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHomePaletteBg == null) {
        break missingId;
      }

      id = R.id.iv_home_scan;
      ImageView ivHomeScan = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeScan == null) {
        break missingId;
      }

      id = R.id.iv_me_honor;
      ImageView ivMeHonor = ViewBindings.findChildViewById(rootView, id);
      if (ivMeHonor == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_his;
      ImageView ivSearchHis = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchHis == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.ll_home_search;
      View llHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (llHomeSearch == null) {
        break missingId;
      }

      id = R.id.message;
      ImageView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.pl_home_state;
      ProgressLayout plHomeState = ViewBindings.findChildViewById(rootView, id);
      if (plHomeState == null) {
        break missingId;
      }

      id = R.id.sb_home_recom;
      StatusBar sbHomeRecom = ViewBindings.findChildViewById(rootView, id);
      if (sbHomeRecom == null) {
        break missingId;
      }

      id = R.id.searchBox1;
      TextView searchBox1 = ViewBindings.findChildViewById(rootView, id);
      if (searchBox1 == null) {
        break missingId;
      }

      id = R.id.tv_home_msg_count;
      TextView tvHomeMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMsgCount == null) {
        break missingId;
      }

      id = R.id.tv_know_ku;
      TextView tvKnowKu = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowKu == null) {
        break missingId;
      }

      id = R.id.v_home_line;
      View vHomeLine = ViewBindings.findChildViewById(rootView, id);
      if (vHomeLine == null) {
        break missingId;
      }

      id = com.zy.ontt.R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vf_search;
      ViewFlipper vfSearch = ViewBindings.findChildViewById(rootView, id);
      if (vfSearch == null) {
        break missingId;
      }

      id = com.yh.base.R.id.viewPager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Several parameters share a type
      // (ImageView, TextView, View), so a misordered call still compiles but binds fields to the
      // wrong views.
      return new LayoutStudyBinding((ConstraintLayout) rootView, clHome, hcvHome, indicator,
          ivHomePaletteBg, ivHomeScan, ivMeHonor, ivSearch, ivSearchHis, ivSign, llHomeSearch,
          message, plHomeState, sbHomeRecom, searchBox1, tvHomeMsgCount, tvKnowKu, vHomeLine, vLine,
          vfSearch, viewPager);
    }
    // getResourceName expands the int id to its full package:type/entry name, which is what the
    // exception message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
