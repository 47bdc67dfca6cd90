/*
 * Binds R.layout.activity_growth_update to six typed child views plus its ConstraintLayout root.
 * Either inflate overload inflates the layout and passes the root to bind. bind finds each child
 * by ID in turn and builds the binding only when all six exist; otherwise it throws, naming the
 * first missing ID.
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

public final class ActivityGrowthUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressLayout plLearnSeq;

  @NonNull
  public final RecyclerView rvLearnSeq;

  @NonNull
  public final PullLayout srlLearnSeq;

  @NonNull
  public final TitleBarView tbvLearnSeqTitle;

  @NonNull
  public final TextView tvLearnSeqTip;

  @NonNull
  public final TextView tvSequenceConfirm;

  private ActivityGrowthUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressLayout plLearnSeq, @NonNull RecyclerView rvLearnSeq,
      @NonNull PullLayout srlLearnSeq, @NonNull TitleBarView tbvLearnSeqTitle,
      @NonNull TextView tvLearnSeqTip, @NonNull TextView tvSequenceConfirm) {
    this.rootView = rootView;
    this.plLearnSeq = plLearnSeq;
    this.rvLearnSeq = rvLearnSeq;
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
  public static ActivityGrowthUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrowthUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; when attachToParent is true the root is added to parent
    // afterwards, which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_growth_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrowthUpdateBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so that, after a break out of the block, the message
    // names the view that failed.
    int id;
    missingId: {
      id = R.id.pl_learn_seq;
      // Returns null when no descendant of rootView has this ID, which breaks out before any
      // binding is built.
      ProgressLayout plLearnSeq = ViewBindings.findChildViewById(rootView, id);
      if (plLearnSeq == null) {
        break missingId;
      }

      id = R.id.rv_learn_seq;
      RecyclerView rvLearnSeq = ViewBindings.findChildViewById(rootView, id);
      if (rvLearnSeq == null) {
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

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new ActivityGrowthUpdateBinding((ConstraintLayout) rootView, plLearnSeq, rvLearnSeq,
          srlLearnSeq, tbvLearnSeqTitle, tvLearnSeqTip, tvSequenceConfirm);
    }
    // Converts the failed ID into its resource name; for example, a layout without
    // tv_sequence_confirm yields a message ending in that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
