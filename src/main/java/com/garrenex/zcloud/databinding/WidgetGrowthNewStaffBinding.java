/*
 * Wraps the widget_growth_new_staff layout in a binding whose ten public fields give direct,
 * non-null access to its avatar, header backgrounds, dot views and text views. inflate builds the
 * tree from that layout and forwards the root to bind. bind finds each child by id and stops at
 * the first one absent; otherwise it builds the instance through the private constructor.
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

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.core.widget.RoundCornerView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.growthguide.staff.NewStaffDotView;

/**
 * All fields are final and assigned once, so a binding keeps pointing at the same views for its
 * whole lifetime.
 */
public final class WidgetGrowthNewStaffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as CircleImageView, so bind rejects a view of a different class under
   * civ_staff_avatar with ClassCastException.
   */
  @NonNull
  public final CircleImageView civStaffAvatar;

  @NonNull
  public final ImageView ivStaffHeaderBg1;

  /**
   * nsvDotLeft and nsvDotRight share one class but are found under separate ids, so each must
   * exist in the layout.
   */
  @NonNull
  public final NewStaffDotView nsvDotLeft;

  @NonNull
  public final NewStaffDotView nsvDotRight;

  @NonNull
  public final RoundCornerView rcvStaffHeaderBg1;

  @NonNull
  public final RoundCornerView rcvStaffHeaderBg2;

  @NonNull
  public final RoundCornerView rcvStaffHeaderBg3;

  @NonNull
  public final RoundBgTextView rtvStaffChange;

  @NonNull
  public final TextView tvStaffDept;

  @NonNull
  public final TextView tvStaffName;

  /**
   * This is called only from bind, once every child has been located.
   */
  private WidgetGrowthNewStaffBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civStaffAvatar, @NonNull ImageView ivStaffHeaderBg1,
      @NonNull NewStaffDotView nsvDotLeft, @NonNull NewStaffDotView nsvDotRight,
      @NonNull RoundCornerView rcvStaffHeaderBg1, @NonNull RoundCornerView rcvStaffHeaderBg2,
      @NonNull RoundCornerView rcvStaffHeaderBg3, @NonNull RoundBgTextView rtvStaffChange,
      @NonNull TextView tvStaffDept, @NonNull TextView tvStaffName) {
    this.rootView = rootView;
    this.civStaffAvatar = civStaffAvatar;
    this.ivStaffHeaderBg1 = ivStaffHeaderBg1;
    this.nsvDotLeft = nsvDotLeft;
    this.nsvDotRight = nsvDotRight;
    this.rcvStaffHeaderBg1 = rcvStaffHeaderBg1;
    this.rcvStaffHeaderBg2 = rcvStaffHeaderBg2;
    this.rcvStaffHeaderBg3 = rcvStaffHeaderBg3;
    this.rtvStaffChange = rtvStaffChange;
    this.tvStaffDept = tvStaffDept;
    this.tvStaffName = tvStaffName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGrowthNewStaffBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGrowthNewStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams; attaching is left to the next step so
    // the inflater returns the layout's own root.
    View root = inflater.inflate(R.layout.widget_growth_new_staff, parent, false);
    // Attaching needs a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGrowthNewStaffBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and falls through to the throw, with id naming
    // the view that was not found.
    missingId: {
      id = R.id.civ_staff_avatar;
      CircleImageView civStaffAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civStaffAvatar == null) {
        break missingId;
      }

      id = R.id.iv_staff_header_bg1;
      ImageView ivStaffHeaderBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStaffHeaderBg1 == null) {
        break missingId;
      }

      id = R.id.nsv_dot_left;
      // Order matters for reporting: if both nsv_dot_left and tv_staff_name are missing, the
      // exception names nsv_dot_left.
      NewStaffDotView nsvDotLeft = ViewBindings.findChildViewById(rootView, id);
      if (nsvDotLeft == null) {
        break missingId;
      }

      id = R.id.nsv_dot_right;
      NewStaffDotView nsvDotRight = ViewBindings.findChildViewById(rootView, id);
      if (nsvDotRight == null) {
        break missingId;
      }

      id = R.id.rcv_staff_header_bg1;
      RoundCornerView rcvStaffHeaderBg1 = ViewBindings.findChildViewById(rootView, id);
      if (rcvStaffHeaderBg1 == null) {
        break missingId;
      }

      id = R.id.rcv_staff_header_bg2;
      RoundCornerView rcvStaffHeaderBg2 = ViewBindings.findChildViewById(rootView, id);
      if (rcvStaffHeaderBg2 == null) {
        break missingId;
      }

      id = R.id.rcv_staff_header_bg3;
      RoundCornerView rcvStaffHeaderBg3 = ViewBindings.findChildViewById(rootView, id);
      if (rcvStaffHeaderBg3 == null) {
        break missingId;
      }

      id = R.id.rtv_staff_change;
      RoundBgTextView rtvStaffChange = ViewBindings.findChildViewById(rootView, id);
      if (rtvStaffChange == null) {
        break missingId;
      }

      id = R.id.tv_staff_dept;
      TextView tvStaffDept = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffDept == null) {
        break missingId;
      }

      id = R.id.tv_staff_name;
      TextView tvStaffName = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, and a root of another type throws
      // ClassCastException even when all ten children exist.
      return new WidgetGrowthNewStaffBinding((ConstraintLayout) rootView, civStaffAvatar,
          ivStaffHeaderBg1, nsvDotLeft, nsvDotRight, rcvStaffHeaderBg1, rcvStaffHeaderBg2,
          rcvStaffHeaderBg3, rtvStaffChange, tvStaffDept, tvStaffName);
    }
    // Converts the numeric id back into its resource name so the message identifies the view, for
    // example one ending in id/tv_staff_dept.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
