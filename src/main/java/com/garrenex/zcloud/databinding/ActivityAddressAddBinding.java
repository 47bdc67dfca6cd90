/*
 * Binds the activity_address_add layout, whose root is a ConstraintLayout, to sixteen looked-up
 * child views: one ImageView, one StatusBar, three EditTexts, seven TextViews and four plain
 * Views. It also exposes the root under a second name. inflate builds the tree and calls bind.
 * bind casts the root, then resolves the sixteen ids in a fixed order, throwing for the first one
 * that is absent and otherwise passing everything to the private constructor. The EditText fields
 * are typed as such, so callers can read and set their text without casts.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;

public final class ActivityAddressAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root to both, so anything done through either
   * reference affects one view.
   */
  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final ImageView ivAddBack;

  @NonNull
  public final TextView ivAddTitle;

  @NonNull
  public final StatusBar sbDraw;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTip;

  @NonNull
  public final EditText tvDoor;

  @NonNull
  public final TextView tvDoorTip;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvNameTip;

  @NonNull
  public final EditText tvPhone;

  @NonNull
  public final TextView tvPhoneTip;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  /**
   * Private; reached only from bind once all sixteen lookups have returned non-null.
   */
  private ActivityAddressAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootView, @NonNull ImageView ivAddBack,
      @NonNull TextView ivAddTitle, @NonNull StatusBar sbDraw, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressTip, @NonNull EditText tvDoor, @NonNull TextView tvDoorTip,
      @NonNull EditText tvName, @NonNull TextView tvNameTip, @NonNull EditText tvPhone,
      @NonNull TextView tvPhoneTip, @NonNull TextView tvSure, @NonNull View vLine1,
      @NonNull View vLine2, @NonNull View vLine3, @NonNull View vLine4) {
    this.rootView = rootView;
    this.clRootView = clRootView;
    this.ivAddBack = ivAddBack;
    this.ivAddTitle = ivAddTitle;
    this.sbDraw = sbDraw;
    this.tvAddress = tvAddress;
    this.tvAddressTip = tvAddressTip;
    this.tvDoor = tvDoor;
    this.tvDoorTip = tvDoorTip;
    this.tvName = tvName;
    this.tvNameTip = tvNameTip;
    this.tvPhone = tvPhone;
    this.tvPhoneTip = tvPhoneTip;
    this.tvSure = tvSure;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent for layout params; any attaching is
    // done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_address_add, parent, false);
    // Requires parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be reported by name.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type fails with
      // ClassCastException before any missing-view check; a ConstraintLayout root always passes
      // this step.
      ConstraintLayout clRootView = (ConstraintLayout) rootView;

      id = R.id.iv_add_back;
      ImageView ivAddBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAddBack == null) {
        break missingId;
      }

      id = R.id.iv_add_title;
      TextView ivAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivAddTitle == null) {
        break missingId;
      }

      id = R.id.sb_draw;
      StatusBar sbDraw = ViewBindings.findChildViewById(rootView, id);
      if (sbDraw == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_tip;
      TextView tvAddressTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTip == null) {
        break missingId;
      }

      id = R.id.tv_door;
      // The generic lookup is cast to the declared variable type, so a view with this id that is
      // not an EditText fails with ClassCastException rather than the missing-view error.
      EditText tvDoor = ViewBindings.findChildViewById(rootView, id);
      if (tvDoor == null) {
        break missingId;
      }

      id = R.id.tv_door_tip;
      TextView tvDoorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorTip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_tip;
      TextView tvNameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTip == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      EditText tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_tip;
      TextView tvPhoneTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTip == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // vLine1 through vLine4 are looked up as plain Views, so a view of any widget type with
      // these ids satisfies the check.
      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line_3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.v_line_4;
      View vLine4 = ViewBindings.findChildViewById(rootView, id);
      if (vLine4 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clRootView, which is why the two
      // fields are identical.
      return new ActivityAddressAddBinding((ConstraintLayout) rootView, clRootView, ivAddBack,
          ivAddTitle, sbDraw, tvAddress, tvAddressTip, tvDoor, tvDoorTip, tvName, tvNameTip, tvPhone,
          tvPhoneTip, tvSure, vLine1, vLine2, vLine3, vLine4);
    }
    // If, for example, tv_name is absent, the lookups up to tv_door_tip pass and id holds
    // R.id.tv_name at the break, so the message names it. tv_name_tip and every later id are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
