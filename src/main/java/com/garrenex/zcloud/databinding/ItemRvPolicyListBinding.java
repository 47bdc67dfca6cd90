/*
 * Binds the item_rv_policy_list layout, rooted in a SwipeItemLayout, to thirteen typed child
 * references. inflate builds the view tree with optional parent params and attachment, then
 * delegates to bind. bind looks the children up in a fixed order and builds one holder only when
 * every one is present. Callers take the swipe root from getRoot and reach the inner
 * ConstraintLayout, the images, the texts and the two plain View lines through public final
 * fields.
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

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.SwipeItemLayout;

public final class ItemRvPolicyListBinding implements ViewBinding {
  /**
   * Typed as SwipeItemLayout rather than a plain layout, so getRoot gives callers that type
   * without a cast.
   */
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final ConstraintLayout clPolicyItemview;

  @NonNull
  public final ImageView ivPolicyPdf;

  @NonNull
  public final ImageView ivPolicyStatus;

  @NonNull
  public final TextView tvPoTitle1;

  @NonNull
  public final TextView tvPoTitle2;

  @NonNull
  public final TextView tvPoTitle3;

  @NonNull
  public final TextView tvPolicyDate;

  @NonNull
  public final TextView tvPolicyDel;

  @NonNull
  public final TextView tvPolicyDept;

  @NonNull
  public final TextView tvPolicyReadNum;

  @NonNull
  public final TextView tvPolicyTitle;

  /**
   * vPolicyLine1 and vPolicyLine2 are bound as plain View, so only base View methods are available
   * on them without a cast.
   */
  @NonNull
  public final View vPolicyLine1;

  @NonNull
  public final View vPolicyLine2;

  /**
   * Private; the only caller is bind, after all thirteen lookups have succeeded.
   */
  private ItemRvPolicyListBinding(@NonNull SwipeItemLayout rootView,
      @NonNull ConstraintLayout clPolicyItemview, @NonNull ImageView ivPolicyPdf,
      @NonNull ImageView ivPolicyStatus, @NonNull TextView tvPoTitle1, @NonNull TextView tvPoTitle2,
      @NonNull TextView tvPoTitle3, @NonNull TextView tvPolicyDate, @NonNull TextView tvPolicyDel,
      @NonNull TextView tvPolicyDept, @NonNull TextView tvPolicyReadNum,
      @NonNull TextView tvPolicyTitle, @NonNull View vPolicyLine1, @NonNull View vPolicyLine2) {
    this.rootView = rootView;
    this.clPolicyItemview = clPolicyItemview;
    this.ivPolicyPdf = ivPolicyPdf;
    this.ivPolicyStatus = ivPolicyStatus;
    this.tvPoTitle1 = tvPoTitle1;
    this.tvPoTitle2 = tvPoTitle2;
    this.tvPoTitle3 = tvPoTitle3;
    this.tvPolicyDate = tvPolicyDate;
    this.tvPolicyDel = tvPolicyDel;
    this.tvPolicyDept = tvPolicyDept;
    this.tvPolicyReadNum = tvPolicyReadNum;
    this.tvPolicyTitle = tvPolicyTitle;
    this.vPolicyLine1 = vPolicyLine1;
    this.vPolicyLine2 = vPolicyLine2;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvPolicyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvPolicyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size the root from the
    // parent's layout params; attachment, if requested, is done by the addView call below.
    View root = inflater.inflate(R.layout.item_rv_policy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvPolicyListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Lookups run in the order listed here, which is also the order in which a missing view is
    // reported: if several are absent, only the first is named. For example, with tv_po_title2 and
    // v_policy_line2 both missing, id is tv_po_title2 when the break leaves the block, and the
    // lookups after it never run.
    missingId: {
      id = R.id.cl_policy_itemview;
      ConstraintLayout clPolicyItemview = ViewBindings.findChildViewById(rootView, id);
      if (clPolicyItemview == null) {
        break missingId;
      }

      id = R.id.iv_policy_pdf;
      ImageView ivPolicyPdf = ViewBindings.findChildViewById(rootView, id);
      if (ivPolicyPdf == null) {
        break missingId;
      }

      id = R.id.iv_policy_status;
      ImageView ivPolicyStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPolicyStatus == null) {
        break missingId;
      }

      id = R.id.tv_po_title1;
      TextView tvPoTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_po_title2;
      TextView tvPoTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_po_title3;
      TextView tvPoTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_policy_date;
      TextView tvPolicyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyDate == null) {
        break missingId;
      }

      id = R.id.tv_policy_del;
      TextView tvPolicyDel = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyDel == null) {
        break missingId;
      }

      id = R.id.tv_policy_dept;
      TextView tvPolicyDept = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyDept == null) {
        break missingId;
      }

      id = R.id.tv_policy_read_num;
      TextView tvPolicyReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyReadNum == null) {
        break missingId;
      }

      id = R.id.tv_policy_title;
      TextView tvPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyTitle == null) {
        break missingId;
      }

      id = R.id.v_policy_line1;
      View vPolicyLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vPolicyLine1 == null) {
        break missingId;
      }

      id = R.id.v_policy_line2;
      View vPolicyLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vPolicyLine2 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the cast then requires the
      // layout root to be a SwipeItemLayout, otherwise a ClassCastException is thrown.
      return new ItemRvPolicyListBinding((SwipeItemLayout) rootView, clPolicyItemview, ivPolicyPdf,
          ivPolicyStatus, tvPoTitle1, tvPoTitle2, tvPoTitle3, tvPolicyDate, tvPolicyDel,
          tvPolicyDept, tvPolicyReadNum, tvPolicyTitle, vPolicyLine1, vPolicyLine2);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
