/*
 * Binds the fragment_sch_class_list layout, whose root is a ProgressLayout, to a PullLayout and a
 * RecyclerView found beneath it. inflate creates the tree and delegates to bind. bind casts the
 * root, looks up the two children in order and throws a NullPointerException naming the first one
 * that is absent.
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
import com.garrenex.core.ptr.PullLayout;
import com.garrenex.zcloud.R;

public final class FragmentSchClassListBinding implements ViewBinding {
  @NonNull
  private final ProgressLayout rootView;

  /**
   * Same object as rootView, exposed publicly, because bind passes the single root into both
   * parameters.
   */
  @NonNull
  public final ProgressLayout plSchClass;

  @NonNull
  public final PullLayout pullSchClass;

  @NonNull
  public final RecyclerView rvSchClass;

  private FragmentSchClassListBinding(@NonNull ProgressLayout rootView,
      @NonNull ProgressLayout plSchClass, @NonNull PullLayout pullSchClass,
      @NonNull RecyclerView rvSchClass) {
    this.rootView = rootView;
    this.plSchClass = plSchClass;
    this.pullSchClass = pullSchClass;
    this.rvSchClass = rvSchClass;
  }

  @Override
  @NonNull
  public ProgressLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchClassListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sch_class_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchClassListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Placed inside the block but never breaks, because the root cast either succeeds or throws
      // ClassCastException. So id is only ever assigned by the two lookups below.
      ProgressLayout plSchClass = (ProgressLayout) rootView;

      id = R.id.pull_sch_class;
      PullLayout pullSchClass = ViewBindings.findChildViewById(rootView, id);
      if (pullSchClass == null) {
        break missingId;
      }

      id = R.id.rv_sch_class;
      RecyclerView rvSchClass = ViewBindings.findChildViewById(rootView, id);
      if (rvSchClass == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts yield the same reference, so plSchClass
      // and the stored root always match.
      return new FragmentSchClassListBinding((ProgressLayout) rootView, plSchClass, pullSchClass,
          rvSchClass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
