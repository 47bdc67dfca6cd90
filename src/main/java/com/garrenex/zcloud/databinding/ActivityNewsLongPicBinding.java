/*
 * Binds activity_news_long_pic, whose LinearLayout root has one required child, a RecyclerView.
 * inflate builds the tree, and bind checks for that single view before constructing the binding.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ActivityNewsLongPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvNewsMorPic;

  private ActivityNewsLongPicBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvNewsMorPic) {
    this.rootView = rootView;
    this.rvNewsMorPic = rvNewsMorPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsLongPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsLongPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes LayoutParams here. Attaching is left to the addView call,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_news_long_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsLongPicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.rv_news_mor_pic;
      // With only one lookup, the failure path below can only ever report rv_news_mor_pic.
      RecyclerView rvNewsMorPic = ViewBindings.findChildViewById(rootView, id);
      if (rvNewsMorPic == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so any other root type throws
      // ClassCastException here.
      return new ActivityNewsLongPicBinding((LinearLayout) rootView, rvNewsMorPic);
    }
    // Resolves the numeric id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
