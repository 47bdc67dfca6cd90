/*
 * Gives typed access to the twenty views of the widget_gr_ability_header_view layout. Its root is
 * a ScrollView rather than a ConstraintLayout, so getRoot returns a ScrollView. The fields are
 * three ConstraintLayout Group helpers, one Space, ten TextViews, one ImageView and five plain
 * Views. Both inflate overloads produce the tree and pass it to bind, which checks the IDs in a
 * fixed order and stops at the first absent one. A binding is built only when every lookup
 * succeeds, so all public fields are non-null once an instance exists.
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

public final class WidgetGrAbilityHeaderViewBinding implements ViewBinding {
  /**
   * Typed as ScrollView, the class the root is cast to in bind; getRoot hands it back unchanged.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A Group is a ConstraintLayout helper: changing its visibility changes the views it references,
   * and the layout defines which views those are.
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
   * The lookup result is cast to the androidx.legacy Space on assignment, so a view of another
   * class with this ID throws ClassCastException rather than breaking out.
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

  @NonNull
  public final View vBgComment;

  @NonNull
  public final View vLineComment;

  @NonNull
  public final View viewDotContent;

  @NonNull
  public final View viewDotInstruct;

  @NonNull
  public final View viewScore1;

  /**
   * Takes twenty-one parameters: the root first, then the views in the same order bind looks them
   * up. bind is the only caller.
   */
  private WidgetGrAbilityHeaderViewBinding(@NonNull ScrollView rootView,
      @NonNull Group gpDetailComment, @NonNull Group gpDetailScoreContent,
      @NonNull Group gpDetailScoreInstruct, @NonNull ImageView ivAbStatus,
      @NonNull Space spSetScore, @NonNull TextView tvAbilityIndex, @NonNull TextView tvAbilityTitle,
      @NonNull TextView tvComment, @NonNull TextView tvCommentTitle,
      @NonNull TextView tvSetScoreContent, @NonNull TextView tvSetScoreInstruct,
      @NonNull TextView tvSetScoreSmall, @NonNull TextView tvSetScoreTitle1,
      @NonNull TextView tvSetScoreTitle2, @NonNull TextView tvSetScoreTitle3,
      @NonNull View vBgComment, @NonNull View vLineComment, @NonNull View viewDotContent,
      @NonNull View viewDotInstruct, @NonNull View viewScore1) {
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
    this.vLineComment = vLineComment;
    this.viewDotContent = viewDotContent;
    this.viewDotInstruct = viewDotInstruct;
    this.viewScore1 = viewScore1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGrAbilityHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment, so the caller must place the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGrAbilityHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root get layout params for that
    // parent. The addView below then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_gr_ability_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGrAbilityHeaderViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // Lookups follow the field order, and each writes id first so a break leaves id on the
      // missing view. For example, if only iv_ab_status is absent, the three Groups are found and
      // iv_ab_status is reported.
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

      id = R.id.sp_set_score;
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

      // Views after this point are only reached once the Groups, the ImageView, the Space and both
      // ability TextViews have all been found.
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
      View vBgComment = ViewBindings.findChildViewById(rootView, id);
      if (vBgComment == null) {
        break missingId;
      }

      id = R.id.v_line_comment;
      View vLineComment = ViewBindings.findChildViewById(rootView, id);
      if (vLineComment == null) {
        break missingId;
      }

      id = R.id.view_dot_content;
      View viewDotContent = ViewBindings.findChildViewById(rootView, id);
      if (viewDotContent == null) {
        break missingId;
      }

      id = R.id.view_dot_instruct;
      View viewDotInstruct = ViewBindings.findChildViewById(rootView, id);
      if (viewDotInstruct == null) {
        break missingId;
      }

      // view_score1 is the last check, so reaching the return below means all twenty views were
      // found.
      id = R.id.view_score1;
      View viewScore1 = ViewBindings.findChildViewById(rootView, id);
      if (viewScore1 == null) {
        break missingId;
      }

      // The ScrollView cast comes after every lookup, so a root of another type throws
      // ClassCastException only once all children are present.
      return new WidgetGrAbilityHeaderViewBinding((ScrollView) rootView, gpDetailComment,
          gpDetailScoreContent, gpDetailScoreInstruct, ivAbStatus, spSetScore, tvAbilityIndex,
          tvAbilityTitle, tvComment, tvCommentTitle, tvSetScoreContent, tvSetScoreInstruct,
          tvSetScoreSmall, tvSetScoreTitle1, tvSetScoreTitle2, tvSetScoreTitle3, vBgComment,
          vLineComment, viewDotContent, viewDotInstruct, viewScore1);
    }
    // Only reached through a break. getResourceName gives the package:type/entry name of the ID
    // left in id, which the NullPointerException message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
