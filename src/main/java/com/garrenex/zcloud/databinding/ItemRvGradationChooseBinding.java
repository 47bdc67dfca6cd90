/*
 * Binds item_rv_gradation_choose to typed final fields: a ConstraintLayout root holding a
 * RecyclerView and a TextView. The inflate overloads inflate the layout and pass it to bind. bind
 * resolves the RecyclerView first and the TextView second, and throws on the first one that is
 * absent.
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

import com.garrenex.zcloud.R;

public final class ItemRvGradationChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGradationJob;

  @NonNull
  public final TextView tvGradationType;

  private ItemRvGradationChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGradationJob, @NonNull TextView tvGradationType) {
    this.rootView = rootView;
    this.rvGradationJob = rvGradationJob;
    this.tvGradationType = tvGradationType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvGradationChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvGradationChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root, not the parent. The parent, if
    // any, only shapes layout params.
    View root = inflater.inflate(R.layout.item_rv_gradation_choose, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvGradationChooseBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.rv_gradation_job;
      RecyclerView rvGradationJob = ViewBindings.findChildViewById(rootView, id);
      if (rvGradationJob == null) {
        break missingId;
      }

      id = R.id.tv_gradation_type;
      TextView tvGradationType = ViewBindings.findChildViewById(rootView, id);
      if (tvGradationType == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemRvGradationChooseBinding((ConstraintLayout) rootView, rvGradationJob,
          tvGradationType);
    }
    // If both views are missing, only the first check runs, so the message names rv_gradation_job,
    // not tv_gradation_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
