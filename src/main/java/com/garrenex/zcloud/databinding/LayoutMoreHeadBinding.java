/*
 * Wraps the layout_more_head tree, a LinearLayout root containing a second LinearLayout, in a
 * typed binding. inflate builds the tree, and bind looks up the inner layout by id, throwing with
 * its resource name if it is absent.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class LayoutMoreHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout morePersonHeadLayout;

  private LayoutMoreHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout morePersonHeadLayout) {
    this.rootView = rootView;
    this.morePersonHeadLayout = morePersonHeadLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoreHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoreHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root; attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_more_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoreHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.morePersonHeadLayout;
      LinearLayout morePersonHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (morePersonHeadLayout == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new LayoutMoreHeadBinding((LinearLayout) rootView, morePersonHeadLayout);
    }
    // Reached only through the break above, when morePersonHeadLayout was not found. The message
    // carries its resource name, not the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
