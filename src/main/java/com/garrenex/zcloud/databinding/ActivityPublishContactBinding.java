/*
 * Binds the publish-contact layout, whose root must be a ConstraintLayout, to eleven child views
 * of several widget classes, including a pull layout and a RecyclerView. Both inflate overloads
 * hand the new tree to bind. Bind resolves the ids one after another, stops at the first that is
 * absent and throws, naming it. On success, the private constructor stores all the references.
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

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.ptr.PullLayout;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;

public final class ActivityPublishContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so the lookup accepts any TextView subclass placed under edt_ab_con.
   */
  @NonNull
  public final TextView edtAbCon;

  @NonNull
  public final ImageView ivDyContact;

  @NonNull
  public final ProgressLayout plAbCon;

  @NonNull
  public final PullLayout pullAbCon;

  @NonNull
  public final RoundBgTextView rtvDyContact;

  @NonNull
  public final RecyclerView rvAbCon;

  @NonNull
  public final StatusBar sbDyContact;

  @NonNull
  public final TextView tvDyContactAll;

  @NonNull
  public final TextView tvDyContactTitle;

  /**
   * Typed as plain View, so any widget class under this id satisfies the lookup; only absence
   * makes it fail.
   */
  @NonNull
  public final View vDyContactSearch;

  @NonNull
  public final View vPbContactSpace;

  /**
   * Reachable only from bind, after every lookup has succeeded, so none of the twelve arguments is
   * null.
   */
  private ActivityPublishContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView edtAbCon, @NonNull ImageView ivDyContact,
      @NonNull ProgressLayout plAbCon, @NonNull PullLayout pullAbCon,
      @NonNull RoundBgTextView rtvDyContact, @NonNull RecyclerView rvAbCon,
      @NonNull StatusBar sbDyContact, @NonNull TextView tvDyContactAll,
      @NonNull TextView tvDyContactTitle, @NonNull View vDyContactSearch,
      @NonNull View vPbContactSpace) {
    this.rootView = rootView;
    this.edtAbCon = edtAbCon;
    this.ivDyContact = ivDyContact;
    this.plAbCon = plAbCon;
    this.pullAbCon = pullAbCon;
    this.rtvDyContact = rtvDyContact;
    this.rvAbCon = rvAbCon;
    this.sbDyContact = sbDyContact;
    this.tvDyContactAll = tvDyContactAll;
    this.tvDyContactTitle = tvDyContactTitle;
    this.vDyContactSearch = vDyContactSearch;
    this.vPbContactSpace = vPbContactSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_ attributes are not applied and the caller
    // must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root instead of parent, which
    // bind needs. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_publish_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // id is set before each lookup so that, when a null result breaks out of the block, id still
      // holds the id that failed.
      id = R.id.edt_ab_con;
      TextView edtAbCon = ViewBindings.findChildViewById(rootView, id);
      if (edtAbCon == null) {
        break missingId;
      }

      id = R.id.iv_dy_contact;
      ImageView ivDyContact = ViewBindings.findChildViewById(rootView, id);
      if (ivDyContact == null) {
        break missingId;
      }

      // ProgressLayout, PullLayout and RoundBgTextView come from outside androidx. Because
      // findChildViewById is generic, a wrong widget class under one of these ids throws
      // ClassCastException at the assignment instead of reaching the null check.
      id = R.id.pl_ab_con;
      ProgressLayout plAbCon = ViewBindings.findChildViewById(rootView, id);
      if (plAbCon == null) {
        break missingId;
      }

      id = R.id.pull_ab_con;
      PullLayout pullAbCon = ViewBindings.findChildViewById(rootView, id);
      if (pullAbCon == null) {
        break missingId;
      }

      id = R.id.rtv_dy_contact;
      RoundBgTextView rtvDyContact = ViewBindings.findChildViewById(rootView, id);
      if (rtvDyContact == null) {
        break missingId;
      }

      id = R.id.rv_ab_con;
      RecyclerView rvAbCon = ViewBindings.findChildViewById(rootView, id);
      if (rvAbCon == null) {
        break missingId;
      }

      id = R.id.sb_dy_contact;
      StatusBar sbDyContact = ViewBindings.findChildViewById(rootView, id);
      if (sbDyContact == null) {
        break missingId;
      }

      id = R.id.tv_dy_contact_all;
      TextView tvDyContactAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDyContactAll == null) {
        break missingId;
      }

      id = R.id.tv_dy_contact_title;
      TextView tvDyContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDyContactTitle == null) {
        break missingId;
      }

      id = R.id.v_dy_contact_search;
      View vDyContactSearch = ViewBindings.findChildViewById(rootView, id);
      if (vDyContactSearch == null) {
        break missingId;
      }

      id = R.id.v_pb_contact_space;
      View vPbContactSpace = ViewBindings.findChildViewById(rootView, id);
      if (vPbContactSpace == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind is handed a tree whose root is not a
      // ConstraintLayout, even after all eleven lookups have succeeded.
      return new ActivityPublishContactBinding((ConstraintLayout) rootView, edtAbCon, ivDyContact,
          plAbCon, pullAbCon, rtvDyContact, rvAbCon, sbDyContact, tvDyContactAll, tvDyContactTitle,
          vDyContactSearch, vPbContactSpace);
    }
    // For example, if v_pb_contact_space is the only view absent, every earlier lookup passes, the
    // last one breaks out, and the message ends with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
