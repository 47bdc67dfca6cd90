/*
 * Binds the ten views of the dialog_growth_intrude_suc layout onto one immutable holder: two
 * GrantBtnView buttons, five images, one text view and two plain Views. The inflate overloads
 * create the tree and call bind. bind looks the IDs up in a fixed order and returns the holder
 * only when every one is found; otherwise it throws with the first missing ID's name.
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
import com.zy.mentor.widget.GrantBtnView;

public final class DialogGrowthIntrudeSucBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GrantBtnView gbvIntrSucDetail;

  @NonNull
  public final GrantBtnView gbvIntrSucShare;

  @NonNull
  public final ImageView ivIntrFlower;

  @NonNull
  public final ImageView ivIntrSucBee;

  @NonNull
  public final ImageView ivIntrSucBg;

  @NonNull
  public final ImageView ivIntrSucLight;

  @NonNull
  public final ImageView ivIntrText;

  /**
   * lineIntr1 and vIntrSucLine2 are typed as View, so their lookups accept a view of any class.
   */
  @NonNull
  public final View lineIntr1;

  @NonNull
  public final TextView tvIntrSucNote;

  @NonNull
  public final View vIntrSucLine2;

  /**
   * Only bind calls this constructor, after checking each view for null.
   */
  private DialogGrowthIntrudeSucBinding(@NonNull ConstraintLayout rootView,
      @NonNull GrantBtnView gbvIntrSucDetail, @NonNull GrantBtnView gbvIntrSucShare,
      @NonNull ImageView ivIntrFlower, @NonNull ImageView ivIntrSucBee,
      @NonNull ImageView ivIntrSucBg, @NonNull ImageView ivIntrSucLight,
      @NonNull ImageView ivIntrText, @NonNull View lineIntr1, @NonNull TextView tvIntrSucNote,
      @NonNull View vIntrSucLine2) {
    this.rootView = rootView;
    this.gbvIntrSucDetail = gbvIntrSucDetail;
    this.gbvIntrSucShare = gbvIntrSucShare;
    this.ivIntrFlower = ivIntrFlower;
    this.ivIntrSucBee = ivIntrSucBee;
    this.ivIntrSucBg = ivIntrSucBg;
    this.ivIntrSucLight = ivIntrSucLight;
    this.ivIntrText = ivIntrText;
    this.lineIntr1 = lineIntr1;
    this.tvIntrSucNote = tvIntrSucNote;
    this.vIntrSucLine2 = vIntrSucLine2;
  }

  /**
   * Overrides ViewBinding's getRoot with the narrower ConstraintLayout return type, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGrowthIntrudeSucBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the root keeps no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGrowthIntrudeSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below so that bind receives the inflated root, not the
    // parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_growth_intrude_suc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGrowthIntrudeSucBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for missing views: any null lookup breaks here, with id
    // left at the ID being searched.
    missingId: {
      id = R.id.gbv_intr_suc_detail;
      GrantBtnView gbvIntrSucDetail = ViewBindings.findChildViewById(rootView, id);
      if (gbvIntrSucDetail == null) {
        break missingId;
      }

      id = R.id.gbv_intr_suc_share;
      GrantBtnView gbvIntrSucShare = ViewBindings.findChildViewById(rootView, id);
      if (gbvIntrSucShare == null) {
        break missingId;
      }

      id = R.id.iv_intr_flower;
      ImageView ivIntrFlower = ViewBindings.findChildViewById(rootView, id);
      if (ivIntrFlower == null) {
        break missingId;
      }

      id = R.id.iv_intr_suc_bee;
      ImageView ivIntrSucBee = ViewBindings.findChildViewById(rootView, id);
      if (ivIntrSucBee == null) {
        break missingId;
      }

      id = R.id.iv_intr_suc_bg;
      ImageView ivIntrSucBg = ViewBindings.findChildViewById(rootView, id);
      if (ivIntrSucBg == null) {
        break missingId;
      }

      id = R.id.iv_intr_suc_light;
      ImageView ivIntrSucLight = ViewBindings.findChildViewById(rootView, id);
      if (ivIntrSucLight == null) {
        break missingId;
      }

      // By this point the chain has resolved six views. A miss here reports iv_intr_text even if
      // later IDs are also absent.
      id = R.id.iv_intr_text;
      ImageView ivIntrText = ViewBindings.findChildViewById(rootView, id);
      if (ivIntrText == null) {
        break missingId;
      }

      id = R.id.line_intr1;
      View lineIntr1 = ViewBindings.findChildViewById(rootView, id);
      if (lineIntr1 == null) {
        break missingId;
      }

      id = R.id.tv_intr_suc_note;
      TextView tvIntrSucNote = ViewBindings.findChildViewById(rootView, id);
      if (tvIntrSucNote == null) {
        break missingId;
      }

      id = R.id.v_intr_suc_line2;
      View vIntrSucLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vIntrSucLine2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the bound view is a ConstraintLayout.
      return new DialogGrowthIntrudeSucBinding((ConstraintLayout) rootView, gbvIntrSucDetail,
          gbvIntrSucShare, ivIntrFlower, ivIntrSucBee, ivIntrSucBg, ivIntrSucLight, ivIntrText,
          lineIntr1, tvIntrSucNote, vIntrSucLine2);
    }
    // getResourceName yields the package:type/entry form of the ID, which the message then
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
