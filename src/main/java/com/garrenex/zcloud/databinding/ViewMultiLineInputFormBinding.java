package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

/**
 * Binds view_multi_line_input_form: required mark, title, the input and its length count.
 */
public final class ViewMultiLineInputFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvTitle;

  private ViewMultiLineInputFormBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull TextView tvLimit, @NonNull TextView tvRequired, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvLimit = tvLimit;
    this.tvRequired = tvRequired;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMultiLineInputFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMultiLineInputFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_multi_line_input_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMultiLineInputFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_required;
      TextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewMultiLineInputFormBinding((LinearLayout) rootView, etContent, tvLimit,
          tvRequired, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
