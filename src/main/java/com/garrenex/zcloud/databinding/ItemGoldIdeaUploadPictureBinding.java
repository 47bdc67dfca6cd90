/*
 * Binds an item layout whose FrameLayout root contains one UploadPictureFormView, exposed as
 * formUploadPicture. Whether inflated here or passed in, the root goes through bind. Bind checks
 * for the child and only then builds the binding.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.goldidea.form.UploadPictureFormView;

public final class ItemGoldIdeaUploadPictureBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UploadPictureFormView formUploadPicture;

  private ItemGoldIdeaUploadPictureBinding(@NonNull FrameLayout rootView,
      @NonNull UploadPictureFormView formUploadPicture) {
    this.rootView = rootView;
    this.formUploadPicture = formUploadPicture;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldIdeaUploadPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the root's layout params are not generated for
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldIdeaUploadPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gold_idea_upload_picture, parent, false);
    // The parent is only touched when attaching is requested, so a null parent is fine while
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldIdeaUploadPictureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup result is null when no descendant has form_upload_picture, which sends control
      // to the error path below.
      UploadPictureFormView formUploadPicture = ViewBindings.findChildViewById(rootView, R.id.form_upload_picture);
      if (formUploadPicture == null) {
        id = R.id.form_upload_picture;
        break missingId;
      }

      // Requires a FrameLayout root; otherwise this cast throws after the child lookup succeeded.
      return new ItemGoldIdeaUploadPictureBinding((FrameLayout) rootView, formUploadPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
