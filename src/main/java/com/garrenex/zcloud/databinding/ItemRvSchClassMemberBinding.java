/*
 * Binds the item_rv_sch_class_member layout to a holder with typed fields for its ConstraintLayout
 * root, a CircleImageView, an ImageView and a TextView. inflate creates the tree and passes its
 * root to bind, which looks up the three children in order and either constructs the holder or
 * throws naming the first missing id, so no public field is ever null.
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
import com.garrenex.zcloud.R;

public final class ItemRvSchClassMemberBinding implements ViewBinding {
  /**
   * Private; getRoot returns this, the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civClassMemberAvatar;

  @NonNull
  public final ImageView ivClassTag;

  @NonNull
  public final TextView tvClassMemberNickname;

  private ItemRvSchClassMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civClassMemberAvatar, @NonNull ImageView ivClassTag,
      @NonNull TextView tvClassMemberNickname) {
    this.rootView = rootView;
    this.civClassMemberAvatar = civClassMemberAvatar;
    this.ivClassTag = ivClassTag;
    this.tvClassMemberNickname = tvClassMemberNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvSchClassMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attaching, so no container layout parameters are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvSchClassMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the item root, not the
    // parent.
    View root = inflater.inflate(R.layout.item_rv_sch_class_member, parent, false);
    // parent must be non-null when attachToParent is true, else addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvSchClassMemberBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its id can be reported.
    int id;
    missingId: {
      // With three checks, e.g. a missing iv_class_tag breaks at the second, leaves its id in id
      // and skips the nickname lookup.
      id = R.id.civ_class_member_avatar;
      CircleImageView civClassMemberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civClassMemberAvatar == null) {
        break missingId;
      }

      id = R.id.iv_class_tag;
      ImageView ivClassTag = ViewBindings.findChildViewById(rootView, id);
      if (ivClassTag == null) {
        break missingId;
      }

      id = R.id.tv_class_member_nickname;
      TextView tvClassMemberNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvClassMemberNickname == null) {
        break missingId;
      }

      // Only reached once all three views were found; the cast throws ClassCastException for a
      // root of another type.
      return new ItemRvSchClassMemberBinding((ConstraintLayout) rootView, civClassMemberAvatar,
          ivClassTag, tvClassMemberNickname);
    }
    // Reached only through a break; id still holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
