/*
 * Binds an item layout whose FrameLayout root wraps a single SelectFormView, exposed as
 * formSelect. The inflate overloads inflate the layout and pass the result to bind. Bind can also
 * wrap an existing view, and it throws a NullPointerException naming form_select when that child
 * is absent.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.goldidea.form.SelectFormView;

public final class ItemGoldIdeaSelectFormBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SelectFormView formSelect;

  private ItemGoldIdeaSelectFormBinding(@NonNull FrameLayout rootView,
      @NonNull SelectFormView formSelect) {
    this.rootView = rootView;
    this.formSelect = formSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldIdeaSelectFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ItemGoldIdeaSelectFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gold_idea_select_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldIdeaSelectFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The found view is assigned to a SelectFormView. A view with this id but a different class
      // would fail the cast at this assignment rather than returning null.
      SelectFormView formSelect = ViewBindings.findChildViewById(rootView, R.id.form_select);
      if (formSelect == null) {
        id = R.id.form_select;
        break missingId;
      }

      // Only a FrameLayout root is accepted; any other root type makes this cast throw.
      return new ItemGoldIdeaSelectFormBinding((FrameLayout) rootView, formSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
