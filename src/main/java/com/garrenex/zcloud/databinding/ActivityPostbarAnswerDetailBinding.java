/*
 * Binds the activity_postbar_answer_detail layout under a ConstraintLayout root. It resolves eight
 * children that mix platform views (ImageView, TextView, RecyclerView) with project views such as
 * PostBarNextView, PostBarGoodParentView, RoundBgTextView and StatusBar. Control runs from either
 * inflate() overload into bind(), which tries the ids in a fixed order and stops at the first one
 * it cannot find. Only when all eight are present does bind() call the private constructor, so
 * every public field of a returned binding is non-null as annotated.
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

public final class ActivityPostbarAnswerDetailBinding implements ViewBinding {
  /**
   * Private and final; callers get it through getRoot(), which returns the ConstraintLayout
   * produced by the cast in bind().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPbAnswerBack;

  @NonNull
  public final PostBarNextView pbvPbDetailNext;

  @NonNull
  public final PostBarGoodParentView pbvPbList;

  @NonNull
  public final RoundBgTextView rgvPbList;

  @NonNull
  public final RecyclerView rvPbAnswerDetail;

  @NonNull
  public final StatusBar sbPbAnswerList;

  @NonNull
  public final TextView tvPbAnswerTitle;

  @NonNull
  public final TextView tvPbListComment;

  /**
   * Private, so bind() is the only caller, and it passes only views already found under the root.
   */
  private ActivityPostbarAnswerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPbAnswerBack, @NonNull PostBarNextView pbvPbDetailNext,
      @NonNull PostBarGoodParentView pbvPbList, @NonNull RoundBgTextView rgvPbList,
      @NonNull RecyclerView rvPbAnswerDetail, @NonNull StatusBar sbPbAnswerList,
      @NonNull TextView tvPbAnswerTitle, @NonNull TextView tvPbListComment) {
    this.rootView = rootView;
    this.ivPbAnswerBack = ivPbAnswerBack;
    this.pbvPbDetailNext = pbvPbDetailNext;
    this.pbvPbList = pbvPbList;
    this.rgvPbList = rgvPbList;
    this.rvPbAnswerDetail = rvPbAnswerDetail;
    this.sbPbAnswerList = sbPbAnswerList;
    this.tvPbAnswerTitle = tvPbAnswerTitle;
    this.tvPbListComment = tvPbListComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostbarAnswerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is created detached, with no parent
    // to take layout params from, and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostbarAnswerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's own root, which bind() needs;
    // a parent passed in only provides layout params.
    View root = inflater.inflate(R.layout.activity_postbar_answer_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. The view is added before bind()
      // runs, so a layout missing one of the ids is already in parent when bind() throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostbarAnswerDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The ids are tried in the same order as the constructor parameters. For example, if only
      // rgv_pb_list is absent, three lookups succeed and the fourth leaves id at R.id.rgv_pb_list
      // for the message.
      id = R.id.iv_pb_answer_back;
      ImageView ivPbAnswerBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPbAnswerBack == null) {
        break missingId;
      }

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

      id = R.id.tv_pb_list_comment;
      TextView tvPbListComment = ViewBindings.findChildViewById(rootView, id);
      if (tvPbListComment == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException even though all eight children were found.
      return new ActivityPostbarAnswerDetailBinding((ConstraintLayout) rootView, ivPbAnswerBack,
          pbvPbDetailNext, pbvPbList, rgvPbList, rvPbAnswerDetail, sbPbAnswerList, tvPbAnswerTitle,
          tvPbListComment);
    }
    // getResourceName resolves the id through the root's Resources, so the message shows a
    // readable resource name instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
