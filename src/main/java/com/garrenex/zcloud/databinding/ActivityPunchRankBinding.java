/*
 * Gives typed, final references to twenty-five views of the activity_punch_rank layout, including
 * eighteen numbered fields in six groups suffixed 1 to 3: civPunchAvatar, ivCrown, ivRank,
 * tvPunchName, tvPunchRankDay and tvPunchTag. The inflate overloads build the tree and call bind.
 * Bind looks up twenty-four children beneath the root in a fixed order and fails fast on the first
 * absent one, throwing a NullPointerException that carries its resource name. The
 * CoordinatorLayout root is held twice, privately for getRoot and publicly as clRootView.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityPunchRankBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Views sharing a suffix are still separate fields resolved by separate lookups, so bind needs
   * all eighteen numbered views present before it returns anything.
   */
  @NonNull
  public final CircleImageView civPunchAvatar1;

  @NonNull
  public final CircleImageView civPunchAvatar2;

  @NonNull
  public final CircleImageView civPunchAvatar3;

  @NonNull
  public final ConstraintLayout clPunchRank;

  /**
   * Not a child view: bind sets it by casting the root, so it is always the same object getRoot
   * returns.
   */
  @NonNull
  public final CoordinatorLayout clRootView;

  @NonNull
  public final ImageView ivCrown1;

  @NonNull
  public final ImageView ivCrown2;

  @NonNull
  public final ImageView ivCrown3;

  @NonNull
  public final ImageView ivRank1;

  @NonNull
  public final ImageView ivRank2;

  @NonNull
  public final ImageView ivRank3;

  /**
   * Declared as LinearLayout, so the view with id ll_rank_bottomSheet must be a LinearLayout or a
   * subclass. Otherwise bind fails with ClassCastException at the assignment.
   */
  @NonNull
  public final LinearLayout llRankBottomSheet;

  @NonNull
  public final RecyclerView rvPunchRank;

  /**
   * The lookup result is cast to TitleBarView on assignment, so a differently typed view at
   * tbv_punch_rank fails inside bind rather than later in a caller.
   */
  @NonNull
  public final TitleBarView tbvPunchRank;

  @NonNull
  public final TextView tvPunchName1;

  @NonNull
  public final TextView tvPunchName2;

  @NonNull
  public final TextView tvPunchName3;

  @NonNull
  public final TextView tvPunchRankDay1;

  @NonNull
  public final TextView tvPunchRankDay2;

  @NonNull
  public final TextView tvPunchRankDay3;

  @NonNull
  public final TextView tvPunchTag1;

  @NonNull
  public final TextView tvPunchTag2;

  @NonNull
  public final TextView tvPunchTag3;

  @NonNull
  public final TextView tvRankCurrent;

  @NonNull
  public final TextView tvRankDifference;

  /**
   * Argument order matches field declaration order, with the root first and again as clRootView
   * sixth; bind supplies both from casts of one view.
   */
  private ActivityPunchRankBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CircleImageView civPunchAvatar1, @NonNull CircleImageView civPunchAvatar2,
      @NonNull CircleImageView civPunchAvatar3, @NonNull ConstraintLayout clPunchRank,
      @NonNull CoordinatorLayout clRootView, @NonNull ImageView ivCrown1,
      @NonNull ImageView ivCrown2, @NonNull ImageView ivCrown3, @NonNull ImageView ivRank1,
      @NonNull ImageView ivRank2, @NonNull ImageView ivRank3,
      @NonNull LinearLayout llRankBottomSheet, @NonNull RecyclerView rvPunchRank,
      @NonNull TitleBarView tbvPunchRank, @NonNull TextView tvPunchName1,
      @NonNull TextView tvPunchName2, @NonNull TextView tvPunchName3,
      @NonNull TextView tvPunchRankDay1, @NonNull TextView tvPunchRankDay2,
      @NonNull TextView tvPunchRankDay3, @NonNull TextView tvPunchTag1,
      @NonNull TextView tvPunchTag2, @NonNull TextView tvPunchTag3,
      @NonNull TextView tvRankCurrent, @NonNull TextView tvRankDifference) {
    this.rootView = rootView;
    this.civPunchAvatar1 = civPunchAvatar1;
    this.civPunchAvatar2 = civPunchAvatar2;
    this.civPunchAvatar3 = civPunchAvatar3;
    this.clPunchRank = clPunchRank;
    this.clRootView = clRootView;
    this.ivCrown1 = ivCrown1;
    this.ivCrown2 = ivCrown2;
    this.ivCrown3 = ivCrown3;
    this.ivRank1 = ivRank1;
    this.ivRank2 = ivRank2;
    this.ivRank3 = ivRank3;
    this.llRankBottomSheet = llRankBottomSheet;
    this.rvPunchRank = rvPunchRank;
    this.tbvPunchRank = tbvPunchRank;
    this.tvPunchName1 = tvPunchName1;
    this.tvPunchName2 = tvPunchName2;
    this.tvPunchName3 = tvPunchName3;
    this.tvPunchRankDay1 = tvPunchRankDay1;
    this.tvPunchRankDay2 = tvPunchRankDay2;
    this.tvPunchRankDay3 = tvPunchRankDay3;
    this.tvPunchTag1 = tvPunchTag1;
    this.tvPunchTag2 = tvPunchTag2;
    this.tvPunchTag3 = tvPunchTag3;
    this.tvRankCurrent = tvRankCurrent;
    this.tvRankDifference = tvRankDifference;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPunchRankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the returned root has no parent-derived layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPunchRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the CoordinatorLayout itself comes back. Attaching
    // happens afterwards through addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_punch_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPunchRankBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The id is assigned before each lookup, so a break leaves it naming the missing view. For
      // example, with civ_punch_avatar2 absent, the block exits on the second step and avatar3
      // onward are never searched.
      id = R.id.civ_punch_avatar1;
      CircleImageView civPunchAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (civPunchAvatar1 == null) {
        break missingId;
      }

      id = R.id.civ_punch_avatar2;
      CircleImageView civPunchAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (civPunchAvatar2 == null) {
        break missingId;
      }

      id = R.id.civ_punch_avatar3;
      CircleImageView civPunchAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (civPunchAvatar3 == null) {
        break missingId;
      }

      id = R.id.cl_punch_rank;
      ConstraintLayout clPunchRank = ViewBindings.findChildViewById(rootView, id);
      if (clPunchRank == null) {
        break missingId;
      }

      // The root is cast before the crown lookups. A root that is not a CoordinatorLayout
      // therefore throws ClassCastException as soon as the first four children are found, even if
      // later children are missing.
      CoordinatorLayout clRootView = (CoordinatorLayout) rootView;

      id = R.id.iv_crown1;
      ImageView ivCrown1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown1 == null) {
        break missingId;
      }

      id = R.id.iv_crown2;
      ImageView ivCrown2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown2 == null) {
        break missingId;
      }

      id = R.id.iv_crown3;
      ImageView ivCrown3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown3 == null) {
        break missingId;
      }

      id = R.id.iv_rank1;
      ImageView ivRank1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRank1 == null) {
        break missingId;
      }

      id = R.id.iv_rank2;
      ImageView ivRank2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRank2 == null) {
        break missingId;
      }

      id = R.id.iv_rank3;
      ImageView ivRank3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRank3 == null) {
        break missingId;
      }

      // The mixed-case id is used exactly as written, and a miss is reported under that same name.
      id = R.id.ll_rank_bottomSheet;
      LinearLayout llRankBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (llRankBottomSheet == null) {
        break missingId;
      }

      id = R.id.rv_punch_rank;
      RecyclerView rvPunchRank = ViewBindings.findChildViewById(rootView, id);
      if (rvPunchRank == null) {
        break missingId;
      }

      id = R.id.tbv_punch_rank;
      TitleBarView tbvPunchRank = ViewBindings.findChildViewById(rootView, id);
      if (tbvPunchRank == null) {
        break missingId;
      }

      id = R.id.tv_punch_name1;
      TextView tvPunchName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchName1 == null) {
        break missingId;
      }

      id = R.id.tv_punch_name2;
      TextView tvPunchName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchName2 == null) {
        break missingId;
      }

      id = R.id.tv_punch_name3;
      TextView tvPunchName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchName3 == null) {
        break missingId;
      }

      id = R.id.tv_punch_rankDay1;
      TextView tvPunchRankDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchRankDay1 == null) {
        break missingId;
      }

      id = R.id.tv_punch_rankDay2;
      TextView tvPunchRankDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchRankDay2 == null) {
        break missingId;
      }

      id = R.id.tv_punch_rankDay3;
      TextView tvPunchRankDay3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchRankDay3 == null) {
        break missingId;
      }

      id = R.id.tv_punch_tag1;
      TextView tvPunchTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchTag1 == null) {
        break missingId;
      }

      id = R.id.tv_punch_tag2;
      TextView tvPunchTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchTag2 == null) {
        break missingId;
      }

      id = R.id.tv_punch_tag3;
      TextView tvPunchTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchTag3 == null) {
        break missingId;
      }

      id = R.id.tv_rank_current;
      TextView tvRankCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvRankCurrent == null) {
        break missingId;
      }

      id = R.id.tv_rank_difference;
      TextView tvRankDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvRankDifference == null) {
        break missingId;
      }

      // Reached only once all twenty-four lookups have succeeded, so the returned instance has no
      // null fields.
      return new ActivityPunchRankBinding((CoordinatorLayout) rootView, civPunchAvatar1,
          civPunchAvatar2, civPunchAvatar3, clPunchRank, clRootView, ivCrown1, ivCrown2, ivCrown3,
          ivRank1, ivRank2, ivRank3, llRankBottomSheet, rvPunchRank, tbvPunchRank, tvPunchName1,
          tvPunchName2, tvPunchName3, tvPunchRankDay1, tvPunchRankDay2, tvPunchRankDay3,
          tvPunchTag1, tvPunchTag2, tvPunchTag3, tvRankCurrent, tvRankDifference);
    }
    // Builds the message from the full resource name; an absent difference view, for example, is
    // reported with a name ending id/tv_rank_difference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
