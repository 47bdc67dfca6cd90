/*
 * Binds a ConstraintLayout-rooted layout that holds two ImageViews, one Guideline and two
 * TextViews, each exposed as a public final field. The inflate overloads build dialog_yh_study and
 * finish in bind, which looks up the five children in order and constructs the binding only if
 * none is null. Some ids are shared with other bindings in this package, but each lookup searches
 * only beneath the root it is given.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class DialogYhStudyBinding implements ViewBinding {
  /**
   * bind casts the root view to ConstraintLayout, so getRoot always returns that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStudyBg;

  @NonNull
  public final ImageView ivStudyOpen;

  /**
   * The field reuses the line_welcome1 id that DialogWelcomeBinding also uses. Because
   * findChildViewById searches only under this binding's root, the two layouts do not collide.
   */
  @NonNull
  public final Guideline lineWelcome1;

  @NonNull
  public final TextView tvNote2;

  @NonNull
  public final TextView tvTitle;

  private DialogYhStudyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStudyBg,
      @NonNull ImageView ivStudyOpen, @NonNull Guideline lineWelcome1, @NonNull TextView tvNote2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivStudyBg = ivStudyBg;
    this.ivStudyOpen = ivStudyOpen;
    this.lineWelcome1 = lineWelcome1;
    this.tvNote2 = tvNote2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYhStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYhStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the layout params. The root is attached just below, and only when
    // asked.
    View root = inflater.inflate(R.layout.dialog_yh_study, parent, false);
    if (attachToParent) {
      // This throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYhStudyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_study_bg;
      ImageView ivStudyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyBg == null) {
        break missingId;
      }

      id = R.id.iv_study_open;
      ImageView ivStudyOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyOpen == null) {
        break missingId;
      }

      id = R.id.line_welcome1;
      Guideline lineWelcome1 = ViewBindings.findChildViewById(rootView, id);
      if (lineWelcome1 == null) {
        break missingId;
      }

      // This id comes from another package's R class, as it does for tv_note2 in
      // DialogWelcomeBinding.
      id = com.zy.ontt.R.id.tv_note2;
      TextView tvNote2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNote2 == null) {
        break missingId;
      }

      // tv_title is also read from a different package's R class, so the layout must use that id
      // value for tvTitle to be found.
      id = com.yh.base.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogYhStudyBinding((ConstraintLayout) rootView, ivStudyBg, ivStudyOpen,
          lineWelcome1, tvNote2, tvTitle);
    }
    // With ivStudyBg present but iv_study_open absent, id holds iv_study_open here and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
