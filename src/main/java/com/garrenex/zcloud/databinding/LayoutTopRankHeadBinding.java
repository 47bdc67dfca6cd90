/*
 * Holds typed references to the views of the top-rank header layout: a RelativeLayout root with
 * two TextViews, an AspectFrameLayout, three FrameLayouts and an ImageView. Both inflate overloads
 * create the view tree and hand it to bind. bind looks up each child by id in a fixed order and
 * builds the binding only when all seven are found. The first missing id ends the search and
 * becomes the message of a NullPointerException, so later views are never looked up.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.AspectFrameLayout;

public final class LayoutTopRankHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView diffTimeTv;

  @NonNull
  public final AspectFrameLayout headLayout;

  @NonNull
  public final FrameLayout myLayout1;

  @NonNull
  public final FrameLayout myLayout2;

  @NonNull
  public final FrameLayout myRank;

  @NonNull
  public final TextView seqTv;

  @NonNull
  public final ImageView top1Head;

  private LayoutTopRankHeadBinding(@NonNull RelativeLayout rootView, @NonNull TextView diffTimeTv,
      @NonNull AspectFrameLayout headLayout, @NonNull FrameLayout myLayout1,
      @NonNull FrameLayout myLayout2, @NonNull FrameLayout myRank, @NonNull TextView seqTv,
      @NonNull ImageView top1Head) {
    this.rootView = rootView;
    this.diffTimeTv = diffTimeTv;
    this.headLayout = headLayout;
    this.myLayout1 = myLayout1;
    this.myLayout2 = myLayout2;
    this.myRank = myRank;
    this.seqTv = seqTv;
    this.top1Head = top1Head;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopRankHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and is not
    // attached anywhere, so the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopRankHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attaching in the separate addView step keeps the return value
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.layout_top_rank_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopRankHeadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in field order. If, say, myLayout2 is absent, id holds R.id.myLayout2 when the
    // block breaks, and myRank, seqTv and top1Head are never searched.
    missingId: {
      id = R.id.diffTime_tv;
      TextView diffTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (diffTimeTv == null) {
        break missingId;
      }

      id = R.id.headLayout;
      AspectFrameLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.myLayout1;
      FrameLayout myLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (myLayout1 == null) {
        break missingId;
      }

      id = R.id.myLayout2;
      FrameLayout myLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (myLayout2 == null) {
        break missingId;
      }

      id = R.id.myRank;
      FrameLayout myRank = ViewBindings.findChildViewById(rootView, id);
      if (myRank == null) {
        break missingId;
      }

      id = R.id.seq_tv;
      TextView seqTv = ViewBindings.findChildViewById(rootView, id);
      if (seqTv == null) {
        break missingId;
      }

      id = R.id.top1Head;
      ImageView top1Head = ViewBindings.findChildViewById(rootView, id);
      if (top1Head == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, so every field is non-null. The cast
      // requires the layout root to be a RelativeLayout.
      return new LayoutTopRankHeadBinding((RelativeLayout) rootView, diffTimeTv, headLayout,
          myLayout1, myLayout2, myRank, seqTv, top1Head);
    }
    // getResourceName turns the numeric id kept from the failed lookup into a readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
