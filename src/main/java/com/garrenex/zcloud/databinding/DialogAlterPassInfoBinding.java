/*
 * Binds the views of the dialog_alter_pass_info layout into one immutable object. The inflate
 * methods build the view tree and pass its root to bind. bind looks up five child views by id and
 * stores them with the root. Callers may also call bind on a root they inflated themselves, as
 * long as it is a LinearLayout that holds every id. A missing id stops binding with an exception,
 * so a returned binding never holds a null view.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class DialogAlterPassInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out only through getRoot, which returns it
   * typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivStudyOpen;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvNote2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private DialogAlterPassInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivStudyOpen, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView tvNote2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivStudyOpen = ivStudyOpen;
    this.relativeLayout = relativeLayout;
    this.tvNote2 = tvNote2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlterPassInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlterPassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so the value returned is the layout's own root and
    // not the parent. A non-null parent still supplies layout params. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_alter_pass_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlterPassInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_study_open;
      ImageView ivStudyOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyOpen == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_note2;
      TextView tvNote2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNote2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogAlterPassInfoBinding((LinearLayout) rootView, ivClose, ivStudyOpen,
          relativeLayout, tvNote2, tvTitle);
    }
    // Turns the failed id into its "package:type/entry" name. For example, if only iv_study_open
    // is absent, id still holds R.id.iv_study_open and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
