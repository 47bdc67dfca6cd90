/*
 * Holds the inflated item_rv_home_study_pk layout along with its two required children, an
 * ImageView and a TextView. Inflation and binding are split, so a caller can either create the
 * views here or bind views already inflated elsewhere. Either way, bind checks both children
 * before any instance exists.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ItemRvHomeStudyPkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStudyPk;

  @NonNull
  public final TextView tvLabel;

  private ItemRvHomeStudyPkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStudyPk, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivStudyPk = ivStudyPk;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvHomeStudyPkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvHomeStudyPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_home_study_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvHomeStudyPkBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its ID for the error below.
    int id;
    // If iv_study_pk is missing, the method exits before tv_label is looked up, so id still holds
    // the first ID when the message is built.
    missingId: {
      id = R.id.iv_study_pk;
      ImageView ivStudyPk = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyPk == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new ItemRvHomeStudyPkBinding((ConstraintLayout) rootView, ivStudyPk, tvLabel);
    }
    // getResourceName returns the qualified package:type/entry name of the ID, so the message
    // carries a readable name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
