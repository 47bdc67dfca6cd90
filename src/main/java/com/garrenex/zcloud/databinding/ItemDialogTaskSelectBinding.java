/*
 * Binds the item_dialog_task_select layout, whose root is a LinearLayout that also serves as the
 * llTitle view. Around it sit a close ImageView, a ProgressLayout, two LinearLayout rows, eight
 * RoundBgTextViews, a RecyclerView and four TextViews. inflate builds the tree and calls bind.
 * bind looks up seventeen children by id in a fixed order and stops at the first absent one,
 * throwing an exception with its name. Otherwise it builds a holder whose fields are all non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;

public final class ItemDialogTaskSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Refers to the same object as rootView and getRoot(), not to a separate child view.
   */
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ProgressLayout plTaskType;

  @NonNull
  public final LinearLayout rlProgress;

  @NonNull
  public final LinearLayout rlTime;

  @NonNull
  public final RoundBgTextView rtvCommentMax;

  @NonNull
  public final RoundBgTextView rtvCommentYear;

  @NonNull
  public final RoundBgTextView rtvGoodMax;

  @NonNull
  public final RoundBgTextView rtvJdAll;

  @NonNull
  public final RoundBgTextView rtvJdFinished;

  @NonNull
  public final RoundBgTextView rtvJdUnfinish;

  @NonNull
  public final RoundBgTextView rtvLookMax;

  @NonNull
  public final RoundBgTextView rtvZong;

  @NonNull
  public final RecyclerView rvSpecialType;

  @NonNull
  public final TextView tvBackUp;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes rootView and llTitle as separate parameters even though bind passes the same
   * LinearLayout for both.
   */
  private ItemDialogTaskSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llTitle, @NonNull ProgressLayout plTaskType,
      @NonNull LinearLayout rlProgress, @NonNull LinearLayout rlTime,
      @NonNull RoundBgTextView rtvCommentMax, @NonNull RoundBgTextView rtvCommentYear,
      @NonNull RoundBgTextView rtvGoodMax, @NonNull RoundBgTextView rtvJdAll,
      @NonNull RoundBgTextView rtvJdFinished, @NonNull RoundBgTextView rtvJdUnfinish,
      @NonNull RoundBgTextView rtvLookMax, @NonNull RoundBgTextView rtvZong,
      @NonNull RecyclerView rvSpecialType, @NonNull TextView tvBackUp, @NonNull TextView tvFinish,
      @NonNull TextView tvProgress, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llTitle = llTitle;
    this.plTaskType = plTaskType;
    this.rlProgress = rlProgress;
    this.rlTime = rlTime;
    this.rtvCommentMax = rtvCommentMax;
    this.rtvCommentYear = rtvCommentYear;
    this.rtvGoodMax = rtvGoodMax;
    this.rtvJdAll = rtvJdAll;
    this.rtvJdFinished = rtvJdFinished;
    this.rtvJdUnfinish = rtvJdUnfinish;
    this.rtvLookMax = rtvLookMax;
    this.rtvZong = rtvZong;
    this.rvSpecialType = rvSpecialType;
    this.tvBackUp = tvBackUp;
    this.tvFinish = tvFinish;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogTaskSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, so the root LinearLayout's XML layout parameters are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogTaskSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the addView call below, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.item_dialog_task_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogTaskSelectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    missingId: {
      // iv_close comes from another module's R class, so the layout must use that module's id for
      // this view.
      id = com.zy.ontt.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // llTitle needs no lookup because it is the root itself. The cast throws ClassCastException
      // if the root is not a LinearLayout, and because id is not updated, this view can never be
      // the one named in the missing-view message.
      LinearLayout llTitle = (LinearLayout) rootView;

      // A view of the wrong type under this id would surface as a ClassCastException at this
      // assignment, not as a missing view.
      id = R.id.pl_task_type;
      ProgressLayout plTaskType = ViewBindings.findChildViewById(rootView, id);
      if (plTaskType == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      LinearLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.rl_time;
      LinearLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      // The eight RoundBgTextView lookups run in a fixed order, and if several are absent only the
      // first one is reported.
      id = R.id.rtv_comment_max;
      RoundBgTextView rtvCommentMax = ViewBindings.findChildViewById(rootView, id);
      if (rtvCommentMax == null) {
        break missingId;
      }

      id = R.id.rtv_comment_year;
      RoundBgTextView rtvCommentYear = ViewBindings.findChildViewById(rootView, id);
      if (rtvCommentYear == null) {
        break missingId;
      }

      id = R.id.rtv_good_max;
      RoundBgTextView rtvGoodMax = ViewBindings.findChildViewById(rootView, id);
      if (rtvGoodMax == null) {
        break missingId;
      }

      id = R.id.rtv_jd_all;
      RoundBgTextView rtvJdAll = ViewBindings.findChildViewById(rootView, id);
      if (rtvJdAll == null) {
        break missingId;
      }

      id = R.id.rtv_jd_finished;
      RoundBgTextView rtvJdFinished = ViewBindings.findChildViewById(rootView, id);
      if (rtvJdFinished == null) {
        break missingId;
      }

      id = R.id.rtv_jd_unfinish;
      RoundBgTextView rtvJdUnfinish = ViewBindings.findChildViewById(rootView, id);
      if (rtvJdUnfinish == null) {
        break missingId;
      }

      id = R.id.rtv_look_max;
      RoundBgTextView rtvLookMax = ViewBindings.findChildViewById(rootView, id);
      if (rtvLookMax == null) {
        break missingId;
      }

      id = R.id.rtv_zong;
      RoundBgTextView rtvZong = ViewBindings.findChildViewById(rootView, id);
      if (rtvZong == null) {
        break missingId;
      }

      // rvSpecialType is bound as found, and this class sets no adapter on it.
      id = R.id.rv_special_type;
      RecyclerView rvSpecialType = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecialType == null) {
        break missingId;
      }

      id = R.id.tv_back_up;
      TextView tvBackUp = ViewBindings.findChildViewById(rootView, id);
      if (tvBackUp == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // tv_title is resolved from another module's R class, unlike most ids here, which come from
      // this app's R.
      id = com.yh.base.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again here for the root field, and llTitle already holds the same object.
      return new ItemDialogTaskSelectBinding((LinearLayout) rootView, ivClose, llTitle, plTaskType,
          rlProgress, rlTime, rtvCommentMax, rtvCommentYear, rtvGoodMax, rtvJdAll, rtvJdFinished,
          rtvJdUnfinish, rtvLookMax, rtvZong, rvSpecialType, tvBackUp, tvFinish, tvProgress,
          tvTitle);
    }
    // This line is reached only through a break, so id names the first view in lookup order that
    // findChildViewById could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
