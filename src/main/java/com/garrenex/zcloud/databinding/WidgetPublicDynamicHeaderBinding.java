/*
 * Binds the widget_public_dynamic_header layout, a ConstraintLayout root holding an EditText, a
 * Group, an ImageView, two TextViews and a plain View. inflate creates the tree and bind resolves
 * the six ids in a fixed order, returning a fully populated binding or throwing for the first id
 * it cannot find.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class WidgetPublicDynamicHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtDyPublic;

  /**
   * As a Group it applies its visibility to the views it references rather than to a single view.
   */
  @NonNull
  public final Group gpDyPublish;

  @NonNull
  public final ImageView ivDyHeaderCover;

  @NonNull
  public final TextView tvDyHeaderNote;

  @NonNull
  public final TextView tvDyHeaderTitle;

  /**
   * Declared as View, so nothing more specific than View methods is available on it without a
   * cast.
   */
  @NonNull
  public final View vDyLessonBg;

  private WidgetPublicDynamicHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtDyPublic, @NonNull Group gpDyPublish, @NonNull ImageView ivDyHeaderCover,
      @NonNull TextView tvDyHeaderNote, @NonNull TextView tvDyHeaderTitle,
      @NonNull View vDyLessonBg) {
    this.rootView = rootView;
    this.edtDyPublic = edtDyPublic;
    this.gpDyPublish = gpDyPublish;
    this.ivDyHeaderCover = ivDyHeaderCover;
    this.tvDyHeaderNote = tvDyHeaderNote;
    this.tvDyHeaderTitle = tvDyHeaderTitle;
    this.vDyLessonBg = vDyLessonBg;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind; no lookup is repeated.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPublicDynamicHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPublicDynamicHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps addView as the only attach step; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.widget_public_dynamic_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPublicDynamicHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so a layout missing both edt_dy_public and v_dy_lesson_bg reports
      // edt_dy_public.
      id = R.id.edt_dy_public;
      EditText edtDyPublic = ViewBindings.findChildViewById(rootView, id);
      if (edtDyPublic == null) {
        break missingId;
      }

      id = R.id.gp_dy_publish;
      Group gpDyPublish = ViewBindings.findChildViewById(rootView, id);
      if (gpDyPublish == null) {
        break missingId;
      }

      id = R.id.iv_dy_header_cover;
      ImageView ivDyHeaderCover = ViewBindings.findChildViewById(rootView, id);
      if (ivDyHeaderCover == null) {
        break missingId;
      }

      id = R.id.tv_dy_header_note;
      TextView tvDyHeaderNote = ViewBindings.findChildViewById(rootView, id);
      if (tvDyHeaderNote == null) {
        break missingId;
      }

      id = R.id.tv_dy_header_title;
      TextView tvDyHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDyHeaderTitle == null) {
        break missingId;
      }

      id = R.id.v_dy_lesson_bg;
      View vDyLessonBg = ViewBindings.findChildViewById(rootView, id);
      if (vDyLessonBg == null) {
        break missingId;
      }

      return new WidgetPublicDynamicHeaderBinding((ConstraintLayout) rootView, edtDyPublic,
          gpDyPublish, ivDyHeaderCover, tvDyHeaderNote, tvDyHeaderTitle, vDyLessonBg);
    }
    // getResourceName gives the package:type/entry form of the stored id, so the message ends in
    // :id/iv_dy_header_cover when that lookup was the first to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
