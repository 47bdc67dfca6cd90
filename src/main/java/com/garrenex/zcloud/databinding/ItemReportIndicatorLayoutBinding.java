/*
 * Binds the item_report_indicator_layout layout, a LinearLayout root with one required TextView,
 * intitle. The inflate overloads inflate the layout without attaching it, add the root to the
 * parent only when asked, and then call bind. bind fails fast if intitle is absent, so the field
 * is never null on a constructed instance.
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

public final class ItemReportIndicatorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView intitle;

  private ItemReportIndicatorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView intitle) {
    this.rootView = rootView;
    this.intitle = intitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only contributes layout params. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_report_indicator_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportIndicatorLayoutBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block; the ID is looked up directly and reused in
    // the error message.
    TextView intitle = ViewBindings.findChildViewById(rootView, R.id.intitle);
    if (intitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.intitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemReportIndicatorLayoutBinding((LinearLayout) rootView, intitle);
  }
}
