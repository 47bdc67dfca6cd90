/*
 * Wraps the views of the activity_suggest_detail layout, whose root is a MyRelativeLayout and
 * whose children include a title bar, a pull layout, a recycler list, a text field, two image
 * buttons, an emoji board and a ConstraintLayout. The inflate overloads create the tree and pass
 * its root to bind. bind resolves eight children by id and reuses the root for the ninth field.
 * The instance is built only when all eight lookups succeed.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.hand.library.widget.EmojiBoard;
import com.garrenex.core.ptr.PullLayout;
import com.garrenex.core.widget.MyRelativeLayout;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivitySuggestDetailBinding implements ViewBinding {
  @NonNull
  private final MyRelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clFeeCommitPt;

  @NonNull
  public final EmojiBoard ebFeeSend;

  @NonNull
  public final EditText edtFeeSend;

  @NonNull
  public final ImageView ivFeeEmoji;

  @NonNull
  public final ImageView ivFeeImgChoose;

  @NonNull
  public final PullLayout plFeeDetail;

  /**
   * Refers to the same object as rootView, so getRoot() and this field are interchangeable.
   */
  @NonNull
  public final MyRelativeLayout rlFeeHis;

  @NonNull
  public final RecyclerView rvFeeDetail;

  @NonNull
  public final TitleBarView tbvSugDetail;

  private ActivitySuggestDetailBinding(@NonNull MyRelativeLayout rootView,
      @NonNull ConstraintLayout clFeeCommitPt, @NonNull EmojiBoard ebFeeSend,
      @NonNull EditText edtFeeSend, @NonNull ImageView ivFeeEmoji,
      @NonNull ImageView ivFeeImgChoose, @NonNull PullLayout plFeeDetail,
      @NonNull MyRelativeLayout rlFeeHis, @NonNull RecyclerView rvFeeDetail,
      @NonNull TitleBarView tbvSugDetail) {
    this.rootView = rootView;
    this.clFeeCommitPt = clFeeCommitPt;
    this.ebFeeSend = ebFeeSend;
    this.edtFeeSend = edtFeeSend;
    this.ivFeeEmoji = ivFeeEmoji;
    this.ivFeeImgChoose = ivFeeImgChoose;
    this.plFeeDetail = plFeeDetail;
    this.rlFeeHis = rlFeeHis;
    this.rvFeeDetail = rvFeeDetail;
    this.tbvSugDetail = tbvSugDetail;
  }

  @Override
  @NonNull
  public MyRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. With attachToParent true it must be non-null,
    // since the root is added to it by hand before binding.
    View root = inflater.inflate(R.layout.activity_suggest_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rl_fee_his is not looked up by id because ViewBindings.findChildViewById searches only below
   * rootView and skips rootView itself. A lookup of the root's own id would therefore return null.
   */
  @NonNull
  public static ActivitySuggestDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_fee_commit_pt;
      ConstraintLayout clFeeCommitPt = ViewBindings.findChildViewById(rootView, id);
      if (clFeeCommitPt == null) {
        break missingId;
      }

      id = R.id.eb_fee_send;
      EmojiBoard ebFeeSend = ViewBindings.findChildViewById(rootView, id);
      if (ebFeeSend == null) {
        break missingId;
      }

      id = R.id.edt_fee_send;
      EditText edtFeeSend = ViewBindings.findChildViewById(rootView, id);
      if (edtFeeSend == null) {
        break missingId;
      }

      id = R.id.iv_fee_emoji;
      ImageView ivFeeEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivFeeEmoji == null) {
        break missingId;
      }

      id = R.id.iv_fee_img_choose;
      ImageView ivFeeImgChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivFeeImgChoose == null) {
        break missingId;
      }

      id = R.id.pl_fee_detail;
      PullLayout plFeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (plFeeDetail == null) {
        break missingId;
      }

      // The root layout itself is the rl_fee_his view
      MyRelativeLayout rlFeeHis = (MyRelativeLayout) rootView;

      // Reached only after the root was cast to MyRelativeLayout; a root of another type fails
      // with ClassCastException before rv_fee_detail and tbv_sug_detail are checked.
      id = R.id.rv_fee_detail;
      RecyclerView rvFeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvFeeDetail == null) {
        break missingId;
      }

      id = R.id.tbv_sug_detail;
      TitleBarView tbvSugDetail = ViewBindings.findChildViewById(rootView, id);
      if (tbvSugDetail == null) {
        break missingId;
      }

      return new ActivitySuggestDetailBinding((MyRelativeLayout) rootView, clFeeCommitPt, ebFeeSend,
          edtFeeSend, ivFeeEmoji, ivFeeImgChoose, plFeeDetail, rlFeeHis, rvFeeDetail,
          tbvSugDetail);
    }
    // For a missing view, id holds the last id assigned before the break. The root's cast never
    // sets id, so a ClassCastException from it never reaches this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
