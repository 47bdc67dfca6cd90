/*
 * Binds the item_rv_publish_contact layout: a ConstraintLayout root with a circular avatar image,
 * two text views, and a status view. inflate builds the tree and passes its root to bind. bind
 * resolves the four ids in order and either returns a binding with all of them set or throws,
 * naming the first id it could not find.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.zcloud.R;

public final class ItemRvPublishContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civAbConAvatar;

  @NonNull
  public final TextView tvAbConDept;

  @NonNull
  public final TextView tvAbConName;

  /**
   * Typed only as View, so the layout may use any view class for tv_ab_con_status. Callers get
   * plain View methods through this field, not TextView ones.
   */
  @NonNull
  public final View tvAbConStatus;

  private ItemRvPublishContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civAbConAvatar, @NonNull TextView tvAbConDept,
      @NonNull TextView tvAbConName, @NonNull View tvAbConStatus) {
    this.rootView = rootView;
    this.civAbConAvatar = civAbConAvatar;
    this.tvAbConDept = tvAbConDept;
    this.tvAbConName = tvAbConName;
    this.tvAbConStatus = tvAbConStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvPublishContactBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload never attaches and gives the root no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvPublishContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets it produce LayoutParams. The separate
    // addView below needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_rv_publish_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvPublishContactBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.civ_ab_con_avatar;
      // The lookup covers descendants of rootView only. The cast to CircleImageView happens at the
      // assignment, so a different class under this id throws ClassCastException.
      CircleImageView civAbConAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAbConAvatar == null) {
        break missingId;
      }

      id = R.id.tv_ab_con_dept;
      TextView tvAbConDept = ViewBindings.findChildViewById(rootView, id);
      if (tvAbConDept == null) {
        break missingId;
      }

      id = R.id.tv_ab_con_name;
      TextView tvAbConName = ViewBindings.findChildViewById(rootView, id);
      if (tvAbConName == null) {
        break missingId;
      }

      id = R.id.tv_ab_con_status;
      // Because the target type is View, this lookup succeeds for whatever view the layout places
      // under this id.
      View tvAbConStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAbConStatus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to pass.
      return new ItemRvPublishContactBinding((ConstraintLayout) rootView, civAbConAvatar,
          tvAbConDept, tvAbConName, tvAbConStatus);
    }
    // The id variable still holds the failed lookup. For example, if tv_ab_con_name is absent, the
    // message ends with id/tv_ab_con_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
