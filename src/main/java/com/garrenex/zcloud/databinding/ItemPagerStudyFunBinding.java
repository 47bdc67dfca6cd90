/*
 * Binds one inflated item_pager_study_fun layout to its logo ImageView and app-name TextView.
 * inflate builds the tree and bind looks both up by id, in that order, before constructing the
 * binding.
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

public final class ItemPagerStudyFunBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFunLogo;

  @NonNull
  public final TextView tvFunAppName;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ItemPagerStudyFunBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFunLogo, @NonNull TextView tvFunAppName) {
    this.rootView = rootView;
    this.ivFunLogo = ivFunLogo;
    this.tvFunAppName = tvFunAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagerStudyFunBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root stays detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagerStudyFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pager_study_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagerStudyFunBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id to the error below.
    int id;
    missingId: {
      // Looked up first, so if both views are missing the error names iv_fun_logo.
      id = R.id.iv_fun_logo;
      ImageView ivFunLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFunLogo == null) {
        break missingId;
      }

      id = R.id.tv_fun_app_name;
      TextView tvFunAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvFunAppName == null) {
        break missingId;
      }

      // Returned only once both lookups are non-null; the cast assumes the layout root is a
      // ConstraintLayout.
      return new ItemPagerStudyFunBinding((ConstraintLayout) rootView, ivFunLogo, tvFunAppName);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
