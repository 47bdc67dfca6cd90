/*
 * Collects the views of the activity_punch layout into one object so a caller reads them as
 * fields. Both inflate overloads create the tree and delegate to bind. Bind checks twenty-two
 * children below the root in a fixed order, aborts with a NullPointerException naming the first
 * absent id, and otherwise builds the instance. The root FrameLayout is stored twice, privately
 * for getRoot and as the public rootView field, and both hold the same object.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.core.widget.verticaltextview.VerticalTextView;
import com.garrenex.zcloud.R;

public final class ActivityPunchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  /**
   * Each public view field is final and fixed at construction. Re-inflating the layout needs a new
   * binding from inflate or bind, since these references never move to another tree.
   */
  @NonNull
  public final CircleImageView civPunchAvatar;

  @NonNull
  public final ConstraintLayout clCbottom;

  @NonNull
  public final ConstraintLayout clPtime;

  @NonNull
  public final FrameLayout flPunch;

  @NonNull
  public final ImageView ivPunchBg;

  @NonNull
  public final ImageView ivPunchQrcode;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final LinearLayout llCtop;

  /**
   * Same FrameLayout as rootView_. Bind fills it by casting the root rather than by searching, so
   * it can never point at a different view.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Declared as ConstraintLayout, so the view at tbv_punch must be one. The lookup's result is
   * cast on assignment in bind, and a mismatch fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout tbvPunch;

  @NonNull
  public final TextView tvPtDay;

  @NonNull
  public final TextView tvPtMonth;

  @NonNull
  public final TextView tvPtYear;

  @NonNull
  public final TextView tvPunchBtn;

  @NonNull
  public final TextView tvPunchDesc;

  @NonNull
  public final TextView tvPunchHint;

  @NonNull
  public final VerticalTextView tvPunchMotto;

  @NonNull
  public final TextView tvPunchName;

  @NonNull
  public final TextView tvPunchPercent;

  @NonNull
  public final TextView tvPunchRule;

  @NonNull
  public final TextView tvPunchStudyday;

  @NonNull
  public final TextView tvPunchTotal;

  /**
   * Parameters follow field declaration order, with rootView_ first and rootView eleventh; bind
   * passes the same root object in both slots.
   */
  private ActivityPunchBinding(@NonNull FrameLayout rootView_, @NonNull CircleImageView civPunchAvatar,
      @NonNull ConstraintLayout clCbottom, @NonNull ConstraintLayout clPtime,
      @NonNull FrameLayout flPunch, @NonNull ImageView ivPunchBg, @NonNull ImageView ivPunchQrcode,
      @NonNull ImageView ivTitleLeft, @NonNull ImageView ivTitleRight,
      @NonNull LinearLayout llCtop, @NonNull FrameLayout rootView,
      @NonNull ConstraintLayout tbvPunch, @NonNull TextView tvPtDay, @NonNull TextView tvPtMonth,
      @NonNull TextView tvPtYear, @NonNull TextView tvPunchBtn, @NonNull TextView tvPunchDesc,
      @NonNull TextView tvPunchHint, @NonNull VerticalTextView tvPunchMotto,
      @NonNull TextView tvPunchName, @NonNull TextView tvPunchPercent,
      @NonNull TextView tvPunchRule, @NonNull TextView tvPunchStudyday,
      @NonNull TextView tvPunchTotal) {
    this.rootView_ = rootView_;
    this.civPunchAvatar = civPunchAvatar;
    this.clCbottom = clCbottom;
    this.clPtime = clPtime;
    this.flPunch = flPunch;
    this.ivPunchBg = ivPunchBg;
    this.ivPunchQrcode = ivPunchQrcode;
    this.ivTitleLeft = ivTitleLeft;
    this.ivTitleRight = ivTitleRight;
    this.llCtop = llCtop;
    this.rootView = rootView;
    this.tbvPunch = tbvPunch;
    this.tvPtDay = tvPtDay;
    this.tvPtMonth = tvPtMonth;
    this.tvPtYear = tvPtYear;
    this.tvPunchBtn = tvPunchBtn;
    this.tvPunchDesc = tvPunchDesc;
    this.tvPunchHint = tvPunchHint;
    this.tvPunchMotto = tvPunchMotto;
    this.tvPunchName = tvPunchName;
    this.tvPunchPercent = tvPunchPercent;
    this.tvPunchRule = tvPunchRule;
    this.tvPunchStudyday = tvPunchStudyday;
    this.tvPunchTotal = tvPunchTotal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityPunchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the FrameLayout root itself. The optional
    // addView then attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_punch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPunchBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The id is assigned ahead of each lookup, and a null result breaks out with id still
      // holding that child's id. For example, if the layout lacked both fl_punch and
      // tv_punch_total, only fl_punch would be named, because it is checked earlier.
      id = R.id.civ_punch_avatar;
      CircleImageView civPunchAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civPunchAvatar == null) {
        break missingId;
      }

      id = R.id.cl_cbottom;
      ConstraintLayout clCbottom = ViewBindings.findChildViewById(rootView, id);
      if (clCbottom == null) {
        break missingId;
      }

      id = R.id.cl_ptime;
      ConstraintLayout clPtime = ViewBindings.findChildViewById(rootView, id);
      if (clPtime == null) {
        break missingId;
      }

      id = R.id.fl_punch;
      FrameLayout flPunch = ViewBindings.findChildViewById(rootView, id);
      if (flPunch == null) {
        break missingId;
      }

      id = R.id.iv_punch_bg;
      ImageView ivPunchBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPunchBg == null) {
        break missingId;
      }

      id = R.id.iv_punch_qrcode;
      ImageView ivPunchQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivPunchQrcode == null) {
        break missingId;
      }

      // These two ids come from com.zy.ontt.R rather than the R used for the others. The lookup
      // still searches this same tree, and a miss is reported the same way.
      id = com.zy.ontt.R.id.iv_title_left;
      ImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = com.zy.ontt.R.id.iv_title_right;
      ImageView ivTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRight == null) {
        break missingId;
      }

      id = R.id.ll_ctop;
      LinearLayout llCtop = ViewBindings.findChildViewById(rootView, id);
      if (llCtop == null) {
        break missingId;
      }

      // Casting here, midway through the lookups, means a root that is not a FrameLayout fails
      // with ClassCastException only after the first nine children have been found. A missing
      // child among those nine is reported first.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.tbv_punch;
      ConstraintLayout tbvPunch = ViewBindings.findChildViewById(rootView, id);
      if (tbvPunch == null) {
        break missingId;
      }

      id = R.id.tv_pt_day;
      TextView tvPtDay = ViewBindings.findChildViewById(rootView, id);
      if (tvPtDay == null) {
        break missingId;
      }

      id = R.id.tv_pt_month;
      TextView tvPtMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPtMonth == null) {
        break missingId;
      }

      id = R.id.tv_pt_year;
      TextView tvPtYear = ViewBindings.findChildViewById(rootView, id);
      if (tvPtYear == null) {
        break missingId;
      }

      id = R.id.tv_punch_btn;
      TextView tvPunchBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchBtn == null) {
        break missingId;
      }

      id = R.id.tv_punch_desc;
      TextView tvPunchDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchDesc == null) {
        break missingId;
      }

      id = R.id.tv_punch_hint;
      TextView tvPunchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchHint == null) {
        break missingId;
      }

      id = R.id.tv_punch_motto;
      VerticalTextView tvPunchMotto = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchMotto == null) {
        break missingId;
      }

      id = R.id.tv_punch_name;
      TextView tvPunchName = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchName == null) {
        break missingId;
      }

      id = R.id.tv_punch_percent;
      TextView tvPunchPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchPercent == null) {
        break missingId;
      }

      id = R.id.tv_punch_rule;
      TextView tvPunchRule = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchRule == null) {
        break missingId;
      }

      id = R.id.tv_punch_studyday;
      TextView tvPunchStudyday = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchStudyday == null) {
        break missingId;
      }

      id = R.id.tv_punch_total;
      TextView tvPunchTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchTotal == null) {
        break missingId;
      }

      // The root is cast a second time for the first argument, so rootView_ and rootView end up as
      // one object.
      return new ActivityPunchBinding((FrameLayout) rootView, civPunchAvatar, clCbottom, clPtime,
          flPunch, ivPunchBg, ivPunchQrcode, ivTitleLeft, ivTitleRight, llCtop, rootLayout,
          tbvPunch, tvPtDay, tvPtMonth, tvPtYear, tvPunchBtn, tvPunchDesc, tvPunchHint,
          tvPunchMotto, tvPunchName, tvPunchPercent, tvPunchRule, tvPunchStudyday, tvPunchTotal);
    }
    // Turns the numeric id into its full resource name, for example one ending id/tv_punch_hint.
    // It then throws rather than returning a partially filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
