/*
 * Wraps the ability item detail layout and holds typed references to its views, so callers reach
 * them as fields instead of repeated lookups. Either inflate overload builds the view tree and
 * passes it to bind. bind looks up each required id in a fixed order and only then calls the
 * private constructor. All fields are final and set once there. If an id is not found below the
 * root, bind throws before any instance exists, naming the first missing id.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.MyRelativeLayout;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

/**
 * Implements ViewBinding, so getRoot exposes the top view to hand to setContentView or to a
 * container.
 */
public final class ActivityAbilityItemDetailBinding implements ViewBinding {
  @NonNull
  private final MyRelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clAbBottom;

  @NonNull
  public final EditText edtAbComment;

  @NonNull
  public final EditText edtSetScore;

  /**
   * A ConstraintLayout Group: setting its visibility sets that of every view it references, so
   * each of these four shows or hides a section of the screen at once.
   */
  @NonNull
  public final Group gpDetailComment;

  @NonNull
  public final Group gpDetailEdit;

  @NonNull
  public final Group gpDetailScoreContent;

  @NonNull
  public final Group gpDetailScoreInstruct;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final MyRelativeLayout mrlAbDetail;

  @NonNull
  public final TitleBarView tbvAbItemDetail;

  @NonNull
  public final TextView tvAbDetailTitle;

  @NonNull
  public final TextView tvAbScoreAll;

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
  public final View vAbDetailLine1;

  @NonNull
  public final View vAbDetailLine2;

  @NonNull
  public final View vBgComment;

  @NonNull
  public final View vLineComment;

  @NonNull
  public final View vLineScoreContent;

  @NonNull
  public final View vLineScoreInstruct;

  /**
   * Private so that instances only come from bind, which has already checked every argument
   * against null.
   */
  private ActivityAbilityItemDetailBinding(@NonNull MyRelativeLayout rootView,
      @NonNull ConstraintLayout clAbBottom, @NonNull EditText edtAbComment,
      @NonNull EditText edtSetScore, @NonNull Group gpDetailComment, @NonNull Group gpDetailEdit,
      @NonNull Group gpDetailScoreContent, @NonNull Group gpDetailScoreInstruct,
      @NonNull MyRelativeLayout mrlAbDetail, @NonNull TitleBarView tbvAbItemDetail,
      @NonNull TextView tvAbDetailTitle, @NonNull TextView tvAbScoreAll,
      @NonNull TextView tvAbilityIndex, @NonNull TextView tvComment, @NonNull TextView tvCommentTitle,
      @NonNull TextView tvSetScoreConfirm, @NonNull TextView tvSetScoreContent,
      @NonNull TextView tvSetScoreInstruct, @NonNull TextView tvSetScoreSmall,
      @NonNull TextView tvSetScoreTitle1, @NonNull TextView tvSetScoreTitle2,
      @NonNull TextView tvSetScoreTitle3, @NonNull View vAbDetailLine1,
      @NonNull View vAbDetailLine2, @NonNull View vBgComment, @NonNull View vLineComment,
      @NonNull View vLineScoreContent, @NonNull View vLineScoreInstruct) {
    this.rootView = rootView;
    this.clAbBottom = clAbBottom;
    this.edtAbComment = edtAbComment;
    this.edtSetScore = edtSetScore;
    this.gpDetailComment = gpDetailComment;
    this.gpDetailEdit = gpDetailEdit;
    this.gpDetailScoreContent = gpDetailScoreContent;
    this.gpDetailScoreInstruct = gpDetailScoreInstruct;
    this.mrlAbDetail = mrlAbDetail;
    this.tbvAbItemDetail = tbvAbItemDetail;
    this.tvAbDetailTitle = tvAbDetailTitle;
    this.tvAbScoreAll = tvAbScoreAll;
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
    this.vAbDetailLine1 = vAbDetailLine1;
    this.vAbDetailLine2 = vAbDetailLine2;
    this.vBgComment = vBgComment;
    this.vLineComment = vLineComment;
    this.vLineScoreContent = vLineScoreContent;
    this.vLineScoreInstruct = vLineScoreInstruct;
  }

