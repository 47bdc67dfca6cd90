/*
 * Binds the activity_record_detail layout to typed fields for its image views, text views, tip
 * container, status bar and background views. inflate creates the view tree and delegates to bind.
 * bind casts the root, then looks up twenty-five child views in a fixed order and builds the
 * binding only when all of them are present. The first absent ID stops the search and is reported
 * in a NullPointerException, so a constructed binding never has a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;

public final class ActivityRecordDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final ImageView ivDrawBee1;

  @NonNull
  public final ImageView ivDrawBee2;

  @NonNull
  public final ImageView ivMeZy;

  @NonNull
  public final ImageView ivPrizeIcon;

  @NonNull
  public final ImageView ivPrizeImg;

  @NonNull
  public final ImageView ivRecordBack;

  /**
   * Typed TextView, as is ivRecordTitle; the lookup's result is cast to that type on assignment in
   * bind.
   */
  @NonNull
  public final TextView ivRecordStatus;

  @NonNull
  public final TextView ivRecordTitle;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final RoundBgTextView rgtvEditAddress;

  @NonNull
  public final StatusBar sbDraw;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTip;

  @NonNull
  public final TextView tvExpressId;

  @NonNull
  public final TextView tvExpressTip;

  @NonNull
  public final TextView tvGetTime;

  @NonNull
  public final TextView tvGetTimeTip;

  @NonNull
  public final TextView tvPrizeName;

  @NonNull
  public final TextView tvRecordId;

  @NonNull
  public final TextView tvRecordIdTip;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vRecordBg;

  /**
   * Only bind calls this, after each argument has been found, so the non-null annotations hold;
   * rootView and clRootView arrive as the same object.
   */
  private ActivityRecordDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootView, @NonNull ImageView ivDrawBee1,
      @NonNull ImageView ivDrawBee2, @NonNull ImageView ivMeZy, @NonNull ImageView ivPrizeIcon,
      @NonNull ImageView ivPrizeImg, @NonNull ImageView ivRecordBack,
      @NonNull TextView ivRecordStatus, @NonNull TextView ivRecordTitle,
      @NonNull LinearLayout llTip, @NonNull RoundBgTextView rgtvEditAddress,
      @NonNull StatusBar sbDraw, @NonNull TextView tvAddress, @NonNull TextView tvAddressTip,
      @NonNull TextView tvExpressId, @NonNull TextView tvExpressTip, @NonNull TextView tvGetTime,
      @NonNull TextView tvGetTimeTip, @NonNull TextView tvPrizeName, @NonNull TextView tvRecordId,
      @NonNull TextView tvRecordIdTip, @NonNull TextView tvTime, @NonNull TextView tvTimeTip,
      @NonNull TextView tvTip, @NonNull View vLine, @NonNull View vRecordBg) {
    this.rootView = rootView;
    this.clRootView = clRootView;
    this.ivDrawBee1 = ivDrawBee1;
    this.ivDrawBee2 = ivDrawBee2;
    this.ivMeZy = ivMeZy;
    this.ivPrizeIcon = ivPrizeIcon;
    this.ivPrizeImg = ivPrizeImg;
    this.ivRecordBack = ivRecordBack;
    this.ivRecordStatus = ivRecordStatus;
    this.ivRecordTitle = ivRecordTitle;
    this.llTip = llTip;
    this.rgtvEditAddress = rgtvEditAddress;
    this.sbDraw = sbDraw;
    this.tvAddress = tvAddress;
    this.tvAddressTip = tvAddressTip;
    this.tvExpressId = tvExpressId;
    this.tvExpressTip = tvExpressTip;
    this.tvGetTime = tvGetTime;
    this.tvGetTimeTip = tvGetTimeTip;
    this.tvPrizeName = tvPrizeName;
    this.tvRecordId = tvRecordId;
    this.tvRecordIdTip = tvRecordIdTip;
    this.tvTime = tvTime;
    this.tvTimeTip = tvTimeTip;
    this.tvTip = tvTip;
    this.vLine = vLine;
    this.vRecordBg = vRecordBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a given parent only supplies layout parameters. The
    // addView below does the attaching and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRecordDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup and breaks out of this block on null, so the code after
    // the block runs only on failure and reports the ID left in id.
    missingId: {
      // This cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even if every child exists.
      ConstraintLayout clRootView = (ConstraintLayout) rootView;

      id = R.id.iv_draw_bee_1;
      // findChildViewById returns a generic type, so the cast to ImageView happens on this
      // assignment; a view with this ID but of another class throws ClassCastException rather than
      // breaking out.
      ImageView ivDrawBee1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawBee1 == null) {
        break missingId;
      }

      id = R.id.iv_draw_bee_2;
      ImageView ivDrawBee2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawBee2 == null) {
        break missingId;
      }

      id = R.id.iv_me_zy;
      ImageView ivMeZy = ViewBindings.findChildViewById(rootView, id);
      if (ivMeZy == null) {
        break missingId;
      }

      id = R.id.iv_prize_icon;
      ImageView ivPrizeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPrizeIcon == null) {
        break missingId;
      }

      id = R.id.iv_prize_img;
      ImageView ivPrizeImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPrizeImg == null) {
        break missingId;
      }

      id = R.id.iv_record_back;
      ImageView ivRecordBack = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordBack == null) {
        break missingId;
      }

      id = R.id.iv_record_status;
      TextView ivRecordStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordStatus == null) {
        break missingId;
      }

      id = R.id.iv_record_title;
      TextView ivRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordTitle == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.rgtv_edit_address;
      RoundBgTextView rgtvEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (rgtvEditAddress == null) {
        break missingId;
      }

      id = R.id.sb_draw;
      StatusBar sbDraw = ViewBindings.findChildViewById(rootView, id);
      if (sbDraw == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_tip;
      TextView tvAddressTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTip == null) {
        break missingId;
      }

      id = R.id.tv_express_id;
      TextView tvExpressId = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressId == null) {
        break missingId;
      }

      id = R.id.tv_express_tip;
      TextView tvExpressTip = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressTip == null) {
        break missingId;
      }

      id = R.id.tv_get_time;
      TextView tvGetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGetTime == null) {
        break missingId;
      }

      id = R.id.tv_get_time_tip;
      TextView tvGetTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGetTimeTip == null) {
        break missingId;
      }

      id = R.id.tv_prize_name;
      TextView tvPrizeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeName == null) {
        break missingId;
      }

      id = R.id.tv_record_id;
      TextView tvRecordId = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordId == null) {
        break missingId;
      }

      id = R.id.tv_record_id_tip;
      TextView tvRecordIdTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordIdTip == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_tip;
      TextView tvTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // This ID is taken from com.zy.ontt.R rather than this module's R, and the view carrying it
      // must still be inside the inflated tree for bind to succeed.
      id = com.zy.ontt.R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_record_bg;
      View vRecordBg = ViewBindings.findChildViewById(rootView, id);
      if (vRecordBg == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; the root is passed twice, once as
      // rootView and once as clRootView.
      return new ActivityRecordDetailBinding((ConstraintLayout) rootView, clRootView, ivDrawBee1,
          ivDrawBee2, ivMeZy, ivPrizeIcon, ivPrizeImg, ivRecordBack, ivRecordStatus, ivRecordTitle,
          llTip, rgtvEditAddress, sbDraw, tvAddress, tvAddressTip, tvExpressId, tvExpressTip,
          tvGetTime, tvGetTimeTip, tvPrizeName, tvRecordId, tvRecordIdTip, tvTime, tvTimeTip, tvTip,
          vLine, vRecordBg);
    }
    // For example, if tv_express_id is absent, every earlier lookup has succeeded and id still
    // holds that ID. The message therefore names it in package:type/name form, and later views are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
