/*
 * Binds the fragment_ls_list layout: a ConstraintLayout root with a Group, a ProgressLayout, a
 * SmartRefreshLayout, a RecyclerView, two DynamicTypeView instances and a TextView. bind looks up
 * each of the seven children by id and returns a binding only when every one is found. The inflate
 * overloads just produce the root view and pass it to bind, optionally adding it to a parent
 * first.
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

public final class FragmentLsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so showing or
   * hiding this field affects several views at once.
   */
  @NonNull
  public final Group gpLsSelect;

  /**
   * Exposed even though it is not the root, so callers reach it through this field rather than
   * through getRoot.
   */
  @NonNull
  public final ProgressLayout progressLs;

  @NonNull
  public final RecyclerView rvLs;

  @NonNull
  public final SmartRefreshLayout srlLs;

  /**
   * This field and the next share the DynamicTypeView type and differ only by id. bind checks both
   * separately, and either one being absent aborts the bind.
   */
  @NonNull
  public final DynamicTypeView tvDynamicTypeGood;

  @NonNull
  public final DynamicTypeView tvDynamicTypeHot;

  @NonNull
  public final TextView tvLsListCalendar;

  private FragmentLsListBinding(@NonNull ConstraintLayout rootView, @NonNull Group gpLsSelect,
      @NonNull ProgressLayout progressLs, @NonNull RecyclerView rvLs,
      @NonNull SmartRefreshLayout srlLs, @NonNull DynamicTypeView tvDynamicTypeGood,
      @NonNull DynamicTypeView tvDynamicTypeHot, @NonNull TextView tvLsListCalendar) {
    this.rootView = rootView;
    this.gpLsSelect = gpLsSelect;
    this.progressLs = progressLs;
    this.rvLs = rvLs;
    this.srlLs = srlLs;
    this.tvDynamicTypeGood = tvDynamicTypeGood;
    this.tvDynamicTypeHot = tvDynamicTypeHot;
    this.tvLsListCalendar = tvLsListCalendar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false whatever the flag, so the same bind path handles both attached
    // and detached roots.
    View root = inflater.inflate(R.layout.fragment_ls_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is gp_ls_select, progress_ls, rv_ls, srl_ls, tv_dynamic_type_good,
    // tv_dynamic_type_hot, tv_ls_list_calendar; the first miss ends the block with id still set to
    // it.
    missingId: {
      id = R.id.gp_ls_select;
      Group gpLsSelect = ViewBindings.findChildViewById(rootView, id);
      if (gpLsSelect == null) {
        break missingId;
      }

      id = R.id.progress_ls;
      ProgressLayout progressLs = ViewBindings.findChildViewById(rootView, id);
      if (progressLs == null) {
        break missingId;
      }

      id = R.id.rv_ls;
      RecyclerView rvLs = ViewBindings.findChildViewById(rootView, id);
      if (rvLs == null) {
        break missingId;
      }

      id = R.id.srl_ls;
      SmartRefreshLayout srlLs = ViewBindings.findChildViewById(rootView, id);
      if (srlLs == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_type_good;
      DynamicTypeView tvDynamicTypeGood = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicTypeGood == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_type_hot;
      DynamicTypeView tvDynamicTypeHot = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicTypeHot == null) {
        break missingId;
      }

      id = R.id.tv_ls_list_calendar;
      TextView tvLsListCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvLsListCalendar == null) {
        break missingId;
      }

      // Reached only with seven non-null views. The cast requires the inflated root to be a
      // ConstraintLayout.
      return new FragmentLsListBinding((ConstraintLayout) rootView, gpLsSelect, progressLs, rvLs,
          srlLs, tvDynamicTypeGood, tvDynamicTypeHot, tvLsListCalendar);
    }
    // Uses the id left by the failing step, not a fixed one, so the message always matches the
    // lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
