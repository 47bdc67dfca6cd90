/*
 * Wraps the failed-payment row: a LinearLayout root with a single text view. inflate loads
 * item_rv_pay_failure and bind looks up that one id, so the labeled block holds just one check. If
 * it fails, the exception names tv_pay_failure. getRoot returns the LinearLayout.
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

public final class ItemRvPayFailureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPayFailure;

  private ItemRvPayFailureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPayFailure) {
    this.rootView = rootView;
    this.tvPayFailure = tvPayFailure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvPayFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvPayFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this row rather than the parent. The
    // caller's flag alone decides attachment, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_pay_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvPayFailureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_pay_failure;
      TextView tvPayFailure = ViewBindings.findChildViewById(rootView, id);
      if (tvPayFailure == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise a ClassCastException is
      // thrown.
      return new ItemRvPayFailureBinding((LinearLayout) rootView, tvPayFailure);
    }
    // With only one lookup, this line runs only when tv_pay_failure is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
