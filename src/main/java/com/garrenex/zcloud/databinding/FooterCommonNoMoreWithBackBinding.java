/*
 * Binds the footer_common_no_more_with_back layout: a ConstraintLayout root with an ImageView, a
 * LinearLayout and a TextView, each kept in a public final field. inflate builds the layout and
 * forwards its root to bind, which resolves the three children in order. bind only calls the
 * constructor once all three are non-null, and the first missing child causes a
 * NullPointerException naming its id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class FooterCommonNoMoreWithBackBinding implements ViewBinding {
  /**
   * bind sets this by casting its argument to ConstraintLayout, so a root of any other class fails
   * with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * llBack is required here separately from ivBack and tvBack, so a layout must give it the
   * ll_back id even if it only wraps the other two.
   */
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView tvBack;

  private FooterCommonNoMoreWithBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llBack, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llBack = llBack;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterCommonNoMoreWithBackBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives a detached root without parent layout params, which suits adding it later, for
    // example as a list footer.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterCommonNoMoreWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the footer root itself, and the parent, if any,
    // supplies only layout params.
    View root = inflater.inflate(R.layout.footer_common_no_more_with_back, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterCommonNoMoreWithBackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The order is iv_back, ll_back, tv_back. With ll_back and tv_back both absent, the report
      // names ll_back.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      return new FooterCommonNoMoreWithBackBinding((ConstraintLayout) rootView, ivBack, llBack,
          tvBack);
    }
    // The first missing child stops bind, so later children are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
