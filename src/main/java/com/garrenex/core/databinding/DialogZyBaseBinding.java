/*
 * Binds the dialog_zy_base layout to typed references for ten required child views. The inflate
 * overloads build the tree from the layout resource and delegate to bind. bind checks each child
 * in turn and constructs the binding only when all ten are present. The first missing child raises
 * a NullPointerException that names its resource. Because the fields are final, the same views
 * stay bound for the binding's lifetime.
 */
package com.garrenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.R;

public final class DialogZyBaseBinding implements ViewBinding {
  /**
   * ConstraintLayout root returned by getRoot. bind obtains it by casting the view it is given, so
   * a root of another type makes bind throw a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a constraint helper, not drawn content, but bind treats its absence as fatal like
   * any other child.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnOne;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final ImageView ivBee;

  @NonNull
  public final ImageView ivClose;

  /**
   * llBg is a LinearLayout, so bind's lookup fails the cast if a view of another type carries the
   * ll_bg ID.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvBottomHint;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private constructor reached only from bind, which has already ensured every argument is
   * non-null.
   */
  private DialogZyBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull TextView btnLeft, @NonNull TextView btnOne,
      @NonNull TextView btnRight, @NonNull ImageView ivBee, @NonNull ImageView ivClose,
      @NonNull LinearLayout llBg, @NonNull TextView tvBottomHint, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.btnLeft = btnLeft;
    this.btnOne = btnOne;
    this.btnRight = btnRight;
    this.ivBee = ivBee;
    this.ivClose = ivClose;
    this.llBg = llBg;
    this.tvBottomHint = tvBottomHint;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZyBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root starts detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZyBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as attachToRoot makes inflate return the layout's own root. Attachment is done
    // by hand below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_zy_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZyBaseBinding bind(@NonNull View rootView) {
    // Each lookup first records its ID in id. A break then leaves id pointing at the view that was
    // not found.
    int id;
    missingId: {
      // Checks run in declaration order. For example, if btn_one and tv_title are both missing,
      // btn_one is reported and tv_title is never looked up.
      id = R.id.barrier_bottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.btn_left;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_one;
      TextView btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.iv_bee;
      ImageView ivBee = ViewBindings.findChildViewById(rootView, id);
      if (ivBee == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.tv_bottom_hint;
      TextView tvBottomHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomHint == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views, so every constructor argument is
      // non-null.
      return new DialogZyBaseBinding((ConstraintLayout) rootView, barrierBottom, btnLeft, btnOne,
          btnRight, ivBee, ivClose, llBg, tvBottomHint, tvContent, tvTitle);
    }
    // Executed only after a break. The numeric ID is converted to its resource name so the error
    // identifies the layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
