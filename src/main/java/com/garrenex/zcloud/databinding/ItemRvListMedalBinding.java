/*
 * Gives typed access to the item_rv_list_medal layout: a LinearLayout root holding a title
 * ImageView, a title TextView and a nested RecyclerView. A caller either inflates the layout
 * through one of the two inflate overloads or passes an already inflated view to bind. Every path
 * ends in bind, which checks the three children in a fixed order and then either returns a filled
 * holder or throws.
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

import com.garrenex.zcloud.R;

public final class ItemRvListMedalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMTitle;

  /**
   * Only the reference is kept here; nothing in this class sets an adapter or layout manager on
   * the nested list.
   */
  @NonNull
  public final RecyclerView rvMMedals;

  @NonNull
  public final TextView tvMTitle;

  private ItemRvListMedalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMTitle,
      @NonNull RecyclerView rvMMedals, @NonNull TextView tvMTitle) {
    this.rootView = rootView;
    this.ivMTitle = ivMTitle;
    this.rvMMedals = rvMMedals;
    this.tvMTitle = tvMTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvListMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvListMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, the root is added afterwards,
    // so the value passed to bind is the item root.
    View root = inflater.inflate(R.layout.item_rv_list_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvListMedalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order image, list, title. If several views are missing, the break leaves
    // id at the first missing one, so only that one is reported.
    missingId: {
      id = R.id.iv_m_title;
      ImageView ivMTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivMTitle == null) {
        break missingId;
      }

      id = R.id.rv_m_medals;
      RecyclerView rvMMedals = ViewBindings.findChildViewById(rootView, id);
      if (rvMMedals == null) {
        break missingId;
      }

      id = R.id.tv_m_title;
      TextView tvMTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException, even after
      // all three children were found.
      return new ItemRvListMedalBinding((LinearLayout) rootView, ivMTitle, rvMMedals, tvMTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
