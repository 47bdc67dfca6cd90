/*
 * Wraps the inflated fragment_pay_record layout in a typed holder whose root is a ProgressLayout,
 * exposed twice, plus one XRecyclerView child. Callers get an instance in one of two ways: inflate
 * builds the view tree and then hands it to bind, or they call bind on a tree they already have.
 * bind checks that the child exists before the private constructor stores the references, so a
 * returned holder never contains a null view.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.zcloud.R;

public final class FragmentPayRecordBinding implements ViewBinding {
  /**
   * Same object as progressRecord, because bind passes the one root view into both constructor
   * parameters.
   */
  @NonNull
  private final ProgressLayout rootView;

  @NonNull
  public final ProgressLayout progressRecord;

  @NonNull
  public final XRecyclerView xvRecord;

  private FragmentPayRecordBinding(@NonNull ProgressLayout rootView,
      @NonNull ProgressLayout progressRecord, @NonNull XRecyclerView xvRecord) {
    this.rootView = rootView;
    this.progressRecord = progressRecord;
    this.xvRecord = xvRecord;
  }

  @Override
  @NonNull
  public ProgressLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are ignored and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pay_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayRecordBinding bind(@NonNull View rootView) {
    ProgressLayout progressRecord = (ProgressLayout) rootView;

    XRecyclerView xvRecord = ViewBindings.findChildViewById(rootView, R.id.xv_record);
    if (xvRecord == null) {
      String missingId = rootView.getResources().getResourceName(R.id.xv_record);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentPayRecordBinding((ProgressLayout) rootView, progressRecord, xvRecord);
  }
}
