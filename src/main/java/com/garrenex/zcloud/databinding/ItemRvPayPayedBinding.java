/*
 * Holds a LinearLayout root and its one text view for the paid-state row of item_rv_pay_payed.
 * bind resolves that single id and builds the holder; otherwise it throws a NullPointerException
 * carrying the id's resource name. The inflate overloads only create the view and delegate to
 * bind.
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

public final class ItemRvPayPayedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPayLearn;

  private ItemRvPayPayedBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPayLearn) {
    this.rootView = rootView;
    this.tvPayLearn = tvPayLearn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvPayPayedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvPayPayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_pay_payed, parent, false);
    // This branch calls addView on the parent, so attachToParent true needs a non-null parent.
    // Inflating with attachToRoot false keeps root as the row itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvPayPayedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_pay_learn;
      TextView tvPayLearn = ViewBindings.findChildViewById(rootView, id);
      if (tvPayLearn == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ItemRvPayPayedBinding((LinearLayout) rootView, tvPayLearn);
    }
    // The only id that can be reported here is tv_pay_learn, since it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
