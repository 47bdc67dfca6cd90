/*
 * Binds the dialog_growth_remake layout, which holds a BlurView, two GrantBtnView instances, a
 * TextView and a plain View. inflate creates the tree and always goes through bind. bind resolves
 * each id in turn and constructs the binding only when all five are present; otherwise it throws a
 * NullPointerException naming the missing id. The two GrantBtnView fields share a type, so only
 * their ids tell them apart.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.BlurView;
import com.garrenex.zcloud.R;
import com.zy.mentor.widget.GrantBtnView;

public final class DialogGrowthRemakeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurView bvGrowthRemake;

  /**
   * Same class as gbvRemakeConfirm; swapping gbv_remake_cancel and gbv_remake_confirm in the
   * layout would still bind without error.
   */
  @NonNull
  public final GrantBtnView gbvRemakeCancel;

  @NonNull
  public final GrantBtnView gbvRemakeConfirm;

  @NonNull
  public final TextView tvGrowthRemake;

  /**
   * Typed as plain View, so any view class under v_growth_remake_line satisfies the lookup and no
   * cast can fail.
   */
  @NonNull
  public final View vGrowthRemakeLine;

  private DialogGrowthRemakeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurView bvGrowthRemake, @NonNull GrantBtnView gbvRemakeCancel,
      @NonNull GrantBtnView gbvRemakeConfirm, @NonNull TextView tvGrowthRemake,
      @NonNull View vGrowthRemakeLine) {
    this.rootView = rootView;
    this.bvGrowthRemake = bvGrowthRemake;
    this.gbvRemakeCancel = gbvRemakeCancel;
    this.gbvRemakeConfirm = gbvRemakeConfirm;
    this.tvGrowthRemake = tvGrowthRemake;
    this.vGrowthRemakeLine = vGrowthRemakeLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGrowthRemakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGrowthRemakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so bind receives the layout root; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_growth_remake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGrowthRemakeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bv_growth_remake;
      BlurView bvGrowthRemake = ViewBindings.findChildViewById(rootView, id);
      if (bvGrowthRemake == null) {
        break missingId;
      }

      id = R.id.gbv_remake_cancel;
      GrantBtnView gbvRemakeCancel = ViewBindings.findChildViewById(rootView, id);
      if (gbvRemakeCancel == null) {
        break missingId;
      }

      id = R.id.gbv_remake_confirm;
      GrantBtnView gbvRemakeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (gbvRemakeConfirm == null) {
        break missingId;
      }

      id = R.id.tv_growth_remake;
      TextView tvGrowthRemake = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthRemake == null) {
        break missingId;
      }

      // Last check; reaching the return below means all five ids resolved.
      id = R.id.v_growth_remake_line;
      View vGrowthRemakeLine = ViewBindings.findChildViewById(rootView, id);
      if (vGrowthRemakeLine == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top view is a
      // ConstraintLayout.
      return new DialogGrowthRemakeBinding((ConstraintLayout) rootView, bvGrowthRemake,
          gbvRemakeCancel, gbvRemakeConfirm, tvGrowthRemake, vGrowthRemakeLine);
    }
    // id holds the lookup that failed; getResourceName turns it into a readable name, or throws
    // Resources.NotFoundException if it has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
