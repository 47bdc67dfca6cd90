/*
 * Binds the widget_publish_contact_header layout, holding a Group, a RecyclerView, a plain View
 * and a WrapLayout under a ConstraintLayout root. inflate hands the freshly inflated root to bind,
 * which resolves all four ids or throws before building anything.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.WrapLayout;
import com.garrenex.zcloud.R;

public final class WidgetPublishContactHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group gpAbContact;

  /**
   * Typed as RecyclerView; bind casts the lookup result to that type, so a view of another type
   * under tv_ab_con_dao throws ClassCastException.
   */
  @NonNull
  public final RecyclerView tvAbConDao;

  @NonNull
  public final View vAbLineSpance;

  @NonNull
  public final WrapLayout wlPublishContact;

  private WidgetPublishContactHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gpAbContact, @NonNull RecyclerView tvAbConDao, @NonNull View vAbLineSpance,
      @NonNull WrapLayout wlPublishContact) {
    this.rootView = rootView;
    this.gpAbContact = gpAbContact;
    this.tvAbConDao = tvAbConDao;
    this.vAbLineSpance = vAbLineSpance;
    this.wlPublishContact = wlPublishContact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPublishContactHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPublishContactHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params here; adding to it happens below through
    // addView, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_publish_contact_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPublishContactHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a lookup failed; the code after it runs only in that case,
    // since success returns from inside.
    missingId: {
      id = R.id.gp_ab_contact;
      Group gpAbContact = ViewBindings.findChildViewById(rootView, id);
      if (gpAbContact == null) {
        break missingId;
      }

      id = R.id.tv_ab_con_dao;
      RecyclerView tvAbConDao = ViewBindings.findChildViewById(rootView, id);
      if (tvAbConDao == null) {
        break missingId;
      }

      id = R.id.v_ab_line_spance;
      View vAbLineSpance = ViewBindings.findChildViewById(rootView, id);
      if (vAbLineSpance == null) {
        break missingId;
      }

      id = R.id.wl_publish_contact;
      WrapLayout wlPublishContact = ViewBindings.findChildViewById(rootView, id);
      if (wlPublishContact == null) {
        break missingId;
      }

      // All four references are non-null at this point, which is what lets the fields be declared
      // @NonNull.
      return new WidgetPublishContactHeaderBinding((ConstraintLayout) rootView, gpAbContact,
          tvAbConDao, vAbLineSpance, wlPublishContact);
    }
    // If gp_ab_contact and tv_ab_con_dao are found but v_ab_line_spance is not, id still holds
    // R.id.v_ab_line_spance and the NullPointerException names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
