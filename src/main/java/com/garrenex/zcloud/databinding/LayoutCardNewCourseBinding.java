/*
 * Gives typed access to the layout_card_new_course layout. It holds a CardTitleView, a container,
 * an image inside a RoundAngleFrameLayout slot, and texts for the title, description, date and
 * view count. Both inflate overloads end in bind. bind finds eight required children in a fixed
 * order and builds the binding only when all are present; otherwise it throws with the name of the
 * first id not found. Some ids come from com.yh.base.R and the rest from the app's R, so the
 * layout must use each id from the matching module.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.CardTitleView;
import com.garrenex.zcloud.view.RoundAngleFrameLayout;

public final class LayoutCardNewCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with the app's own CardTitleView type. findChildViewById returns it through a generic
   * cast, so a view with this id but another class fails with ClassCastException in bind.
   */
  @NonNull
  public final CardTitleView cardTitle;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView image;

  /**
   * Like cardTitle, the view with this id must be a RoundAngleFrameLayout, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RoundAngleFrameLayout imageLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView upgDate;

  @NonNull
  public final TextView viewCount;

  private LayoutCardNewCourseBinding(@NonNull LinearLayout rootView,
      @NonNull CardTitleView cardTitle, @NonNull RelativeLayout container, @NonNull TextView desc,
      @NonNull ImageView image, @NonNull RoundAngleFrameLayout imageLayout,
      @NonNull TextView title, @NonNull TextView upgDate, @NonNull TextView viewCount) {
    this.rootView = rootView;
    this.cardTitle = cardTitle;
    this.container = container;
    this.desc = desc;
    this.image = image;
    this.imageLayout = imageLayout;
    this.title = title;
    this.upgDate = upgDate;
    this.viewCount = viewCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardNewCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the root is neither attached nor given a
    // parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardNewCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below. The parent here only supplies layout params, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_card_new_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardNewCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.cardTitle;
      CardTitleView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }
      // The container id is taken from com.yh.base.R, not the app's R.
      id = com.yh.base.R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.imageLayout;
      RoundAngleFrameLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }
      // The title id also comes from com.yh.base.R. The other six ids come from the app's R.
      id = com.yh.base.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.upgDate;
      TextView upgDate = ViewBindings.findChildViewById(rootView, id);
      if (upgDate == null) {
        break missingId;
      }
      id = R.id.viewCount;
      TextView viewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        break missingId;
      }
      // Reached only when all eight lookups succeeded. The root must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new LayoutCardNewCourseBinding((LinearLayout) rootView, cardTitle, container, desc,
          image, imageLayout, title, upgDate, viewCount);
    }
    // Example: if cardTitle, container and desc are found but image is not, id holds R.id.image.
    // The message names it, and imageLayout through viewCount are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
