/*
 * Gives typed, non-null access to the thirty-three child views of the activity_exam_result layout,
 * held under a ConstraintLayout root. These include a FrameLayout, six ImageViews, three
 * LinearLayouts, a NestedScrollView, a RecyclerView, a TitleBarView, nineteen TextViews and one
 * plain View. Both inflate overloads create the tree and pass its root to bind. bind resolves the
 * children by id in alphabetical order of their id names and calls the private constructor only
 * when all of them were found; otherwise it throws a NullPointerException naming the first missing
 * id. After construction the binding holds these references unchanged and adds no behaviour of its
 * own.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

/**
 * Each public field is final and assigned once in the constructor, so a binding never points at a
 * different view tree than the one it was built from.
 */
public final class ActivityExamResultBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as ConstraintLayout rather than plain
   * View, matching the cast done in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flShareView;

  @NonNull
  public final ImageView ivBee1;

  @NonNull
  public final ImageView ivBee2;

  @NonNull
  public final ImageView ivExamResultBg1;

  @NonNull
  public final ImageView ivExamResultStatus;

  @NonNull
  public final ImageView ivExamResultTitleBg;

  @NonNull
  public final ImageView ivExamZhiyun;

  /**
   * llAutoSubmitTip and llAutoSubmitTipContainer are separate lookups with separate ids; bind
   * needs both present, even though one name extends the other.
   */
  @NonNull
  public final LinearLayout llAutoSubmitTip;

  @NonNull
  public final LinearLayout llAutoSubmitTipContainer;

  @NonNull
  public final LinearLayout llExamSubmitInfo;

  @NonNull
  public final NestedScrollView nsvExamResult;

  @NonNull
  public final RecyclerView rvExamResult;

  @NonNull
  public final TitleBarView tbvExamResult;

  @NonNull
  public final TextView tvAutoSubmitMessage;

  @NonNull
  public final TextView tvAutoSubmitTitle;

  @NonNull
  public final TextView tvDa;

  @NonNull
  public final TextView tvExamBackDetail;

  @NonNull
  public final TextView tvExamConfirm;

  @NonNull
  public final TextView tvExamDate;

  @NonNull
  public final TextView tvExamName;

  @NonNull
  public final TextView tvExamResultRight;

  @NonNull
  public final TextView tvExamResultScore;

  @NonNull
  public final TextView tvExamResultTitle;

  @NonNull
  public final TextView tvExamResultTotal;

  @NonNull
  public final TextView tvExamRightTitle;

  @NonNull
  public final TextView tvKa;

  @NonNull
  public final TextView tvSubmitReason;

  @NonNull
  public final TextView tvSubmitTime;

  @NonNull
  public final TextView tvSubmitUseTime;

  @NonNull
  public final TextView tvTi;

  @NonNull
  public final TextView tvUnanswered;

  @NonNull
  public final TextView tvUserTime;

  /**
   * Declared as plain View, so bind accepts whatever view class carries v_exam_space; every other
   * field would fail with ClassCastException on a type mismatch.
   */
  @NonNull
  public final View vExamSpace;

  /**
   * Private, so instances come only from bind; the thirty-three child parameters follow the field
   * order, which is also the lookup order, so a new view must be added in the same place in
   * fields, parameters, assignments and the final call.
   */
  private ActivityExamResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flShareView, @NonNull ImageView ivBee1, @NonNull ImageView ivBee2,
      @NonNull ImageView ivExamResultBg1, @NonNull ImageView ivExamResultStatus,
      @NonNull ImageView ivExamResultTitleBg, @NonNull ImageView ivExamZhiyun,
      @NonNull LinearLayout llAutoSubmitTip, @NonNull LinearLayout llAutoSubmitTipContainer,
      @NonNull LinearLayout llExamSubmitInfo, @NonNull NestedScrollView nsvExamResult,
      @NonNull RecyclerView rvExamResult, @NonNull TitleBarView tbvExamResult,
      @NonNull TextView tvAutoSubmitMessage, @NonNull TextView tvAutoSubmitTitle,
      @NonNull TextView tvDa, @NonNull TextView tvExamBackDetail, @NonNull TextView tvExamConfirm,
      @NonNull TextView tvExamDate, @NonNull TextView tvExamName,
      @NonNull TextView tvExamResultRight, @NonNull TextView tvExamResultScore,
      @NonNull TextView tvExamResultTitle, @NonNull TextView tvExamResultTotal,
      @NonNull TextView tvExamRightTitle, @NonNull TextView tvKa,
      @NonNull TextView tvSubmitReason, @NonNull TextView tvSubmitTime,
      @NonNull TextView tvSubmitUseTime, @NonNull TextView tvTi, @NonNull TextView tvUnanswered,
      @NonNull TextView tvUserTime, @NonNull View vExamSpace) {
    this.rootView = rootView;
    this.flShareView = flShareView;
    this.ivBee1 = ivBee1;
    this.ivBee2 = ivBee2;
    this.ivExamResultBg1 = ivExamResultBg1;
    this.ivExamResultStatus = ivExamResultStatus;
    this.ivExamResultTitleBg = ivExamResultTitleBg;
    this.ivExamZhiyun = ivExamZhiyun;
    this.llAutoSubmitTip = llAutoSubmitTip;
    this.llAutoSubmitTipContainer = llAutoSubmitTipContainer;
    this.llExamSubmitInfo = llExamSubmitInfo;
    this.nsvExamResult = nsvExamResult;
    this.rvExamResult = rvExamResult;
    this.tbvExamResult = tbvExamResult;
    this.tvAutoSubmitMessage = tvAutoSubmitMessage;
    this.tvAutoSubmitTitle = tvAutoSubmitTitle;
    this.tvDa = tvDa;
    this.tvExamBackDetail = tvExamBackDetail;
    this.tvExamConfirm = tvExamConfirm;
    this.tvExamDate = tvExamDate;
    this.tvExamName = tvExamName;
    this.tvExamResultRight = tvExamResultRight;
    this.tvExamResultScore = tvExamResultScore;
    this.tvExamResultTitle = tvExamResultTitle;
    this.tvExamResultTotal = tvExamResultTotal;
    this.tvExamRightTitle = tvExamRightTitle;
    this.tvKa = tvKa;
    this.tvSubmitReason = tvSubmitReason;
    this.tvSubmitTime = tvSubmitTime;
    this.tvSubmitUseTime = tvSubmitUseTime;
    this.tvTi = tvTi;
    this.tvUnanswered = tvUnanswered;
    this.tvUserTime = tvUserTime;
    this.vExamSpace = vExamSpace;
  }

  /**
   * Returns the same ConstraintLayout given to the constructor, that is, the root that inflate
   * created or that the caller handed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout parameters from the XML are not resolved against any
   * container and the view is left unattached.
   */
  @NonNull
  public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so a parent only provides layout
   * parameters; attaching is done separately by addView and therefore needs parent to be non-null
   * when attachToParent is true.
   */
  @NonNull
  public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exam_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates nothing; it only wraps an existing tree, so it can be applied to any view that is a
   * ConstraintLayout and has all thirty-three ids among its descendants.
   */
  @NonNull
  public static ActivityExamResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The ids are checked in alphabetical order of their names, so with several views absent the
    // earliest name wins: if both tv_da and tv_ti are missing, the exception names tv_da.
    missingId: {
      // id is reassigned before each lookup so that, after any break, it holds exactly the id
      // whose view came back null.
      id = R.id.fl_share_view;
      // findChildViewById returns a generic type, so the cast to FrameLayout happens at this
      // assignment; the null check below covers only an absent view, not a wrong type.
      FrameLayout flShareView = ViewBindings.findChildViewById(rootView, id);
      if (flShareView == null) {
        break missingId;
      }

      id = R.id.iv_bee1;
      ImageView ivBee1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBee1 == null) {
        break missingId;
      }

      id = R.id.iv_bee2;
      ImageView ivBee2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBee2 == null) {
        break missingId;
      }

      id = R.id.iv_exam_result_bg1;
      ImageView ivExamResultBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivExamResultBg1 == null) {
        break missingId;
      }

      id = R.id.iv_exam_result_status;
      ImageView ivExamResultStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivExamResultStatus == null) {
        break missingId;
      }

      id = R.id.iv_exam_result_title_bg;
      ImageView ivExamResultTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivExamResultTitleBg == null) {
        break missingId;
      }

      id = R.id.iv_exam_zhiyun;
      ImageView ivExamZhiyun = ViewBindings.findChildViewById(rootView, id);
      if (ivExamZhiyun == null) {
        break missingId;
      }

      id = R.id.ll_auto_submit_tip;
      LinearLayout llAutoSubmitTip = ViewBindings.findChildViewById(rootView, id);
      if (llAutoSubmitTip == null) {
        break missingId;
      }

      id = R.id.ll_auto_submit_tip_container;
      LinearLayout llAutoSubmitTipContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAutoSubmitTipContainer == null) {
        break missingId;
      }

      id = R.id.ll_exam_submit_info;
      LinearLayout llExamSubmitInfo = ViewBindings.findChildViewById(rootView, id);
      if (llExamSubmitInfo == null) {
        break missingId;
      }

      id = R.id.nsv_exam_result;
      // The NestedScrollView and the RecyclerView below are looked up from the same root, so bind
      // finds them wherever they sit in the tree, as long as their ids exist.
      NestedScrollView nsvExamResult = ViewBindings.findChildViewById(rootView, id);
      if (nsvExamResult == null) {
        break missingId;
      }

      id = R.id.rv_exam_result;
      RecyclerView rvExamResult = ViewBindings.findChildViewById(rootView, id);
      if (rvExamResult == null) {
        break missingId;
      }

      id = R.id.tbv_exam_result;
      // TitleBarView comes from the app's core widget package; the layout must declare that exact
      // class or a subclass of it for this assignment to succeed.
      TitleBarView tbvExamResult = ViewBindings.findChildViewById(rootView, id);
      if (tbvExamResult == null) {
        break missingId;
      }

      id = R.id.tv_auto_submit_message;
      TextView tvAutoSubmitMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoSubmitMessage == null) {
        break missingId;
      }

      id = R.id.tv_auto_submit_title;
      TextView tvAutoSubmitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoSubmitTitle == null) {
        break missingId;
      }

      // tvDa, tvKa and tvTi are ordinary TextView lookups with no special handling; they are
      // required like every other view here.
      id = R.id.tv_da;
      TextView tvDa = ViewBindings.findChildViewById(rootView, id);
      if (tvDa == null) {
        break missingId;
      }

      id = R.id.tv_exam_back_detail;
      TextView tvExamBackDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvExamBackDetail == null) {
        break missingId;
      }

      id = R.id.tv_exam_confirm;
      TextView tvExamConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvExamConfirm == null) {
        break missingId;
      }

      id = R.id.tv_exam_date;
      TextView tvExamDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExamDate == null) {
        break missingId;
      }

      id = R.id.tv_exam_name;
      TextView tvExamName = ViewBindings.findChildViewById(rootView, id);
      if (tvExamName == null) {
        break missingId;
      }

      id = R.id.tv_exam_result_right;
      TextView tvExamResultRight = ViewBindings.findChildViewById(rootView, id);
      if (tvExamResultRight == null) {
        break missingId;
      }

      id = R.id.tv_exam_result_score;
      TextView tvExamResultScore = ViewBindings.findChildViewById(rootView, id);
      if (tvExamResultScore == null) {
        break missingId;
      }

      id = R.id.tv_exam_result_title;
      TextView tvExamResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExamResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_exam_result_total;
      TextView tvExamResultTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvExamResultTotal == null) {
        break missingId;
      }

      id = R.id.tv_exam_right_title;
      TextView tvExamRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExamRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_ka;
      TextView tvKa = ViewBindings.findChildViewById(rootView, id);
      if (tvKa == null) {
        break missingId;
      }

      id = R.id.tv_submit_reason;
      TextView tvSubmitReason = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitReason == null) {
        break missingId;
      }

      id = R.id.tv_submit_time;
      TextView tvSubmitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      id = R.id.tv_submit_use_time;
      TextView tvSubmitUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitUseTime == null) {
        break missingId;
      }

      id = R.id.tv_ti;
      TextView tvTi = ViewBindings.findChildViewById(rootView, id);
      if (tvTi == null) {
        break missingId;
      }

      id = R.id.tv_unanswered;
      TextView tvUnanswered = ViewBindings.findChildViewById(rootView, id);
      if (tvUnanswered == null) {
        break missingId;
      }

      id = R.id.tv_user_time;
      TextView tvUserTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTime == null) {
        break missingId;
      }

      id = R.id.v_exam_space;
      // Being typed as View, this last lookup can fail only when no view carries v_exam_space,
      // never because of its class.
      View vExamSpace = ViewBindings.findChildViewById(rootView, id);
      if (vExamSpace == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups returned non-null; the cast of rootView still
      // throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityExamResultBinding((ConstraintLayout) rootView, flShareView, ivBee1, ivBee2,
          ivExamResultBg1, ivExamResultStatus, ivExamResultTitleBg, ivExamZhiyun, llAutoSubmitTip,
          llAutoSubmitTipContainer, llExamSubmitInfo, nsvExamResult, rvExamResult, tbvExamResult,
          tvAutoSubmitMessage, tvAutoSubmitTitle, tvDa, tvExamBackDetail, tvExamConfirm, tvExamDate,
          tvExamName, tvExamResultRight, tvExamResultScore, tvExamResultTitle, tvExamResultTotal,
          tvExamRightTitle, tvKa, tvSubmitReason, tvSubmitTime, tvSubmitUseTime, tvTi, tvUnanswered,
          tvUserTime, vExamSpace);
    }
    // Reached only through a break; getResourceName turns the failing id into a package:id/entry
    // name, for example package:id/tv_user_time when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
