/*
 * Wraps the dialog_lb_sign_finish layout in an object with one field per required view. inflate
 * creates the tree and delegates to bind. bind finds six descendants by id in a fixed order and
 * builds the instance through the private constructor, or throws naming the first id it could not
 * find. Callers then update the dialog through these fields and attach or show getRoot.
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

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;

public final class DialogLbSignFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civLbSign;

  @NonNull
  public final ImageView ivLbSignMark;

  @NonNull
  public final RoundBgTextView rtvLbSignMark;

  @NonNull
  public final TextView tvLbSignFinishName;

  @NonNull
  public final TextView tvLbSignMarkDesc;

  @NonNull
  public final TextView tvLbSignTitle;

  /**
   * Only bind calls this, and only once all six lookups have succeeded, so no field is ever null.
   */
  private DialogLbSignFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civLbSign, @NonNull ImageView ivLbSignMark,
      @NonNull RoundBgTextView rtvLbSignMark, @NonNull TextView tvLbSignFinishName,
      @NonNull TextView tvLbSignMarkDesc, @NonNull TextView tvLbSignTitle) {
    this.rootView = rootView;
    this.civLbSign = civLbSign;
    this.ivLbSignMark = ivLbSignMark;
    this.rtvLbSignMark = rtvLbSignMark;
    this.tvLbSignFinishName = tvLbSignFinishName;
    this.tvLbSignMarkDesc = tvLbSignMarkDesc;
    this.tvLbSignTitle = tvLbSignTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLbSignFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach, so the root's own
    // layout_ attributes get no parent to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLbSignFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false; attaching is done explicitly below so that the view is added
    // only when attachToParent asks for it. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_lb_sign_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLbSignFinishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labeled block by break skips the constructor call and falls through to the
    // error path, with id still set to the lookup that returned null.
    missingId: {
      id = R.id.civ_lb_sign;
      CircleImageView civLbSign = ViewBindings.findChildViewById(rootView, id);
      if (civLbSign == null) {
        break missingId;
      }

      id = R.id.iv_lb_sign_mark;
      ImageView ivLbSignMark = ViewBindings.findChildViewById(rootView, id);
      if (ivLbSignMark == null) {
        break missingId;
      }

      id = R.id.rtv_lb_sign_mark;
      RoundBgTextView rtvLbSignMark = ViewBindings.findChildViewById(rootView, id);
      if (rtvLbSignMark == null) {
        break missingId;
      }

      id = R.id.tv_lb_sign_finish_name;
      TextView tvLbSignFinishName = ViewBindings.findChildViewById(rootView, id);
      if (tvLbSignFinishName == null) {
        break missingId;
      }

      id = R.id.tv_lb_sign_mark_desc;
      TextView tvLbSignMarkDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLbSignMarkDesc == null) {
        break missingId;
      }

      id = R.id.tv_lb_sign_title;
      TextView tvLbSignTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLbSignTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's outermost element is a ConstraintLayout, matching the
      // getRoot return type.
      return new DialogLbSignFinishBinding((ConstraintLayout) rootView, civLbSign, ivLbSignMark,
          rtvLbSignMark, tvLbSignFinishName, tvLbSignMarkDesc, tvLbSignTitle);
    }
    // Converts the failing numeric id into its resource name so the message says which view is
    // absent, for example a name ending in id/civ_lb_sign when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
