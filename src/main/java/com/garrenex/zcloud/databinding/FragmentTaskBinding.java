/*
 * Binds the seventeen child views of the fragment_task layout to public final fields. These
 * include a ViewPager, a MagicIndicator and several app widget classes. inflate always builds the
 * tree with no attach, optionally adds it to the parent, then delegates to bind. bind looks up
 * each id in alphabetical order and returns a binding only if none is missing. If one is missing,
 * it reports the first absent id in a NullPointerException.
 */
package com.garrenex.zcloud.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.core.widget.NameWithFlagView;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.fragment.tasknew.TaskProgressView;
import com.garrenex.zcloud.view.WrappingLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentTaskBinding implements ViewBinding {
  /**
   * The root passed to bind, held as a ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field list, the constructor parameters and the lookups in bind all follow the same
   * alphabetical id order. Adding or removing a view means changing all three in step.
   */
  @NonNull
  public final TaskProgressView gspvProgress;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final ImageView ivTaskProgress;

  @NonNull
  public final ImageView ivTaskSearch;

  @NonNull
  public final WrappingLayout meActionLayout;

  @NonNull
  public final MagicIndicator micTask;

  @NonNull
  public final NameWithFlagView nwfvUserName;

  @NonNull
  public final RoundBgTextView rtvMeCer;

  @NonNull
  public final RoundBgTextView rtvMeTraining;

  @NonNull
  public final RoundBgTextView rtvMeXun;

  @NonNull
  public final TextView tvTaskNum;

  @NonNull
  public final TextView tvTaskSelect;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvWcNum;

  @NonNull
  public final TextView tvWclNum;

  @NonNull
  public final CircleImageView userHeard;

  @NonNull
  public final ViewPager vpTask;

  /**
   * Five TextView parameters sit next to each other, as do three RoundBgTextView and three
   * ImageView parameters. Arguments swapped among them still compile but put views in the wrong
   * fields, so the order at the call in bind matters.
   */
  private FragmentTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaskProgressView gspvProgress, @NonNull ImageView ivHeadBg,
      @NonNull ImageView ivTaskProgress, @NonNull ImageView ivTaskSearch,
      @NonNull WrappingLayout meActionLayout, @NonNull MagicIndicator micTask,
      @NonNull NameWithFlagView nwfvUserName, @NonNull RoundBgTextView rtvMeCer,
      @NonNull RoundBgTextView rtvMeTraining, @NonNull RoundBgTextView rtvMeXun,
      @NonNull TextView tvTaskNum, @NonNull TextView tvTaskSelect, @NonNull TextView tvTotalNum,
      @NonNull TextView tvWcNum, @NonNull TextView tvWclNum, @NonNull CircleImageView userHeard,
      @NonNull ViewPager vpTask) {
    this.rootView = rootView;
    this.gspvProgress = gspvProgress;
    this.ivHeadBg = ivHeadBg;
    this.ivTaskProgress = ivTaskProgress;
    this.ivTaskSearch = ivTaskSearch;
    this.meActionLayout = meActionLayout;
    this.micTask = micTask;
    this.nwfvUserName = nwfvUserName;
    this.rtvMeCer = rtvMeCer;
    this.rtvMeTraining = rtvMeTraining;
    this.rtvMeXun = rtvMeXun;
    this.tvTaskNum = tvTaskNum;
    this.tvTaskSelect = tvTaskSelect;
    this.tvTotalNum = tvTotalNum;
    this.tvWcNum = tvWcNum;
    this.tvWclNum = tvWclNum;
    this.userHeard = userHeard;
    this.vpTask = vpTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root has no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to give the root its layout params, since attachToRoot is
    // false; the addView below attaches it when asked. A true attachToParent with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before the search. A failed null check breaks out of this labelled
    // block with id still naming that view, so the exception after the block reports exactly that
    // one.
    missingId: {
      id = R.id.gspv_progress;
      // The generic lookup is cast to the declared type at assignment. If the layout holds another
      // class under gspv_progress, or under any of the custom widget ids below, this throws
      // ClassCastException instead of reaching the null check.
      TaskProgressView gspvProgress = ViewBindings.findChildViewById(rootView, id);
      if (gspvProgress == null) {
        break missingId;
      }

      id = R.id.iv_head_bg;
      ImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_task_progress;
      ImageView ivTaskProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskProgress == null) {
        break missingId;
      }

      id = R.id.iv_task_search;
      ImageView ivTaskSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskSearch == null) {
        break missingId;
      }

      id = R.id.me_action_layout;
      WrappingLayout meActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (meActionLayout == null) {
        break missingId;
      }

      id = R.id.mic_task;
      MagicIndicator micTask = ViewBindings.findChildViewById(rootView, id);
      if (micTask == null) {
        break missingId;
      }

      id = R.id.nwfv_user_name;
      NameWithFlagView nwfvUserName = ViewBindings.findChildViewById(rootView, id);
      if (nwfvUserName == null) {
        break missingId;
      }

      id = R.id.rtv_me_cer;
      RoundBgTextView rtvMeCer = ViewBindings.findChildViewById(rootView, id);
      if (rtvMeCer == null) {
        break missingId;
      }

      id = R.id.rtv_me_training;
      RoundBgTextView rtvMeTraining = ViewBindings.findChildViewById(rootView, id);
      if (rtvMeTraining == null) {
        break missingId;
      }

      id = R.id.rtv_me_xun;
      RoundBgTextView rtvMeXun = ViewBindings.findChildViewById(rootView, id);
      if (rtvMeXun == null) {
        break missingId;
      }

      id = R.id.tv_task_num;
      TextView tvTaskNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskNum == null) {
        break missingId;
      }

      id = R.id.tv_task_select;
      TextView tvTaskSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskSelect == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_wc_num;
      TextView tvWcNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWcNum == null) {
        break missingId;
      }

      id = R.id.tv_wcl_num;
      TextView tvWclNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWclNum == null) {
        break missingId;
      }

      id = R.id.user_heard;
      CircleImageView userHeard = ViewBindings.findChildViewById(rootView, id);
      if (userHeard == null) {
        break missingId;
      }

      id = R.id.vp_task;
      ViewPager vpTask = ViewBindings.findChildViewById(rootView, id);
      if (vpTask == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned views. Casting the root needs it to be a
      // ConstraintLayout, or ClassCastException is thrown.
      return new FragmentTaskBinding((ConstraintLayout) rootView, gspvProgress, ivHeadBg,
          ivTaskProgress, ivTaskSearch, meActionLayout, micTask, nwfvUserName, rtvMeCer,
          rtvMeTraining, rtvMeXun, tvTaskNum, tvTaskSelect, tvTotalNum, tvWcNum, tvWclNum,
          userHeard, vpTask);
    }
    // For example, if tv_wc_num is missing but every earlier id is present, id holds
    // R.id.tv_wc_num. getResourceName turns it into package:id/tv_wc_num form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
