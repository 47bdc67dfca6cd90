/*
 * Gives typed references to the ProgressLayout and RecyclerView of the activity_bs_list layout,
 * whose root is a LinearLayout. inflate builds the view tree and hands it to bind. bind looks up
 * pl_college and then rv_college and throws if either is absent, so a returned instance has both
 * set.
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

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.zcloud.R;

public final class ActivityBsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressLayout plCollege;

  @NonNull
  public final RecyclerView rvCollege;

  private ActivityBsListBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressLayout plCollege, @NonNull RecyclerView rvCollege) {
    this.rootView = rootView;
    this.plCollege = plCollege;
    this.rvCollege = rvCollege;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; passing false makes the inflater return the new root,
    // which is attached separately below if requested.
    View root = inflater.inflate(R.layout.activity_bs_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // pl_college is checked first, so when both views are missing the exception names pl_college.
    missingId: {
      id = R.id.pl_college;
      ProgressLayout plCollege = ViewBindings.findChildViewById(rootView, id);
      if (plCollege == null) {
        break missingId;
      }

      id = R.id.rv_college;
      RecyclerView rvCollege = ViewBindings.findChildViewById(rootView, id);
      if (rvCollege == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityBsListBinding((LinearLayout) rootView, plCollege, rvCollege);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
