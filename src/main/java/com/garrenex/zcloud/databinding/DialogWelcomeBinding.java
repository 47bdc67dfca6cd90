/*
 * Binds a ConstraintLayout-rooted layout that holds two ImageViews, two Guidelines, a
 * RoundBgTextView and four TextViews, and keeps all nine in public final fields. An inflate
 * overload builds dialog_welcome and passes its root to bind, or a caller runs bind on its own
 * root. bind resolves the nine children in order, breaks out on the first null and otherwise
 * builds the instance in one constructor call. The same lookup order decides which id appears in
 * the exception when children are missing.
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

import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;

/**
 * 
 * 欢迎弹窗
 * */
public final class DialogWelcomeBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so this is only set when the layout's top view is
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWelcomeBg;

  @NonNull
  public final ImageView ivWelcomeClose;

  /**
   * Guidelines are ConstraintLayout helpers that position other views and draw nothing. They are
   * still required children, so a layout without line_welcome1 or line_welcome2 fails bind.
   */
  @NonNull
  public final Guideline lineWelcome1;

  @NonNull
  public final Guideline lineWelcome2;

  @NonNull
  public final RoundBgTextView rtvWelcomeOpen;

  @NonNull
  public final TextView tvNote1;

  @NonNull
  public final TextView tvNote2;

  @NonNull
  public final TextView tvNote3;

  @NonNull
  public final TextView tvWelcomeTitle;

  private DialogWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivWelcomeBg,
      @NonNull ImageView ivWelcomeClose, @NonNull Guideline lineWelcome1,
      @NonNull Guideline lineWelcome2, @NonNull RoundBgTextView rtvWelcomeOpen,
      @NonNull TextView tvNote1, @NonNull TextView tvNote2, @NonNull TextView tvNote3,
      @NonNull TextView tvWelcomeTitle) {
    this.rootView = rootView;
    this.ivWelcomeBg = ivWelcomeBg;
    this.ivWelcomeClose = ivWelcomeClose;
    this.lineWelcome1 = lineWelcome1;
    this.lineWelcome2 = lineWelcome2;
    this.rtvWelcomeOpen = rtvWelcomeOpen;
    this.tvNote1 = tvNote1;
    this.tvNote2 = tvNote2;
    this.tvNote3 = tvNote3;
    this.tvWelcomeTitle = tvWelcomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // This produces a detached root with no parent layout params. The caller adds getRoot()
    // wherever the layout is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated ConstraintLayout, because
    // attaching inside inflate would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_welcome, parent, false);
    if (attachToParent) {
      // A null parent here raises a NullPointerException, so attachToParent true needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWelcomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Nine lookups run in this order. If tv_note1 and tv_welcome_title are both missing, the
      // loop stops at tv_note1, which is the sixth check, and the last one is never tried.
      id = R.id.iv_welcome_bg;
      ImageView ivWelcomeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcomeBg == null) {
        break missingId;
      }

      id = R.id.iv_welcome_close;
      ImageView ivWelcomeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcomeClose == null) {
        break missingId;
      }

      id = R.id.line_welcome1;
      Guideline lineWelcome1 = ViewBindings.findChildViewById(rootView, id);
      if (lineWelcome1 == null) {
        break missingId;
      }

      id = R.id.line_welcome2;
      Guideline lineWelcome2 = ViewBindings.findChildViewById(rootView, id);
      if (lineWelcome2 == null) {
        break missingId;
      }

      id = R.id.rtv_welcome_open;
      RoundBgTextView rtvWelcomeOpen = ViewBindings.findChildViewById(rootView, id);
      if (rtvWelcomeOpen == null) {
        break missingId;
      }

      id = R.id.tv_note1;
      TextView tvNote1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNote1 == null) {
        break missingId;
      }

      // Unlike its siblings tv_note1 and tv_note3, this id comes from an R class in another
      // package, so the layout's tv_note2 must carry that id value.
      id = com.zy.ontt.R.id.tv_note2;
      TextView tvNote2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNote2 == null) {
        break missingId;
      }

      id = R.id.tv_note3;
      TextView tvNote3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNote3 == null) {
        break missingId;
      }

      id = R.id.tv_welcome_title;
      TextView tvWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeTitle == null) {
        break missingId;
      }

      return new DialogWelcomeBinding((ConstraintLayout) rootView, ivWelcomeBg, ivWelcomeClose,
          lineWelcome1, lineWelcome2, rtvWelcomeOpen, tvNote1, tvNote2, tvNote3, tvWelcomeTitle);
    }
    // id is always assigned before any break, so it names exactly the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
