/*
 * Binds a select-form option row: a ConstraintLayout root with an EditText, an ImageView and a
 * TextView. Bind resolves the three children in the order et_value, iv_selected, tv_name. It
 * returns a binding holding all three, or throws a NullPointerException for the first id it cannot
 * find. The inflate overloads are thin wrappers that inflate the option layout and then call bind.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ItemGoldIdeaSelectFormOptionBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so every instance comes from bind with all three views already checked as non-null.
   */
  private ItemGoldIdeaSelectFormOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etValue, @NonNull ImageView ivSelected, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.ivSelected = ivSelected;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldIdeaSelectFormOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldIdeaSelectFormOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The option layout is always inflated without attaching; attaching to parent is a separate,
    // optional step.
    View root = inflater.inflate(R.layout.item_gold_idea_select_form_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldIdeaSelectFormOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. With et_value present but
      // iv_selected and tv_name both missing, only iv_selected appears in the message.
      EditText etValue = ViewBindings.findChildViewById(rootView, R.id.et_value);
      if (etValue == null) {
        id = R.id.et_value;
        break missingId;
      }

      ImageView ivSelected = ViewBindings.findChildViewById(rootView, R.id.iv_selected);
      if (ivSelected == null) {
        id = R.id.iv_selected;
        break missingId;
      }

      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemGoldIdeaSelectFormOptionBinding((ConstraintLayout) rootView, etValue,
          ivSelected, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
