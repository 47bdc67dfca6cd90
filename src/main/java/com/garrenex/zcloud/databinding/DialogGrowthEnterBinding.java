/*
 * Binds the ten views of the dialog_growth_enter layout to final fields on one holder: an avatar,
 * a GrantBtnView, a close image, a BlurView, a recycler view, four text views and a plain View.
 * Both inflate overloads end in bind. bind resolves the children in a fixed order and stops at the
 * first absent one, so the exception names only that view even when several are missing. A
 * successful bind requires every listed ID and a ConstraintLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.BlurView;
import com.garrenex.core.widget.CircleImageView;
import com.garrenex.zcloud.R;
import com.zy.mentor.widget.GrantBtnView;

public final class DialogGrowthEnterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civGrowthAvatar;

  @NonNull
  public final GrantBtnView gbvGrowsEnter;

  @NonNull
  public final ImageView ivGrowthClose;

  @NonNull
  public final BlurView ivGrowthEnterBg;

  @NonNull
  public final RecyclerView rvEnter;

  @NonNull
  public final TextView tvEnterCategory;

  @NonNull
  public final TextView tvEnterDept;

  @NonNull
  public final TextView tvEnterName;

  @NonNull
  public final TextView tvEnterNote;

  @NonNull
  public final View vGrowthEnter;

  private DialogGrowthEnterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civGrowthAvatar, @NonNull GrantBtnView gbvGrowsEnter,
      @NonNull ImageView ivGrowthClose, @NonNull BlurView ivGrowthEnterBg,
      @NonNull RecyclerView rvEnter, @NonNull TextView tvEnterCategory,
      @NonNull TextView tvEnterDept, @NonNull TextView tvEnterName, @NonNull TextView tvEnterNote,
      @NonNull View vGrowthEnter) {
    this.rootView = rootView;
    this.civGrowthAvatar = civGrowthAvatar;
    this.gbvGrowsEnter = gbvGrowsEnter;
    this.ivGrowthClose = ivGrowthClose;
    this.ivGrowthEnterBg = ivGrowthEnterBg;
    this.rvEnter = rvEnter;
    this.tvEnterCategory = tvEnterCategory;
    this.tvEnterDept = tvEnterDept;
    this.tvEnterName = tvEnterName;
    this.tvEnterNote = tvEnterNote;
    this.vGrowthEnter = vGrowthEnter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGrowthEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so nothing is attached and the root gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGrowthEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that bind receives the inflated root itself. When
    // attachToParent is true the root is added afterwards, which throws NullPointerException on a
    // null parent.
    View root = inflater.inflate(R.layout.dialog_growth_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGrowthEnterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // naming the view that was not found.
    missingId: {
      id = R.id.civ_growth_avatar;
      CircleImageView civGrowthAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civGrowthAvatar == null) {
        break missingId;
      }

      id = R.id.gbv_grows_enter;
      GrantBtnView gbvGrowsEnter = ViewBindings.findChildViewById(rootView, id);
      if (gbvGrowsEnter == null) {
        break missingId;
      }

      // This ID is read from the R class of com.zy.ontt rather than this package's R; the lookup
      // uses whatever value that class holds for iv_growth_close.
      id = com.zy.ontt.R.id.iv_growth_close;
      ImageView ivGrowthClose = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthClose == null) {
        break missingId;
      }

      id = R.id.iv_growth_enter_bg;
      BlurView ivGrowthEnterBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthEnterBg == null) {
        break missingId;
      }

      id = R.id.rv_enter;
      RecyclerView rvEnter = ViewBindings.findChildViewById(rootView, id);
      if (rvEnter == null) {
        break missingId;
      }

      id = R.id.tv_enter_category;
      TextView tvEnterCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterCategory == null) {
        break missingId;
      }

      id = R.id.tv_enter_dept;
      TextView tvEnterDept = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterDept == null) {
        break missingId;
      }

      id = R.id.tv_enter_name;
      TextView tvEnterName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterName == null) {
        break missingId;
      }

      id = R.id.tv_enter_note;
      TextView tvEnterNote = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterNote == null) {
        break missingId;
      }

      id = R.id.v_growth_enter;
      // vGrowthEnter is typed as plain View, so a widget of any class with this ID satisfies the
      // lookup.
      View vGrowthEnter = ViewBindings.findChildViewById(rootView, id);
      if (vGrowthEnter == null) {
        break missingId;
      }

      // This is reached only when all ten lookups succeeded; the root cast throws
      // ClassCastException if the bound view is not a ConstraintLayout.
      return new DialogGrowthEnterBinding((ConstraintLayout) rootView, civGrowthAvatar,
          gbvGrowsEnter, ivGrowthClose, ivGrowthEnterBg, rvEnter, tvEnterCategory, tvEnterDept,
          tvEnterName, tvEnterNote, vGrowthEnter);
    }
    // getResourceName turns the failing ID into its package:type/entry name for the message. For
    // example, if tv_enter_dept is missing, the chain stops right after tv_enter_category succeeds
    // and reports that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
