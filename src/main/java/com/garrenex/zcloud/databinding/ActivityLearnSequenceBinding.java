/*
 * Gives typed access to the views of the activity_learn_sequence layout, a ConstraintLayout root
 * with fourteen required child views: three LinearLayouts, four RecyclerViews, four TextViews, a
 * ProgressLayout, a RoundBgTextView and a TitleBarView. Callers get an instance from either
 * inflate overload, which inflates the layout and hands its root to bind, or by calling bind on a
 * root they already hold. bind checks every id in a fixed order and fails on the first one it
 * cannot find, so a binding either holds all fourteen references or is never created.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityLearnSequenceBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return the concrete class instead of a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBusiness;

  @NonNull
  public final LinearLayout llGrow;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final ProgressLayout plLearnSeq;

  @NonNull
  public final RoundBgTextView rbtSequenceConfirm;

  @NonNull
  public final RecyclerView rvBusiness;

  @NonNull
  public final RecyclerView rvGrow;

  @NonNull
  public final RecyclerView rvLearnSeq;

  @NonNull
  public final RecyclerView rvOther;

  @NonNull
  public final TitleBarView tbvLearnSeqTitle;

  @NonNull
  public final TextView tvBusinessTip;

  @NonNull
  public final TextView tvGrowTip;

  @NonNull
  public final TextView tvLearnSeqTip;

  @NonNull
  public final TextView tvSelectPlatform;

  /**
   * Private; only bind constructs this, once each lookup has produced a view.
   */
  private ActivityLearnSequenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBusiness, @NonNull LinearLayout llGrow, @NonNull LinearLayout llTip,
      @NonNull ProgressLayout plLearnSeq, @NonNull RoundBgTextView rbtSequenceConfirm,
      @NonNull RecyclerView rvBusiness, @NonNull RecyclerView rvGrow,
      @NonNull RecyclerView rvLearnSeq, @NonNull RecyclerView rvOther,
      @NonNull TitleBarView tbvLearnSeqTitle, @NonNull TextView tvBusinessTip,
      @NonNull TextView tvGrowTip, @NonNull TextView tvLearnSeqTip,
      @NonNull TextView tvSelectPlatform) {
    this.rootView = rootView;
    this.llBusiness = llBusiness;
    this.llGrow = llGrow;
    this.llTip = llTip;
    this.plLearnSeq = plLearnSeq;
    this.rbtSequenceConfirm = rbtSequenceConfirm;
    this.rvBusiness = rvBusiness;
    this.rvGrow = rvGrow;
    this.rvLearnSeq = rvLearnSeq;
    this.rvOther = rvOther;
    this.tbvLearnSeqTitle = tbvLearnSeqTitle;
    this.tvBusinessTip = tvBusinessTip;
    this.tvGrowTip = tvGrowTip;
    this.tvLearnSeqTip = tvLearnSeqTip;
    this.tvSelectPlatform = tvSelectPlatform;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearnSequenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params; attaching the root to a container is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnSequenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the inflated root instead of parent, which bind needs; parent,
    // when given, still supplies the layout params. A non-null parent is required whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_learn_sequence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnSequenceBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the first absent id in this
    // sequence and later views are never searched. Example: with ll_business and ll_grow present
    // but ll_tip missing, id is R.id.ll_tip when the break fires and the message names ll_tip even
    // if views further down are missing too.
    missingId: {
      id = R.id.ll_business;
      LinearLayout llBusiness = ViewBindings.findChildViewById(rootView, id);
      if (llBusiness == null) {
        break missingId;
      }

      id = R.id.ll_grow;
      LinearLayout llGrow = ViewBindings.findChildViewById(rootView, id);
      if (llGrow == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.pl_learn_seq;
      // The generic result is checked against ProgressLayout only at this assignment, so a
      // differently typed view under pl_learn_seq throws ClassCastException rather than reaching
      // the break.
      ProgressLayout plLearnSeq = ViewBindings.findChildViewById(rootView, id);
      if (plLearnSeq == null) {
        break missingId;
      }

      id = R.id.rbt_sequence_confirm;
      // Searched among the children below rootView; rootView's own id is never matched.
      RoundBgTextView rbtSequenceConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rbtSequenceConfirm == null) {
        break missingId;
      }

      id = R.id.rv_business;
      RecyclerView rvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (rvBusiness == null) {
        break missingId;
      }

      id = R.id.rv_grow;
      RecyclerView rvGrow = ViewBindings.findChildViewById(rootView, id);
      if (rvGrow == null) {
        break missingId;
      }

      id = R.id.rv_learn_seq;
      RecyclerView rvLearnSeq = ViewBindings.findChildViewById(rootView, id);
      if (rvLearnSeq == null) {
        break missingId;
      }

      id = R.id.rv_other;
      RecyclerView rvOther = ViewBindings.findChildViewById(rootView, id);
      if (rvOther == null) {
        break missingId;
      }

      id = R.id.tbv_learn_seq_title;
      TitleBarView tbvLearnSeqTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbvLearnSeqTitle == null) {
        break missingId;
      }

      id = R.id.tv_business_tip;
      TextView tvBusinessTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessTip == null) {
        break missingId;
      }

      id = R.id.tv_grow_tip;
      TextView tvGrowTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowTip == null) {
        break missingId;
      }

      id = R.id.tv_learn_seq_tip;
      TextView tvLearnSeqTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnSeqTip == null) {
        break missingId;
      }

      id = R.id.tv_select_platform;
      TextView tvSelectPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPlatform == null) {
        break missingId;
      }

      // Assumes the inflated root is a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new ActivityLearnSequenceBinding((ConstraintLayout) rootView, llBusiness, llGrow,
          llTip, plLearnSeq, rbtSequenceConfirm, rvBusiness, rvGrow, rvLearnSeq, rvOther,
          tbvLearnSeqTitle, tvBusinessTip, tvGrowTip, tvLearnSeqTip, tvSelectPlatform);
    }
    // Reached only by a break; the numeric id becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
