/*
 * Binds the three child views of the widget_rs_publish_footer layout, whose root is a
 * LinearLayout, to final fields. The inflate overloads create the tree and pass its root to bind,
 * which checks mrb_rs_star, tv_rs_publish_desc and tv_rs_publish_recommend_desc in that order. The
 * first one not found is named in a NullPointerException; otherwise the binding is built.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.ratingbar.MaterialRatingBar;
import com.garrenex.zcloud.R;

/**
 * A view binding class for the layout file <i>widget_rs_publish_footer.xml</i>.
 */
@SuppressWarnings("AlwaysInline")
public final class WidgetRsPublishFooterBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so inflating a layout with a different root type throws a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialRatingBar mrbRsStar;

  @NonNull
  public final TextView tvRsPublishDesc;

  @NonNull
  public final TextView tvRsPublishRecommendDesc;

  private WidgetRsPublishFooterBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialRatingBar mrbRsStar, @NonNull TextView tvRsPublishDesc,
      @NonNull TextView tvRsPublishRecommendDesc) {
    this.rootView = rootView;
    this.mrbRsStar = mrbRsStar;
    this.tvRsPublishDesc = tvRsPublishDesc;
    this.tvRsPublishRecommendDesc = tvRsPublishRecommendDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRsPublishFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRsPublishFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater; a non-null parent still shapes the root's
    // layout params, and adding the root to it happens on the next lines.
    View root = inflater.inflate(R.layout.widget_rs_publish_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRsPublishFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this labeled block early skips the constructor and jumps to the error report, with
    // id set to the lookup that failed.
    missingId: {
      id = R.id.mrb_rs_star;
      MaterialRatingBar mrbRsStar = ViewBindings.findChildViewById(rootView, id);
      if (mrbRsStar == null) {
        break missingId;
      }

      id = R.id.tv_rs_publish_desc;
      TextView tvRsPublishDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRsPublishDesc == null) {
        break missingId;
      }

      id = R.id.tv_rs_publish_recommend_desc;
      TextView tvRsPublishRecommendDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRsPublishRecommendDesc == null) {
        break missingId;
      }

      return new WidgetRsPublishFooterBinding((LinearLayout) rootView, mrbRsStar,
          tvRsPublishDesc, tvRsPublishRecommendDesc);
    }
    // getResourceName gives the full package:id/name form, so the message pinpoints the id missing
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