  @Override
  @NonNull
  public MyRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAbilityItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container; the caller attaches it
    // later, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbilityItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, still goes to LayoutInflater so it can build matching layout params,
    // while attaching is left to the next step; with attachToParent true the parent must be
    // non-null, since it is dereferenced below.
    View root = inflater.inflate(R.layout.activity_ability_item_detail, parent, false);
    if (attachToParent) {
      // Attaching here instead of inside inflate keeps root as the layout's own top view, which
      // bind needs; inflate with attach set would return the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAbilityItemDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Labelled block used as an early exit: each failed lookup breaks to the error path below and
    // skips the constructor call.
    missingId: {
      id = R.id.cl_ab_bottom;
      // findChildViewById searches the descendants of rootView; null means this id is not present
      // anywhere in that tree.
      ConstraintLayout clAbBottom = ViewBindings.findChildViewById(rootView, id);
      if (clAbBottom == null) {
        break missingId;
      }

      id = R.id.edt_ab_comment;
      EditText edtAbComment = ViewBindings.findChildViewById(rootView, id);
      if (edtAbComment == null) {
        break missingId;
      }

      id = R.id.edt_set_score;
      EditText edtSetScore = ViewBindings.findChildViewById(rootView, id);
      if (edtSetScore == null) {
        break missingId;
      }

      id = R.id.gp_detail_comment;
      Group gpDetailComment = ViewBindings.findChildViewById(rootView, id);
      if (gpDetailComment == null) {
        break missingId;
      }

      id = R.id.gp_detail_edit;
      Group gpDetailEdit = ViewBindings.findChildViewById(rootView, id);
      if (gpDetailEdit == null) {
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

      // The root is cast instead of looked up, so no id check applies; a root of another type
      // fails here with ClassCastException, not with the missing-id message.
      MyRelativeLayout mrlAbDetail = (MyRelativeLayout) rootView;

      id = R.id.tbv_ab_item_detail;
      TitleBarView tbvAbItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (tbvAbItemDetail == null) {
        break missingId;
      }

      id = R.id.tv_ab_detail_title;
      TextView tvAbDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAbDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_ab_score_all;
      TextView tvAbScoreAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAbScoreAll == null) {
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

      id = R.id.v_ab_detail_line1;
      View vAbDetailLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vAbDetailLine1 == null) {
        break missingId;
      }

      id = R.id.v_ab_detail_line2;
      View vAbDetailLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vAbDetailLine2 == null) {
        break missingId;
      }

      id = R.id.v_bg_comment;
      View vBgComment = ViewBindings.findChildViewById(rootView, id);
      if (vBgComment == null) {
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

      // Last required lookup; getting past it means every field has a non-null view.
      id = R.id.v_line_score_instruct;
      View vLineScoreInstruct = ViewBindings.findChildViewById(rootView, id);
      if (vLineScoreInstruct == null) {
        break missingId;
      }

      // The root is cast again for the first argument, so rootView and mrlAbDetail end up as one
      // object.
      return new ActivityAbilityItemDetailBinding((MyRelativeLayout) rootView, clAbBottom,
          edtAbComment, edtSetScore, gpDetailComment, gpDetailEdit, gpDetailScoreContent,
          gpDetailScoreInstruct, mrlAbDetail, tbvAbItemDetail, tvAbDetailTitle, tvAbScoreAll,
          tvAbilityIndex, tvComment, tvCommentTitle, tvSetScoreConfirm, tvSetScoreContent,
          tvSetScoreInstruct, tvSetScoreSmall, tvSetScoreTitle1, tvSetScoreTitle2, tvSetScoreTitle3,
          vAbDetailLine1, vAbDetailLine2, vBgComment, vLineComment, vLineScoreContent,
          vLineScoreInstruct);
    }
    // Reached only through a break, so id is the first missing id in lookup order; if both
    // tv_comment and v_bg_comment are absent, only tv_comment is reported. getResourceName turns
    // the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time rather than later as a null field at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
