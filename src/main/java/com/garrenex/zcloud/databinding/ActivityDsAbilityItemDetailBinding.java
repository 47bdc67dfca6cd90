/*
 * Holds typed references to the views of the activity_ds_ability_item_detail layout so callers
 * need no lookups of their own. A caller either inflates the layout through one of the two inflate
 * methods or hands an already inflated root to bind. Both paths end in bind, which looks up each
 * child by resource ID and passes them all to the private constructor. The resulting object does
 * not change: every field is final and set once. If any required child is absent, bind throws
 * instead of returning a partial binding.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.MyRelativeLayout;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;
import com.yh.base.lib.widget.YHShapeableImageView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances come only
 * from bind, because the constructor is private.
 */
public final class ActivityDsAbilityItemDetailBinding implements ViewBinding {
  /**
   * Same object as mrlAbDetail, since bind uses the root view for both rather than looking up a
   * child.
   */
  @NonNull
  private final MyRelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clAbBottom;

  @NonNull
  public final EditText edtAbComment;

  @NonNull
  public final EditText edtSetScore;

  /**
   * This field and the next four are ConstraintLayout Groups. Changing a Group's visibility
   * changes it for every view the layout lists in that group, so hiding one of them can also hide
   * views held in other fields of this class.
   */
  @NonNull
  public final Group gpDetailComment;

  @NonNull
  public final Group gpDetailEdit;

  @NonNull
  public final Group gpDetailScoreContent;

  @NonNull
  public final Group gpDetailScoreInstruct;

  @NonNull
  public final Group gpDetailScorePhoto;

  @NonNull
  public final ImageView ivAbStatus;

  @NonNull
  public final YHShapeableImageView ivImage;

  @NonNull
  public final ImageView ivOvalComment;

  @NonNull
  public final ImageView ivOvalContent;

  @NonNull
  public final ImageView ivOvalInstruct;

  /**
   * Not a separate child: bind sets it to the root itself.
   */
  @NonNull
  public final MyRelativeLayout mrlAbDetail;

  @NonNull
  public final RelativeLayout relImage;

  /**
   * This binding sets neither an adapter nor a layout manager on it; the caller must set both
   * before it shows anything.
   */
  @NonNull
  public final RecyclerView rvAbPhoto;

  /**
   * A Space draws nothing and only takes up room in the layout.
   */
  @NonNull
  public final Space spSetScore;

  @NonNull
  public final TitleBarView tbvAbItemDetail;

  @NonNull
  public final TextView tvAbScoreAll;

  @NonNull
  public final TextView tvAbilityIndex;

  @NonNull
  public final TextView tvAbilityTitle;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvPhotoTitle;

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

  /**
   * Only stores the references it is given and checks nothing, relying on bind having already
   * rejected every null.
   */
  private ActivityDsAbilityItemDetailBinding(@NonNull MyRelativeLayout rootView,
      @NonNull ConstraintLayout clAbBottom, @NonNull EditText edtAbComment,
      @NonNull EditText edtSetScore, @NonNull Group gpDetailComment, @NonNull Group gpDetailEdit,
      @NonNull Group gpDetailScoreContent, @NonNull Group gpDetailScoreInstruct,
      @NonNull Group gpDetailScorePhoto, @NonNull ImageView ivAbStatus,
      @NonNull YHShapeableImageView ivImage, @NonNull ImageView ivOvalComment,
      @NonNull ImageView ivOvalContent, @NonNull ImageView ivOvalInstruct,
      @NonNull MyRelativeLayout mrlAbDetail, @NonNull RelativeLayout relImage,
      @NonNull RecyclerView rvAbPhoto, @NonNull Space spSetScore,
      @NonNull TitleBarView tbvAbItemDetail, @NonNull TextView tvAbScoreAll,
      @NonNull TextView tvAbilityIndex, @NonNull TextView tvAbilityTitle, @NonNull TextView tvComment,
      @NonNull TextView tvCommentTitle, @NonNull TextView tvPhotoTitle,
      @NonNull TextView tvSetScoreConfirm, @NonNull TextView tvSetScoreContent,
      @NonNull TextView tvSetScoreInstruct, @NonNull TextView tvSetScoreSmall,
      @NonNull TextView tvSetScoreTitle1, @NonNull TextView tvSetScoreTitle2,
      @NonNull TextView tvSetScoreTitle3, @NonNull View vBgComment,
      @NonNull View vBgScoreContent, @NonNull View vBgScoreInstruct) {
    this.rootView = rootView;
    this.clAbBottom = clAbBottom;
    this.edtAbComment = edtAbComment;
    this.edtSetScore = edtSetScore;
    this.gpDetailComment = gpDetailComment;
    this.gpDetailEdit = gpDetailEdit;
    this.gpDetailScoreContent = gpDetailScoreContent;
    this.gpDetailScoreInstruct = gpDetailScoreInstruct;
    this.gpDetailScorePhoto = gpDetailScorePhoto;
    this.ivAbStatus = ivAbStatus;
    this.ivImage = ivImage;
    this.ivOvalComment = ivOvalComment;
    this.ivOvalContent = ivOvalContent;
    this.ivOvalInstruct = ivOvalInstruct;
    this.mrlAbDetail = mrlAbDetail;
    this.relImage = relImage;
    this.rvAbPhoto = rvAbPhoto;
    this.spSetScore = spSetScore;
    this.tbvAbItemDetail = tbvAbItemDetail;
    this.tvAbScoreAll = tvAbScoreAll;
    this.tvAbilityIndex = tvAbilityIndex;
    this.tvAbilityTitle = tvAbilityTitle;
    this.tvComment = tvComment;
    this.tvCommentTitle = tvCommentTitle;
    this.tvPhotoTitle = tvPhotoTitle;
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
  }

