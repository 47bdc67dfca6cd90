/*
 * Binds layout item_rv_recom_spcourse_single, holding one ImageView and two TextViews under a
 * ConstraintLayout root. Both inflate overloads route through bind, which looks up the three ids
 * in order and either returns a fully populated binding or throws naming the first id it could not
 * find.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ItemRvRecomSpcourseSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSpCover4;

  @NonNull
  public final TextView tvSpCourseHot4;

  @NonNull
  public final TextView tvSpCourseTitle4;

  private ItemRvRecomSpcourseSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSpCover4, @NonNull TextView tvSpCourseHot4,
      @NonNull TextView tvSpCourseTitle4) {
    this.rootView = rootView;
    this.ivSpCover4 = ivSpCover4;
    this.tvSpCourseHot4 = tvSpCourseHot4;
    this.tvSpCourseTitle4 = tvSpCourseTitle4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvRecomSpcourseSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvRecomSpcourseSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a non-null parent only supplies layout parameters, and
    // attachToParent true requires that parent since addView is called on it.
    View root = inflater.inflate(R.layout.item_rv_recom_spcourse_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvRecomSpcourseSingleBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the child that was not found;
    // for example, a missing tv_sp_course_hot4 leaves id at R.id.tv_sp_course_hot4.
    missingId: {
      id = R.id.iv_sp_cover4;
      ImageView ivSpCover4 = ViewBindings.findChildViewById(rootView, id);
      if (ivSpCover4 == null) {
        break missingId;
      }

      id = R.id.tv_sp_course_hot4;
      TextView tvSpCourseHot4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpCourseHot4 == null) {
        break missingId;
      }

      id = R.id.tv_sp_course_title4;
      TextView tvSpCourseTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpCourseTitle4 == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is the layout's ConstraintLayout root; any other
      // root type throws ClassCastException.
      return new ItemRvRecomSpcourseSingleBinding((ConstraintLayout) rootView, ivSpCover4,
          tvSpCourseHot4, tvSpCourseTitle4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
