/*
 * Wraps the inflated widget_item_top_teacher layout, whose root is a LinearLayout, with typed
 * references to one image view and two text views. Both inflate methods load the layout and pass
 * its root to bind. bind looks up each child by id and returns a binding only when all three are
 * present; otherwise it throws, naming the first id it could not find.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class WidgetItemTopTeacherBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, which returns it as a LinearLayout rather than a plain
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTeacherAvatar;

  @NonNull
  public final TextView ivTeacherName;

  @NonNull
  public final TextView tvTeacherBrief;

  private WidgetItemTopTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTeacherAvatar, @NonNull TextView ivTeacherName,
      @NonNull TextView tvTeacherBrief) {
    this.rootView = rootView;
    this.ivTeacherAvatar = ivTeacherAvatar;
    this.ivTeacherName = ivTeacherName;
    this.tvTeacherBrief = tvTeacherBrief;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetItemTopTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetItemTopTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so parent only supplies layout params for the root.
    // Attaching is done by the separate addView below.
    View root = inflater.inflate(R.layout.widget_item_top_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws even though the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static WidgetItemTopTeacherBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it holds the missing child's id.
      // For example, if the avatar is found but iv_teacher_name is not, id is R.id.iv_teacher_name
      // and the brief lookup never runs.
      id = R.id.iv_teacher_avatar;
      ImageView ivTeacherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherAvatar == null) {
        break missingId;
      }

      id = R.id.iv_teacher_name;
      TextView ivTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_teacher_brief;
      TextView tvTeacherBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherBrief == null) {
        break missingId;
      }

      // This is reached only when all three lookups returned a view. The cast requires the view
      // passed to bind to be a LinearLayout.
      return new WidgetItemTopTeacherBinding((LinearLayout) rootView, ivTeacherAvatar,
          ivTeacherName, tvTeacherBrief);
    }
    // Turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
