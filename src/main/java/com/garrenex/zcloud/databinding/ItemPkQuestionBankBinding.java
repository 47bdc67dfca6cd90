/*
 * Holds the title text and nested RecyclerView of item_pk_question_bank, giving callers direct
 * fields instead of lookups. The inflate overloads feed bind, which checks rv_question_bank and
 * then tv_title before it builds any instance. A binding therefore never exists with a missing
 * field.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

/**
 * Binds item_pk_question_bank: a category title over its list of banks.
 */
public final class ItemPkQuestionBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is kept; no adapter or layout manager is set here, so whoever uses the
   * binding must configure the list.
   */
  @NonNull
  public final RecyclerView rvQuestionBank;

  @NonNull
  public final TextView tvTitle;

  private ItemPkQuestionBankBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvQuestionBank, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvQuestionBank = rvQuestionBank;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkQuestionBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkQuestionBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root while still letting parent provide
    // layout params.
    View root = inflater.inflate(R.layout.item_pk_question_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkQuestionBankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_question_bank;
      RecyclerView rvQuestionBank = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionBank == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPkQuestionBankBinding((LinearLayout) rootView, rvQuestionBank, tvTitle);
    }
    // Reached only through a break, with id set to the lookup that failed, so the resource name in
    // the message always matches the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