  @Override
  @NonNull
  public MyRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved against any container. This
   * suits passing the root straight to setContentView.
   */
  @NonNull
  public static ActivityDsAbilityItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, the only combination that needs no container.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or the addView call below
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityDsAbilityItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build LayoutParams from the root's
    // layout_ attributes without adding the root yet. The add happens below only on request, and
    // in both cases the binding wraps the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_ds_ability_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere. That root must be a MyRelativeLayout, or the casts
   * below throw ClassCastException.
   */
  @NonNull
  public static ActivityDsAbilityItemDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the ID that was not found. The success path returns from inside the block, so the
    // code after it runs only on failure.
    missingId: {
      id = R.id.cl_ab_bottom;
      // findChildViewById searches the views below the root and returns null when none has the ID.
      // The result is cast to the declared type, so a layout that gives this ID to a different
      // widget class fails with ClassCastException, not with the missing-view error.
      ConstraintLayout clAbBottom = ViewBindings.findChildViewById(rootView, id);
      if (clAbBottom == null) {
        break missingId;
      }

      // The IDs mix styles, as edtAbComment beside edt_set_score. The lookups use them exactly as
      // declared in R, so renaming an ID in the layout needs the same change here.
      id = R.id.edtAbComment;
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

      id = R.id.gp_detail_score_photo;
      Group gpDetailScorePhoto = ViewBindings.findChildViewById(rootView, id);
      if (gpDetailScorePhoto == null) {
        break missingId;
      }

      id = R.id.ivAbStatus;
      ImageView ivAbStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAbStatus == null) {
        break missingId;
      }

      id = R.id.ivImage;
      YHShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_oval_comment;
      ImageView ivOvalComment = ViewBindings.findChildViewById(rootView, id);
      if (ivOvalComment == null) {
        break missingId;
      }

      id = R.id.iv_oval_content;
      ImageView ivOvalContent = ViewBindings.findChildViewById(rootView, id);
      if (ivOvalContent == null) {
        break missingId;
      }

      id = R.id.iv_oval_instruct;
      ImageView ivOvalInstruct = ViewBindings.findChildViewById(rootView, id);
      if (ivOvalInstruct == null) {
        break missingId;
      }

      // Cast rather than looked up, and id is not updated first. If the root has the wrong type,
      // the failure is a ClassCastException from this line, not the missing-view message.
      MyRelativeLayout mrlAbDetail = (MyRelativeLayout) rootView;

      id = R.id.relImage;
      RelativeLayout relImage = ViewBindings.findChildViewById(rootView, id);
      if (relImage == null) {
        break missingId;
      }

      id = R.id.rv_ab_photo;
      RecyclerView rvAbPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvAbPhoto == null) {
        break missingId;
      }

      id = R.id.sp_set_score;
      Space spSetScore = ViewBindings.findChildViewById(rootView, id);
      if (spSetScore == null) {
        break missingId;
      }

      id = R.id.tbv_ab_item_detail;
      TitleBarView tbvAbItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (tbvAbItemDetail == null) {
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

      id = R.id.tv_ability_title;
      TextView tvAbilityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAbilityTitle == null) {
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

      id = R.id.tv_photo_title;
      TextView tvPhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoTitle == null) {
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

      // The root is cast a second time for the rootView field, so both arguments are the same
      // object. The argument order must match the constructor's parameters exactly: many share a
      // type, so a swap would still compile and silently bind the wrong views.
      return new ActivityDsAbilityItemDetailBinding((MyRelativeLayout) rootView, clAbBottom,
          edtAbComment, edtSetScore, gpDetailComment, gpDetailEdit, gpDetailScoreContent,
          gpDetailScoreInstruct, gpDetailScorePhoto, ivAbStatus, ivImage, ivOvalComment,
          ivOvalContent, ivOvalInstruct, mrlAbDetail, relImage, rvAbPhoto, spSetScore,
          tbvAbItemDetail, tvAbScoreAll, tvAbilityIndex, tvAbilityTitle, tvComment, tvCommentTitle,
          tvPhotoTitle, tvSetScoreConfirm, tvSetScoreContent, tvSetScoreInstruct, tvSetScoreSmall,
          tvSetScoreTitle1, tvSetScoreTitle2, tvSetScoreTitle3, vBgComment, vBgScoreContent,
          vBgScoreInstruct);
    }
    // Example: if tv_comment were absent, id still holds R.id.tv_comment. getResourceName then
    // yields the full name, of the form package:id/tv_comment, which names the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract. A layout that is out
    // of step with this class therefore fails at bind time, not on the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
