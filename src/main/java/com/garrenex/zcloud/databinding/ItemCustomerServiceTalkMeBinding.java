/*
 * Exposes the ConstraintLayout root of the item_customer_service_talk_me layout along with its
 * tv_empty and tv_me_question TextViews. Inflating always ends in bind, which fills both fields or
 * throws if either view is missing.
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

import com.garrenex.zcloud.R;

public final class ItemCustomerServiceTalkMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvMeQuestion;

  private ItemCustomerServiceTalkMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvEmpty, @NonNull TextView tvMeQuestion) {
    this.rootView = rootView;
    this.tvEmpty = tvEmpty;
    this.tvMeQuestion = tvMeQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerServiceTalkMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are dropped, and the container that later
    // adds this view supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerServiceTalkMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_customer_service_talk_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerServiceTalkMeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    missingId: {
      // tv_empty is checked before tv_me_question, so when both are absent the exception names
      // tv_empty.
      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_me_question;
      TextView tvMeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvMeQuestion == null) {
        break missingId;
      }

      // Both children are non-null at this point, which is what allows the fields to carry
      // @NonNull.
      return new ItemCustomerServiceTalkMeBinding((ConstraintLayout) rootView, tvEmpty,
          tvMeQuestion);
    }
    // This line is reached only through a break, so id holds the id of the first view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
