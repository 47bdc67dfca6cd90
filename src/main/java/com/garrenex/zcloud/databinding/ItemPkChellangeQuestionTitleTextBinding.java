/*
 * Binds the single text view of item_pk_chellange_question_title_text to the LinearLayout root
 * that holds it. inflate and bind share one path: inflate produces the root, and bind looks up the
 * child and builds the instance, throwing instead of returning a partial binding.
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

/**
 * Binds item_pk_chellange_question_title_text: the question text.
 */
public final class ItemPkChellangeQuestionTitleTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvQuestionText;

  private ItemPkChellangeQuestionTitleTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvQuestionText) {
    this.rootView = rootView;
    this.tvQuestionText = tvQuestionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkChellangeQuestionTitleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkChellangeQuestionTitleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here; whether the root joins parent is
    // decided by attachToParent on the next line.
    View root = inflater.inflate(R.layout.item_pk_chellange_question_title_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkChellangeQuestionTitleTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_question_text;
      TextView tvQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionText == null) {
        break missingId;
      }

      return new ItemPkChellangeQuestionTitleTextBinding((LinearLayout) rootView, tvQuestionText);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception message
    // shows a readable name such as the entry tv_question_text instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
