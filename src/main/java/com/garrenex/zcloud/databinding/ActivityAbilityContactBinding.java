/*
 * Gives typed access to the views of the activity_ability_contact layout, which is rooted in a
 * ConstraintLayout and includes a ProgressLayout, a PullLayout, two RecyclerViews and a
 * TitleBarView. bind checks the seven children in declaration order and builds the binding only
 * when every one exists; otherwise it throws, naming the first missing id. Both inflate overloads
 * end in bind.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityAbilityContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView edtAbCon;

  @NonNull
  public final ProgressLayout plAbCon;

  @NonNull
  public final PullLayout pullAbCon;

  @NonNull
  public final RecyclerView rvAbCon;

  @NonNull
  public final TitleBarView tbvAbCon;

  @NonNull
  public final TextView tvAbConAll;

  @NonNull
  public final RecyclerView tvAbConDao;

  /**
   * The constructor is private and only bind calls it, after confirming that each argument exists,
   * so every field is non-null.
   */
  private ActivityAbilityContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView edtAbCon, @NonNull ProgressLayout plAbCon, @NonNull PullLayout pullAbCon,
      @NonNull RecyclerView rvAbCon, @NonNull TitleBarView tbvAbCon, @NonNull TextView tvAbConAll,
      @NonNull RecyclerView tvAbConDao) {
    this.rootView = rootView;
    this.edtAbCon = edtAbCon;
    this.plAbCon = plAbCon;
    this.pullAbCon = pullAbCon;
    this.rvAbCon = rvAbCon;
    this.tbvAbCon = tbvAbCon;
    this.tvAbConAll = tvAbConAll;
    this.tvAbConDao = tvAbConDao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAbilityContactBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and false, so the attach branch in the overload below never runs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbilityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. An attach request then calls parent.addView, which throws
    // NullPointerException if parent is null, and the root keeps the layout params built from that
    // parent.
    View root = inflater.inflate(R.layout.activity_ability_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAbilityContactBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is assigned before every lookup, so on a break it names the failing view. For example, a
    // layout lacking tv_ab_con_all passes five lookups and stops at the sixth.
    missingId: {
      id = R.id.edt_ab_con;
      TextView edtAbCon = ViewBindings.findChildViewById(rootView, id);
      if (edtAbCon == null) {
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
      // This last lookup expects a RecyclerView, so a view of another type under this id fails at
      // the assignment with ClassCastException rather than being reported as missing.
      RecyclerView tvAbConDao = ViewBindings.findChildViewById(rootView, id);
      if (tvAbConDao == null) {
        break missingId;
      }

      return new ActivityAbilityContactBinding((ConstraintLayout) rootView, edtAbCon, plAbCon,
          pullAbCon, rvAbCon, tbvAbCon, tvAbConAll, tvAbConDao);
    }
    // This runs only after a break from the block above, and builds the message from the resource
    // name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
