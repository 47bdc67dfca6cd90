/*
 * Gives typed, non-null references to the six views of the activity_business_line layout, among
 * them a PullLayout, a TitleBarView, a ProgressLayout and a RecyclerView. Either inflate overload
 * produces the view tree and passes it to bind, which is also the entry point for a root inflated
 * elsewhere. bind fetches the ids in declaration order and throws at the first one that is
 * missing, so a constructed instance has all six fields filled. The root is a ConstraintLayout,
 * returned unchanged by getRoot.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.ptr.PullLayout;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityBusinessLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressLayout plLearnSeq;

  @NonNull
  public final RecyclerView rvBusiness;

  @NonNull
  public final PullLayout srlLearnSeq;

  @NonNull
  public final TitleBarView tbvLearnSeqTitle;

  @NonNull
  public final TextView tvLearnSeqTip;

  @NonNull
  public final TextView tvSequenceConfirm;

  /**
   * Private: bind is the only caller, and it passes arguments it has already null-checked.
   */
  private ActivityBusinessLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressLayout plLearnSeq, @NonNull RecyclerView rvBusiness,
      @NonNull PullLayout srlLearnSeq, @NonNull TitleBarView tbvLearnSeqTitle,
      @NonNull TextView tvLearnSeqTip, @NonNull TextView tvSequenceConfirm) {
    this.rootView = rootView;
    this.plLearnSeq = plLearnSeq;
    this.rvBusiness = rvBusiness;
    this.srlLearnSeq = srlLearnSeq;
    this.tbvLearnSeqTitle = tbvLearnSeqTitle;
    this.tvLearnSeqTip = tvLearnSeqTip;
    this.tvSequenceConfirm = tvSequenceConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but never attached by the inflater, so the value
    // is always the layout root. Attachment, when requested, happens through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_business_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessLineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run pl_learn_seq, rv_business, srl_learn_seq, tbv_learn_seq_title, tv_learn_seq_tip,
    // tv_sequence_confirm. A missing srl_learn_seq, say, ends the block with id set to it, and the
    // last three are not searched.
    missingId: {
      id = R.id.pl_learn_seq;
      ProgressLayout plLearnSeq = ViewBindings.findChildViewById(rootView, id);
      if (plLearnSeq == null) {
        break missingId;
      }

      id = R.id.rv_business;
      RecyclerView rvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (rvBusiness == null) {
        break missingId;
      }

      id = R.id.srl_learn_seq;
      PullLayout srlLearnSeq = ViewBindings.findChildViewById(rootView, id);
      if (srlLearnSeq == null) {
        break missingId;
      }

      id = R.id.tbv_learn_seq_title;
      TitleBarView tbvLearnSeqTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbvLearnSeqTitle == null) {
        break missingId;
      }

      id = R.id.tv_learn_seq_tip;
      TextView tvLearnSeqTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnSeqTip == null) {
        break missingId;
      }

      id = R.id.tv_sequence_confirm;
      TextView tvSequenceConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvSequenceConfirm == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, matching the type getRoot returns.
      return new ActivityBusinessLineBinding((ConstraintLayout) rootView, plLearnSeq, rvBusiness,
          srlLearnSeq, tbvLearnSeqTitle, tvLearnSeqTip, tvSequenceConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first absent id, so only one missing view is
    // reported per failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
