/*
 * Gives typed, non-null references to the seven views of the activity_bind_weixin layout: one
 * ImageView and six TextViews. Callers get an instance from inflate, which inflates and then calls
 * bind, or from bind on a root they already hold. bind checks the ids one after another in the
 * order the fields are declared and stops at the first missing one, so a returned instance never
 * has a null field. Nothing is stored besides these references.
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

public final class ActivityBindWeixinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChangeAvatar;

  @NonNull
  public final TextView tvChangeWeixin;

  @NonNull
  public final TextView tvUnbindTitle1;

  @NonNull
  public final TextView tvUnbindTitle2;

  @NonNull
  public final TextView tvWeixinCurrentNote;

  @NonNull
  public final TextView tvWeixinName;

  @NonNull
  public final TextView tvWeixinUnbind;

  /**
   * Each argument has already been checked non-null by bind; the constructor only stores them.
   */
  private ActivityBindWeixinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChangeAvatar, @NonNull TextView tvChangeWeixin,
      @NonNull TextView tvUnbindTitle1, @NonNull TextView tvUnbindTitle2,
      @NonNull TextView tvWeixinCurrentNote, @NonNull TextView tvWeixinName,
      @NonNull TextView tvWeixinUnbind) {
    this.rootView = rootView;
    this.ivChangeAvatar = ivChangeAvatar;
    this.tvChangeWeixin = tvChangeWeixin;
    this.tvUnbindTitle1 = tvUnbindTitle1;
    this.tvUnbindTitle2 = tvUnbindTitle2;
    this.tvWeixinCurrentNote = tvWeixinCurrentNote;
    this.tvWeixinName = tvWeixinName;
    this.tvWeixinUnbind = tvWeixinUnbind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindWeixinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindWeixinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_weixin, parent, false);
    if (attachToParent) {
      // Added by hand because the inflate call above never attaches; a null parent here throws
      // when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindWeixinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Exits early on the first null lookup. If iv_change_avatar and tv_change_weixin are found but
    // tv_unbind_title1 is not, id still holds tv_unbind_title1 and the remaining four ids are
    // skipped.
    missingId: {
      id = R.id.iv_change_avatar;
      ImageView ivChangeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeAvatar == null) {
        break missingId;
      }

      id = R.id.tv_change_weixin;
      TextView tvChangeWeixin = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeWeixin == null) {
        break missingId;
      }

      id = R.id.tv_unbind_title1;
      TextView tvUnbindTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbindTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_unbind_title2;
      TextView tvUnbindTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbindTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_weixin_current_note;
      TextView tvWeixinCurrentNote = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixinCurrentNote == null) {
        break missingId;
      }

      id = R.id.tv_weixin_name;
      TextView tvWeixinName = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixinName == null) {
        break missingId;
      }

      id = R.id.tv_weixin_unbind;
      TextView tvWeixinUnbind = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixinUnbind == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast needs the root to be a
      // ConstraintLayout.
      return new ActivityBindWeixinBinding((ConstraintLayout) rootView, ivChangeAvatar,
          tvChangeWeixin, tvUnbindTitle1, tvUnbindTitle2, tvWeixinCurrentNote, tvWeixinName,
          tvWeixinUnbind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, with the resource name of the first absent id, rather than
    // returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
