/*
 * Binds the layout_gallery resource: a ConstraintLayout root holding a Banner from the
 * com.youth.banner library and a RecyclerView. inflate creates the view and delegates to bind,
 * which requires both children and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;
import com.youth.banner.Banner;

public final class LayoutGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerHome;

  @NonNull
  public final RecyclerView llToolsParent;

  private LayoutGalleryBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerHome,
      @NonNull RecyclerView llToolsParent) {
    this.rootView = rootView;
    this.bannerHome = bannerHome;
    this.llToolsParent = llToolsParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets parent supply layout parameters without adding the view twice;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGalleryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run banner first, then the RecyclerView, so if both are absent only banner_home
    // is reported.
    missingId: {
      Banner bannerHome = ViewBindings.findChildViewById(rootView, R.id.banner_home);
      if (bannerHome == null) {
        id = R.id.banner_home;
        break missingId;
      }

      RecyclerView llToolsParent = ViewBindings.findChildViewById(rootView, R.id.ll_tools_parent);
      if (llToolsParent == null) {
        id = R.id.ll_tools_parent;
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws a ClassCastException
      // even though both children were found.
      return new LayoutGalleryBinding((ConstraintLayout) rootView, bannerHome, llToolsParent);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
