/*
 * Binds item_course_left, a FrameLayout root holding a tv_name text view and a view with id
 * viewFlag. Both inflate overloads end in bind. bind resolves the two children by id and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ItemCourseLeftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvName;

  /**
   * This field is typed as plain View, so bind checks only that a view with this id exists, not
   * what class it is.
   */
  @NonNull
  public final View viewFlag;

  private ItemCourseLeftBinding(@NonNull FrameLayout rootView, @NonNull TextView tvName,
      @NonNull View viewFlag) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.viewFlag = viewFlag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so it gets parent's layout params while staying detached.
    // It is attached below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_course_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseLeftBinding bind(@NonNull View rootView) {
      
      
      int id;
      missingId: {
          // The bottom-dialog binding also uses R.id.tv_name. That works because findChildViewById
          // searches only below this root.
          id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
          if (tvName == null) {
              break missingId;
          }
          
          id = R.id.viewFlag;
      View viewFlag = ViewBindings.findChildViewById(rootView, id);
          if (viewFlag == null) {
              break missingId;
          }
          
          // This runs only when both lookups succeed. It throws ClassCastException if the layout's
          // root is not a FrameLayout.
          return new ItemCourseLeftBinding((FrameLayout) rootView, tvName, viewFlag);
      }
      String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
