/*
 * Binds the widget_pay_intervel layout, a LinearLayout root with four TextViews, to final fields.
 * inflate inflates the layout and hands the root to bind. bind resolves the four ids in order and
 * throws, naming the first missing one.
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

public final class WidgetPayIntervelBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied root to LinearLayout, so another root type fails
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIntervalH1;

  @NonNull
  public final TextView tvIntervalH2;

  @NonNull
  public final TextView tvIntervalM1;

  @NonNull
  public final TextView tvIntervalM2;

  /**
   * Private; instances exist only after bind has found all four views.
   */
  private WidgetPayIntervelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvIntervalH1, @NonNull TextView tvIntervalH2,
      @NonNull TextView tvIntervalM1, @NonNull TextView tvIntervalM2) {
    this.rootView = rootView;
    this.tvIntervalH1 = tvIntervalH1;
    this.tvIntervalH2 = tvIntervalH2;
    this.tvIntervalM1 = tvIntervalM1;
    this.tvIntervalM2 = tvIntervalM2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPayIntervelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPayIntervelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation. Attachment happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_pay_intervel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a failed lookup throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static WidgetPayIntervelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failing lookup breaks here to the error path, leaving id at that lookup.
    missingId: {
      // Order sets which id is reported: with tv_interval_h2 and tv_interval_m2 both missing, the
      // break occurs at tv_interval_h2, which the message names.
      id = R.id.tv_interval_h1;
      TextView tvIntervalH1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalH1 == null) {
        break missingId;
      }

      id = R.id.tv_interval_h2;
      TextView tvIntervalH2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalH2 == null) {
        break missingId;
      }

      id = R.id.tv_interval_m1;
      TextView tvIntervalM1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalM1 == null) {
        break missingId;
      }

      id = R.id.tv_interval_m2;
      TextView tvIntervalM2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalM2 == null) {
        break missingId;
      }

      return new WidgetPayIntervelBinding((LinearLayout) rootView, tvIntervalH1, tvIntervalH2,
          tvIntervalM1, tvIntervalM2);
    }
    // getResourceName gives the readable resource name of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
