/*
 * Binds the item_rv_score_recode layout, a ConstraintLayout root with one SignDateView child under
 * tv_date. inflate builds the tree and can attach it to a parent. bind then resolves tv_date and
 * either wraps both views or throws, naming the id.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.score.obtain.sign.SignDateView;

public final class ItemRvScoreRecodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as SignDateView. findChildViewById casts without checking, so a different view type
   * under tv_date shows up as a ClassCastException in bind rather than the missing-view message.
   */
  @NonNull
  public final SignDateView tvDate;

  private ItemRvScoreRecodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SignDateView tvDate) {
    this.rootView = rootView;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvScoreRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvScoreRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root LayoutParams that match the parent. addView
    // then attaches it, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_score_recode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvScoreRecodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_date;
      SignDateView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new ItemRvScoreRecodeBinding((ConstraintLayout) rootView, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
