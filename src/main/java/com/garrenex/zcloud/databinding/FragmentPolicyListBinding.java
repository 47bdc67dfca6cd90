/*
 * Turns the fragment_policy_list layout into a typed holder whose ProgressLayout root is exposed
 * as plPolicy, alongside the xrv_policy XRecyclerView found beneath it. inflate builds the tree
 * and always ends in bind. bind requires the child to be present and throws otherwise, so a
 * returned instance never holds a null view.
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

public final class FragmentPolicyListBinding implements ViewBinding {
  @NonNull
  private final ProgressLayout rootView;

  @NonNull
  public final ProgressLayout plPolicy;

  @NonNull
  public final XRecyclerView xrvPolicy;

  private FragmentPolicyListBinding(@NonNull ProgressLayout rootView,
      @NonNull ProgressLayout plPolicy, @NonNull XRecyclerView xrvPolicy) {
    this.rootView = rootView;
    this.plPolicy = plPolicy;
    this.xrvPolicy = xrvPolicy;
  }

  @Override
  @NonNull
  public ProgressLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPolicyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPolicyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching, if asked, happens afterwards through
    // addView, so attachToParent true with a null parent fails with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_policy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPolicyListBinding bind(@NonNull View rootView) {
    // The root itself is the ProgressLayout; a root of any other type makes this cast throw
    // ClassCastException.
    ProgressLayout plPolicy = (ProgressLayout) rootView;

    XRecyclerView xrvPolicy = ViewBindings.findChildViewById(rootView, R.id.xrv_policy);
    if (xrvPolicy == null) {
      String missingId = rootView.getResources().getResourceName(R.id.xrv_policy);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentPolicyListBinding((ProgressLayout) rootView, plPolicy, xrvPolicy);
  }
}
