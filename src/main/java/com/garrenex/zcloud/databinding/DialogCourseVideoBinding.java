/*
 * Binds the dialog_course_video layout, whose root is a RelativeLayout, to a menu list and a
 * cancel text view. inflate creates the tree unattached, optionally adds it to a parent, then
 * calls bind. bind resolves the menu list before the cancel view and throws on the first one
 * missing.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class DialogCourseVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to RelativeLayout, so another root type raises
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView tvCancel;

  private DialogCourseVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvMenu, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rvMenu = rvMenu;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater; a non-null parent is used only for layout
    // parameters.
    View root = inflater.inflate(R.layout.dialog_course_video, parent, false);
    // Attaching requires a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      // This id comes from com.zy.ontt.R rather than this module's R, so the layout must give the
      // cancel view that exact id.
      id = com.zy.ontt.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogCourseVideoBinding((RelativeLayout) rootView, rvMenu, tvCancel);
    }
    // id names the first lookup that failed, so rv_menu is reported even if tv_cancel is missing
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
