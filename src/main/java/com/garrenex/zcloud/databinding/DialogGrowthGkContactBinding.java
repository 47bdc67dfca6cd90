/*
 * Gives typed access to the close image, recycler view and two text views of the
 * dialog_growth_gk_contact layout. inflate creates the layout and delegates to bind, which checks
 * the four IDs in declaration order. bind either returns the holder or throws a
 * NullPointerException naming the first missing ID; the holder's fields never change after
 * construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class DialogGrowthGkContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGrowthContactClose;

  @NonNull
  public final RecyclerView rvGrowthGk;

  @NonNull
  public final TextView tvGrowthGk;

  @NonNull
  public final TextView tvGrowthTitle;

  private DialogGrowthGkContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGrowthContactClose, @NonNull RecyclerView rvGrowthGk,
      @NonNull TextView tvGrowthGk, @NonNull TextView tvGrowthTitle) {
    this.rootView = rootView;
    this.ivGrowthContactClose = ivGrowthContactClose;
    this.rvGrowthGk = rvGrowthGk;
    this.tvGrowthGk = tvGrowthGk;
    this.tvGrowthTitle = tvGrowthTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGrowthGkContactBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left unattached and without a parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGrowthGkContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce the root's layout parameters. addView below does the
    // attaching, so a null parent with attachToParent set throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_growth_gk_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGrowthGkContactBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the constructor call and falls through to the error
    // path, with id still set to the lookup that failed.
    missingId: {
      id = R.id.iv_growth_contact_close;
      ImageView ivGrowthContactClose = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthContactClose == null) {
        break missingId;
      }

      id = R.id.rv_growth_gk;
      RecyclerView rvGrowthGk = ViewBindings.findChildViewById(rootView, id);
      if (rvGrowthGk == null) {
        break missingId;
      }

      id = R.id.tv_growth_gk;
      TextView tvGrowthGk = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthGk == null) {
        break missingId;
      }

      id = R.id.tv_growth_title;
      TextView tvGrowthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthTitle == null) {
        break missingId;
      }

      return new DialogGrowthGkContactBinding((ConstraintLayout) rootView, ivGrowthContactClose,
          rvGrowthGk, tvGrowthGk, tvGrowthTitle);
    }
    // If tv_growth_gk is absent, the first two lookups pass and id holds R.id.tv_growth_gk, so its
    // full resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
