/*
 * Binds the item_rv_menu_group layout: a LinearLayout root with a nested RecyclerView and a
 * group-name TextView. Both inflate overloads route through bind, which finds the list first and
 * then the name, and either builds the holder or throws with the resource name of the first
 * missing view.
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

public final class ItemRvMenuGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference to the nested list is stored; nothing in this class gives it an adapter or
   * a layout manager.
   */
  @NonNull
  public final RecyclerView rvMenuDetail;

  @NonNull
  public final TextView tvMenuGroupName;

  private ItemRvMenuGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMenuDetail, @NonNull TextView tvMenuGroupName) {
    this.rootView = rootView;
    this.rvMenuDetail = rvMenuDetail;
    this.tvMenuGroupName = tvMenuGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvMenuGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root gets no container layout
    // parameters yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvMenuGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach even when a parent is given; attachment, when requested,
    // happens through the explicit addView so bind still sees the item root.
    View root = inflater.inflate(R.layout.item_rv_menu_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvMenuGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If rv_menu_detail is missing, tv_menu_group_name is never looked up, because id still holds
    // the list's ID and control leaves the block at once.
    missingId: {
      id = R.id.rv_menu_detail;
      RecyclerView rvMenuDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuDetail == null) {
        break missingId;
      }

      id = R.id.tv_menu_group_name;
      TextView tvMenuGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuGroupName == null) {
        break missingId;
      }

      // Reached only when both children are non-null; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemRvMenuGroupBinding((LinearLayout) rootView, rvMenuDetail, tvMenuGroupName);
    }
    // Resolves the missing ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
