/*
 * Holds the thirteen views of the activity_course_score_detail layout, rooted at a
 * ConstraintLayout, as typed fields. inflate builds the tree from that layout and forwards its
 * root to bind, which can equally be given a tree inflated some other way. bind resolves each id
 * in turn and calls the private constructor only when every one is found, so a returned binding
 * never has a null field. The first id that resolves to nothing ends the method with a
 * NullPointerException carrying that id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.widget.CircleImageView;
import com.garrenex.core.widget.NameWithFlagView;
import com.garrenex.core.widget.StatusBar;
import com.garrenex.core.widget.ratingbar.MaterialRatingBar;
import com.garrenex.zcloud.R;

public final class ActivityCourseScoreDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; because of the cast in bind it is always the
   * ConstraintLayout at the top of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civScoreAvatar;

  @NonNull
  public final ImageView ivScoreDetail;

  @NonNull
  public final MaterialRatingBar mrbScoreDetail;

  @NonNull
  public final NameWithFlagView nwfvScoreDetail;

  @NonNull
  public final ProgressLayout plScoreState;

  @NonNull
  public final RecyclerView rvScorePj;

  @NonNull
  public final StatusBar sbScoreDetail;

  @NonNull
  public final TextView tvScoreComment;

  @NonNull
  public final TextView tvScoreGoods;

  @NonNull
  public final TextView tvScoreTime;

  @NonNull
  public final TextView tvScoreZh;

  @NonNull
  public final View vApprComBg2;

  @NonNull
  public final View vApprComLine1;

  /**
   * Stores the references bind found; it is private so no other code can create a binding with
   * missing views.
   */
  private ActivityCourseScoreDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civScoreAvatar, @NonNull ImageView ivScoreDetail,
      @NonNull MaterialRatingBar mrbScoreDetail, @NonNull NameWithFlagView nwfvScoreDetail,
      @NonNull ProgressLayout plScoreState, @NonNull RecyclerView rvScorePj,
      @NonNull StatusBar sbScoreDetail, @NonNull TextView tvScoreComment,
      @NonNull TextView tvScoreGoods, @NonNull TextView tvScoreTime, @NonNull TextView tvScoreZh,
      @NonNull View vApprComBg2, @NonNull View vApprComLine1) {
    this.rootView = rootView;
    this.civScoreAvatar = civScoreAvatar;
    this.ivScoreDetail = ivScoreDetail;
    this.mrbScoreDetail = mrbScoreDetail;
    this.nwfvScoreDetail = nwfvScoreDetail;
    this.plScoreState = plScoreState;
    this.rvScorePj = rvScorePj;
    this.sbScoreDetail = sbScoreDetail;
    this.tvScoreComment = tvScoreComment;
    this.tvScoreGoods = tvScoreGoods;
    this.tvScoreTime = tvScoreTime;
    this.tvScoreZh = tvScoreZh;
    this.vApprComBg2 = vApprComBg2;
    this.vApprComLine1 = vApprComLine1;
  }

  /**
   * All public view fields were found beneath this root by bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent; the caller is responsible for putting getRoot into a
   * hierarchy.
   */
  @NonNull
  public static ActivityCourseScoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs; with
    // a non-null parent the root still gets layout parameters suited to that parent.
    View root = inflater.inflate(R.layout.activity_course_score_detail, parent, false);
    // Needs a non-null parent; a true flag with a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseScoreDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label gives one exit for every failed lookup: break skips the return below and falls
    // through to the throw, while id keeps the value that failed.
    missingId: {
      // Order matters only for reporting: with both pl_score_state and tv_score_time missing, the
      // sequence reaches pl_score_state first, and that is the id named in the exception.
      id = R.id.civ_score_avatar;
      CircleImageView civScoreAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civScoreAvatar == null) {
        break missingId;
      }

      id = R.id.iv_score_detail;
      ImageView ivScoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreDetail == null) {
        break missingId;
      }

      id = R.id.mrb_score_detail;
      MaterialRatingBar mrbScoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (mrbScoreDetail == null) {
        break missingId;
      }

      id = R.id.nwfv_score_detail;
      NameWithFlagView nwfvScoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (nwfvScoreDetail == null) {
        break missingId;
      }

      id = R.id.pl_score_state;
      ProgressLayout plScoreState = ViewBindings.findChildViewById(rootView, id);
      if (plScoreState == null) {
        break missingId;
      }

      id = R.id.rv_score_pj;
      RecyclerView rvScorePj = ViewBindings.findChildViewById(rootView, id);
      if (rvScorePj == null) {
        break missingId;
      }

      id = R.id.sb_score_detail;
      StatusBar sbScoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (sbScoreDetail == null) {
        break missingId;
      }

      id = R.id.tv_score_comment;
      TextView tvScoreComment = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreComment == null) {
        break missingId;
      }

      id = R.id.tv_score_goods;
      TextView tvScoreGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreGoods == null) {
        break missingId;
      }

      id = R.id.tv_score_time;
      TextView tvScoreTime = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTime == null) {
        break missingId;
      }

      id = R.id.tv_score_zh;
      TextView tvScoreZh = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreZh == null) {
        break missingId;
      }

      id = R.id.v_appr_com_bg2;
      View vApprComBg2 = ViewBindings.findChildViewById(rootView, id);
      if (vApprComBg2 == null) {
        break missingId;
      }

      id = R.id.v_appr_com_line1;
      View vApprComLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vApprComLine1 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless rootView is a ConstraintLayout.
      return new ActivityCourseScoreDetailBinding((ConstraintLayout) rootView, civScoreAvatar,
          ivScoreDetail, mrbScoreDetail, nwfvScoreDetail, plScoreState, rvScorePj, sbScoreDetail,
          tvScoreComment, tvScoreGoods, tvScoreTime, tvScoreZh, vApprComBg2, vApprComLine1);
    }
    // Example: if v_appr_com_line1, the last lookup, is missing, the twelve views before it were
    // found and the message names v_appr_com_line1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
