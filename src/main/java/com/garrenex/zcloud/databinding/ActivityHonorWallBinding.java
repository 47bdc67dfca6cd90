/*
 * Binds R.layout.activity_honor_wall, rooted in a LinearLayout, to fourteen child views, among
 * them an AppBarLayout, a MagicIndicator, a PullLayout and a RecyclerView. Callers go through an
 * inflate overload or call bind on an existing view. bind resolves the IDs in a fixed order and
 * returns a binding only when all are present. The ID for tvTitle is read from the com.yh.base R
 * class instead of this module's R.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.ptr.PullLayout;
import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityHonorWallBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout, and is not looked up
   * by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout ablHonor;

  @NonNull
  public final FrameLayout flHonorBg;

  @NonNull
  public final ImageView ivHonorBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final MagicIndicator micHonorTitle;

  @NonNull
  public final ProgressLayout plHonorList;

  @NonNull
  public final PullLayout pullHonorList;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvHonor;

  @NonNull
  public final StatusBar sbCourse;

  @NonNull
  public final TextView tvStudent;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so bind accepts a view of any class carrying this ID.
   */
  @NonNull
  public final View vCouseLine;

  private ActivityHonorWallBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout ablHonor,
      @NonNull FrameLayout flHonorBg, @NonNull ImageView ivHonorBack, @NonNull LinearLayout llTitle,
      @NonNull MagicIndicator micHonorTitle, @NonNull ProgressLayout plHonorList,
      @NonNull PullLayout pullHonorList, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvHonor, @NonNull StatusBar sbCourse, @NonNull TextView tvStudent,
      @NonNull TextView tvTeacher, @NonNull TextView tvTitle, @NonNull View vCouseLine) {
    this.rootView = rootView;
    this.ablHonor = ablHonor;
    this.flHonorBg = flHonorBg;
    this.ivHonorBack = ivHonorBack;
    this.llTitle = llTitle;
    this.micHonorTitle = micHonorTitle;
    this.plHonorList = plHonorList;
    this.pullHonorList = pullHonorList;
    this.rlTitle = rlTitle;
    this.rvHonor = rvHonor;
    this.sbCourse = sbCourse;
    this.tvStudent = tvStudent;
    this.tvTeacher = tvTeacher;
    this.tvTitle = tvTitle;
    this.vCouseLine = vCouseLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHonorWallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the result stays detached until the caller adds it or sets it as
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHonorWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView below does so only when asked, and in that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_honor_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHonorWallBinding bind(@NonNull View rootView) {
    // Records the ID being searched so the exception after the block can name whichever lookup
    // came back null.
    int id;
    missingId: {
      id = R.id.abl_honor;
      // findChildViewById searches only below rootView, so an ID placed on the root itself would
      // not be found.
      AppBarLayout ablHonor = ViewBindings.findChildViewById(rootView, id);
      if (ablHonor == null) {
        break missingId;
      }

      id = R.id.fl_honor_bg;
      FrameLayout flHonorBg = ViewBindings.findChildViewById(rootView, id);
      if (flHonorBg == null) {
        break missingId;
      }

      id = R.id.iv_honor_back;
      ImageView ivHonorBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHonorBack == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.mic_honor_title;
      MagicIndicator micHonorTitle = ViewBindings.findChildViewById(rootView, id);
      if (micHonorTitle == null) {
        break missingId;
      }

      id = R.id.pl_honor_list;
      ProgressLayout plHonorList = ViewBindings.findChildViewById(rootView, id);
      if (plHonorList == null) {
        break missingId;
      }

      id = R.id.pull_honor_list;
      PullLayout pullHonorList = ViewBindings.findChildViewById(rootView, id);
      if (pullHonorList == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_honor;
      RecyclerView rvHonor = ViewBindings.findChildViewById(rootView, id);
      if (rvHonor == null) {
        break missingId;
      }

      id = R.id.sb_course;
      StatusBar sbCourse = ViewBindings.findChildViewById(rootView, id);
      if (sbCourse == null) {
        break missingId;
      }

      id = R.id.tv_student;
      TextView tvStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvStudent == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      // Unlike the other lookups, this ID constant comes from com.yh.base.R; if that constant were
      // removed or renamed, this line would stop compiling rather than fail at run time.
      id = com.yh.base.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_couse_line;
      View vCouseLine = ViewBindings.findChildViewById(rootView, id);
      if (vCouseLine == null) {
        break missingId;
      }

      // Only reached when all fourteen lookups succeeded; the LinearLayout cast fails with
      // ClassCastException for any other root type.
      return new ActivityHonorWallBinding((LinearLayout) rootView, ablHonor, flHonorBg, ivHonorBack,
          llTitle, micHonorTitle, plHonorList, pullHonorList, rlTitle, rvHonor, sbCourse,
          tvStudent, tvTeacher, tvTitle, vCouseLine);
    }
    // Reached after any break; the message names the first missing ID, for example v_couse_line
    // when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
