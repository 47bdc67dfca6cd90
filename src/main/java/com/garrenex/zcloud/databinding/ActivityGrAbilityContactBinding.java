/*
 * Binds the activity_gr_ability_contact layout's eleven required children and its ConstraintLayout
 * root to typed final fields. The two inflate overloads build the view tree and pass its root to
 * bind. bind looks each child up by id in field order, stopping at the first that is absent. If
 * every lookup succeeds, bind builds the instance through the private constructor; otherwise it
 * throws a NullPointerException naming the missing id. Fields are final, so the binding keeps the
 * same views for its whole life.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.ptr.PullLayout;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityGrAbilityContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivConDelete;

  @NonNull
  public final ProgressLayout plAbCon;

  @NonNull
  public final PullLayout pullAbCon;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvAbCon;

  @NonNull
  public final TitleBarView tbvAbCon;

  @NonNull
  public final TextView tvAbConAll;

  /**
   * Declared as a RecyclerView, so the view carrying tv_ab_con_dao in the layout must be a
   * RecyclerView or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final RecyclerView tvAbConDao;

  @NonNull
  public final TextView tvConCancel;

  @NonNull
  public final TextView tvConSearch;

  private ActivityGrAbilityContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivConDelete,
      @NonNull ProgressLayout plAbCon, @NonNull PullLayout pullAbCon,
      @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rvAbCon,
      @NonNull TitleBarView tbvAbCon, @NonNull TextView tvAbConAll,
      @NonNull RecyclerView tvAbConDao, @NonNull TextView tvConCancel,
      @NonNull TextView tvConSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivConDelete = ivConDelete;
    this.plAbCon = plAbCon;
    this.pullAbCon = pullAbCon;
    this.rlSearch = rlSearch;
    this.rvAbCon = rvAbCon;
    this.tbvAbCon = tbvAbCon;
    this.tvAbConAll = tvAbConAll;
    this.tvAbConDao = tvAbConDao;
    this.tvConCancel = tvConCancel;
    this.tvConSearch = tvConSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrAbilityContactBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params and
    // the view is returned without being attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrAbilityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, only shapes the layout params; attaching is done by addView below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gr_ability_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrAbilityContactBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null.
    int id;
    // Each step assigns id before its lookup, so a break leaves id on the first missing view; for
    // example, with rl_search absent and the four ids before it present, rv_ab_con and the later
    // ids are never searched and rl_search is reported.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_con_delete;
      ImageView ivConDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivConDelete == null) {
        break missingId;
      }

      id = R.id.pl_ab_con;
      ProgressLayout plAbCon = ViewBindings.findChildViewById(rootView, id);
      if (plAbCon == null) {
        break missingId;
      }

      id = R.id.pull_ab_con;
      PullLayout pullAbCon = ViewBindings.findChildViewById(rootView, id);
      if (pullAbCon == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv_ab_con;
      RecyclerView rvAbCon = ViewBindings.findChildViewById(rootView, id);
      if (rvAbCon == null) {
        break missingId;
      }

      id = R.id.tbv_ab_con;
      TitleBarView tbvAbCon = ViewBindings.findChildViewById(rootView, id);
      if (tbvAbCon == null) {
        break missingId;
      }

      id = R.id.tv_ab_con_all;
      TextView tvAbConAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAbConAll == null) {
        break missingId;
      }

      id = R.id.tv_ab_con_dao;
      // The generic lookup casts to the declared type at this assignment, so a view of another
      // class under this id throws a ClassCastException rather than reaching the null check.
      RecyclerView tvAbConDao = ViewBindings.findChildViewById(rootView, id);
      if (tvAbConDao == null) {
        break missingId;
      }

      id = R.id.tv_con_cancel;
      TextView tvConCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvConCancel == null) {
        break missingId;
      }

      id = R.id.tv_con_search;
      TextView tvConSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvConSearch == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the root is cast to
      // ConstraintLayout only at this point, so a root of another class fails here.
      return new ActivityGrAbilityContactBinding((ConstraintLayout) rootView, etSearch, ivConDelete,
          plAbCon, pullAbCon, rlSearch, rvAbCon, tbvAbCon, tvAbConAll, tvAbConDao, tvConCancel,
          tvConSearch);
    }
    // getResourceName maps the failing numeric id to its package:type/name form, so the exception
    // message names the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
