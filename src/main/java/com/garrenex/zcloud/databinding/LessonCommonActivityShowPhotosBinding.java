/*
 * Exposes the lesson_common_activity_show_photos views under a ConstraintLayout root: a close
 * ImageView, three TextViews and a ViewPager2. The layout comes from this module's R class, but
 * every child id comes from com.zy.ontt.R, so the layout must declare views carrying those ids.
 * inflate delegates to bind, which checks the five children in order and builds the binding only
 * when all exist. The first absent child makes bind throw a NullPointerException with its resource
 * name.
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
import androidx.viewpager2.widget.ViewPager2;

import com.garrenex.zcloud.R;

public final class LessonCommonActivityShowPhotosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivComClose;

  @NonNull
  public final TextView tvComDownLoad;

  @NonNull
  public final TextView tvComPosition;

  @NonNull
  public final TextView tvComScreenChange;

  @NonNull
  public final ViewPager2 vpComImgs;

  private LessonCommonActivityShowPhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivComClose, @NonNull TextView tvComDownLoad,
      @NonNull TextView tvComPosition, @NonNull TextView tvComScreenChange,
      @NonNull ViewPager2 vpComImgs) {
    this.rootView = rootView;
    this.ivComClose = ivComClose;
    this.tvComDownLoad = tvComDownLoad;
    this.tvComPosition = tvComPosition;
    this.tvComScreenChange = tvComScreenChange;
    this.vpComImgs = vpComImgs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonCommonActivityShowPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflater sets no layout params on the root; a container that later
    // adds it with addView falls back to its own default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonCommonActivityShowPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only and the inflater never attaches. addView below throws
    // NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.lesson_common_activity_show_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonCommonActivityShowPhotosBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to the shared error path, with id left on
    // the view that was missing.
    missingId: {
      id = com.zy.ontt.R.id.iv_com_close;
      ImageView ivComClose = ViewBindings.findChildViewById(rootView, id);
      if (ivComClose == null) {
        break missingId;
      }

      id = com.zy.ontt.R.id.tv_com_down_load;
      TextView tvComDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvComDownLoad == null) {
        break missingId;
      }

      id = com.zy.ontt.R.id.tv_com_position;
      TextView tvComPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvComPosition == null) {
        break missingId;
      }

      id = com.zy.ontt.R.id.tv_com_screen_change;
      TextView tvComScreenChange = ViewBindings.findChildViewById(rootView, id);
      if (tvComScreenChange == null) {
        break missingId;
      }

      id = com.zy.ontt.R.id.vp_com_imgs;
      ViewPager2 vpComImgs = ViewBindings.findChildViewById(rootView, id);
      if (vpComImgs == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new LessonCommonActivityShowPhotosBinding((ConstraintLayout) rootView, ivComClose,
          tvComDownLoad, tvComPosition, tvComScreenChange, vpComImgs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
