/*
 * Binds the widget_ability_header_view layout, whose root is a ScrollView, to typed fields.
 * inflate expands the layout and passes the root to bind, which resolves twenty-four children by
 * id in a fixed order and hands them to the private constructor. The children are four
 * constraintlayout Groups, four ImageViews, a RecyclerView, a legacy Space, eleven TextViews and
 * three plain Views. If any lookup returns null, bind throws a NullPointerException carrying the
 * resource name of the first id not found. No binding is returned in that case.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class WidgetAbilityHeaderViewBinding implements ViewBinding {
  /**
   * Held as ScrollView, and getRoot returns that type, so callers can scroll it without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A constraintlayout Group. Visibility set on it is applied to the views it references inside
   * its ConstraintLayout, not only to the Group.
   */
  @NonNull
  public final Group gpDetailComment;

  @NonNull
  public final Group gpDetailScoreContent;

  @NonNull
  public final Group gpDetailScoreInstruct;

  @NonNull
  public final Group gpDetailScorePhoto;

  @NonNull
  public final ImageView ivAbStatus;

  @NonNull
  public final ImageView ivOvalComment;

  @NonNull
  public final ImageView ivOvalContent;

  @NonNull
  public final ImageView ivOvalInstruct;

  /**
   * Only the reference is kept. Adapter and layout manager are set by the caller.
   */
  @NonNull
  public final RecyclerView rvAbPhoto;

  /**
   * Typed as androidx.legacy.widget.Space, not android.widget.Space. The view with sp_set_score
   * must be the legacy class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Space spSetScore;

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

  /**
   * vBgComment, vBgScoreContent and vBgScoreInstruct are typed as plain View. Only View methods
   * are available on them without a cast.
   */
  @NonNull
  public final View vBgComment;

  @NonNull
  public final View vBgScoreContent;

  @NonNull
  public final View vBgScoreInstruct;

  /**
   * Takes all twenty-five references in field order and stores them unchanged. Being private, it
   * is reached only after bind has checked each one.
   */
  private WidgetAbilityHeaderViewBinding(@NonNull ScrollView rootView,
      @NonNull Group gpDetailComment, @NonNull Group gpDetailScoreContent,
      @NonNull Group gpDetailScoreInstruct, @NonNull Group gpDetailScorePhoto,
      @NonNull ImageView ivAbStatus, @NonNull ImageView ivOvalComment,
      @NonNull ImageView ivOvalContent, @NonNull ImageView ivOvalInstruct,
      @NonNull RecyclerView rvAbPhoto, @NonNull Space spSetScore, @NonNull TextView tvAbilityIndex,
      @NonNull TextView tvAbilityTitle, @NonNull TextView tvComment,
      @NonNull TextView tvCommentTitle, @NonNull TextView tvPhotoTitle,
      @NonNull TextView tvSetScoreContent, @NonNull TextView tvSetScoreInstruct,
      @NonNull TextView tvSetScoreSmall, @NonNull TextView tvSetScoreTitle1,
      @NonNull TextView tvSetScoreTitle2, @NonNull TextView tvSetScoreTitle3,
      @NonNull View vBgComment, @NonNull View vBgScoreContent, @NonNull View vBgScoreInstruct) {
    this.rootView = rootView;
    this.gpDetailComment = gpDetailComment;
    this.gpDetailScoreContent = gpDetailScoreContent;
    this.gpDetailScoreInstruct = gpDetailScoreInstruct;
    this.gpDetailScorePhoto = gpDetailScorePhoto;
    this.ivAbStatus = ivAbStatus;
    this.ivOvalComment = ivOvalComment;
    this.ivOvalContent = ivOvalContent;
    this.ivOvalInstruct = ivOvalInstruct;
    this.rvAbPhoto = rvAbPhoto;
    this.spSetScore = spSetScore;
    this.tvAbilityIndex = tvAbilityIndex;
    this.tvAbilityTitle = tvAbilityTitle;
    this.tvComment = tvComment;
    this.tvCommentTitle = tvCommentTitle;
    this.tvPhotoTitle = tvPhotoTitle;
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
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAbilityHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is created detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAbilityHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent is used only to generate layout
    // params for the ScrollView root.
    View root = inflater.inflate(R.layout.widget_ability_header_view, parent, false);
    // The root is added here instead of by the inflater, so both paths return the same root to
    // bind. A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAbilityHeaderViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The lookups run top to bottom, and the first null ends the block. For example, if
    // rv_ab_photo and tv_comment are both absent, id is left at rv_ab_photo and only that name
    // appears in the error.
    missingId: {
      id = R.id.gp_detail_comment;
      // findChildViewById searches the views under rootView, not the root itself. The generic
      // result is cast to Group, so a view of another class with this id throws ClassCastException
      // instead of reaching the null check.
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

      id = R.id.gp_detail_score_photo;
      Group gpDetailScorePhoto = ViewBindings.findChildViewById(rootView, id);
      if (gpDetailScorePhoto == null) {
        break missingId;
      }

      id = R.id.iv_ab_status;
      ImageView ivAbStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAbStatus == null) {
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

      id = R.id.rv_ab_photo;
      RecyclerView rvAbPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvAbPhoto == null) {
        break missingId;
      }

      id = R.id.sp_set_score;
      // The assignment casts to the legacy Space class, so a platform Space under this id fails
      // here.
      Space spSetScore = ViewBindings.findChildViewById(rootView, id);
      if (spSetScore == null) {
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
      // The last required view; passing this check means all twenty-four children were found.
      View vBgScoreInstruct = ViewBindings.findChildViewById(rootView, id);
      if (vBgScoreInstruct == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ScrollView, even when every child
      // exists.
      return new WidgetAbilityHeaderViewBinding((ScrollView) rootView, gpDetailComment,
          gpDetailScoreContent, gpDetailScoreInstruct, gpDetailScorePhoto, ivAbStatus, ivOvalComment,
          ivOvalContent, ivOvalInstruct, rvAbPhoto, spSetScore, tvAbilityIndex, tvAbilityTitle,
          tvComment, tvCommentTitle, tvPhotoTitle, tvSetScoreContent, tvSetScoreInstruct,
          tvSetScoreSmall, tvSetScoreTitle1, tvSetScoreTitle2, tvSetScoreTitle3, vBgComment,
          vBgScoreContent, vBgScoreInstruct);
    }
    // Reached only by a break, so id holds the failed lookup. getResourceName gives a
    // package:id/entry name for the message, and would itself throw Resources.NotFoundException if
    // the id were unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
