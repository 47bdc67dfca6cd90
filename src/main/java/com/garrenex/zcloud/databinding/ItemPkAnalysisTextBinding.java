/*
 * Binds one inflated item_pk_analysis_text layout to its single TextView, tvAnswerText. inflate
 * creates the tree and bind wraps it only if tv_answer_text exists.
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

public final class ItemPkAnalysisTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAnswerText;

  /**
   * Private; instances come only from bind, so tvAnswerText is never null.
   */
  private ItemPkAnalysisTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAnswerText) {
    this.rootView = rootView;
    this.tvAnswerText = tvAnswerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkAnalysisTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkAnalysisTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it must be non-null when attachToParent is true,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.item_pk_analysis_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkAnalysisTextBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.tv_answer_text;
      TextView tvAnswerText = ViewBindings.findChildViewById(rootView, id);
      // Only null breaks out; a tv_answer_text view that is not a TextView throws
      // ClassCastException on the assignment above instead.
      if (tvAnswerText == null) {
        break missingId;
      }

      return new ItemPkAnalysisTextBinding((ConstraintLayout) rootView, tvAnswerText);
    }
    // Only one id is checked, so the message, when thrown, always names tv_answer_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
