/*
 * Binds the item_rv_learn_guide_pic layout, whose root element is itself the only bound view, an
 * ImageView. bind does no child lookup: it checks the root for null and casts it, and the same
 * object serves as both root and ivDetailPic.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrenex.zcloud.R;

public final class ItemRvLearnGuidePicBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivDetailPic;

  private ItemRvLearnGuidePicBinding(@NonNull ImageView rootView, @NonNull ImageView ivDetailPic) {
    this.rootView = rootView;
    this.ivDetailPic = ivDetailPic;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvLearnGuidePicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the image's layout_ attributes yield no LayoutParams until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvLearnGuidePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_learn_guide_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvLearnGuidePicBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a binding with null fields could be
    // returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched, so the layout's root element must be an ImageView or
    // this throws ClassCastException.
    ImageView ivDetailPic = (ImageView) rootView;

    return new ItemRvLearnGuidePicBinding((ImageView) rootView, ivDetailPic);
  }
}
