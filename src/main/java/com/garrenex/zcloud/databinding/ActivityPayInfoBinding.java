/*
 * Gives typed, non-null references to the views of the activity_pay_info layout, so callers avoid
 * repeated id lookups. Callers either inflate the layout through an inflate overload or pass an
 * already inflated tree to bind. Both paths end in bind, which finds each required child by id and
 * builds the instance through the private constructor. A missing child stops binding with an
 * exception that names its id, so a returned binding has every field set. The instance holds no
 * other state and its fields never change after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityPayInfoBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot. Its type is LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once by the constructor to a view that bind has
   * already found. Callers can use it without a null check for the life of the binding.
   */
  @NonNull
  public final ImageView ivInfoPic;

  @NonNull
  public final LinearLayout llPayInfo;

  @NonNull
  public final TitleBarView tbvPayInfo;

  @NonNull
  public final TextView tvInfoAfterPrice;

  @NonNull
  public final TextView tvInfoBeforePrice;

  @NonNull
  public final TextView tvInfoClass;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvOrderBillNo;

  @NonNull
  public final TextView tvOrderPayType;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTitleNo;

  @NonNull
  public final TextView tvPayActive;

  @NonNull
  public final TextView tvPayCommit;

  @NonNull
  public final TextView tvPayNumb;

  @NonNull
  public final TextView tvPayPref;

  @NonNull
  public final TextView tvPayReal;

  @NonNull
  public final TextView tvPayTag;

  @NonNull
  public final TextView tvPayYun;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances come only from bind, which passes no null argument. The constructor only
   * stores references and does no lookups.
   */
  private ActivityPayInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivInfoPic,
      @NonNull LinearLayout llPayInfo, @NonNull TitleBarView tbvPayInfo,
      @NonNull TextView tvInfoAfterPrice, @NonNull TextView tvInfoBeforePrice,
      @NonNull TextView tvInfoClass, @NonNull TextView tvInfoTitle, @NonNull TextView tvOrderBillNo,
      @NonNull TextView tvOrderPayType, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderTime, @NonNull TextView tvOrderTitleNo, @NonNull TextView tvPayActive,
      @NonNull TextView tvPayCommit, @NonNull TextView tvPayNumb, @NonNull TextView tvPayPref,
      @NonNull TextView tvPayReal, @NonNull TextView tvPayTag, @NonNull TextView tvPayYun,
      @NonNull TextView tvReason, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivInfoPic = ivInfoPic;
    this.llPayInfo = llPayInfo;
    this.tbvPayInfo = tbvPayInfo;
    this.tvInfoAfterPrice = tvInfoAfterPrice;
    this.tvInfoBeforePrice = tvInfoBeforePrice;
    this.tvInfoClass = tvInfoClass;
    this.tvInfoTitle = tvInfoTitle;
    this.tvOrderBillNo = tvOrderBillNo;
    this.tvOrderPayType = tvOrderPayType;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTitleNo = tvOrderTitleNo;
    this.tvPayActive = tvPayActive;
    this.tvPayCommit = tvPayCommit;
    this.tvPayNumb = tvPayNumb;
    this.tvPayPref = tvPayPref;
    this.tvPayReal = tvPayReal;
    this.tvPayTag = tvPayTag;
    this.tvPayYun = tvPayYun;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the exact view handed to bind. On the inflate paths this is the inflated layout root,
   * never the parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The result is attached nowhere, and the root's layout params
   * are not generated from any parent.
   */
  @NonNull
  public static ActivityPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static ActivityPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested. Otherwise
    // LayoutInflater would return the parent instead of the layout root, and bind must receive the
    // root. A non-null parent still lets the inflater build the root's layout params.
    View root = inflater.inflate(R.layout.activity_pay_info, parent, false);
    // Attaching is done by hand after inflation, and addView puts the root after the parent's
    // existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching. If a view is missing, the exception is thrown while the root
    // is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPayInfoBinding bind(@NonNull View rootView) {
    // id is set before each lookup. When a lookup fails, id still holds the id that was not found,
    // and the error path after the block uses it.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared error path. Only a
    // complete set of lookups reaches the return inside it.
    missingId: {
      // Lookups run in the fixed order below and stop at the first miss. For example, if
      // tv_order_time and tv_status are both absent, the message names tv_order_time and tv_status
      // is never searched for.
      id = R.id.iv_info_pic;
      ImageView ivInfoPic = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoPic == null) {
        break missingId;
      }

      id = R.id.ll_pay_info;
      LinearLayout llPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPayInfo == null) {
        break missingId;
      }

      id = R.id.tbv_pay_info;
      TitleBarView tbvPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (tbvPayInfo == null) {
        break missingId;
      }

      id = R.id.tv_info_after_price;
      TextView tvInfoAfterPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoAfterPrice == null) {
        break missingId;
      }

      id = R.id.tv_info_before_price;
      TextView tvInfoBeforePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoBeforePrice == null) {
        break missingId;
      }

      id = R.id.tv_info_class;
      TextView tvInfoClass = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoClass == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_billNo;
      TextView tvOrderBillNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderBillNo == null) {
        break missingId;
      }

      id = R.id.tv_order_pay_type;
      TextView tvOrderPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPayType == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_titleNo;
      TextView tvOrderTitleNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitleNo == null) {
        break missingId;
      }

      id = R.id.tv_pay_active;
      TextView tvPayActive = ViewBindings.findChildViewById(rootView, id);
      if (tvPayActive == null) {
        break missingId;
      }

      id = R.id.tv_pay_commit;
      TextView tvPayCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCommit == null) {
        break missingId;
      }

      id = R.id.tv_pay_numb;
      TextView tvPayNumb = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNumb == null) {
        break missingId;
      }

      id = R.id.tv_pay_pref;
      TextView tvPayPref = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPref == null) {
        break missingId;
      }

      id = R.id.tv_pay_real;
      TextView tvPayReal = ViewBindings.findChildViewById(rootView, id);
      if (tvPayReal == null) {
        break missingId;
      }

      id = R.id.tv_pay_tag;
      TextView tvPayTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTag == null) {
        break missingId;
      }

      id = R.id.tv_pay_yun;
      TextView tvPayYun = ViewBindings.findChildViewById(rootView, id);
      if (tvPayYun == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. A root of another type fails here with
      // ClassCastException, after all child lookups have passed.
      return new ActivityPayInfoBinding((LinearLayout) rootView, ivInfoPic, llPayInfo, tbvPayInfo,
          tvInfoAfterPrice, tvInfoBeforePrice, tvInfoClass, tvInfoTitle, tvOrderBillNo,
          tvOrderPayType, tvOrderStatus, tvOrderTime, tvOrderTitleNo, tvPayActive, tvPayCommit,
          tvPayNumb, tvPayPref, tvPayReal, tvPayTag, tvPayYun, tvReason, tvStatus);
    }
    // Reached only through a break. Converts the numeric id into its resource name so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
