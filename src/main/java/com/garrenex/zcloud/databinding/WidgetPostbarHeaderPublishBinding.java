/*
 * Binds the widget_postbar_header_publish layout, whose root is a LinearLayout, to two EditText
 * fields and one TextView. inflate produces the view tree and bind checks the three ids in order,
 * returning a binding only when all of them exist.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class WidgetPostbarHeaderPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtPbEdtDesc;

  @NonNull
  public final EditText edtPbEdtTitle;

  @NonNull
  public final TextView tvPbEdtSum;

  private WidgetPostbarHeaderPublishBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtPbEdtDesc, @NonNull EditText edtPbEdtTitle,
      @NonNull TextView tvPbEdtSum) {
    this.rootView = rootView;
    this.edtPbEdtDesc = edtPbEdtDesc;
    this.edtPbEdtTitle = edtPbEdtTitle;
    this.tvPbEdtSum = tvPbEdtSum;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers can use
   * LinearLayout methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPostbarHeaderPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPostbarHeaderPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false lets the parent shape the root's layout params;
    // attaching, when asked, happens separately through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_postbar_header_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPostbarHeaderPublishBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup; if edt_pb_edt_desc is found but edt_pb_edt_title is
      // not, the break leaves id equal to R.id.edt_pb_edt_title for the message below.
      id = R.id.edt_pb_edt_desc;
      EditText edtPbEdtDesc = ViewBindings.findChildViewById(rootView, id);
      if (edtPbEdtDesc == null) {
        break missingId;
      }

      id = R.id.edt_pb_edt_title;
      EditText edtPbEdtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtPbEdtTitle == null) {
        break missingId;
      }

      id = R.id.tv_pb_edt_sum;
      TextView tvPbEdtSum = ViewBindings.findChildViewById(rootView, id);
      if (tvPbEdtSum == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException when bind is given a root of another
      // type, even if all three child ids are present.
      return new WidgetPostbarHeaderPublishBinding((LinearLayout) rootView, edtPbEdtDesc,
          edtPbEdtTitle, tvPbEdtSum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
