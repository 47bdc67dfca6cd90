/*
 * Gives typed access to the views of the layout_card_discount layout: a container, three
 * RelativeLayout items, and a refresh area with its image and text. Both inflate overloads end in
 * bind. bind looks up seven required child views in a fixed order and builds the binding only when
 * every lookup succeeds; otherwise it throws with the name of the first missing id. The fields are
 * final, and getRoot returns the FrameLayout passed to bind.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class LayoutCardDiscountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * The three item fields are separate views found by distinct ids. A layout lacking any one of
   * them makes bind throw, even if the others are present.
   */
  @NonNull
  public final RelativeLayout item1;

  @NonNull
  public final RelativeLayout item2;

  @NonNull
  public final RelativeLayout item3;

  @NonNull
  public final LinearLayout refresh;

  @NonNull
  public final ImageView refreshImage;

  @NonNull
  public final TextView refreshText;

  private LayoutCardDiscountBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container,
      @NonNull RelativeLayout item1, @NonNull RelativeLayout item2, @NonNull RelativeLayout item3,
      @NonNull LinearLayout refresh, @NonNull ImageView refreshImage,
      @NonNull TextView refreshText) {
    this.rootView = rootView;
    this.container = container;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.refresh = refresh;
    this.refreshImage = refreshImage;
    this.refreshText = refreshText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below through addView, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.layout_card_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardDiscountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      // This id comes from com.yh.base.R rather than the app's R, so the container view in the
      // layout must carry that id for the lookup to match.
      id = com.yh.base.R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.item1;
      RelativeLayout item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }
      id = R.id.item2;
      RelativeLayout item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }
      id = R.id.item3;
      RelativeLayout item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }
      id = R.id.refresh;
      LinearLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }
      id = R.id.refreshImage;
      ImageView refreshImage = ViewBindings.findChildViewById(rootView, id);
      if (refreshImage == null) {
        break missingId;
      }
      id = R.id.refreshText;
      TextView refreshText = ViewBindings.findChildViewById(rootView, id);
      if (refreshText == null) {
        break missingId;
      }
      // The cast throws ClassCastException when the inflated root is not a FrameLayout. That
      // happens only after all seven views were found.
      return new LayoutCardDiscountBinding((FrameLayout) rootView, container, item1, item2, item3,
          refresh, refreshImage, refreshText);
    }
    // Example: if item1 and item2 are found but item3 is not, id holds R.id.item3 and the message
    // names it. The refresh views are never searched, so at most one missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
