/*
 * Binds the nineteen child views of the dialog_growth_intrude_finish layout: two GrantBtnView
 * buttons, five background and status images, three gray and three yellow star images, and six
 * text views. inflate builds the view tree and passes it to bind, which resolves each ID in turn
 * and throws on the first miss. Otherwise it returns a holder whose public final fields stay tied
 * to that one tree. Nothing here sets text or visibility; callers do that through the fields.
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

import com.garrenex.zcloud.R;
import com.zy.mentor.widget.GrantBtnView;

public final class DialogGrowthIntrudeFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the found view to a GrantBtnView local, so a layout entry of another class with
   * this ID fails with ClassCastException.
   */
  @NonNull
  public final GrantBtnView gbvIntrBack;

  @NonNull
  public final GrantBtnView gbvIntrDetail;

  @NonNull
  public final ImageView ivIntrAgainBg;

  @NonNull
  public final ImageView ivIntrBg;

  @NonNull
  public final ImageView ivIntrLight;

  @NonNull
  public final ImageView ivIntrNextBg;

  @NonNull
  public final ImageView ivIntrStatus;

  /**
   * Each star has a gray and a yellow image bound separately, and bind requires both of every
   * pair, so all six star IDs must be present for binding to succeed.
   */
  @NonNull
  public final ImageView ivStar1Gray;

  @NonNull
  public final ImageView ivStar1Yellow;

  @NonNull
  public final ImageView ivStar2Gray;

  @NonNull
  public final ImageView ivStar2Yellow;

  @NonNull
  public final ImageView ivStar3Gray;

  @NonNull
  public final ImageView ivStar3Yellow;

  @NonNull
  public final TextView tvIntrAgain;

  @NonNull
  public final TextView tvIntrNext;

  @NonNull
  public final TextView tvIntrNote;

  @NonNull
  public final TextView tvIntrScore;

  @NonNull
  public final TextView tvIntrSumRight;

  @NonNull
  public final TextView tvIntrSumTotal;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogGrowthIntrudeFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull GrantBtnView gbvIntrBack, @NonNull GrantBtnView gbvIntrDetail,
      @NonNull ImageView ivIntrAgainBg, @NonNull ImageView ivIntrBg, @NonNull ImageView ivIntrLight,
      @NonNull ImageView ivIntrNextBg, @NonNull ImageView ivIntrStatus,
      @NonNull ImageView ivStar1Gray, @NonNull ImageView ivStar1Yellow,
      @NonNull ImageView ivStar2Gray, @NonNull ImageView ivStar2Yellow,
      @NonNull ImageView ivStar3Gray, @NonNull ImageView ivStar3Yellow,
      @NonNull TextView tvIntrAgain, @NonNull TextView tvIntrNext, @NonNull TextView tvIntrNote,
      @NonNull TextView tvIntrScore, @NonNull TextView tvIntrSumRight,
      @NonNull TextView tvIntrSumTotal) {
    this.rootView = rootView;
    this.gbvIntrBack = gbvIntrBack;
    this.gbvIntrDetail = gbvIntrDetail;
    this.ivIntrAgainBg = ivIntrAgainBg;
    this.ivIntrBg = ivIntrBg;
    this.ivIntrLight = ivIntrLight;
    this.ivIntrNextBg = ivIntrNextBg;
    this.ivIntrStatus = ivIntrStatus;
    this.ivStar1Gray = ivStar1Gray;
    this.ivStar1Yellow = ivStar1Yellow;
    this.ivStar2Gray = ivStar2Gray;
    this.ivStar2Yellow = ivStar2Yellow;
    this.ivStar3Gray = ivStar3Gray;
    this.ivStar3Yellow = ivStar3Yellow;
    this.tvIntrAgain = tvIntrAgain;
    this.tvIntrNext = tvIntrNext;
    this.tvIntrNote = tvIntrNote;
    this.tvIntrScore = tvIntrScore;
    this.tvIntrSumRight = tvIntrSumRight;
    this.tvIntrSumTotal = tvIntrSumTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGrowthIntrudeFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGrowthIntrudeFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs. A true attachToParent then adds the root by hand and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_growth_intrude_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGrowthIntrudeFinishBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any of the nineteen checks jump straight to the error code below. id
    // is assigned before each search, so it always names the lookup in progress.
    missingId: {
      id = R.id.gbv_intr_back;
      GrantBtnView gbvIntrBack = ViewBindings.findChildViewById(rootView, id);
      if (gbvIntrBack == null) {
        break missingId;
      }

      id = R.id.gbv_intr_detail;
      GrantBtnView gbvIntrDetail = ViewBindings.findChildViewById(rootView, id);
      if (gbvIntrDetail == null) {
        break missingId;
      }

      id = R.id.iv_intr_again_bg;
      ImageView ivIntrAgainBg = ViewBindings.findChildViewById(rootView, id);
      if (ivIntrAgainBg == null) {
        break missingId;
      }

      id = R.id.iv_intr_bg;
      ImageView ivIntrBg = ViewBindings.findChildViewById(rootView, id);
      if (ivIntrBg == null) {
        break missingId;
      }

      id = R.id.iv_intr_light;
      ImageView ivIntrLight = ViewBindings.findChildViewById(rootView, id);
      if (ivIntrLight == null) {
        break missingId;
      }

      id = R.id.iv_intr_next_bg;
      ImageView ivIntrNextBg = ViewBindings.findChildViewById(rootView, id);
      if (ivIntrNextBg == null) {
        break missingId;
      }

      id = R.id.iv_intr_status;
      ImageView ivIntrStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivIntrStatus == null) {
        break missingId;
      }

      id = R.id.iv_star1_gray;
      ImageView ivStar1Gray = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1Gray == null) {
        break missingId;
      }

      id = R.id.iv_star1_yellow;
      ImageView ivStar1Yellow = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1Yellow == null) {
        break missingId;
      }

      // If this lookup fails, nine views have already resolved: both buttons, the five images and
      // star 1's pair. None of them is kept, and the error names iv_star2_gray.
      id = R.id.iv_star2_gray;
      ImageView ivStar2Gray = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2Gray == null) {
        break missingId;
      }

      id = R.id.iv_star2_yellow;
      ImageView ivStar2Yellow = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2Yellow == null) {
        break missingId;
      }

      id = R.id.iv_star3_gray;
      ImageView ivStar3Gray = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3Gray == null) {
        break missingId;
      }

      id = R.id.iv_star3_yellow;
      ImageView ivStar3Yellow = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3Yellow == null) {
        break missingId;
      }

      id = R.id.tv_intr_again;
      TextView tvIntrAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvIntrAgain == null) {
        break missingId;
      }

      id = R.id.tv_intr_next;
      TextView tvIntrNext = ViewBindings.findChildViewById(rootView, id);
      if (tvIntrNext == null) {
        break missingId;
      }

      id = R.id.tv_intr_note;
      TextView tvIntrNote = ViewBindings.findChildViewById(rootView, id);
      if (tvIntrNote == null) {
        break missingId;
      }

      id = R.id.tv_intr_score;
      TextView tvIntrScore = ViewBindings.findChildViewById(rootView, id);
      if (tvIntrScore == null) {
        break missingId;
      }

      id = R.id.tv_intr_sum_right;
      TextView tvIntrSumRight = ViewBindings.findChildViewById(rootView, id);
      if (tvIntrSumRight == null) {
        break missingId;
      }

      // This is the last check; passing it means all nineteen views exist under the root.
      id = R.id.tv_intr_sum_total;
      TextView tvIntrSumTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvIntrSumTotal == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly; the cast requires a
      // ConstraintLayout root and throws ClassCastException otherwise.
      return new DialogGrowthIntrudeFinishBinding((ConstraintLayout) rootView, gbvIntrBack,
          gbvIntrDetail, ivIntrAgainBg, ivIntrBg, ivIntrLight, ivIntrNextBg, ivIntrStatus,
          ivStar1Gray, ivStar1Yellow, ivStar2Gray, ivStar2Yellow, ivStar3Gray, ivStar3Yellow,
          tvIntrAgain, tvIntrNext, tvIntrNote, tvIntrScore, tvIntrSumRight, tvIntrSumTotal);
    }
    // getResourceName converts the numeric ID held in id to the resource's full name, so the
    // message identifies the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, matching its @NonNull contract, so callers never get
    // a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
