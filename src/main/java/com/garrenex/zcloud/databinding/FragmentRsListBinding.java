/*
 * Binds the fragment_rs_list layout, a ConstraintLayout root, to seven children: a
 * ConstraintLayout Group, a ProgressLayout, a RecyclerView, a SmartRefreshLayout, a TextView and
 * two DynamicTypeView views. inflate creates the tree and always finishes in bind. bind looks up
 * each child in a set order and constructs the holder only when all are present. When one is
 * absent, it stops at that view and throws a NullPointerException naming its resource.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.DynamicTypeView;

public final class FragmentRsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A constraint Group is a helper rather than a drawn view, yet bind requires it like every other
   * child.
   */
  @NonNull
  public final Group gpSelect;

  @NonNull
  public final ProgressLayout progressRs;

  @NonNull
  public final RecyclerView rvRs;

  @NonNull
  public final SmartRefreshLayout srlRs;

  @NonNull
  public final TextView tvLsListCalendar;

  /**
   * tvRsTypeGood and tvRsTypeHot share the DynamicTypeView type, so only their positions in the
   * constructor call keep them apart.
   */
  @NonNull
  public final DynamicTypeView tvRsTypeGood;

  @NonNull
  public final DynamicTypeView tvRsTypeHot;

  private FragmentRsListBinding(@NonNull ConstraintLayout rootView, @NonNull Group gpSelect,
      @NonNull ProgressLayout progressRs, @NonNull RecyclerView rvRs,
      @NonNull SmartRefreshLayout srlRs, @NonNull TextView tvLsListCalendar,
      @NonNull DynamicTypeView tvRsTypeGood, @NonNull DynamicTypeView tvRsTypeHot) {
    this.rootView = rootView;
    this.gpSelect = gpSelect;
    this.progressRs = progressRs;
    this.rvRs = rvRs;
    this.srlRs = srlRs;
    this.tvLsListCalendar = tvLsListCalendar;
    this.tvRsTypeGood = tvRsTypeGood;
    this.tvRsTypeHot = tvRsTypeHot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only. Attaching, when asked, is done by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rs_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of these lookups fixes the reported id. With gp_select present and both rv_rs and
    // srl_rs missing, the break after rv_rs fires and the message names rv_rs, never srl_rs.
    missingId: {
      id = R.id.gp_select;
      Group gpSelect = ViewBindings.findChildViewById(rootView, id);
      if (gpSelect == null) {
        break missingId;
      }

      id = R.id.progress_rs;
      ProgressLayout progressRs = ViewBindings.findChildViewById(rootView, id);
      if (progressRs == null) {
        break missingId;
      }

      id = R.id.rv_rs;
      RecyclerView rvRs = ViewBindings.findChildViewById(rootView, id);
      if (rvRs == null) {
        break missingId;
      }

      id = R.id.srl_rs;
      SmartRefreshLayout srlRs = ViewBindings.findChildViewById(rootView, id);
      if (srlRs == null) {
        break missingId;
      }

      id = R.id.tv_ls_list_calendar;
      TextView tvLsListCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvLsListCalendar == null) {
        break missingId;
      }

      id = R.id.tv_rs_type_good;
      DynamicTypeView tvRsTypeGood = ViewBindings.findChildViewById(rootView, id);
      if (tvRsTypeGood == null) {
        break missingId;
      }

      id = R.id.tv_rs_type_hot;
      DynamicTypeView tvRsTypeHot = ViewBindings.findChildViewById(rootView, id);
      if (tvRsTypeHot == null) {
        break missingId;
      }

      return new FragmentRsListBinding((ConstraintLayout) rootView, gpSelect, progressRs, rvRs,
          srlRs, tvLsListCalendar, tvRsTypeGood, tvRsTypeHot);
    }
    // getResourceName expands the id to its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
