/*
 * Binds a ConstraintLayout item made of a CircleImageView, a NameWithFlagView, three
 * MediumBoldTextViews and six TextViews, eleven child views in all. inflate builds the layout and
 * hands its root to bind, and bind can also wrap a view inflated elsewhere. bind resolves the
 * children one at a time in declaration order. It stops at the first id that cannot be found and
 * throws with that resource's name, so an instance exists only when all eleven views are present.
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

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.core.widget.MediumBoldTextView;
import com.garrenex.core.widget.NameWithFlagView;
import com.garrenex.zcloud.R;

public final class ItemRvLessonDetailLearnShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civDynamicAvatar;

  @NonNull
  public final NameWithFlagView nwfvDynamic;

  @NonNull
  public final TextView tvDynamicLocationDelete;

  @NonNull
  public final TextView tvDynamicLocationText;

  @NonNull
  public final TextView tvDynamicLsJust;

  @NonNull
  public final MediumBoldTextView tvDynamicLsJustTitle;

  @NonNull
  public final TextView tvDynamicLsTodo;

  @NonNull
  public final MediumBoldTextView tvDynamicLsTodoTitle;

  @NonNull
  public final TextView tvDynamicLsXdth;

  @NonNull
  public final MediumBoldTextView tvDynamicLsXdthTitle;

  @NonNull
  public final TextView tvDynamicTime;

  private ItemRvLessonDetailLearnShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civDynamicAvatar, @NonNull NameWithFlagView nwfvDynamic,
      @NonNull TextView tvDynamicLocationDelete, @NonNull TextView tvDynamicLocationText,
      @NonNull TextView tvDynamicLsJust, @NonNull MediumBoldTextView tvDynamicLsJustTitle,
      @NonNull TextView tvDynamicLsTodo, @NonNull MediumBoldTextView tvDynamicLsTodoTitle,
      @NonNull TextView tvDynamicLsXdth, @NonNull MediumBoldTextView tvDynamicLsXdthTitle,
      @NonNull TextView tvDynamicTime) {
    this.rootView = rootView;
    this.civDynamicAvatar = civDynamicAvatar;
    this.nwfvDynamic = nwfvDynamic;
    this.tvDynamicLocationDelete = tvDynamicLocationDelete;
    this.tvDynamicLocationText = tvDynamicLocationText;
    this.tvDynamicLsJust = tvDynamicLsJust;
    this.tvDynamicLsJustTitle = tvDynamicLsJustTitle;
    this.tvDynamicLsTodo = tvDynamicLsTodo;
    this.tvDynamicLsTodoTitle = tvDynamicLsTodoTitle;
    this.tvDynamicLsXdth = tvDynamicLsXdth;
    this.tvDynamicLsXdthTitle = tvDynamicLsXdthTitle;
    this.tvDynamicTime = tvDynamicTime;
  }

  /**
   * Returns the same ConstraintLayout passed into the constructor; the binding holds no other
   * state besides the child references.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with a null parent and no attaching, for callers that will place the view
   * themselves.
   */
  @NonNull
  public static ItemRvLessonDetailLearnShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvLessonDetailLearnShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here whatever attachToParent is, so the inflater returns the layout root
    // itself and bind receives that root rather than the parent.
    View root = inflater.inflate(R.layout.item_rv_lesson_detail_learn_share, parent, false);
    // Attaching is done by hand after inflating; a true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvLessonDetailLearnShareBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value survives the break and can be named in
    // the error.
    int id;
    // Each of the eleven lookups below follows the same pattern: set id, search, break on null.
    // With the first six found and tv_dynamic_ls_todo missing, checking stops at the seventh
    // lookup and the last four ids are never searched.
    missingId: {
      id = R.id.civ_dynamic_avatar;
      CircleImageView civDynamicAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civDynamicAvatar == null) {
        break missingId;
      }

      id = R.id.nwfv_dynamic;
      NameWithFlagView nwfvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (nwfvDynamic == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_location_delete;
      TextView tvDynamicLocationDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicLocationDelete == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_location_text;
      TextView tvDynamicLocationText = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicLocationText == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_ls_just;
      TextView tvDynamicLsJust = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicLsJust == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_ls_just_title;
      MediumBoldTextView tvDynamicLsJustTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicLsJustTitle == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_ls_todo;
      TextView tvDynamicLsTodo = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicLsTodo == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_ls_todo_title;
      MediumBoldTextView tvDynamicLsTodoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicLsTodoTitle == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_ls_xdth;
      TextView tvDynamicLsXdth = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicLsXdth == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_ls_xdth_title;
      MediumBoldTextView tvDynamicLsXdthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicLsXdthTitle == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_time;
      TextView tvDynamicTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicTime == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; binding a view with a different root type throws
      // ClassCastException here even though all children were found.
      return new ItemRvLessonDetailLearnShareBinding((ConstraintLayout) rootView, civDynamicAvatar,
          nwfvDynamic, tvDynamicLocationDelete, tvDynamicLocationText, tvDynamicLsJust,
          tvDynamicLsJustTitle, tvDynamicLsTodo, tvDynamicLsTodoTitle, tvDynamicLsXdth,
          tvDynamicLsXdthTitle, tvDynamicTime);
    }
    // getResourceName gives the full package:type/name form of the failed id, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
