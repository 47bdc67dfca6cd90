/*
 * Binds the activity_policy_pdf_show layout, which holds a PDFView and a TitleBarView under a
 * LinearLayout root. Both inflate() overloads end in bind(). bind() checks fl_pdf_show before
 * tbv_policy_detail and throws a NullPointerException naming the first id it cannot find, so a
 * returned binding has both views set.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityPolicyPdfShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as PDFView although its id is fl_pdf_show; bind() returns the view found under that
   * id with this type.
   */
  @NonNull
  public final PDFView flPdfShow;

  @NonNull
  public final TitleBarView tbvPolicyDetail;

  private ActivityPolicyPdfShowBinding(@NonNull LinearLayout rootView,
      @NonNull PDFView flPdfShow, @NonNull TitleBarView tbvPolicyDetail) {
    this.rootView = rootView;
    this.flPdfShow = flPdfShow;
    this.tbvPolicyDetail = tbvPolicyDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolicyPdfShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicyPdfShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater only borrows parent for layout params; adding
    // the view to parent is left to the branch below.
    View root = inflater.inflate(R.layout.activity_policy_pdf_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicyPdfShowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.fl_pdf_show;
      PDFView flPdfShow = ViewBindings.findChildViewById(rootView, id);
      if (flPdfShow == null) {
        break missingId;
      }

      id = R.id.tbv_policy_detail;
      TitleBarView tbvPolicyDetail = ViewBindings.findChildViewById(rootView, id);
      if (tbvPolicyDetail == null) {
        break missingId;
      }

      // Reached only when both children were found; a layout whose top-level view is not a
      // LinearLayout fails this cast with ClassCastException.
      return new ActivityPolicyPdfShowBinding((LinearLayout) rootView, flPdfShow, tbvPolicyDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
