/*
 * Gives typed access to a layout whose ConstraintLayout root holds nine child views, including a
 * PostBarNextView, a PostBarGoodParentView, a RecyclerView and a StatusBar. Construction is
 * all-or-nothing: bind either finds every view and returns a binding whose fields are never null,
 * or throws naming the first absent id. inflate only decides where the tree comes from and whether
 * it joins a parent before handing it to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.postbar.answerdetail.PostBarNextView;
import com.garrenex.zcloud.view.postbar.PostBarGoodParentView;

public final class ActivitySchTalkAnswerDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPbAnswerBack;

  /**
   * findChildViewById returns the type the caller asks for, so if the view under this id were of
   * another class, the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final PostBarNextView pbvPbDetailNext;

  @NonNull
  public final PostBarGoodParentView pbvPbList;

  @NonNull
  public final RoundBgTextView rgvPbList;

  /**
   * Nothing here attaches an adapter or fills the list; the owner of the binding has to supply one
   * before items appear.
   */
  @NonNull
  public final RecyclerView rvPbAnswerDetail;

  @NonNull
  public final StatusBar sbPbAnswerList;

  @NonNull
  public final TextView tvPbAnswerTitle;

  @NonNull
  public final TextView tvPbAnswerTo;

  @NonNull
  public final TextView tvPbListComment;

  /**
   * Private, so every instance comes from bind with all nine children already checked for null.
   */
  private ActivitySchTalkAnswerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPbAnswerBack, @NonNull PostBarNextView pbvPbDetailNext,
      @NonNull PostBarGoodParentView pbvPbList, @NonNull RoundBgTextView rgvPbList,
      @NonNull RecyclerView rvPbAnswerDetail, @NonNull StatusBar sbPbAnswerList,
      @NonNull TextView tvPbAnswerTitle, @NonNull TextView tvPbAnswerTo,
      @NonNull TextView tvPbListComment) {
    this.rootView = rootView;
    this.ivPbAnswerBack = ivPbAnswerBack;
    this.pbvPbDetailNext = pbvPbDetailNext;
    this.pbvPbList = pbvPbList;
    this.rgvPbList = rgvPbList;
    this.rvPbAnswerDetail = rvPbAnswerDetail;
    this.sbPbAnswerList = sbPbAnswerList;
    this.tvPbAnswerTitle = tvPbAnswerTitle;
    this.tvPbAnswerTo = tvPbAnswerTo;
    this.tvPbListComment = tvPbListComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchTalkAnswerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout width and height attributes are dropped, and whichever
    // container later adds it supplies default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchTalkAnswerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the new root detached while parent still supplies its layout params;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_sch_talk_answer_detail, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchTalkAnswerDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_pb_answer_back;
      ImageView ivPbAnswerBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPbAnswerBack == null) {
        break missingId;
      }

      // Each id is assigned before its lookup so that, on failure, the error path below reads the
      // id that was just missed.
      id = R.id.pbv_pb_detail_next;
      PostBarNextView pbvPbDetailNext = ViewBindings.findChildViewById(rootView, id);
      if (pbvPbDetailNext == null) {
        break missingId;
      }

      id = R.id.pbv_pb_list;
      PostBarGoodParentView pbvPbList = ViewBindings.findChildViewById(rootView, id);
      if (pbvPbList == null) {
        break missingId;
      }

      id = R.id.rgv_pb_list;
      RoundBgTextView rgvPbList = ViewBindings.findChildViewById(rootView, id);
      if (rgvPbList == null) {
        break missingId;
      }

      id = R.id.rv_pb_answer_detail;
      RecyclerView rvPbAnswerDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvPbAnswerDetail == null) {
        break missingId;
      }

      id = R.id.sb_pb_answer_list;
      StatusBar sbPbAnswerList = ViewBindings.findChildViewById(rootView, id);
      if (sbPbAnswerList == null) {
        break missingId;
      }

      id = R.id.tv_pb_answer_title;
      TextView tvPbAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPbAnswerTitle == null) {
        break missingId;
      }

      id = R.id.tv_pb_answer_to;
      TextView tvPbAnswerTo = ViewBindings.findChildViewById(rootView, id);
      if (tvPbAnswerTo == null) {
        break missingId;
      }

      id = R.id.tv_pb_list_comment;
      TextView tvPbListComment = ViewBindings.findChildViewById(rootView, id);
      if (tvPbListComment == null) {
        break missingId;
      }

      // The root cast runs only after every child is found; a root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view error.
      return new ActivitySchTalkAnswerDetailBinding((ConstraintLayout) rootView, ivPbAnswerBack,
          pbvPbDetailNext, pbvPbList, rgvPbList, rvPbAnswerDetail, sbPbAnswerList, tvPbAnswerTitle,
          tvPbAnswerTo, tvPbListComment);
    }
    // Example: if rv_pb_answer_detail is absent, the four ids before it matched, id still holds
    // rv_pb_answer_detail, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
