/*
 * Binds the item_rv_exercise_list layout: a ConstraintLayout root with a BlurView, an ImageView,
 * three TextViews and a plain View, each held in a public final field. Either inflate overload
 * produces the root and passes it to bind. bind looks up all six children in turn and constructs
 * the holder only when every one is present, so no field is null on a returned instance.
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

import com.garrenex.core.widget.BlurView;
import com.garrenex.zcloud.R;

public final class ItemRvExerciseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurView bvExeList;

  @NonNull
  public final ImageView ivExeCover;

  @NonNull
  public final TextView tvExeSum;

  @NonNull
  public final TextView tvExeTitle;

  @NonNull
  public final TextView tvExeTr;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View vExeSpace;

  private ItemRvExerciseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurView bvExeList, @NonNull ImageView ivExeCover, @NonNull TextView tvExeSum,
      @NonNull TextView tvExeTitle, @NonNull TextView tvExeTr, @NonNull View vExeSpace) {
    this.rootView = rootView;
    this.bvExeList = bvExeList;
    this.ivExeCover = ivExeCover;
    this.tvExeSum = tvExeSum;
    this.tvExeTitle = tvExeTitle;
    this.tvExeTr = tvExeTr;
    this.vExeSpace = vExeSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvExerciseListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without container layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvExerciseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_exercise_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvExerciseListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six lookups run in the order below, and the first null one stops the search and leaves
    // its id in id. So a layout lacking both tv_exe_sum and v_exe_space reports tv_exe_sum.
    missingId: {
      id = R.id.bv_exe_list;
      BlurView bvExeList = ViewBindings.findChildViewById(rootView, id);
      if (bvExeList == null) {
        break missingId;
      }

      id = R.id.iv_exe_cover;
      ImageView ivExeCover = ViewBindings.findChildViewById(rootView, id);
      if (ivExeCover == null) {
        break missingId;
      }

      id = R.id.tv_exe_sum;
      TextView tvExeSum = ViewBindings.findChildViewById(rootView, id);
      if (tvExeSum == null) {
        break missingId;
      }

      id = R.id.tv_exe_title;
      TextView tvExeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExeTitle == null) {
        break missingId;
      }

      id = R.id.tv_exe_tr;
      TextView tvExeTr = ViewBindings.findChildViewById(rootView, id);
      if (tvExeTr == null) {
        break missingId;
      }

      id = R.id.v_exe_space;
      // A View-typed lookup accepts any widget carrying this id, so only its presence is checked,
      // not its class.
      View vExeSpace = ViewBindings.findChildViewById(rootView, id);
      if (vExeSpace == null) {
        break missingId;
      }

      return new ItemRvExerciseListBinding((ConstraintLayout) rootView, bvExeList, ivExeCover,
          tvExeSum, tvExeTitle, tvExeTr, vExeSpace);
    }
    // Only a failed lookup reaches this line; the resource name makes the NullPointerException
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
