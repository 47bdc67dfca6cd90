/*
 * Gives typed access to the layout's root and its one list. inflate builds the tree and calls
 * bind, which finds the RecyclerView by id. bind builds the binding only if the list is there;
 * otherwise it throws with the missing id's resource name.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

/**
 * Binds activity_pk_question_bank: the list of question bank categories.
 */
public final class ActivityPkQuestionBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once built, since bind throws before construction when the list is absent.
   */
  @NonNull
  public final RecyclerView rvQuestionBank;

  private ActivityPkQuestionBankBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvQuestionBank) {
    this.rootView = rootView;
    this.rvQuestionBank = rvQuestionBank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPkQuestionBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPkQuestionBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pk_question_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPkQuestionBankBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break the error names the view that was not found.
    int id;
    missingId: {
      id = R.id.rv_question_bank;
      RecyclerView rvQuestionBank = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionBank == null) {
        break missingId;
      }

      return new ActivityPkQuestionBankBinding((LinearLayout) rootView, rvQuestionBank);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
