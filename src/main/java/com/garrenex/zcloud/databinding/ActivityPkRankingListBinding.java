/*
 * Binds the views of the activity_pk_ranking_list layout to typed final fields, so a screen can
 * reach each child directly instead of searching by id. Both inflate overloads inflate the layout
 * unattached, optionally add it to the parent, and hand the root to bind. bind looks up each
 * required child by id in a fixed order and throws on the first one that is absent. Only when all
 * are found does it call the private constructor. A built instance holds nothing but these view
 * references and does no further work.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityPkRankingListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout because
   * bind casts the inflated root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each view field is final and non-null: bind throws before constructing when any lookup fails,
   * so no built binding can hold a null view.
   */
  @NonNull
  public final ConstraintLayout clContentBottom;

  @NonNull
  public final ConstraintLayout clContentTop;

  @NonNull
  public final ConstraintLayout clTableTitle;

  @NonNull
  public final ConstraintLayout emptyView;

  /**
   * These are ConstraintLayout Group views; a Group applies a visibility change to every view it
   * references, so setting one shows or hides a whole set of views at once.
   */
  @NonNull
  public final Group groupEmptyList;

  @NonNull
  public final Group groupHeadBronze;

  @NonNull
  public final Group groupHeadGold;

  @NonNull
  public final Group groupHeadSilver;

  /**
   * Guidelines are invisible anchors that other views in the ConstraintLayout are positioned
   * against; nothing in this class moves them.
   */
  @NonNull
  public final Guideline guideline0;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivCrownBronze;

  @NonNull
  public final ImageView ivCrownGold;

  @NonNull
  public final ImageView ivCrownSilver;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivEmptyList;

  @NonNull
  public final ShapeableImageView ivHeadBronze;

  /**
   * Typed as plain View, so the layout may use any view class for this id and still pass bind's
   * type check.
   */
  @NonNull
  public final View ivHeadBronzeBg;

  @NonNull
  public final ShapeableImageView ivHeadGold;

  @NonNull
  public final View ivHeadGoldBg;

  @NonNull
  public final ShapeableImageView ivHeadSilver;

  @NonNull
  public final View ivHeadSilverBg;

  @NonNull
  public final ImageView ivTopBee;

  @NonNull
  public final LinearLayout llBronzeStar;

  @NonNull
  public final LinearLayout llGoldStar;

  @NonNull
  public final LinearLayout llSilverStar;

  /**
   * This class sets no adapter or layout manager on the list; the caller must attach both before
   * any rows appear.
   */
  @NonNull
  public final RecyclerView rvRankList;

  /**
   * Must be a TitleBarView from the core widget package or a subclass; any other class under this
   * id fails the type check in bind.
   */
  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvBronzeName;

  @NonNull
  public final TextView tvBronzeScore;

  @NonNull
  public final TextView tvBronzeSeq;

  @NonNull
  public final TextView tvCountTime;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmptyList;

  @NonNull
  public final TextView tvGoldName;

  @NonNull
  public final TextView tvGoldScore;

  @NonNull
  public final TextView tvGoldSeq;

  @NonNull
  public final TextView tvSilverName;

  @NonNull
  public final TextView tvSilverScore;

  @NonNull
  public final TextView tvSilverSeq;

  @NonNull
  public final TextView tvSingleScore;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTopText;

  @NonNull
  public final TextView tvTotalScore;

  @NonNull
  public final TextView tvYourRank;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees every argument
   * is non-null. Argument order must match the parameter list exactly: many neighbours share a
   * type, so swapping two TextView arguments at the call site would still compile but wire the
   * wrong views.
   */
  private ActivityPkRankingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentBottom, @NonNull ConstraintLayout clContentTop,
      @NonNull ConstraintLayout clTableTitle, @NonNull ConstraintLayout emptyView,
      @NonNull Group groupEmptyList, @NonNull Group groupHeadBronze, @NonNull Group groupHeadGold,
      @NonNull Group groupHeadSilver, @NonNull Guideline guideline0, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull ImageView ivCrownBronze,
      @NonNull ImageView ivCrownGold, @NonNull ImageView ivCrownSilver,
      @NonNull ImageView ivEmpty, @NonNull ImageView ivEmptyList,
      @NonNull ShapeableImageView ivHeadBronze, @NonNull View ivHeadBronzeBg,
      @NonNull ShapeableImageView ivHeadGold, @NonNull View ivHeadGoldBg,
      @NonNull ShapeableImageView ivHeadSilver, @NonNull View ivHeadSilverBg,
      @NonNull ImageView ivTopBee, @NonNull LinearLayout llBronzeStar,
      @NonNull LinearLayout llGoldStar, @NonNull LinearLayout llSilverStar,
      @NonNull RecyclerView rvRankList, @NonNull TitleBarView titleBar,
      @NonNull TextView tvBronzeName, @NonNull TextView tvBronzeScore, @NonNull TextView tvBronzeSeq,
      @NonNull TextView tvCountTime, @NonNull TextView tvEmpty, @NonNull TextView tvEmptyList,
      @NonNull TextView tvGoldName, @NonNull TextView tvGoldScore, @NonNull TextView tvGoldSeq,
      @NonNull TextView tvSilverName, @NonNull TextView tvSilverScore,
      @NonNull TextView tvSilverSeq, @NonNull TextView tvSingleScore, @NonNull TextView tvSwitch,
      @NonNull TextView tvTopText, @NonNull TextView tvTotalScore, @NonNull TextView tvYourRank) {
    // Assigns fields one to one in parameter order; no view is configured or touched here.
    this.rootView = rootView;
    this.clContentBottom = clContentBottom;
    this.clContentTop = clContentTop;
    this.clTableTitle = clTableTitle;
    this.emptyView = emptyView;
    this.groupEmptyList = groupEmptyList;
    this.groupHeadBronze = groupHeadBronze;
    this.groupHeadGold = groupHeadGold;
    this.groupHeadSilver = groupHeadSilver;
    this.guideline0 = guideline0;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivCrownBronze = ivCrownBronze;
    this.ivCrownGold = ivCrownGold;
    this.ivCrownSilver = ivCrownSilver;
    this.ivEmpty = ivEmpty;
    this.ivEmptyList = ivEmptyList;
    this.ivHeadBronze = ivHeadBronze;
    this.ivHeadBronzeBg = ivHeadBronzeBg;
    this.ivHeadGold = ivHeadGold;
    this.ivHeadGoldBg = ivHeadGoldBg;
    this.ivHeadSilver = ivHeadSilver;
    this.ivHeadSilverBg = ivHeadSilverBg;
    this.ivTopBee = ivTopBee;
    this.llBronzeStar = llBronzeStar;
    this.llGoldStar = llGoldStar;
    this.llSilverStar = llSilverStar;
    this.rvRankList = rvRankList;
    this.titleBar = titleBar;
    this.tvBronzeName = tvBronzeName;
    this.tvBronzeScore = tvBronzeScore;
    this.tvBronzeSeq = tvBronzeSeq;
    this.tvCountTime = tvCountTime;
    this.tvEmpty = tvEmpty;
    this.tvEmptyList = tvEmptyList;
    this.tvGoldName = tvGoldName;
    this.tvGoldScore = tvGoldScore;
    this.tvGoldSeq = tvGoldSeq;
    this.tvSilverName = tvSilverName;
    this.tvSilverScore = tvSilverScore;
    this.tvSilverSeq = tvSilverSeq;
    this.tvSingleScore = tvSingleScore;
    this.tvSwitch = tvSwitch;
    this.tvTopText = tvTopText;
    this.tvTotalScore = tvTotalScore;
    this.tvYourRank = tvYourRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received, which is the layout's outermost view.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no LayoutParams from a
   * container; use the three-argument form when a parent is known.
   */
  @NonNull
  public static ActivityPkRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPkRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build LayoutParams for the
    // parent's type while still returning the layout's own root, which bind needs; attaching
    // inside inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_pk_ranking_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    // Attachment happens before bind, so if bind throws, the root has already been added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPkRankingListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // The labeled block has one normal exit, the return at its end. Any break skips that return
    // and falls through to the error path below, with id still holding the id that was just looked
    // up.
    missingId: {
      id = R.id.cl_content_bottom;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null when no view has the id. The lookup order fixes which id is reported when
      // several are missing: if both cl_table_title and tv_your_rank are absent, the message names
      // cl_table_title.
      ConstraintLayout clContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (clContentBottom == null) {
        break missingId;
      }

      id = R.id.cl_content_top;
      ConstraintLayout clContentTop = ViewBindings.findChildViewById(rootView, id);
      if (clContentTop == null) {
        break missingId;
      }

      id = R.id.cl_table_title;
      ConstraintLayout clTableTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTableTitle == null) {
        break missingId;
      }

      id = R.id.empty_view;
      ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.group_empty_list;
      Group groupEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (groupEmptyList == null) {
        break missingId;
      }

      id = R.id.group_head_bronze;
      Group groupHeadBronze = ViewBindings.findChildViewById(rootView, id);
      if (groupHeadBronze == null) {
        break missingId;
      }

      id = R.id.group_head_gold;
      Group groupHeadGold = ViewBindings.findChildViewById(rootView, id);
      if (groupHeadGold == null) {
        break missingId;
      }

      id = R.id.group_head_silver;
      Group groupHeadSilver = ViewBindings.findChildViewById(rootView, id);
      if (groupHeadSilver == null) {
        break missingId;
      }

      id = R.id.guideline0;
      // The local's declared type drives the generic return, so a view with this id but of another
      // class throws ClassCastException here rather than taking the missing-id path.
      Guideline guideline0 = ViewBindings.findChildViewById(rootView, id);
      if (guideline0 == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_crown_bronze;
      ImageView ivCrownBronze = ViewBindings.findChildViewById(rootView, id);
      if (ivCrownBronze == null) {
        break missingId;
      }

      id = R.id.iv_crown_gold;
      ImageView ivCrownGold = ViewBindings.findChildViewById(rootView, id);
      if (ivCrownGold == null) {
        break missingId;
      }

      id = R.id.iv_crown_silver;
      ImageView ivCrownSilver = ViewBindings.findChildViewById(rootView, id);
      if (ivCrownSilver == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_empty_list;
      ImageView ivEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyList == null) {
        break missingId;
      }

      id = R.id.iv_head_bronze;
      // The field type requires ShapeableImageView or a subclass; a plain ImageView under this id
      // fails the type check.
      ShapeableImageView ivHeadBronze = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBronze == null) {
        break missingId;
      }

      id = R.id.iv_head_bronze_bg;
      View ivHeadBronzeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBronzeBg == null) {
        break missingId;
      }

      id = R.id.iv_head_gold;
      ShapeableImageView ivHeadGold = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadGold == null) {
        break missingId;
      }

      id = R.id.iv_head_gold_bg;
      View ivHeadGoldBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadGoldBg == null) {
        break missingId;
      }

      id = R.id.iv_head_silver;
      ShapeableImageView ivHeadSilver = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadSilver == null) {
        break missingId;
      }

      id = R.id.iv_head_silver_bg;
      View ivHeadSilverBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadSilverBg == null) {
        break missingId;
      }

      id = R.id.iv_top_bee;
      ImageView ivTopBee = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBee == null) {
        break missingId;
      }

      id = R.id.ll_bronze_star;
      // Only the star container is bound; any child inside it must be reached through the
      // LinearLayout itself.
      LinearLayout llBronzeStar = ViewBindings.findChildViewById(rootView, id);
      if (llBronzeStar == null) {
        break missingId;
      }

      id = R.id.ll_gold_star;
      LinearLayout llGoldStar = ViewBindings.findChildViewById(rootView, id);
      if (llGoldStar == null) {
        break missingId;
      }

      id = R.id.ll_silver_star;
      LinearLayout llSilverStar = ViewBindings.findChildViewById(rootView, id);
      if (llSilverStar == null) {
        break missingId;
      }

      id = R.id.rv_rank_list;
      RecyclerView rvRankList = ViewBindings.findChildViewById(rootView, id);
      if (rvRankList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_bronze_name;
      TextView tvBronzeName = ViewBindings.findChildViewById(rootView, id);
      if (tvBronzeName == null) {
        break missingId;
      }

      id = R.id.tv_bronze_score;
      TextView tvBronzeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvBronzeScore == null) {
        break missingId;
      }

      id = R.id.tv_bronze_seq;
      TextView tvBronzeSeq = ViewBindings.findChildViewById(rootView, id);
      if (tvBronzeSeq == null) {
        break missingId;
      }

      id = R.id.tv_count_time;
      TextView tvCountTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTime == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_list;
      TextView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyList == null) {
        break missingId;
      }

      id = R.id.tv_gold_name;
      TextView tvGoldName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldName == null) {
        break missingId;
      }

      id = R.id.tv_gold_score;
      TextView tvGoldScore = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldScore == null) {
        break missingId;
      }

      id = R.id.tv_gold_seq;
      TextView tvGoldSeq = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldSeq == null) {
        break missingId;
      }

      id = R.id.tv_silver_name;
      TextView tvSilverName = ViewBindings.findChildViewById(rootView, id);
      if (tvSilverName == null) {
        break missingId;
      }

      id = R.id.tv_silver_score;
      TextView tvSilverScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSilverScore == null) {
        break missingId;
      }

      id = R.id.tv_silver_seq;
      TextView tvSilverSeq = ViewBindings.findChildViewById(rootView, id);
      if (tvSilverSeq == null) {
        break missingId;
      }

      id = R.id.tv_single_score;
      TextView tvSingleScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleScore == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_top_text;
      TextView tvTopText = ViewBindings.findChildViewById(rootView, id);
      if (tvTopText == null) {
        break missingId;
      }

      id = R.id.tv_total_score;
      TextView tvTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScore == null) {
        break missingId;
      }

      id = R.id.tv_your_rank;
      TextView tvYourRank = ViewBindings.findChildViewById(rootView, id);
      if (tvYourRank == null) {
        break missingId;
      }

      // The cast assumes the layout's outermost view is a ConstraintLayout; a root of any other
      // type throws ClassCastException here, after every lookup has already succeeded.
      return new ActivityPkRankingListBinding((ConstraintLayout) rootView, clContentBottom,
          clContentTop, clTableTitle, emptyView, groupEmptyList, groupHeadBronze, groupHeadGold,
          groupHeadSilver, guideline0, guideline1, guideline2, ivCrownBronze, ivCrownGold,
          ivCrownSilver, ivEmpty, ivEmptyList, ivHeadBronze, ivHeadBronzeBg, ivHeadGold,
          ivHeadGoldBg, ivHeadSilver, ivHeadSilverBg, ivTopBee, llBronzeStar, llGoldStar,
          llSilverStar, rvRankList, titleBar, tvBronzeName, tvBronzeScore, tvBronzeSeq, tvCountTime,
          tvEmpty, tvEmptyList, tvGoldName, tvGoldScore, tvGoldSeq, tvSilverName, tvSilverScore,
          tvSilverSeq, tvSingleScore, tvSwitch, tvTopText, tvTotalScore, tvYourRank);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in something
    // like ":id/tv_your_rank". This local shares the block label's name, which is legal because
    // labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers can rely on bind's non-null result and a layout
    // mismatch surfaces at bind time rather than at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
