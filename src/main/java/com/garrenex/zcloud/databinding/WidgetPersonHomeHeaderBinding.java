/*
 * Binds the views of the widget_person_home_header layout to typed, non-null fields, so callers
 * reach them without their own lookups. Callers either inflate the layout through one of the
 * inflate overloads, which end in bind, or pass an already inflated root straight to bind. bind
 * looks up each of the 29 child views by id in a fixed order. Only when every one is found does it
 * call the private constructor, so an instance never holds a null field. The first id that cannot
 * be found stops the lookups and is reported by its resource name in a NullPointerException, and
 * no partial binding is returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.core.widget.NameWithFlagView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.activity.dynamic.personinfo.PersonTitleSelectView;

/**
 * Holds one final reference per bound view plus the root, all set once in the constructor, so the
 * binding keeps pointing at the views found when bind ran even if the tree is changed later.
 */
public final class WidgetPersonHomeHeaderBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, typed as ConstraintLayout because bind casts the
   * passed root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civInfoAvatar;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references, so one call can show or hide several header views together.
   */
  @NonNull
  public final Group gpDyPerList;

  @NonNull
  public final ImageView ivDyPerEmpty;

  @NonNull
  public final ImageView ivPersonHomeBg;

  @NonNull
  public final ImageView ivPersonMore;

  /**
   * Five fields share the PersonTitleSelectView type and differ only in the id bind found them
   * under.
   */
  @NonNull
  public final PersonTitleSelectView ptsPersonRs;

  @NonNull
  public final PersonTitleSelectView ptsPhAnswer;

  @NonNull
  public final PersonTitleSelectView ptsPhAsk;

  @NonNull
  public final PersonTitleSelectView ptsPhDynamic;

  @NonNull
  public final PersonTitleSelectView ptsPhLearnShare;

  @NonNull
  public final TextView tvDyPerEmpty;

  @NonNull
  public final NameWithFlagView tvInfoName;

  @NonNull
  public final TextView tvPersonAttention;

  @NonNull
  public final TextView tvPersonChange;

  @NonNull
  public final TextView tvPersonFans;

  @NonNull
  public final TextView tvPersonFansTitle;

  @NonNull
  public final TextView tvPersonFocus;

  @NonNull
  public final TextView tvPersonFocusTitle;

  @NonNull
  public final TextView tvPersonLearnTitle;

  @NonNull
  public final TextView tvPersonOtto;

  @NonNull
  public final TextView tvPersonRanking;

  @NonNull
  public final TextView tvPersonTotalH;

  @NonNull
  public final TextView tvPersonWeekH;

  @NonNull
  public final TextView tvPlanTitleTotal;

  @NonNull
  public final TextView tvPlanTitleWeekLast;

  @NonNull
  public final TextView tvPlanTitleWeekThis;

  @NonNull
  public final View vPersonLine1;

  @NonNull
  public final View vPersonLine2;

  @NonNull
  public final View vPersonSpace2;

  private WidgetPersonHomeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civInfoAvatar, @NonNull Group gpDyPerList,
      @NonNull ImageView ivDyPerEmpty, @NonNull ImageView ivPersonHomeBg,
      @NonNull ImageView ivPersonMore, @NonNull PersonTitleSelectView ptsPersonRs,
      @NonNull PersonTitleSelectView ptsPhAnswer, @NonNull PersonTitleSelectView ptsPhAsk,
      @NonNull PersonTitleSelectView ptsPhDynamic, @NonNull PersonTitleSelectView ptsPhLearnShare,
      @NonNull TextView tvDyPerEmpty, @NonNull NameWithFlagView tvInfoName,
      @NonNull TextView tvPersonAttention, @NonNull TextView tvPersonChange,
      @NonNull TextView tvPersonFans, @NonNull TextView tvPersonFansTitle,
      @NonNull TextView tvPersonFocus, @NonNull TextView tvPersonFocusTitle,
      @NonNull TextView tvPersonLearnTitle, @NonNull TextView tvPersonOtto,
      @NonNull TextView tvPersonRanking, @NonNull TextView tvPersonTotalH,
      @NonNull TextView tvPersonWeekH, @NonNull TextView tvPlanTitleTotal,
      @NonNull TextView tvPlanTitleWeekLast, @NonNull TextView tvPlanTitleWeekThis,
      @NonNull View vPersonLine1, @NonNull View vPersonLine2, @NonNull View vPersonSpace2) {
    this.rootView = rootView;
    this.civInfoAvatar = civInfoAvatar;
    this.gpDyPerList = gpDyPerList;
    this.ivDyPerEmpty = ivDyPerEmpty;
    this.ivPersonHomeBg = ivPersonHomeBg;
    this.ivPersonMore = ivPersonMore;
    this.ptsPersonRs = ptsPersonRs;
    this.ptsPhAnswer = ptsPhAnswer;
    this.ptsPhAsk = ptsPhAsk;
    this.ptsPhDynamic = ptsPhDynamic;
    this.ptsPhLearnShare = ptsPhLearnShare;
    this.tvDyPerEmpty = tvDyPerEmpty;
    this.tvInfoName = tvInfoName;
    this.tvPersonAttention = tvPersonAttention;
    this.tvPersonChange = tvPersonChange;
    this.tvPersonFans = tvPersonFans;
    this.tvPersonFansTitle = tvPersonFansTitle;
    this.tvPersonFocus = tvPersonFocus;
    this.tvPersonFocusTitle = tvPersonFocusTitle;
    this.tvPersonLearnTitle = tvPersonLearnTitle;
    this.tvPersonOtto = tvPersonOtto;
    this.tvPersonRanking = tvPersonRanking;
    this.tvPersonTotalH = tvPersonTotalH;
    this.tvPersonWeekH = tvPersonWeekH;
    this.tvPlanTitleTotal = tvPlanTitleTotal;
    this.tvPlanTitleWeekLast = tvPlanTitleWeekLast;
    this.tvPlanTitleWeekThis = tvPlanTitleWeekThis;
    this.vPersonLine1 = vPersonLine1;
    this.vPersonLine2 = vPersonLine2;
    this.vPersonSpace2 = vPersonSpace2;
  }

  /**
   * Returns the same ConstraintLayout instance that bind received and stored.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no layout params from a
   * container, and the caller must attach it.
   */
  @NonNull
  public static WidgetPersonHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static WidgetPersonHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; passing parent still lets LayoutInflater build layout params for
    // that parent from the root's layout attributes, and the explicit addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.widget_person_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere; it must be a ConstraintLayout that contains all 29 ids,
   * otherwise the first missing id throws NullPointerException or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static WidgetPersonHomeHeaderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // Every successful path ends in the return inside this labeled block, so reaching the code
    // after it means a lookup failed, and id then still holds the id that was being looked up.
    missingId: {
      id = R.id.civ_info_avatar;
      // findChildViewById searches the views under rootView for the id and returns null when none
      // matches, which the check below turns into a break.
      CircleImageView civInfoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civInfoAvatar == null) {
        break missingId;
      }

      id = R.id.gp_dy_per_list;
      Group gpDyPerList = ViewBindings.findChildViewById(rootView, id);
      if (gpDyPerList == null) {
        break missingId;
      }

      id = R.id.iv_dy_per_empty;
      ImageView ivDyPerEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivDyPerEmpty == null) {
        break missingId;
      }

      id = R.id.iv_person_home_bg;
      ImageView ivPersonHomeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonHomeBg == null) {
        break missingId;
      }

      id = R.id.iv_person_more;
      ImageView ivPersonMore = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonMore == null) {
        break missingId;
      }

      id = R.id.pts_person_rs;
      PersonTitleSelectView ptsPersonRs = ViewBindings.findChildViewById(rootView, id);
      if (ptsPersonRs == null) {
        break missingId;
      }

      id = R.id.pts_ph_answer;
      PersonTitleSelectView ptsPhAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ptsPhAnswer == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several ids are missing only the earliest is
      // named: if both pts_ph_ask and tv_person_fans are absent, the message names pts_ph_ask.
      id = R.id.pts_ph_ask;
      PersonTitleSelectView ptsPhAsk = ViewBindings.findChildViewById(rootView, id);
      if (ptsPhAsk == null) {
        break missingId;
      }

      id = R.id.pts_ph_dynamic;
      PersonTitleSelectView ptsPhDynamic = ViewBindings.findChildViewById(rootView, id);
      if (ptsPhDynamic == null) {
        break missingId;
      }

      id = R.id.pts_ph_learn_share;
      PersonTitleSelectView ptsPhLearnShare = ViewBindings.findChildViewById(rootView, id);
      if (ptsPhLearnShare == null) {
        break missingId;
      }

      id = R.id.tv_dy_per_empty;
      TextView tvDyPerEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDyPerEmpty == null) {
        break missingId;
      }

      id = R.id.tv_info_name;
      // The result is assigned to a NameWithFlagView despite the tv prefix, so a view of another
      // class under tv_info_name fails here with ClassCastException instead of reaching the null
      // check.
      NameWithFlagView tvInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoName == null) {
        break missingId;
      }

      id = R.id.tv_person_attention;
      TextView tvPersonAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonAttention == null) {
        break missingId;
      }

      id = R.id.tv_person_change;
      TextView tvPersonChange = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonChange == null) {
        break missingId;
      }

      id = R.id.tv_person_fans;
      TextView tvPersonFans = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonFans == null) {
        break missingId;
      }

      id = R.id.tv_person_fans_title;
      TextView tvPersonFansTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonFansTitle == null) {
        break missingId;
      }

      id = R.id.tv_person_focus;
      TextView tvPersonFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonFocus == null) {
        break missingId;
      }

      id = R.id.tv_person_focus_title;
      TextView tvPersonFocusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonFocusTitle == null) {
        break missingId;
      }

      id = R.id.tv_person_learn_title;
      TextView tvPersonLearnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonLearnTitle == null) {
        break missingId;
      }

      id = R.id.tv_person_otto;
      TextView tvPersonOtto = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonOtto == null) {
        break missingId;
      }

      id = R.id.tv_person_ranking;
      TextView tvPersonRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonRanking == null) {
        break missingId;
      }

      id = R.id.tv_person_total_h;
      TextView tvPersonTotalH = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonTotalH == null) {
        break missingId;
      }

      id = R.id.tv_person_week_h;
      TextView tvPersonWeekH = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonWeekH == null) {
        break missingId;
      }

      id = R.id.tv_plan_title_total;
      TextView tvPlanTitleTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitleTotal == null) {
        break missingId;
      }

      id = R.id.tv_plan_title_week_last;
      TextView tvPlanTitleWeekLast = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitleWeekLast == null) {
        break missingId;
      }

      id = R.id.tv_plan_title_week_this;
      TextView tvPlanTitleWeekThis = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitleWeekThis == null) {
        break missingId;
      }

      id = R.id.v_person_line1;
      View vPersonLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vPersonLine1 == null) {
        break missingId;
      }

      id = R.id.v_person_line2;
      View vPersonLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vPersonLine2 == null) {
        break missingId;
      }

      id = R.id.v_person_space2;
      View vPersonSpace2 = ViewBindings.findChildViewById(rootView, id);
      if (vPersonSpace2 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes only after all lookups, so a root of another type that
      // does contain every id fails here with ClassCastException, not with the missing-id error.
      return new WidgetPersonHomeHeaderBinding((ConstraintLayout) rootView, civInfoAvatar,
          gpDyPerList, ivDyPerEmpty, ivPersonHomeBg, ivPersonMore, ptsPersonRs, ptsPhAnswer,
          ptsPhAsk, ptsPhDynamic, ptsPhLearnShare, tvDyPerEmpty, tvInfoName, tvPersonAttention,
          tvPersonChange, tvPersonFans, tvPersonFansTitle, tvPersonFocus, tvPersonFocusTitle,
          tvPersonLearnTitle, tvPersonOtto, tvPersonRanking, tvPersonTotalH, tvPersonWeekH,
          tvPlanTitleTotal, tvPlanTitleWeekLast, tvPlanTitleWeekThis, vPersonLine1, vPersonLine2,
          vPersonSpace2);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or inflate never receive a binding
    // with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
