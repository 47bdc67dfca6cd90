/*
 * Binds the item_common_bottom_dialog layout, a ConstraintLayout with a tv_name text view and a
 * v_big_line view, to typed final fields. Both inflate overloads end in bind, and a caller that
 * already has the inflated root can call bind directly. bind finds each child by id and throws as
 * soon as one is missing, so a returned binding never holds a null field.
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

public final class ItemCommonBottomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vBigLine;

  private ItemCommonBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvName, @NonNull View vBigLine) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.vBigLine = vBigLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching: the root still gets layout params
    // built for parent, and addView below does the attaching. If attachToParent is true, parent
    // must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_common_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonBottomDialogBinding bind(@NonNull View rootView) {
      
      
      int id;
      // id always holds the id of the lookup in progress, so a break out of this block lets the
      // code below report the first missing view by name.
      missingId: {
          id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
          if (tvName == null) {
              break missingId;
          }
          
          id = R.id.v_big_line;
      View vBigLine = ViewBindings.findChildViewById(rootView, id);
          if (vBigLine == null) {
              break missingId;
          }
          
          return new ItemCommonBottomDialogBinding((ConstraintLayout) rootView, tvName,
          vBigLine);
      }
      String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
