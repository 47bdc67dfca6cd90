/*
 * Inflates layout_course_tab, a LinearLayout root with a single MagicIndicator child, and binds
 * both to fields. bind performs one lookup, so the only id it can report missing is the
 * indicator's. A root of any other class fails at the LinearLayout cast instead.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutCourseTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  private LayoutCourseTabBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator) {
    this.rootView = rootView;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below does that only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_course_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The indicator id is read from com.zy.ontt.R rather than the app's R class.
      id = com.zy.ontt.R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // Reached only when the indicator was found; the root cast requires a LinearLayout.
      return new LayoutCourseTabBinding((LinearLayout) rootView, indicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
