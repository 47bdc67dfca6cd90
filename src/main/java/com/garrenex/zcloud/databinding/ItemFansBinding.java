/*
 * Wraps the item_fans layout in a typed holder over its avatar, subscription text and user-name
 * views. Inflation always goes through bind. bind checks the three IDs in declaration order and
 * throws on the first one not found among the root's descendants.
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
import com.garrenex.zcloud.R;

public final class ItemFansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView headIV;

  @NonNull
  public final TextView subscriptionTV;

  @NonNull
  public final NameWithFlagView userNameTV;

  private ItemFansBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView headIV,
      @NonNull TextView subscriptionTV, @NonNull NameWithFlagView userNameTV) {
    this.rootView = rootView;
    this.headIV = headIV;
    this.subscriptionTV = subscriptionTV;
    this.userNameTV = userNameTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the returned root carries no parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fans, parent, false);
    // Attachment happens separately after inflation, so a true flag with a null parent fails here
    // with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor and falling through to
    // the throw below with id still set to the failing lookup.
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

      return new ItemFansBinding((ConstraintLayout) rootView, headIV, subscriptionTV, userNameTV);
    }
    // getResourceName turns the numeric ID into a readable name for the message. For example, it
    // names the userNameTV entry when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
