/*
 * Holds the title text and image RecyclerView of view_gold_idea_detail_from_image under a
 * LinearLayout root. inflate creates the root and passes it to bind. bind finds rv_image and then
 * tv_title, and throws, naming the absent ID, if either is missing.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

/**
 * Binds view_gold_idea_detail_from_image: a form field title over its image grid.
 */
public final class ViewGoldIdeaDetailFromImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the list reference is kept; its adapter, layout manager and data are set by whoever uses
   * the binding.
   */
  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvTitle;

  private ViewGoldIdeaDetailFromImageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvImage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvImage = rvImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoldIdeaDetailFromImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoldIdeaDetailFromImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_gold_idea_detail_from_image, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; the inflater call above never attaches the root
      // itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoldIdeaDetailFromImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv_image is checked before tv_title, so when both are absent the exception names rv_image.
      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewGoldIdeaDetailFromImageBinding((LinearLayout) rootView, rvImage, tvTitle);
    }
    // Called only after a break, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
