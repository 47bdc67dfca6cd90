/*
 * Binds one inflated item_pk_analysis_picture layout to its single ImageView field, ivPicure.
 * inflate builds the tree and bind fails unless iv_picure is found in it.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ItemPkAnalysisPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null for the life of the binding, since bind constructs one only after finding iv_picure.
   */
  @NonNull
  public final ImageView ivPicure;

  private ItemPkAnalysisPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPicure) {
    this.rootView = rootView;
    this.ivPicure = ivPicure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkAnalysisPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached until added
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkAnalysisPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pk_analysis_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkAnalysisPictureBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.iv_picure;
      ImageView ivPicure = ViewBindings.findChildViewById(rootView, id);
      if (ivPicure == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new ItemPkAnalysisPictureBinding((ConstraintLayout) rootView, ivPicure);
    }
    // With a single lookup, id is always iv_picure whenever this line runs, so the message always
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
