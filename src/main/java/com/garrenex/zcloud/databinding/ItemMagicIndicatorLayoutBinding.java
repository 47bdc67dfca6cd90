/*
 * Binds the item_magic_indicator_layout layout, a LinearLayout root with a single TextView field
 * named intitle. inflate builds the tree and calls bind. bind requires that TextView among the
 * root's children and otherwise throws with the missing id's name.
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

public final class ItemMagicIndicatorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView intitle;

  private ItemMagicIndicatorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView intitle) {
    this.rootView = rootView;
    this.intitle = intitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMagicIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMagicIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters. When attachToParent is true, the view
    // is added with addView, so the parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_magic_indicator_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMagicIndicatorLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The one lookup either succeeds and returns the binding, or breaks to the error path with id
    // set to intitle.
    missingId: {
      id = R.id.intitle;
      TextView intitle = ViewBindings.findChildViewById(rootView, id);
      if (intitle == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type fails the cast.
      return new ItemMagicIndicatorLayoutBinding((LinearLayout) rootView, intitle);
    }
    // Converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
