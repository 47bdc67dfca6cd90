/*
 * Holds the root LinearLayout of the dialog_punch_rule layout and its single tv_punch_rule_got_it
 * text. inflate passes the new tree to bind, which requires that one child before constructing the
 * binding.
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

public final class DialogPunchRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPunchRuleGotIt;

  private DialogPunchRuleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPunchRuleGotIt) {
    this.rootView = rootView;
    this.tvPunchRuleGotIt = tvPunchRuleGotIt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPunchRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached and has no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPunchRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches by hand. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_punch_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPunchRuleBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the label's sole exit is a missing tv_punch_rule_got_it.
    missingId: {
      id = R.id.tv_punch_rule_got_it;
      TextView tvPunchRuleGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchRuleGotIt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogPunchRuleBinding((LinearLayout) rootView, tvPunchRuleGotIt);
    }
    // The message shows the missing id as a package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
