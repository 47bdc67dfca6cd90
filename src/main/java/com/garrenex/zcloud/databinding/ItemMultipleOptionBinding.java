/*
 * Binds the item_multiple_option layout, a LinearLayout root with an answer TextView and a
 * CheckBox. The inflate overloads inflate the layout and call bind. bind resolves both children
 * and either returns a binding with both fields set or throws, naming the first missing id.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ItemMultipleOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView optionAnswerTV;

  @NonNull
  public final CheckBox optionCheckBox;

  private ItemMultipleOptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView optionAnswerTV, @NonNull CheckBox optionCheckBox) {
    this.rootView = rootView;
    this.optionAnswerTV = optionAnswerTV;
    this.optionCheckBox = optionCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attachment happens in the addView call below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_multiple_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // optionAnswerTV is checked first, so if both views are missing the exception names
    // optionAnswerTV.
    missingId: {
      id = R.id.optionAnswerTV;
      TextView optionAnswerTV = ViewBindings.findChildViewById(rootView, id);
      if (optionAnswerTV == null) {
        break missingId;
      }

      id = R.id.optionCheckBox;
      // The lookup is typed as CheckBox, so the layout must declare a CheckBox or a subclass under
      // this id.
      CheckBox optionCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (optionCheckBox == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemMultipleOptionBinding((LinearLayout) rootView, optionAnswerTV, optionCheckBox);
    }
    // Resolves the failing id to its resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
