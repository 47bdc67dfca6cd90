/*
 * Binds item_rv_teacher_types, whose root is a LinearLayout, and exposes its one TextView child.
 * The inflate overloads and bind share one route: inflate creates the view tree, and bind checks
 * for the child and throws a NullPointerException carrying the resource name when it is absent.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ItemRvTeacherTypesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTeacherTypesName;

  private ItemRvTeacherTypesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTeacherTypesName) {
    this.rootView = rootView;
    this.tvTeacherTypesName = tvTeacherTypesName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvTeacherTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvTeacherTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView below does that, and only when
    // attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.item_rv_teacher_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvTeacherTypesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.tv_teacher_types_name;
      TextView tvTeacherTypesName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherTypesName == null) {
        break missingId;
      }

      return new ItemRvTeacherTypesBinding((LinearLayout) rootView, tvTeacherTypesName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
