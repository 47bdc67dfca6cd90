/*
 * Binds the pop_teacher_types layout: a LinearLayout root holding a ProgressLayout and a
 * RecyclerView. inflate creates the tree and hands the root to bind, which requires both ids to
 * resolve to children and otherwise throws NullPointerException with the missing id's resource
 * name.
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

public final class PopTeacherTypesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressLayout plTeacherTypes;

  @NonNull
  public final RecyclerView rvTeacherTypes;

  /**
   * Only bind constructs a holder, after both lookups have succeeded.
   */
  private PopTeacherTypesBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressLayout plTeacherTypes, @NonNull RecyclerView rvTeacherTypes) {
    this.rootView = rootView;
    this.plTeacherTypes = plTeacherTypes;
    this.rvTeacherTypes = rvTeacherTypes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTeacherTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTeacherTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately so the returned root is
    // the layout itself.
    View root = inflater.inflate(R.layout.pop_teacher_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTeacherTypesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // pl_teacher_types is checked first, so if both children are absent the message names it
      // rather than rv_teacher_types.
      id = R.id.pl_teacher_types;
      ProgressLayout plTeacherTypes = ViewBindings.findChildViewById(rootView, id);
      if (plTeacherTypes == null) {
        break missingId;
      }

      id = R.id.rv_teacher_types;
      RecyclerView rvTeacherTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvTeacherTypes == null) {
        break missingId;
      }

      return new PopTeacherTypesBinding((LinearLayout) rootView, plTeacherTypes, rvTeacherTypes);
    }
    // Reached only by a break; if id is not in these resources, Resources.NotFoundException is
    // thrown instead of the missing-view error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
