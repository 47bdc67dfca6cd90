/*
 * Wraps the item_gold_idea_list_left layout, exposing a name text view and a flag view inside a
 * FrameLayout root. bind finds both children by ID in order and throws naming the first absent
 * one; otherwise every field is set.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ItemGoldIdeaListLeftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as a plain View, so callers get only View methods, such as visibility changes, without
   * casting.
   */
  @NonNull
  public final View viewFlag;

  private ItemGoldIdeaListLeftBinding(@NonNull FrameLayout rootView, @NonNull TextView tvName,
      @NonNull View viewFlag) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.viewFlag = viewFlag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldIdeaListLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldIdeaListLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the check below, so a true flag adds the root once; that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gold_idea_list_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldIdeaListLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after tv_name was found, so a failure here means view_flag is absent.
      id = R.id.view_flag;
      View viewFlag = ViewBindings.findChildViewById(rootView, id);
      if (viewFlag == null) {
        break missingId;
      }

      return new ItemGoldIdeaListLeftBinding((FrameLayout) rootView, tvName, viewFlag);
    }
    // Example: if the layout lacks tv_name, the first lookup breaks and view_flag is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
