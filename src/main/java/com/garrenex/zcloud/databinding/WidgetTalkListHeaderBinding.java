/*
 * Holds direct references to the children of the widget_talk_list_header layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind. Bind looks up each required ID, stops at
 * the first absent one with an exception naming it, and only then calls the private constructor.
 * Several fields use classes from outside the platform (DynamicImageLayout, DynamicTypeParentView,
 * EmojiTextview), so the layout must declare exactly those classes under the matching IDs or the
 * typed assignments in bind fail. The references are final and stay bound to the one inflated
 * tree.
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
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.DynamicImageLayout;
import com.garrenex.zcloud.view.DynamicTypeParentView;

public final class WidgetTalkListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested below the root. It is found by ID like any other child and is
   * distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout clDesc;

  @NonNull
  public final DynamicImageLayout dilPbAnswerImgs;

  @NonNull
  public final DynamicTypeParentView dtvPdTyps;

  @NonNull
  public final EmojiTextview etvPbAnswerHtitle;

  /**
   * A ConstraintLayout Group. Its visibility applies to the views it references by ID.
   */
  @NonNull
  public final Group gpPbList;

  @NonNull
  public final ImageView ivPbEmpty;

  @NonNull
  public final TextView tvAnswerSum;

  @NonNull
  public final TextView tvEndTime;

  /**
   * Declared as EmojiTextview rather than TextView despite its prefix, so the layout must use that
   * class under tv_pb_answer_desc.
   */
  @NonNull
  public final EmojiTextview tvPbAnswerDesc;

  @NonNull
  public final TextView tvPbEmpty;

  @NonNull
  public final TextView tvPbSameTime;

  @NonNull
  public final TextView tvScanSum;

  @NonNull
  public final TextView tvTalkPerson;

  @NonNull
  public final TextView tvUp;

  /**
   * Only bind calls this, after confirming each argument is non-null.
   */
  private WidgetTalkListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDesc, @NonNull DynamicImageLayout dilPbAnswerImgs,
      @NonNull DynamicTypeParentView dtvPdTyps, @NonNull EmojiTextview etvPbAnswerHtitle,
      @NonNull Group gpPbList, @NonNull ImageView ivPbEmpty, @NonNull TextView tvAnswerSum,
      @NonNull TextView tvEndTime, @NonNull EmojiTextview tvPbAnswerDesc,
      @NonNull TextView tvPbEmpty, @NonNull TextView tvPbSameTime, @NonNull TextView tvScanSum,
      @NonNull TextView tvTalkPerson, @NonNull TextView tvUp) {
    this.rootView = rootView;
    this.clDesc = clDesc;
    this.dilPbAnswerImgs = dilPbAnswerImgs;
    this.dtvPdTyps = dtvPdTyps;
    this.etvPbAnswerHtitle = etvPbAnswerHtitle;
    this.gpPbList = gpPbList;
    this.ivPbEmpty = ivPbEmpty;
    this.tvAnswerSum = tvAnswerSum;
    this.tvEndTime = tvEndTime;
    this.tvPbAnswerDesc = tvPbAnswerDesc;
    this.tvPbEmpty = tvPbEmpty;
    this.tvPbSameTime = tvPbSameTime;
    this.tvScanSum = tvScanSum;
    this.tvTalkPerson = tvTalkPerson;
    this.tvUp = tvUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTalkListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached. The caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTalkListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is this layout's root, which bind
    // requires. The parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.widget_talk_list_header, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's own ConstraintLayout root, because it is cast to that type and
   * its descendants are searched.
   */
  @NonNull
  public static WidgetTalkListHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed check breaks out of this block with id still set to the ID that was not found.
    missingId: {
      id = R.id.cl_desc;
      ConstraintLayout clDesc = ViewBindings.findChildViewById(rootView, id);
      if (clDesc == null) {
        break missingId;
      }

      id = R.id.dil_pb_answer_imgs;
      // Assigning the lookup result to DynamicImageLayout casts it, so a different view class
      // under this ID throws ClassCastException here.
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

      id = R.id.tv_answer_sum;
      TextView tvAnswerSum = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerSum == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_pb_answer_desc;
      EmojiTextview tvPbAnswerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPbAnswerDesc == null) {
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

      id = R.id.tv_talk_person;
      TextView tvTalkPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvTalkPerson == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      // Reached only when all 14 children were found. The root cast to ConstraintLayout happens
      // last.
      return new WidgetTalkListHeaderBinding((ConstraintLayout) rootView, clDesc, dilPbAnswerImgs,
          dtvPdTyps, etvPbAnswerHtitle, gpPbList, ivPbEmpty, tvAnswerSum, tvEndTime, tvPbAnswerDesc,
          tvPbEmpty, tvPbSameTime, tvScanSum, tvTalkPerson, tvUp);
    }
    // Resolves the failed numeric ID to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on failure, so every @NonNull field of a returned binding holds a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
