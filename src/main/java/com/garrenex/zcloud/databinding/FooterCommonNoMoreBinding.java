/*
 * Binds a ConstraintLayout-rooted layout, footer_common_no_more, whose only required children are
 * two Guidelines, and exposes them as public final fields. The inflate overloads build the layout
 * and pass its root to bind, which finds both Guidelines and throws a NullPointerException naming
 * the first one that is absent.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class FooterCommonNoMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines only position other views. Even so, bind rejects a layout that lacks either line or
   * line2.
   */
  @NonNull
  public final Guideline line;

  @NonNull
  public final Guideline line2;

  private FooterCommonNoMoreBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline line,
      @NonNull Guideline line2) {
    this.rootView = rootView;
    this.line = line;
    this.line2 = line2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterCommonNoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterCommonNoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the result is the footer root itself rather than the parent.
    View root = inflater.inflate(R.layout.footer_common_no_more, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterCommonNoMoreBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // line is checked before line2, so a layout missing both reports line.
      id = R.id.line;
      Guideline line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      Guideline line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      return new FooterCommonNoMoreBinding((ConstraintLayout) rootView, line, line2);
    }
    // The message gives the resource name, such as <package>:id/line, rather than the raw integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
