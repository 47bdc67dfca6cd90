/*
 * Binds the view tree of the activity_gr_ability_item_detail layout so callers reach its views
 * through typed fields instead of repeated lookups. Callers either inflate the layout through
 * inflate, which always ends in bind, or pass an already inflated root to bind. bind searches for
 * each required child id in a fixed order, stops at the first one not found and throws with that
 * id's resource name. Only when every view is found does it call the private constructor, which
 * stores each view once in a final field. The root must be a MyRelativeLayout, because bind casts
 * it and getRoot returns it with that type.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.MyRelativeLayout;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

/**
 * The constructor is private, so instances come only from bind. Every field is final, so a binding
 * keeps the views found at bind time for its whole life.
 */
public final class ActivityGrAbilityItemDetailBinding implements ViewBinding {
  /**
   * Typed as MyRelativeLayout so callers of getRoot need no cast. bind fills it with the same
   * object it also stores in mrlAbDetail.
   */
  @NonNull
  private final MyRelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clAbBottom;

  @NonNull
  public final TextView edtAbComment;

  @NonNull
  public final TextView edtSetScore;

  /**
   * Changing a ConstraintLayout Group's visibility changes every view the layout assigns to it,
   * which holds for the two Group fields below as well. Show or hide those blocks through the
   * group rather than view by view.
   */
  @NonNull
  public final Group gpDetailComment;

  @NonNull
  public final Group gpDetailScoreContent;

  @NonNull
  public final Group gpDetailScoreInstruct;

  @NonNull
  public final ImageView ivAbStatus;

  @NonNull
  public final MyRelativeLayout mrlAbDetail;

  /**
   * This is found by id only; nothing here sets an adapter or layout manager, so the caller must
   * attach them before the list shows anything.
   */
  @NonNull
  public final RecyclerView rvAbPhoto;

  @NonNull
  public final TitleBarView tbvAbItemDetail;

  @NonNull
  public final TextView tvAbCommentTip;

  @NonNull
  public final TextView tvAbDetailTitle;

  @NonNull
  public final TextView tvAbPhotoTip;

  @NonNull
  public final TextView tvAbScoreAll;

  @NonNull
  public final TextView tvAbScoreTip;

  @NonNull
  public final TextView tvAbilityIndex;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvSetScoreConfirm;

  @NonNull
  public final TextView tvSetScoreContent;

  @NonNull
  public final TextView tvSetScoreInstruct;

  @NonNull
  public final TextView tvSetScoreSmall;

  @NonNull
  public final TextView tvSetScoreTitle1;

  @NonNull
  public final TextView tvSetScoreTitle2;

  @NonNull
  public final TextView tvSetScoreTitle3;

  @NonNull
  public final View vBgComment;

  @NonNull
  public final View vBgScoreContent;

  @NonNull
  public final View vBgScoreInstruct;

  @NonNull
  public final View vLineComment;

  @NonNull
  public final View vLineScoreContent;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final View viewSpace12;

