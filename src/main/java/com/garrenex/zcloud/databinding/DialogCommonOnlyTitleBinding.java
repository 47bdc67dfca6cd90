/*
 * Binds the dialog_common_only_title layout: a FrameLayout root with five TextView children. It
 * has the same id names as dialog_common except tv_sub_title, so the two binding classes resolve
 * the shared ids from separate layouts. inflate builds the tree and calls bind. bind either
 * returns a binding with every view set or throws for the first id missing.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class DialogCommonOnlyTitleBinding implements ViewBinding {
  /**
   * Root view, exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final TextView lineHor;

  @NonNull
  public final TextView lineVer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that only bind, after all checks, creates instances.
   */
  private DialogCommonOnlyTitleBinding(@NonNull FrameLayout rootView, @NonNull TextView btnLeft,
      @NonNull TextView btnRight, @NonNull TextView lineHor, @NonNull TextView lineVer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.lineHor = lineHor;
    this.lineVer = lineVer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonOnlyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonOnlyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so bind always gets the layout root. The optional parent only
    // supplies layout params, and attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_only_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonOnlyTitleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup jumps past the return to the exception below, with id still at the
    // failing value.
    missingId: {
      id = R.id.btn_left;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.line_hor;
      TextView lineHor = ViewBindings.findChildViewById(rootView, id);
      if (lineHor == null) {
        break missingId;
      }

      id = R.id.line_ver;
      TextView lineVer = ViewBindings.findChildViewById(rootView, id);
      if (lineVer == null) {
        break missingId;
      }

      // tv_title is checked last, so a layout missing both it and btn_right reports btn_right.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new DialogCommonOnlyTitleBinding((FrameLayout) rootView, btnLeft, btnRight, lineHor,
          lineVer, tvTitle);
    }
    // Builds the message from the resource name of the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
