/*
 * Exposes the views of the dialog_share layout through a typed binding: six LinearLayout share
 * targets and a cancel text view. inflate creates the hierarchy and calls bind. bind looks each
 * child up by id and constructs the binding only if none is missing. Ids come from two R classes,
 * so the layout has to declare both sets for binding to succeed.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

/**
 * Immutable holder: every field is final and assigned once by the private constructor.
 */
public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each ll field is a clickable container in the layout, not the root. Click handling is set up
   * by whoever holds the binding.
   */
  @NonNull
  public final LinearLayout llClassShare;

  @NonNull
  public final LinearLayout llCompanyWx;

  @NonNull
  public final LinearLayout llShareCircle;

  @NonNull
  public final LinearLayout llShareFeishu;

  @NonNull
  public final LinearLayout llShareWx;

  @NonNull
  public final LinearLayout llShareZy;

  @NonNull
  public final TextView tvShareCancel;

  /**
   * Only bind calls this, passing the cast root and the seven resolved children.
   */
  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llClassShare,
      @NonNull LinearLayout llCompanyWx, @NonNull LinearLayout llShareCircle,
      @NonNull LinearLayout llShareFeishu, @NonNull LinearLayout llShareWx,
      @NonNull LinearLayout llShareZy, @NonNull TextView tvShareCancel) {
    this.rootView = rootView;
    this.llClassShare = llClassShare;
    this.llCompanyWx = llCompanyWx;
    this.llShareCircle = llShareCircle;
    this.llShareFeishu = llShareFeishu;
    this.llShareWx = llShareWx;
    this.llShareZy = llShareZy;
    this.tvShareCancel = tvShareCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and lacks container layout params until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result can be cast to the layout root in bind. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.ll_class_share;
      LinearLayout llClassShare = ViewBindings.findChildViewById(rootView, id);
      if (llClassShare == null) {
        break missingId;
      }

      id = R.id.ll_company_wx;
      LinearLayout llCompanyWx = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyWx == null) {
        break missingId;
      }

      // ll_shareCircle, ll_shareWx and tvShareCancel are read from another module's R class, while
      // the remaining ids come from this module's R.
      id = com.zy.ontt.R.id.ll_shareCircle;
      LinearLayout llShareCircle = ViewBindings.findChildViewById(rootView, id);
      if (llShareCircle == null) {
        break missingId;
      }

      id = R.id.ll_share_feishu;
      LinearLayout llShareFeishu = ViewBindings.findChildViewById(rootView, id);
      if (llShareFeishu == null) {
        break missingId;
      }

      id = com.zy.ontt.R.id.ll_shareWx;
      LinearLayout llShareWx = ViewBindings.findChildViewById(rootView, id);
      if (llShareWx == null) {
        break missingId;
      }

      // Order matters for error reporting. If ll_share_feishu and ll_share_zy are both absent, the
      // message names ll_share_feishu, because its check breaks out first.
      id = R.id.ll_share_zy;
      LinearLayout llShareZy = ViewBindings.findChildViewById(rootView, id);
      if (llShareZy == null) {
        break missingId;
      }

      id = com.zy.ontt.R.id.tvShareCancel;
      TextView tvShareCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCancel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown here.
      return new DialogShareBinding((LinearLayout) rootView, llClassShare, llCompanyWx,
          llShareCircle, llShareFeishu, llShareWx, llShareZy, tvShareCancel);
    }
    // At this point id holds the id that failed its lookup, and getResourceName renders it as
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
