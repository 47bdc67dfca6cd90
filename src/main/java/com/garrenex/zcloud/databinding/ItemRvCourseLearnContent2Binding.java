/*
 * Binds the item_rv_course_learn_content2 layout, a LinearLayout with a single required TextView,
 * and throws a NullPointerException naming that view when it is absent.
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

public final class ItemRvCourseLearnContent2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child binding; its presence is checked in bind before any instance exists.
   */
  @NonNull
  public final TextView tvCourseContent2;

  private ItemRvCourseLearnContent2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCourseContent2) {
    this.rootView = rootView;
    this.tvCourseContent2 = tvCourseContent2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvCourseLearnContent2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvCourseLearnContent2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Both overloads end here, so every instance is built from a freshly inflated view tree passed
    // to bind.
    View root = inflater.inflate(R.layout.item_rv_course_learn_content2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvCourseLearnContent2Binding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.tv_course_content2;
      TextView tvCourseContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseContent2 == null) {
        break missingId;
      }

      // The cast requires the root of the passed view to be a LinearLayout.
      return new ItemRvCourseLearnContent2Binding((LinearLayout) rootView, tvCourseContent2);
    }
    // Reached only when the single lookup returned null, so the message always names
    // tv_course_content2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
