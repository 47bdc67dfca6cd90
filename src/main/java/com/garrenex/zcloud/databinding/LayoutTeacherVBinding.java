/*
 * Binds layout_teacher_v, a FrameLayout root with a CardTitleView and two LinearLayouts. bind
 * resolves the three ids and builds the object only if all are found; the inflate methods feed it
 * a newly inflated tree.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.CardTitleView;

public final class LayoutTeacherVBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardTitleView cardTitle;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout rvtList;

  private LayoutTeacherVBinding(@NonNull FrameLayout rootView, @NonNull CardTitleView cardTitle,
      @NonNull LinearLayout container, @NonNull LinearLayout rvtList) {
    this.rootView = rootView;
    this.cardTitle = cardTitle;
    this.container = container;
    this.rvtList = rvtList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeacherVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeacherVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching is left to the addView call.
    View root = inflater.inflate(R.layout.layout_teacher_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeacherVBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.card_title;
      CardTitleView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      // This id comes from com.yh.base.R, not the app's R, so the layout must use the id declared
      // in that module; renaming it there breaks this lookup.
      id = com.yh.base.R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // rvtList is looked up as a LinearLayout, so the view with this id must be one or a
      // subclass; any other type throws ClassCastException at this assignment.
      id = R.id.rvtList;
      LinearLayout rvtList = ViewBindings.findChildViewById(rootView, id);
      if (rvtList == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, which the layout's top element must be.
      return new LayoutTeacherVBinding((FrameLayout) rootView, cardTitle, container, rvtList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
