/*
 * Binds the edt_book_name EditText and the edt_rs_xdth LearnShareLimitLengthView of the
 * widget_rs_publish_header layout. bind looks them up in that order below the given root and
 * throws a NullPointerException naming the first one missing, so a returned binding always holds
 * both views.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.learnshare.publish.LearnShareLimitLengthView;

/**
 * A view binding class for the layout file <i>widget_rs_publish_header.xml</i>.
 */
@SuppressWarnings("AlwaysInline")
public final class WidgetRsPublishHeaderBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to it; a root of another type ends in a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtBookName;

  @NonNull
  public final LearnShareLimitLengthView edtRsXdth;

  private WidgetRsPublishHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtBookName, @NonNull LearnShareLimitLengthView edtRsXdth) {
    this.rootView = rootView;
    this.edtBookName = edtBookName;
    this.edtRsXdth = edtRsXdth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRsPublishHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRsPublishHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_rs_publish_header, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; with null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRsPublishHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If edt_book_name is missing, id still holds its value when the block is left, so the message
    // names edt_book_name and edt_rs_xdth is never looked up.
    missingId: {
      id = R.id.edt_book_name;
      EditText edtBookName = ViewBindings.findChildViewById(rootView, id);
      if (edtBookName == null) {
        break missingId;
      }

      id = R.id.edt_rs_xdth;
      LearnShareLimitLengthView edtRsXdth = ViewBindings.findChildViewById(rootView, id);
      if (edtRsXdth == null) {
        break missingId;
      }

      // Reached only when both lookups returned a view.
      return new WidgetRsPublishHeaderBinding((LinearLayout) rootView, edtBookName, edtRsXdth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
