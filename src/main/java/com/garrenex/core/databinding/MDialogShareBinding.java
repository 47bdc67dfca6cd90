/*
 * Binds the m_dialog_share layout, whose root is a LinearLayout, to three child fields: two
 * LinearLayouts and a TextView. inflate loads the layout and hands the root to bind, which looks
 * up each child by id and throws a NullPointerException naming the first one not found.
 */
package com.garrenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.R;

public final class MDialogShareBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout, the class bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llShareCircle;

  @NonNull
  public final LinearLayout llShareWx;

  @NonNull
  public final TextView tvShareCancel;

  private MDialogShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llShareCircle,
      @NonNull LinearLayout llShareWx, @NonNull TextView tvShareCancel) {
    this.rootView = rootView;
    this.llShareCircle = llShareCircle;
    this.llShareWx = llShareWx;
    this.tvShareCancel = tvShareCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater, so root is the layout's own LinearLayout and can be
    // bound directly.
    View root = inflater.inflate(R.layout.m_dialog_share, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MDialogShareBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    // ll_shareCircle is checked first, then ll_shareWx, then tvShareCancel; the first null sets
    // the reported id.
    missingId: {
      id = R.id.ll_shareCircle;
      LinearLayout llShareCircle = ViewBindings.findChildViewById(rootView, id);
      if (llShareCircle == null) {
        break missingId;
      }

      id = R.id.ll_shareWx;
      LinearLayout llShareWx = ViewBindings.findChildViewById(rootView, id);
      if (llShareWx == null) {
        break missingId;
      }

      id = R.id.tvShareCancel;
      TextView tvShareCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCancel == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new MDialogShareBinding((LinearLayout) rootView, llShareCircle, llShareWx,
          tvShareCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
