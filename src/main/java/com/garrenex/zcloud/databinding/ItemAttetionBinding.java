/*
 * Binds the item_attetion layout, whose root is a ConstraintLayout, to four typed child views: a
 * circular head image, a subscription text, a name-with-flag view and a rounded-background text.
 * Inflating always runs through bind, which looks the children up in field order and either
 * returns a complete instance or throws. The constructor is private and called only from bind, so
 * no field is ever left null.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.core.widget.NameWithFlagView;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;

public final class ItemAttetionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView headIV;

  @NonNull
  public final TextView subscriptionTV;

  @NonNull
  public final NameWithFlagView userNameTV;

  @NonNull
  public final RoundBgTextView vFocusBg;

  private ItemAttetionBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView headIV,
      @NonNull TextView subscriptionTV, @NonNull NameWithFlagView userNameTV,
      @NonNull RoundBgTextView vFocusBg) {
    this.rootView = rootView;
    this.headIV = headIV;
    this.subscriptionTV = subscriptionTV;
    this.userNameTV = userNameTV;
    this.vFocusBg = vFocusBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttetionBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attachment, so the root gets no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttetionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_attetion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttetionBinding bind(@NonNull View rootView) {
    // id is updated before each lookup; when a lookup fails, the break leaves it holding that
    // identifier for the error message.
    int id;
    missingId: {
      id = R.id.headIV;
      CircleImageView headIV = ViewBindings.findChildViewById(rootView, id);
      if (headIV == null) {
        break missingId;
      }

      id = R.id.subscriptionTV;
      TextView subscriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTV == null) {
        break missingId;
      }

      id = R.id.userNameTV;
      NameWithFlagView userNameTV = ViewBindings.findChildViewById(rootView, id);
      if (userNameTV == null) {
        break missingId;
      }

      id = R.id.v_focus_bg;
      RoundBgTextView vFocusBg = ViewBindings.findChildViewById(rootView, id);
      if (vFocusBg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a root of another type makes
      // bind throw ClassCastException.
      return new ItemAttetionBinding((ConstraintLayout) rootView, headIV, subscriptionTV,
          userNameTV, vFocusBg);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form so the exception text identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
