/*
 * Binds the item_rv_score_appr_detail_comment layout, whose LinearLayout root holds a single
 * TextView, tvApprMy. The inflate overloads create the view tree and pass its root to bind, which
 * succeeds only if that TextView is found.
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

import com.garrenex.zcloud.R;

public final class ItemRvScoreApprDetailCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvApprMy;

  private ItemRvScoreApprDetailCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvApprMy) {
    this.rootView = rootView;
    this.tvApprMy = tvApprMy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvScoreApprDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater turns none of the root's own layout_ attributes into
    // LayoutParams; use the three-argument form with the target parent when those attributes
    // matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvScoreApprDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_score_appr_detail_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvScoreApprDetailCommentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.tv_appr_my;
      TextView tvApprMy = ViewBindings.findChildViewById(rootView, id);
      if (tvApprMy == null) {
        break missingId;
      }

      return new ItemRvScoreApprDetailCommentBinding((LinearLayout) rootView, tvApprMy);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing tv_appr_my is
    // reported by name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
