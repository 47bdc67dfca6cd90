/*
 * Binds the layout_tab_credit layout, a LinearLayout root with two TextViews. Both inflate
 * overloads pass the new root to bind. bind checks tvCreditTabSub first, then tvCreditTabTitle,
 * and builds the binding only when both exist.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class LayoutTabCreditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCreditTabSub;

  @NonNull
  public final TextView tvCreditTabTitle;

  private LayoutTabCreditBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCreditTabSub,
      @NonNull TextView tvCreditTabTitle) {
    this.rootView = rootView;
    this.tvCreditTabSub = tvCreditTabSub;
    this.tvCreditTabTitle = tvCreditTabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tab_credit, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabCreditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it identifies the first TextView that
      // was not found; with both missing, only tv_credit_tab_sub is reported.
      id = R.id.tv_credit_tab_sub;
      TextView tvCreditTabSub = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditTabSub == null) {
        break missingId;
      }

      id = R.id.tv_credit_tab_title;
      TextView tvCreditTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditTabTitle == null) {
        break missingId;
      }

      // Both children are non-null at this point; the cast requires the root to be a LinearLayout.
      return new LayoutTabCreditBinding((LinearLayout) rootView, tvCreditTabSub, tvCreditTabTitle);
    }
    // Only a failed lookup reaches here; the exception carries the resource name of the id kept
    // from that step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
