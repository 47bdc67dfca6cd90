/*
 * Binds the blank-state share layout, giving typed access to an image, a rounded share button, a
 * rounded background view and a description label under a ConstraintLayout root. Inflation and
 * binding run one way: inflate creates the views and optionally attaches them. bind then checks
 * that all four IDs resolve before building the holder.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.core.widget.RoundCornerView;
import com.garrenex.zcloud.R;

public final class WidgetCourseLearnShareBlankBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, which is why bind casts its View argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClsBlankBee;

  @NonNull
  public final RoundBgTextView rbvClsShare;

  @NonNull
  public final RoundCornerView rcvClsBlankBg;

  @NonNull
  public final TextView tvClsDesc;

  private WidgetCourseLearnShareBlankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClsBlankBee, @NonNull RoundBgTextView rbvClsShare,
      @NonNull RoundCornerView rcvClsBlankBg, @NonNull TextView tvClsDesc) {
    this.rootView = rootView;
    this.ivClsBlankBee = ivClsBlankBee;
    this.rbvClsShare = rbvClsShare;
    this.rcvClsBlankBg = rcvClsBlankBg;
    this.tvClsDesc = tvClsDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCourseLearnShareBlankBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCourseLearnShareBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded because LayoutInflater would then return the parent instead
    // of the inflated root, and bind must receive the root.
    View root = inflater.inflate(R.layout.widget_course_learn_share_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCourseLearnShareBlankBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    // The block ends only by return or break; falling out means a lookup returned null and id
    // names it, for example rcv_cls_blank_bg when only that view is absent.
    missingId: {
      id = R.id.iv_cls_blank_bee;
      ImageView ivClsBlankBee = ViewBindings.findChildViewById(rootView, id);
      if (ivClsBlankBee == null) {
        break missingId;
      }

      id = R.id.rbv_cls_share;
      RoundBgTextView rbvClsShare = ViewBindings.findChildViewById(rootView, id);
      if (rbvClsShare == null) {
        break missingId;
      }

      id = R.id.rcv_cls_blank_bg;
      RoundCornerView rcvClsBlankBg = ViewBindings.findChildViewById(rootView, id);
      if (rcvClsBlankBg == null) {
        break missingId;
      }

      id = R.id.tv_cls_desc;
      TextView tvClsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvClsDesc == null) {
        break missingId;
      }

      return new WidgetCourseLearnShareBlankBinding((ConstraintLayout) rootView, ivClsBlankBee,
          rbvClsShare, rcvClsBlankBg, tvClsDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException with the resource name appended to the fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
