/*
 * Holds the root LinearLayout and three text views of the dialog_policy_note layout. inflate
 * produces the view tree, and bind checks that each child id is present before constructing the
 * binding, so a successful result has every field set. A RoundBgTextView from
 * com.garrenex.core.widget is bound like the plain TextViews. If a view is missing, bind throws
 * instead of returning a partial binding.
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

import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;

public final class DialogPolicyNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a RoundBgTextView in the layout, because the lookup's result is assigned to this type.
   */
  @NonNull
  public final RoundBgTextView rtvPolicyDent;

  @NonNull
  public final TextView tvPolicyDesc;

  @NonNull
  public final TextView tvPolicyNot;

  private DialogPolicyNoteBinding(@NonNull LinearLayout rootView,
      @NonNull RoundBgTextView rtvPolicyDent, @NonNull TextView tvPolicyDesc,
      @NonNull TextView tvPolicyNot) {
    this.rootView = rootView;
    this.rtvPolicyDent = rtvPolicyDent;
    this.tvPolicyDesc = tvPolicyDesc;
    this.tvPolicyNot = tvPolicyNot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPolicyNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPolicyNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand. Passing attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_policy_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPolicyNoteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null one breaks out with id set to the failing id.
    missingId: {
      id = R.id.rtv_policy_dent;
      RoundBgTextView rtvPolicyDent = ViewBindings.findChildViewById(rootView, id);
      if (rtvPolicyDent == null) {
        break missingId;
      }

      id = R.id.tv_policy_desc;
      TextView tvPolicyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyDesc == null) {
        break missingId;
      }

      id = R.id.tv_policy_not;
      TextView tvPolicyNot = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyNot == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogPolicyNoteBinding((LinearLayout) rootView, rtvPolicyDent, tvPolicyDesc,
          tvPolicyNot);
    }
    // The message carries the package-qualified resource name, for example
    // package:id/tv_policy_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
