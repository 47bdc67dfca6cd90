/*
 * Binds the activity_share_class_list layout. inflate builds the tree and passes its root to bind.
 * bind looks up the three required views by ID in order and then constructs the binding, or throws
 * naming the first ID it cannot find. The root must be a LinearLayout.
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
import com.garrenex.core.ptr.PullLayout;
import com.garrenex.zcloud.R;

public final class ActivityShareClassListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressLayout plSchClass;

  @NonNull
  public final PullLayout pullSchClass;

  @NonNull
  public final RecyclerView rvSchClass;

  private ActivityShareClassListBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressLayout plSchClass, @NonNull PullLayout pullSchClass,
      @NonNull RecyclerView rvSchClass) {
    this.rootView = rootView;
    this.plSchClass = plSchClass;
    this.pullSchClass = pullSchClass;
    this.rvSchClass = rvSchClass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareClassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attaching happens below, so the inflated root, not
    // parent, is what reaches bind.
    View root = inflater.inflate(R.layout.activity_share_class_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareClassListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still set to that view's ID. Example: if only
    // rv_sch_class is missing, the first two lookups succeed and the message names rv_sch_class.
    missingId: {
      id = R.id.pl_sch_class;
      ProgressLayout plSchClass = ViewBindings.findChildViewById(rootView, id);
      if (plSchClass == null) {
        break missingId;
      }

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

      // The root is cast only after all three children are found; a root of another class throws
      // ClassCastException.
      return new ActivityShareClassListBinding((LinearLayout) rootView, plSchClass, pullSchClass,
          rvSchClass);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
