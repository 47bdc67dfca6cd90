/*
 * Gives typed access to an item layout whose root is a FrameLayout holding one
 * MultiLineInputFormView. Both inflate overloads end in bind, and bind can also take a view that
 * was inflated elsewhere. Bind looks up the child by id and returns a binding with that reference
 * fixed. If the child is absent, bind throws a NullPointerException that names the id.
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
import com.garrenex.zcloud.goldidea.form.MultiLineInputFormView;

public final class ItemGoldIdeaMultiLineInputBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MultiLineInputFormView formMultiLineInput;

  private ItemGoldIdeaMultiLineInputBinding(@NonNull FrameLayout rootView,
      @NonNull MultiLineInputFormView formMultiLineInput) {
    this.rootView = rootView;
    this.formMultiLineInput = formMultiLineInput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout attributes are not measured against any container, and
   * nothing is attached.
   */
  @NonNull
  public static ItemGoldIdeaMultiLineInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldIdeaMultiLineInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params; when
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_gold_idea_multi_line_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldIdeaMultiLineInputBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id set, while
    // success returns from inside the block.
    missingId: {
      MultiLineInputFormView formMultiLineInput = ViewBindings.findChildViewById(rootView, R.id.form_multi_line_input);
      if (formMultiLineInput == null) {
        id = R.id.form_multi_line_input;
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; a root of any other type throws
      // ClassCastException here.
      return new ItemGoldIdeaMultiLineInputBinding((FrameLayout) rootView, formMultiLineInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
