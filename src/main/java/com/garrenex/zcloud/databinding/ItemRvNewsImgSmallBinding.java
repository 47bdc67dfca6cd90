/*
 * Binds item_rv_news_img_small, a ConstraintLayout root with an ImageView, a NewsLabelView and two
 * TextViews, to typed fields. It follows the same path as ItemRvNewsImgBigBinding, with _small IDs
 * and its own layout. inflate creates the tree and hands the root to bind. bind resolves the
 * children in field order and returns a binding only when all four exist; otherwise it throws,
 * naming the first missing ID.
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

public final class ItemRvNewsImgSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNewsSmall;

  @NonNull
  public final NewsLabelView nlvNewsSmall;

  @NonNull
  public final TextView tvNewsTimeSmall;

  @NonNull
  public final TextView tvNewsTitleSmall;

  /**
   * Private, so the fields are filled only by bind, after each lookup has returned non-null.
   */
  private ItemRvNewsImgSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNewsSmall, @NonNull NewsLabelView nlvNewsSmall,
      @NonNull TextView tvNewsTimeSmall, @NonNull TextView tvNewsTitleSmall) {
    this.rootView = rootView;
    this.ivNewsSmall = ivNewsSmall;
    this.nlvNewsSmall = nlvNewsSmall;
    this.tvNewsTimeSmall = tvNewsTimeSmall;
    this.tvNewsTitleSmall = tvNewsTitleSmall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvNewsImgSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvNewsImgSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done by the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rv_news_img_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvNewsImgSmallBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the shared error below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so when the block is left early it still holds the ID
      // that failed.
      id = R.id.iv_news_small;
      ImageView ivNewsSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsSmall == null) {
        break missingId;
      }

      id = R.id.nlv_news_small;
      // A view at nlv_news_small whose class is not NewsLabelView makes this assignment throw
      // ClassCastException.
      NewsLabelView nlvNewsSmall = ViewBindings.findChildViewById(rootView, id);
      if (nlvNewsSmall == null) {
        break missingId;
      }

      id = R.id.tv_news_time_small;
      TextView tvNewsTimeSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTimeSmall == null) {
        break missingId;
      }

      id = R.id.tv_news_title_small;
      TextView tvNewsTitleSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitleSmall == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type fails here after every
      // lookup has passed.
      return new ItemRvNewsImgSmallBinding((ConstraintLayout) rootView, ivNewsSmall, nlvNewsSmall,
          tvNewsTimeSmall, tvNewsTitleSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
