/*
 * Holds typed references to the ten required views of the activity_customer_service layout, whose
 * root is a FitWindowConstraintLayout. The inflate overloads inflate the layout with attachToRoot
 * false, attach it to the parent only when asked, and hand the root to bind. bind resolves each id
 * in sequence and stops at the first null, throwing a NullPointerException that names that id.
 * Otherwise it builds the binding through the private constructor. Every field is final and
 * non-null once a binding exists, and there is no other state.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.common.FitWindowConstraintLayout;

public final class ActivityCustomerServiceBinding implements ViewBinding {
  /**
   * Root view, kept with its concrete FitWindowConstraintLayout type so that getRoot returns that
   * type without a cast by the caller.
   */
  @NonNull
  private final FitWindowConstraintLayout rootView;

  @NonNull
  public final EditText etTalk;

  @NonNull
  public final ImageView ivBottomBee;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivTopBee;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final RecyclerView rvTalk;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvBeeDesc;

  @NonNull
  public final TextView tvBeeLabel;

  /**
   * Private: only bind calls this, after checking every argument for null.
   */
  private ActivityCustomerServiceBinding(@NonNull FitWindowConstraintLayout rootView,
      @NonNull EditText etTalk, @NonNull ImageView ivBottomBee, @NonNull ImageView ivBottomBg,
      @NonNull ImageView ivTopBee, @NonNull ImageView ivTopBg, @NonNull RecyclerView rvTalk,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TitleBarView titleBar,
      @NonNull TextView tvBeeDesc, @NonNull TextView tvBeeLabel) {
    this.rootView = rootView;
    this.etTalk = etTalk;
    this.ivBottomBee = ivBottomBee;
    this.ivBottomBg = ivBottomBg;
    this.ivTopBee = ivTopBee;
    this.ivTopBg = ivTopBg;
    this.rvTalk = rvTalk;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
    this.tvBeeDesc = tvBeeDesc;
    this.tvBeeLabel = tvBeeLabel;
  }

  @Override
  @NonNull
  public FitWindowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the caller is then responsible for placing
    // getRoot in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root, which bind
    // needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_customer_service, parent, false);
    // parent is annotated Nullable, but this branch calls addView on it, so a caller passing true
    // must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerServiceBinding bind(@NonNull View rootView) {
    // On the first missing required view, breaks out with its id and throws below.
    int id;
    // Labeled block: the return inside runs only when all ten lookups succeed. Each failed lookup
    // breaks out with id naming the missing view.
    missingId: {
      // Setting id before each lookup is what lets the code after the block report which view was
      // missing; if et_talk alone is absent, the message names et_talk.
      id = R.id.et_talk;
      EditText etTalk = ViewBindings.findChildViewById(rootView, id);
      if (etTalk == null) {
        break missingId;
      }

      id = R.id.iv_bottom_bee;
      ImageView ivBottomBee = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBee == null) {
        break missingId;
      }

      id = R.id.iv_bottom_bg;
      ImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.iv_top_bee;
      ImageView ivTopBee = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBee == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.rv_talk;
      RecyclerView rvTalk = ViewBindings.findChildViewById(rootView, id);
      if (rvTalk == null) {
        break missingId;
      }

      // The declared type is SmartRefreshLayout, so the view with this id must be that class or a
      // subclass, or the assignment throws ClassCastException.
      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_bee_desc;
      TextView tvBeeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBeeDesc == null) {
        break missingId;
      }

      id = R.id.tv_bee_label;
      TextView tvBeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBeeLabel == null) {
        break missingId;
      }

      // The root view must be a FitWindowConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new ActivityCustomerServiceBinding((FitWindowConstraintLayout) rootView, etTalk,
          ivBottomBee, ivBottomBg, ivTopBee, ivTopBg, rvTalk, smartRefreshLayout, titleBar,
          tvBeeDesc, tvBeeLabel);
    }
    // Reached only by a break. getResourceName gives the package:type/name string of id, and
    // throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
