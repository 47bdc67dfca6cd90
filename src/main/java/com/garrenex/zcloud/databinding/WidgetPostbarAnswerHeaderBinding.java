/*
 * Binds the widget_postbar_answer_header layout, rooted in a ConstraintLayout, to sixteen typed
 * fields. inflate creates the tree, optionally attaches it to a parent, and hands the root to
 * bind. bind looks up each child by id in a fixed order, mixing platform views with custom ones
 * such as CircleImageView, EmojiTextview and PostBarAnswerBtnsView. Only when all sixteen are
 * found is the private constructor called, so every field of an instance is non-null. The first
 * missing id aborts with a NullPointerException that carries its resource name.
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

import com.green.hand.library.widget.EmojiTextview;
import com.garrenex.core.widget.CircleImageView;
import com.garrenex.core.widget.NameWithFlagView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.DynamicImageLayout;
import com.garrenex.zcloud.view.DynamicTypeParentView;
import com.garrenex.zcloud.view.postbar.PostBarAnswerBtnsView;

public final class WidgetPostbarAnswerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civPbSameAvatar;

  @NonNull
  public final DynamicImageLayout dilPbAnswerImgs;

  @NonNull
  public final DynamicTypeParentView dtvPdTyps;

  @NonNull
  public final EmojiTextview etvPbAnswerHtitle;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references.
   */
  @NonNull
  public final Group gpPbList;

  @NonNull
  public final ImageView ivPbEmpty;

  @NonNull
  public final NameWithFlagView nwfvPbSame;

  @NonNull
  public final PostBarAnswerBtnsView pbvAnswerView;

  @NonNull
  public final TextView tvAnswerSum;

  /**
   * Typed EmojiTextview despite the tv prefix; bind assigns the lookup result to that type, so
   * tv_pb_answer_desc must refer to an EmojiTextview.
   */
  @NonNull
  public final EmojiTextview tvPbAnswerDesc;

  @NonNull
  public final TextView tvPbDelete;

  @NonNull
  public final TextView tvPbEmpty;

  @NonNull
  public final TextView tvPbSameTime;

  @NonNull
  public final TextView tvScanSum;

  @NonNull
  public final TextView tvStudyName;

  @NonNull
  public final View vAnswerViewLine1;

  /**
   * Private and called only from bind once all sixteen lookups have returned non-null; each
   * argument is stored unchanged.
   */
  private WidgetPostbarAnswerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civPbSameAvatar, @NonNull DynamicImageLayout dilPbAnswerImgs,
      @NonNull DynamicTypeParentView dtvPdTyps, @NonNull EmojiTextview etvPbAnswerHtitle,
      @NonNull Group gpPbList, @NonNull ImageView ivPbEmpty,
      @NonNull NameWithFlagView nwfvPbSame, @NonNull PostBarAnswerBtnsView pbvAnswerView,
      @NonNull TextView tvAnswerSum, @NonNull EmojiTextview tvPbAnswerDesc,
      @NonNull TextView tvPbDelete, @NonNull TextView tvPbEmpty, @NonNull TextView tvPbSameTime,
      @NonNull TextView tvScanSum, @NonNull TextView tvStudyName, @NonNull View vAnswerViewLine1) {
    this.rootView = rootView;
    this.civPbSameAvatar = civPbSameAvatar;
    this.dilPbAnswerImgs = dilPbAnswerImgs;
    this.dtvPdTyps = dtvPdTyps;
    this.etvPbAnswerHtitle = etvPbAnswerHtitle;
    this.gpPbList = gpPbList;
    this.ivPbEmpty = ivPbEmpty;
    this.nwfvPbSame = nwfvPbSame;
    this.pbvAnswerView = pbvAnswerView;
    this.tvAnswerSum = tvAnswerSum;
    this.tvPbAnswerDesc = tvPbAnswerDesc;
    this.tvPbDelete = tvPbDelete;
    this.tvPbEmpty = tvPbEmpty;
    this.tvPbSameTime = tvPbSameTime;
    this.tvScanSum = tvScanSum;
    this.tvStudyName = tvStudyName;
    this.vAnswerViewLine1 = vAnswerViewLine1;
  }

  /**
   * Returns the ConstraintLayout instance that bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is left unattached and without container
   * layout params.
   */
  @NonNull
  public static WidgetPostbarAnswerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPostbarAnswerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when parent is given; parent only supplies layout params, and a true
    // attachToParent then needs it non-null for addView.
    View root = inflater.inflate(R.layout.widget_postbar_answer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attaching, so a missing view throws with the root already in parent.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout containing all sixteen ids; a missing id throws
   * NullPointerException before the cast is reached.
   */
  @NonNull
  public static WidgetPostbarAnswerHeaderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // Every successful path returns from inside this labeled block, so code after it runs only on
    // a break, with id holding the lookup that failed.
    missingId: {
      id = R.id.civ_pb_same_avatar;
      CircleImageView civPbSameAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civPbSameAvatar == null) {
        break missingId;
      }

      id = R.id.dil_pb_answer_imgs;
      DynamicImageLayout dilPbAnswerImgs = ViewBindings.findChildViewById(rootView, id);
      if (dilPbAnswerImgs == null) {
        break missingId;
      }

      id = R.id.dtv_pd_typs;
      DynamicTypeParentView dtvPdTyps = ViewBindings.findChildViewById(rootView, id);
      if (dtvPdTyps == null) {
        break missingId;
      }

      id = R.id.etv_pb_answer_htitle;
      // A view of another class under this id fails at the assignment with ClassCastException,
      // before the null check runs.
      EmojiTextview etvPbAnswerHtitle = ViewBindings.findChildViewById(rootView, id);
      if (etvPbAnswerHtitle == null) {
        break missingId;
      }

      id = R.id.gp_pb_list;
      Group gpPbList = ViewBindings.findChildViewById(rootView, id);
      if (gpPbList == null) {
        break missingId;
      }

      id = R.id.iv_pb_empty;
      ImageView ivPbEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivPbEmpty == null) {
        break missingId;
      }

      id = R.id.nwfv_pb_same;
      NameWithFlagView nwfvPbSame = ViewBindings.findChildViewById(rootView, id);
      if (nwfvPbSame == null) {
        break missingId;
      }

      id = R.id.pbv_answer_view;
      PostBarAnswerBtnsView pbvAnswerView = ViewBindings.findChildViewById(rootView, id);
      if (pbvAnswerView == null) {
        break missingId;
      }

      id = R.id.tv_answer_sum;
      TextView tvAnswerSum = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerSum == null) {
        break missingId;
      }

      id = R.id.tv_pb_answer_desc;
      EmojiTextview tvPbAnswerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPbAnswerDesc == null) {
        break missingId;
      }

      id = R.id.tv_pb_delete;
      TextView tvPbDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvPbDelete == null) {
        break missingId;
      }

      id = R.id.tv_pb_empty;
      TextView tvPbEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvPbEmpty == null) {
        break missingId;
      }

      id = R.id.tv_pb_same_time;
      TextView tvPbSameTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPbSameTime == null) {
        break missingId;
      }

      id = R.id.tv_scan_sum;
      TextView tvScanSum = ViewBindings.findChildViewById(rootView, id);
      if (tvScanSum == null) {
        break missingId;
      }

      id = R.id.tv_study_name;
      TextView tvStudyName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyName == null) {
        break missingId;
      }

      id = R.id.v_answer_view_line1;
      View vAnswerViewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vAnswerViewLine1 == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens last, so a wrong root type that still contains every id
      // fails here with ClassCastException.
      return new WidgetPostbarAnswerHeaderBinding((ConstraintLayout) rootView, civPbSameAvatar,
          dilPbAnswerImgs, dtvPdTyps, etvPbAnswerHtitle, gpPbList, ivPbEmpty, nwfvPbSame,
          pbvAnswerView, tvAnswerSum, tvPbAnswerDesc, tvPbDelete, tvPbEmpty, tvPbSameTime,
          tvScanSum, tvStudyName, vAnswerViewLine1);
    }
    // Lookups stop at the first failure, so if both tv_pb_delete and tv_scan_sum are missing only
    // tv_pb_delete is named.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind and inflate return only fully bound instances, never a partial one
    // or null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
