/*
 * Binds the fragment_credit layout, whose ProgressLayout root doubles as plCredit, to a
 * RecyclerView and a SmartRefreshLayout beneath it. Both inflate overloads end in bind, which
 * casts the root and resolves rv_credit, then srl_credit. It either builds the binding or throws,
 * naming the absent id.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrenex.zcloud.R;

public final class FragmentCreditBinding implements ViewBinding {
  @NonNull
  private final ProgressLayout rootView;

  /**
   * Holds the same object as rootView, set from the cast root in bind.
   */
  @NonNull
  public final ProgressLayout plCredit;

  @NonNull
  public final RecyclerView rvCredit;

  @NonNull
  public final SmartRefreshLayout srlCredit;

  private FragmentCreditBinding(@NonNull ProgressLayout rootView,
      @NonNull ProgressLayout plCredit, @NonNull RecyclerView rvCredit,
      @NonNull SmartRefreshLayout srlCredit) {
    this.rootView = rootView;
    this.plCredit = plCredit;
    this.rvCredit = rvCredit;
    this.srlCredit = srlCredit;
  }

  @Override
  @NonNull
  public ProgressLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so bind receives the root; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditBinding bind(@NonNull View rootView) {
    // Runs before the labeled block, so a wrong root type throws ClassCastException ahead of any
    // missing-view check.
    ProgressLayout plCredit = (ProgressLayout) rootView;

    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_credit;
      RecyclerView rvCredit = ViewBindings.findChildViewById(rootView, id);
      if (rvCredit == null) {
        break missingId;
      }

      // Only reached once rv_credit is found; a missing rv_credit leaves srl_credit unchecked.
      id = R.id.srl_credit;
      SmartRefreshLayout srlCredit = ViewBindings.findChildViewById(rootView, id);
      if (srlCredit == null) {
        break missingId;
      }

      return new FragmentCreditBinding((ProgressLayout) rootView, plCredit, rvCredit, srlCredit);
    }
    // Turns id into a name ending in id/rv_credit or id/srl_credit for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
