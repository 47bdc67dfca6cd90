/*
 * Binds layout item_training_missing_action, a LinearLayout with two TextViews, to the typed
 * fields actionCode and actionText. inflate feeds the inflated root to bind, which either returns
 * a fully populated object or throws.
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

public final class ItemTrainingMissingActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionCode;

  @NonNull
  public final TextView actionText;

  private ItemTrainingMissingActionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionCode, @NonNull TextView actionText) {
    this.rootView = rootView;
    this.actionCode = actionCode;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainingMissingActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root; its layout params are set when a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainingMissingActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the call returns this layout's root for bind; parent only supplies the
    // type of layout params.
    View root = inflater.inflate(R.layout.item_training_missing_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainingMissingActionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If action_code is absent, the block breaks at once and action_text is never looked up, so
    // only action_code appears in the message.
    missingId: {
      id = R.id.action_code;
      TextView actionCode = ViewBindings.findChildViewById(rootView, id);
      if (actionCode == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new ItemTrainingMissingActionBinding((LinearLayout) rootView, actionCode, actionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
