/*
 * Gives typed access to the icon, hot mark, join count and bank name of
 * item_pk_question_bank_child. Both inflate overloads call bind, which resolves the four children
 * in field order and stores them through the private constructor. Every reference in a finished
 * binding is therefore non-null. The binding only holds views; setting images, text or visibility
 * is left to the code that owns it.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

/**
 * Binds item_pk_question_bank_child: one bank's icon, name, hot mark and join count.
 */
public final class ItemPkQuestionBankChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvJoinCount;

  @NonNull
  public final TextView tvQuestionBankName;

  /**
   * Private, so that bind is the only way to create an instance; this keeps the non-null guarantee
   * on every field.
   */
  private ItemPkQuestionBankChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHot,
      @NonNull ImageView ivIcon, @NonNull TextView tvJoinCount,
      @NonNull TextView tvQuestionBankName) {
    this.rootView = rootView;
    this.ivHot = ivHot;
    this.ivIcon = ivIcon;
    this.tvJoinCount = tvJoinCount;
    this.tvQuestionBankName = tvQuestionBankName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkQuestionBankChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkQuestionBankChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pk_question_bank_child, parent, false);
    if (attachToParent) {
      // Attaches only after inflation has already set layout params from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkQuestionBankChildBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it names exactly the child that was
    // missing. With iv_hot and iv_icon found but tv_join_count absent, the exception names
    // tv_join_count and tv_question_bank_name is never searched.
    missingId: {
      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_join_count;
      TextView tvJoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinCount == null) {
        break missingId;
      }

      id = R.id.tv_question_bank_name;
      TextView tvQuestionBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionBankName == null) {
        break missingId;
      }

      return new ItemPkQuestionBankChildBinding((LinearLayout) rootView, ivHot, ivIcon, tvJoinCount,
          tvQuestionBankName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
