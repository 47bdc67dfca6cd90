/*
 * Binds item_rv_news_img_big, a ConstraintLayout root holding an ImageView, a NewsLabelView and
 * two TextViews, to typed fields. It matches ItemRvNewsImgSmallBinding field for field, but uses
 * the _big IDs and its own layout. inflate builds the tree and passes the root to bind. bind finds
 * each child in field order and either builds the binding or throws, naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.NewsLabelView;

public final class ItemRvNewsImgBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNewsBig;

  @NonNull
  public final NewsLabelView nlvNewsBig;

  @NonNull
  public final TextView tvNewsTimeBig;

  @NonNull
  public final TextView tvNewsTitleBig;

  /**
   * Private; bind is its only caller and passes all four views already checked non-null.
   */
  private ItemRvNewsImgBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNewsBig, @NonNull NewsLabelView nlvNewsBig,
      @NonNull TextView tvNewsTimeBig, @NonNull TextView tvNewsTitleBig) {
    this.rootView = rootView;
    this.ivNewsBig = ivNewsBig;
    this.nlvNewsBig = nlvNewsBig;
    this.tvNewsTimeBig = tvNewsTimeBig;
    this.tvNewsTitleBig = tvNewsTitleBig;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvNewsImgBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvNewsImgBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for the root's layout params; the explicit addView below does the
    // attaching, so bind always sees the inflated root.
    View root = inflater.inflate(R.layout.item_rv_news_img_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvNewsImgBigBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the shared error below.
    int id;
    missingId: {
      // Example: if iv_news_big is found but nlv_news_big is not, id is left at R.id.nlv_news_big,
      // and the exception reads "Missing required view with ID: " followed by that ID's
      // package-qualified name ending in id/nlv_news_big.
      id = R.id.iv_news_big;
      ImageView ivNewsBig = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsBig == null) {
        break missingId;
      }

      id = R.id.nlv_news_big;
      // If the view at nlv_news_big is not a NewsLabelView, this assignment throws
      // ClassCastException instead of the missing-view error.
      NewsLabelView nlvNewsBig = ViewBindings.findChildViewById(rootView, id);
      if (nlvNewsBig == null) {
        break missingId;
      }

      id = R.id.tv_news_time_big;
      TextView tvNewsTimeBig = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTimeBig == null) {
        break missingId;
      }

      id = R.id.tv_news_title_big;
      TextView tvNewsTitleBig = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitleBig == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout.
      return new ItemRvNewsImgBigBinding((ConstraintLayout) rootView, ivNewsBig, nlvNewsBig,
          tvNewsTimeBig, tvNewsTitleBig);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
