/*
 * Binds fragment_gr_abilityer to a holder whose root is a ProgressLayout, exposing an ImageView, a
 * LinearLayout, two ProgressLayout fields, two RecyclerViews and a TextView. bind looks up five
 * children by id in order and stops at the first absent one with a NullPointerException naming it.
 * plLearnSeq is not looked up at all: it is the root view cast to ProgressLayout, so plLearnSeq
 * and getRoot() return the same object.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.zcloud.R;

public final class FragmentGrAbilityerBinding implements ViewBinding {
  @NonNull
  private final ProgressLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llShowMore;

  @NonNull
  public final ProgressLayout plAbilityContent;

  /**
   * Holds the same instance as rootView, assigned from the root in bind.
   */
  @NonNull
  public final ProgressLayout plLearnSeq;

  @NonNull
  public final RecyclerView rvAbilityContent;

  @NonNull
  public final RecyclerView rvLearnSeq;

  @NonNull
  public final TextView tvSeqShowMore;

  private FragmentGrAbilityerBinding(@NonNull ProgressLayout rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayout llShowMore, @NonNull ProgressLayout plAbilityContent,
      @NonNull ProgressLayout plLearnSeq, @NonNull RecyclerView rvAbilityContent,
      @NonNull RecyclerView rvLearnSeq, @NonNull TextView tvSeqShowMore) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llShowMore = llShowMore;
    this.plAbilityContent = plAbilityContent;
    this.plLearnSeq = plLearnSeq;
    this.rvAbilityContent = rvAbilityContent;
    this.rvLearnSeq = rvLearnSeq;
    this.tvSeqShowMore = tvSeqShowMore;
  }

  @Override
  @NonNull
  public ProgressLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrAbilityerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrAbilityerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; only the explicit addView does, and that needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gr_abilityer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrAbilityerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // This id comes from the com.zy.mentor resource class, not this module's R, so the image
      // view in the layout must carry that id for the lookup to succeed.
      id = com.zy.mentor.R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_show_more;
      LinearLayout llShowMore = ViewBindings.findChildViewById(rootView, id);
      if (llShowMore == null) {
        break missingId;
      }

      id = R.id.pl_ability_content;
      ProgressLayout plAbilityContent = ViewBindings.findChildViewById(rootView, id);
      if (plAbilityContent == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of an id lookup, so no missing-view check applies. A
      // root that is not a ProgressLayout throws ClassCastException here, before the remaining
      // lookups run.
      ProgressLayout plLearnSeq = (ProgressLayout) rootView;

      id = R.id.rv_ability_content;
      RecyclerView rvAbilityContent = ViewBindings.findChildViewById(rootView, id);
      if (rvAbilityContent == null) {
        break missingId;
      }

      id = R.id.rv_learn_seq;
      RecyclerView rvLearnSeq = ViewBindings.findChildViewById(rootView, id);
      if (rvLearnSeq == null) {
        break missingId;
      }

      id = R.id.tv_seq_show_more;
      TextView tvSeqShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeqShowMore == null) {
        break missingId;
      }

      return new FragmentGrAbilityerBinding((ProgressLayout) rootView, ivImg, llShowMore,
          plAbilityContent, plLearnSeq, rvAbilityContent, rvLearnSeq, tvSeqShowMore);
    }
    // The message uses the id of the lookup that failed. For example, if ll_show_more is absent,
    // id is R.id.ll_show_more and the later lookups never happen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
