/*
 * Binds an item layout with a FrameLayout root to the OneLineInputFormView inside it, exposing
 * that view as a final public field. Inflating through either overload and binding an existing
 * view both end in bind. Bind checks that the child exists before it builds the binding.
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
import com.garrenex.zcloud.goldidea.form.OneLineInputFormView;

public final class ItemGoldIdeaOneLineInputBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OneLineInputFormView formOneLineInput;

  private ItemGoldIdeaOneLineInputBinding(@NonNull FrameLayout rootView,
      @NonNull OneLineInputFormView formOneLineInput) {
    this.rootView = rootView;
    this.formOneLineInput = formOneLineInput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldIdeaOneLineInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldIdeaOneLineInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps the returned root as the
    // layout's own top view, not the parent.
    View root = inflater.inflate(R.layout.item_gold_idea_one_line_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldIdeaOneLineInputBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the code after this block means a lookup failed, and id holds the resource id that
    // was missing.
    missingId: {
      OneLineInputFormView formOneLineInput = ViewBindings.findChildViewById(rootView, R.id.form_one_line_input);
      if (formOneLineInput == null) {
        id = R.id.form_one_line_input;
        break missingId;
      }

      return new ItemGoldIdeaOneLineInputBinding((FrameLayout) rootView, formOneLineInput);
    }
    // getResourceName turns the numeric id into its "package:id/name" form, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
