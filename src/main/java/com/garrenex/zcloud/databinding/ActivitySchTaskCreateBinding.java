/*
 * Gathers the title bar and four image views of the activity_sch_task_create layout under its
 * ConstraintLayout root. inflate creates the layout and passes it to bind, which looks up each
 * view by id. bind stops at the first missing view and reports its resource name, so the public
 * fields of a returned binding are never null.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivitySchTaskCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCreateKc;

  @NonNull
  public final ImageView ivCreatePj;

  @NonNull
  public final ImageView ivCreateWork;

  @NonNull
  public final ImageView ivCreateYt;

  @NonNull
  public final TitleBarView tbvTaskCreate;

  /**
   * Reached only from bind. Every argument has already been checked against null there.
   */
  private ActivitySchTaskCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCreateKc, @NonNull ImageView ivCreatePj, @NonNull ImageView ivCreateWork,
      @NonNull ImageView ivCreateYt, @NonNull TitleBarView tbvTaskCreate) {
    this.rootView = rootView;
    this.ivCreateKc = ivCreateKc;
    this.ivCreatePj = ivCreatePj;
    this.ivCreateWork = ivCreateWork;
    this.ivCreateYt = ivCreateYt;
    this.tbvTaskCreate = tbvTaskCreate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchTaskCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the returned root has no parent-derived layout parameters and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchTaskCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, and the root is added to parent below only when
    // attachToParent is true; a null parent then fails in addView.
    View root = inflater.inflate(R.layout.activity_sch_task_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchTaskCreateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order kc, pj, work, yt, then the title bar, and a break skips the rest.
    // When two views are missing, only the earlier one is named.
    missingId: {
      id = R.id.iv_create_kc;
      ImageView ivCreateKc = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateKc == null) {
        break missingId;
      }

      id = R.id.iv_create_pj;
      ImageView ivCreatePj = ViewBindings.findChildViewById(rootView, id);
      if (ivCreatePj == null) {
        break missingId;
      }

      id = R.id.iv_create_work;
      ImageView ivCreateWork = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateWork == null) {
        break missingId;
      }

      id = R.id.iv_create_yt;
      ImageView ivCreateYt = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateYt == null) {
        break missingId;
      }

      id = R.id.tbv_task_create;
      TitleBarView tbvTaskCreate = ViewBindings.findChildViewById(rootView, id);
      if (tbvTaskCreate == null) {
        break missingId;
      }

      // Casting the root happens only after all five lookups succeed, and throws
      // ClassCastException for any other root type.
      return new ActivitySchTaskCreateBinding((ConstraintLayout) rootView, ivCreateKc, ivCreatePj,
          ivCreateWork, ivCreateYt, tbvTaskCreate);
    }
    // id is the value from the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
