/*
 * Inflates or binds the item_rv_learn_share_month layout, whose LinearLayout root holds a
 * RecyclerView and a TextView, and exposes those two children as fields once bind has confirmed
 * that both exist.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ItemRvLearnShareMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only looks this RecyclerView up; nothing here gives it an adapter or a layout manager, so
   * it shows no items until a caller sets them.
   */
  @NonNull
  public final RecyclerView rvLsDays;

  @NonNull
  public final TextView tvLsMonth;

  private ItemRvLearnShareMonthBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLsDays, @NonNull TextView tvLsMonth) {
    this.rootView = rootView;
    this.rvLsDays = rvLsDays;
    this.tvLsMonth = tvLsMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvLearnShareMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvLearnShareMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so that root is the LinearLayout itself rather than
    // the parent, and bind can then cast it.
    View root = inflater.inflate(R.layout.item_rv_learn_share_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvLearnShareMonthBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // rv_ls_days is checked first, so if both children are absent the exception names
      // rv_ls_days.
      id = R.id.rv_ls_days;
      RecyclerView rvLsDays = ViewBindings.findChildViewById(rootView, id);
      if (rvLsDays == null) {
        break missingId;
      }

      id = R.id.tv_ls_month;
      TextView tvLsMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvLsMonth == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's top element is of
      // another type.
      return new ItemRvLearnShareMonthBinding((LinearLayout) rootView, rvLsDays, tvLsMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
