/*
 * Gives typed access to the two images of the dialog layout, whose root is a FrameLayout. inflate
 * creates the tree and calls bind, which finds both images by id and builds the binding only when
 * both are present. A missing image ends in an exception naming its id.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

/**
 * Binds dialog_pk_challenge_successful: the rotating light behind the success text.
 */
public final class DialogPkChallengeSuccessfulBinding implements ViewBinding {
  /**
   * getRoot narrows the ViewBinding return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivRebornBg;

  @NonNull
  public final ImageView ivText;

  private DialogPkChallengeSuccessfulBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivRebornBg, @NonNull ImageView ivText) {
    this.rootView = rootView;
    this.ivRebornBg = ivRebornBg;
    this.ivText = ivText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPkChallengeSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPkChallengeSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the dialog's own root for bind; adding it to the
    // parent, when asked, follows.
    View root = inflater.inflate(R.layout.dialog_pk_challenge_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPkChallengeSuccessfulBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivRebornBg is checked first, so if both images are missing the message names iv_reborn_bg.
      id = R.id.iv_reborn_bg;
      ImageView ivRebornBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRebornBg == null) {
        break missingId;
      }

      id = R.id.iv_text;
      ImageView ivText = ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      return new DialogPkChallengeSuccessfulBinding((FrameLayout) rootView, ivRebornBg, ivText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
