/*
 * Holds direct references to the children of the widget_sx_ability_header_view layout, whose root
 * is a ScrollView, so callers can reach them without looking each one up again. Both inflate
 * overloads end in bind. Bind checks every required child and passes them all at once to the
 * private constructor. The references are final, so a binding stays tied to the one view tree it
 * was built from. If the layout lacks any listed ID, or its root is not a ScrollView, bind throws
 * instead of returning a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

/**
 * Implements ViewBinding so code that only knows that interface can still get the root through
 * getRoot.
 */
public final class WidgetSxAbilityHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * This is a ConstraintLayout Group, so setting its visibility changes every view it references
   * by ID rather than views nested inside it.
   */
  @NonNull
  public final Group gpDetailComment;

  @NonNull
  public final Group gpDetailScoreContent;

  @NonNull
  public final Group gpDetailScoreInstruct;

  @NonNull
  public final ImageView ivAbStatus;

  /**
   * Declared as the androidx.legacy Space, so the layout must use that class under sp_set_score.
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
   * The v fields are plain View, so any view class with the matching ID passes the type check in
   * bind.
   */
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
  public final View vLineScoreInstruct;

  /**
   * Private, so bind is the only place that builds an instance. It receives views already checked
   * for null and just stores them.
   */
  private WidgetSxAbilityHeaderViewBinding(@NonNull ScrollView rootView,
      @NonNull Group gpDetailComment, @NonNull Group gpDetailScoreContent,
      @NonNull Group gpDetailScoreInstruct, @NonNull ImageView ivAbStatus, @NonNull Space spSetScore,
      @NonNull TextView tvAbilityIndex, @NonNull TextView tvAbilityTitle,
      @NonNull TextView tvComment, @NonNull TextView tvCommentTitle,
      @NonNull TextView tvSetScoreContent, @NonNull TextView tvSetScoreInstruct,
      @NonNull TextView tvSetScoreSmall, @NonNull TextView tvSetScoreTitle1,
      @NonNull TextView tvSetScoreTitle2, @NonNull TextView tvSetScoreTitle3,
      @NonNull View vBgComment, @NonNull View vBgScoreContent, @NonNull View vBgScoreInstruct,
      @NonNull View vLineComment, @NonNull View vLineScoreContent,
      @NonNull View vLineScoreInstruct) {
    this.rootView = rootView;
    this.gpDetailComment = gpDetailComment;
    this.gpDetailScoreContent = gpDetailScoreContent;
    this.gpDetailScoreInstruct = gpDetailScoreInstruct;
    this.ivAbStatus = ivAbStatus;
    this.spSetScore = spSetScore;
    this.tvAbilityIndex = tvAbilityIndex;
    this.tvAbilityTitle = tvAbilityTitle;
    this.tvComment = tvComment;
    this.tvCommentTitle = tvCommentTitle;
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
    this.vLineScoreInstruct = vLineScoreInstruct;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same object bind received, so it is the root of the inflated tree, not the
    // parent it may be attached to.
    return rootView;
  }

  @NonNull
  public static WidgetSxAbilityHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached, with no parent from which to build layout
    // params. The caller must add getRoot() somewhere for it to show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSxAbilityHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the parent only supplies layout params. When
    // LayoutInflater attaches, it returns the parent instead of the new root, and bind needs the
    // root itself.
    View root = inflater.inflate(R.layout.widget_sx_ability_header_view, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, otherwise addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after addView, so if a child is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  /**
   * rootView must be this layout's root, not a parent holding it. The children are searched below
   * rootView, and rootView itself is cast to ScrollView.
   */
  @NonNull
  public static WidgetSxAbilityHeaderViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed check jump straight to the error path while id still
    // holds the ID just tried. No flag or deep nesting is needed.
    missingId: {
      id = R.id.gp_detail_comment;
      // The generic result is cast to the local's type on assignment. A view that has this ID but
      // a different class therefore throws ClassCastException here instead of being reported as
      // missing.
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

      id = R.id.sp_set_score;
      // A view under sp_set_score that is not this Space class fails the cast on this assignment.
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
      // Any View subclass satisfies this lookup. Only the ID has to be present.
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

      id = R.id.v_line_score_instruct;
      View vLineScoreInstruct = ViewBindings.findChildViewById(rootView, id);
      if (vLineScoreInstruct == null) {
        break missingId;
      }

      // Reached only when all 21 children were found. The ScrollView cast comes last, so a wrong
      // root type shows up only after every child lookup succeeded.
      return new WidgetSxAbilityHeaderViewBinding((ScrollView) rootView, gpDetailComment,
          gpDetailScoreContent, gpDetailScoreInstruct, ivAbStatus, spSetScore, tvAbilityIndex,
          tvAbilityTitle, tvComment, tvCommentTitle, tvSetScoreContent, tvSetScoreInstruct,
          tvSetScoreSmall, tvSetScoreTitle1, tvSetScoreTitle2, tvSetScoreTitle3, vBgComment,
          vBgScoreContent, vBgScoreInstruct, vLineComment, vLineScoreContent, vLineScoreInstruct);
    }
    // Turns the numeric ID of the failed lookup into its full resource name in package:type/entry
    // form, so the message names the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a binding with an absent view,
    // which keeps every @NonNull field true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