  /**
   * Parameters follow the field order, and bind passes its arguments in exactly this order. Many
   * of them share the type TextView, so a swap would still compile. Add a new view to the fields,
   * this list, the assignments and the call in bind together.
   */
  private ActivityGrAbilityItemDetailBinding(@NonNull MyRelativeLayout rootView,
      @NonNull ConstraintLayout clAbBottom, @NonNull TextView edtAbComment,
      @NonNull TextView edtSetScore, @NonNull Group gpDetailComment,
      @NonNull Group gpDetailScoreContent, @NonNull Group gpDetailScoreInstruct,
      @NonNull ImageView ivAbStatus, @NonNull MyRelativeLayout mrlAbDetail,
      @NonNull RecyclerView rvAbPhoto, @NonNull TitleBarView tbvAbItemDetail,
      @NonNull TextView tvAbCommentTip, @NonNull TextView tvAbDetailTitle,
      @NonNull TextView tvAbPhotoTip, @NonNull TextView tvAbScoreAll, @NonNull TextView tvAbScoreTip,
      @NonNull TextView tvAbilityIndex, @NonNull TextView tvComment, @NonNull TextView tvCommentTitle,
      @NonNull TextView tvSetScoreConfirm, @NonNull TextView tvSetScoreContent,
      @NonNull TextView tvSetScoreInstruct, @NonNull TextView tvSetScoreSmall,
      @NonNull TextView tvSetScoreTitle1, @NonNull TextView tvSetScoreTitle2,
      @NonNull TextView tvSetScoreTitle3, @NonNull View vBgComment, @NonNull View vBgScoreContent,
      @NonNull View vBgScoreInstruct, @NonNull View vLineComment, @NonNull View vLineScoreContent,
      @NonNull View viewSpace, @NonNull View viewSpace12) {
    this.rootView = rootView;
    this.clAbBottom = clAbBottom;
    this.edtAbComment = edtAbComment;
    this.edtSetScore = edtSetScore;
    this.gpDetailComment = gpDetailComment;
    this.gpDetailScoreContent = gpDetailScoreContent;
    this.gpDetailScoreInstruct = gpDetailScoreInstruct;
    this.ivAbStatus = ivAbStatus;
    this.mrlAbDetail = mrlAbDetail;
    this.rvAbPhoto = rvAbPhoto;
    this.tbvAbItemDetail = tbvAbItemDetail;
    this.tvAbCommentTip = tvAbCommentTip;
    this.tvAbDetailTitle = tvAbDetailTitle;
    this.tvAbPhotoTip = tvAbPhotoTip;
    this.tvAbScoreAll = tvAbScoreAll;
    this.tvAbScoreTip = tvAbScoreTip;
    this.tvAbilityIndex = tvAbilityIndex;
    this.tvComment = tvComment;
    this.tvCommentTitle = tvCommentTitle;
    this.tvSetScoreConfirm = tvSetScoreConfirm;
    this.tvSetScoreContent = tvSetScoreContent;
    this.tvSetScoreInstruct = tvSetScoreInstruct;
    this.tvSetScoreSmall = tvSetScoreSmall;
    this.tvSetScoreTitle1 = tvSetScoreTitle1;
    this.tvSetScoreTitle2 = tvSetScoreTitle2;
    this.tvSetScoreTitle3 = tvSetScoreTitle3;
    this.vBgComment = vBgComment;
    this.vBgScoreContent = vBgScoreContent;
    this.vBgScoreInstruct = vBgScoreInstruct;
    this.vLineComment = vLineComment;
    this.vLineScoreContent = vLineScoreContent;
    this.viewSpace = viewSpace;
    this.viewSpace12 = viewSpace12;
  }

  /**
   * Returns the stored root typed as MyRelativeLayout, which is narrower than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public MyRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root's layout_ attributes get no parent to
   * supply LayoutParams.
   */
  @NonNull
  public static ActivityGrAbilityItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrAbilityItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. That way it
    // returns the inflated root rather than the parent, and bind needs that root. A non-null
    // parent here only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_gr_ability_item_detail, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrAbilityItemDetailBinding bind(@NonNull View rootView) {
    // Holds the id being searched for. Each step assigns it before searching, so after a break it
    // names exactly the view that was not found.
    int id;
    // This labeled block works as a forward jump. A failed lookup breaks out to the error path
    // after the block, while success returns from inside it, so the code after the block runs only
    // on failure.
    missingId: {
      id = R.id.cl_ab_bottom;
      // findChildViewById takes its return type from the variable. If a view has this id but a
      // different class, this line throws ClassCastException instead of the missing-id error.
      ConstraintLayout clAbBottom = ViewBindings.findChildViewById(rootView, id);
      if (clAbBottom == null) {
        break missingId;
      }

      id = R.id.edt_ab_comment;
      TextView edtAbComment = ViewBindings.findChildViewById(rootView, id);
      if (edtAbComment == null) {
        break missingId;
      }

      // Lookups stop at the first failure. For example, if both edt_ab_comment and edt_set_score
      // are absent, only edt_ab_comment is reported.
      id = R.id.edt_set_score;
      TextView edtSetScore = ViewBindings.findChildViewById(rootView, id);
      if (edtSetScore == null) {
        break missingId;
      }

      id = R.id.gp_detail_comment;
      Group gpDetailComment = ViewBindings.findChildViewById(rootView, id);
      if (gpDetailComment == null) {
        break missingId;
      }

      id = R.id.gp_detail_score_content;
      Group gpDetailScoreContent = ViewBindings.findChildViewById(rootView, id);
      if (gpDetailScoreContent == null) {
        break missingId;
      }

      id = R.id.gp_detail_score_instruct;
      Group gpDetailScoreInstruct = ViewBindings.findChildViewById(rootView, id);
      if (gpDetailScoreInstruct == null) {
        break missingId;
      }

      id = R.id.iv_ab_status;
      ImageView ivAbStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAbStatus == null) {
        break missingId;
      }

