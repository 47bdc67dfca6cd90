/*
 * Exposes the two TextViews of the pop_permission layout, tvDesc and tvTitle, together with its
 * ConstraintLayout root. inflate builds the layout and hands the root to bind. bind finds both
 * views by id and throws a NullPointerException naming the first one missing.
 */
package com.garrenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.R;

/**
 * A view binding class for the layout 'pop_permission.xml'.
 */
public final class PopPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private PopPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root. When attachToParent is true, parent must
    // be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.pop_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_desc is checked before tv_title, so if both are absent only tv_desc is named in the
      // exception.
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PopPermissionBinding((ConstraintLayout) rootView, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
