/*
 * Binds the item_rv_score_pager layout, a LinearLayout root holding a single RecyclerView. inflate
 * produces the tree and passes it to bind, which requires the rv_calender child and throws with
 * that id's resource name when it is absent.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ItemRvScorePagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCalender;

  private ItemRvScorePagerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCalender) {
    this.rootView = rootView;
    this.rvCalender = rvCalender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvScorePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvScorePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the LayoutParams. Attaching happens through addView, so the
    // returned binding is the same whether or not attachToParent is set.
    View root = inflater.inflate(R.layout.item_rv_score_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvScorePagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_calender;
      RecyclerView rvCalender = ViewBindings.findChildViewById(rootView, id);
      if (rvCalender == null) {
        break missingId;
      }

      // The root must be a LinearLayout, unlike the ConstraintLayout roots of the other item
      // bindings here; any other root type fails this cast.
      return new ItemRvScorePagerBinding((LinearLayout) rootView, rvCalender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