      // The root itself is cast here rather than searched for. If rootView is not a
      // MyRelativeLayout, this throws ClassCastException once the seven lookups above have
      // succeeded.
      MyRelativeLayout mrlAbDetail = (MyRelativeLayout) rootView;

      id = R.id.rv_ab_photo;
      RecyclerView rvAbPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvAbPhoto == null) {
        break missingId;
      }

      id = R.id.tbv_ab_item_detail;
      TitleBarView tbvAbItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (tbvAbItemDetail == null) {
        break missingId;
      }

      id = R.id.tv_ab_comment_tip;
      TextView tvAbCommentTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAbCommentTip == null) {
        break missingId;
      }

      id = R.id.tv_ab_detail_title;
      TextView tvAbDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAbDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_ab_photo_tip;
      TextView tvAbPhotoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAbPhotoTip == null) {
        break missingId;
      }

      id = R.id.tv_ab_score_all;
      TextView tvAbScoreAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAbScoreAll == null) {
        break missingId;
      }

      id = R.id.tv_ab_score_tip;
      TextView tvAbScoreTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAbScoreTip == null) {
        break missingId;
      }

      id = R.id.tv_ability_index;
      TextView tvAbilityIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvAbilityIndex == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_title;
      TextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_set_score_confirm;
      TextView tvSetScoreConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvSetScoreConfirm == null) {
        break missingId;
      }

      id = R.id.tv_set_score_content;
      TextView tvSetScoreContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSetScoreContent == null) {
        break missingId;
      }

      id = R.id.tv_set_score_instruct;
      TextView tvSetScoreInstruct = ViewBindings.findChildViewById(rootView, id);
      if (tvSetScoreInstruct == null) {
        break missingId;
      }

      id = R.id.tv_set_score_small;
      TextView tvSetScoreSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvSetScoreSmall == null) {
        break missingId;
      }

      id = R.id.tv_set_score_title1;
      TextView tvSetScoreTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSetScoreTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_set_score_title2;
      TextView tvSetScoreTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSetScoreTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_set_score_title3;
      TextView tvSetScoreTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSetScoreTitle3 == null) {
        break missingId;
      }

      id = R.id.v_bg_comment;
      View vBgComment = ViewBindings.findChildViewById(rootView, id);
      if (vBgComment == null) {
        break missingId;
      }

      id = R.id.v_bg_score_content;
      View vBgScoreContent = ViewBindings.findChildViewById(rootView, id);
      if (vBgScoreContent == null) {
        break missingId;
      }

      id = R.id.v_bg_score_instruct;
      View vBgScoreInstruct = ViewBindings.findChildViewById(rootView, id);
      if (vBgScoreInstruct == null) {
        break missingId;
      }

      id = R.id.v_line_comment;
      View vLineComment = ViewBindings.findChildViewById(rootView, id);
      if (vLineComment == null) {
        break missingId;
      }

      id = R.id.v_line_score_content;
      View vLineScoreContent = ViewBindings.findChildViewById(rootView, id);
      if (vLineScoreContent == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      id = R.id.viewSpace12;
      View viewSpace12 = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace12 == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded. The root is cast a second time for the
      // rootView parameter, so rootView and mrlAbDetail refer to one object.
      return new ActivityGrAbilityItemDetailBinding((MyRelativeLayout) rootView, clAbBottom,
          edtAbComment, edtSetScore, gpDetailComment, gpDetailScoreContent, gpDetailScoreInstruct,
          ivAbStatus, mrlAbDetail, rvAbPhoto, tbvAbItemDetail, tvAbCommentTip, tvAbDetailTitle,
          tvAbPhotoTip, tvAbScoreAll, tvAbScoreTip, tvAbilityIndex, tvComment, tvCommentTitle,
          tvSetScoreConfirm, tvSetScoreContent, tvSetScoreInstruct, tvSetScoreSmall,
          tvSetScoreTitle1, tvSetScoreTitle2, tvSetScoreTitle3, vBgComment, vBgScoreContent,
          vBgScoreInstruct, vLineComment, vLineScoreContent, viewSpace, viewSpace12);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry. For example,
    // if tv_comment is absent, the message ends in :id/tv_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
