/*
 * Binds the activity_draw_record layout and holds its views as final fields. These include a
 * PullLayout, a ProgressLayout, a RecyclerView, a StatusBar and several image and text views.
 * inflate builds the tree and passes it to bind. bind first casts the root, then looks up the
 * eleven children by id in a fixed order and throws on the first one missing. clRootView and the
 * private rootView end up referring to the same ConstraintLayout object.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.ptr.PullLayout;
import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;

public final class ActivityDrawRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final ImageView ivDrawBee1;

  @NonNull
  public final ImageView ivDrawBee2;

  @NonNull
  public final ImageView ivRecordBack;

  @NonNull
  public final TextView ivRecordTitle;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final ProgressLayout plRecordList;

  @NonNull
  public final PullLayout pullRecordList;

  @NonNull
  public final RecyclerView rvRecordList;

  @NonNull
  public final StatusBar sbDraw;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vRecordBg;

  private ActivityDrawRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootView, @NonNull ImageView ivDrawBee1,
      @NonNull ImageView ivDrawBee2, @NonNull ImageView ivRecordBack,
      @NonNull TextView ivRecordTitle, @NonNull LinearLayout llTip,
      @NonNull ProgressLayout plRecordList, @NonNull PullLayout pullRecordList,
      @NonNull RecyclerView rvRecordList, @NonNull StatusBar sbDraw, @NonNull View vLine,
      @NonNull View vRecordBg) {
    this.rootView = rootView;
    this.clRootView = clRootView;
    this.ivDrawBee1 = ivDrawBee1;
    this.ivDrawBee2 = ivDrawBee2;
    this.ivRecordBack = ivRecordBack;
    this.ivRecordTitle = ivRecordTitle;
    this.llTip = llTip;
    this.plRecordList = plRecordList;
    this.pullRecordList = pullRecordList;
    this.rvRecordList = rvRecordList;
    this.sbDraw = sbDraw;
    this.vLine = vLine;
    this.vRecordBg = vRecordBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params, delegating to the three-argument
    // overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent, when given, only supplies layout params.
    // Attachment happens in the addView call, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_draw_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is assigned before each search, so a break exits with id set to the view
    // that was not found. Lookups run in field order and stop at the first miss. For example, if
    // ll_tip is absent, the four image and title lookups pass and the last six ids are never
    // checked.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-view error can be reported.
      ConstraintLayout clRootView = (ConstraintLayout) rootView;

      id = R.id.iv_draw_bee_1;
      ImageView ivDrawBee1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawBee1 == null) {
        break missingId;
      }

      id = R.id.iv_draw_bee_2;
      ImageView ivDrawBee2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawBee2 == null) {
        break missingId;
      }

      id = R.id.iv_record_back;
      ImageView ivRecordBack = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordBack == null) {
        break missingId;
      }

      id = R.id.iv_record_title;
      TextView ivRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordTitle == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.pl_record_list;
      ProgressLayout plRecordList = ViewBindings.findChildViewById(rootView, id);
      if (plRecordList == null) {
        break missingId;
      }

      id = R.id.pull_record_list;
      PullLayout pullRecordList = ViewBindings.findChildViewById(rootView, id);
      if (pullRecordList == null) {
        break missingId;
      }

      id = R.id.rv_record_list;
      RecyclerView rvRecordList = ViewBindings.findChildViewById(rootView, id);
      if (rvRecordList == null) {
        break missingId;
      }

      id = R.id.sb_draw;
      StatusBar sbDraw = ViewBindings.findChildViewById(rootView, id);
      if (sbDraw == null) {
        break missingId;
      }

      // Unlike every other lookup here, this id is read from com.zy.ontt.R rather than this
      // package's R class.
      id = com.zy.ontt.R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_record_bg;
      View vRecordBg = ViewBindings.findChildViewById(rootView, id);
      if (vRecordBg == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root is cast again, so rootView and
      // clRootView both point to the same object.
      return new ActivityDrawRecordBinding((ConstraintLayout) rootView, clRootView, ivDrawBee1,
          ivDrawBee2, ivRecordBack, ivRecordTitle, llTip, plRecordList, pullRecordList,
          rvRecordList, sbDraw, vLine, vRecordBg);
    }
    // Only a break reaches this line; the last assigned id is turned into its resource name so the
    // exception reports which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
