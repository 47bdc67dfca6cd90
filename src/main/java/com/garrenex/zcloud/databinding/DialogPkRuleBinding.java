/*
 * Holds the views of the dialog_pk_rule layout so callers can reach them without repeated lookups.
 * Either inflate overload loads the layout and passes the new tree to bind. bind finds each
 * required child by id and only then builds the instance, and it can also be called on a tree that
 * was inflated elsewhere. Every field is assigned once in the private constructor. If any required
 * child is missing, no instance is created and an exception names that id.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class DialogPkRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Refers to the same object as rootView, because bind casts the root itself rather than looking
   * it up, so clRoot and getRoot() return one instance.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvRuleContent;

  @NonNull
  public final TextView tvRuleTitle;

  private DialogPkRuleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView background,
      @NonNull TextView btnConfirm, @NonNull ConstraintLayout clRoot,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvRuleContent,
      @NonNull TextView tvRuleTitle) {
    this.rootView = rootView;
    this.background = background;
    this.btnConfirm = btnConfirm;
    this.clRoot = clRoot;
    this.scrollView = scrollView;
    this.tvRuleContent = tvRuleContent;
    this.tvRuleTitle = tvRuleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPkRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPkRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params and
    // attaching is done by hand below. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_pk_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPkRuleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found.
    // The return is reached only when every lookup succeeds.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_rule_content;
      TextView tvRuleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleContent == null) {
        break missingId;
      }

      id = R.id.tv_rule_title;
      TextView tvRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleTitle == null) {
        break missingId;
      }

      return new DialogPkRuleBinding((ConstraintLayout) rootView, background, btnConfirm, clRoot,
          scrollView, tvRuleContent, tvRuleTitle);
    }
    // getResourceName gives a package-qualified name of the form package:id/scroll_view, so a
    // missing scroll view produces a message ending in id/scroll_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
