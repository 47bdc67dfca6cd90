/*
 * Binds the fragment_dynamic_comment layout. Both inflate overloads create the view tree and pass
 * its root to bind, so bind is the one place where the ConstraintLayout root and its four required
 * children are checked. bind looks each child up by id, stores them through the private
 * constructor in final fields, and throws naming the first id it cannot find.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.DynamicTypeParentView;

public final class FragmentDynamicCommentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; because bind casts the view it is given, that
   * view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DynamicTypeParentView dtpvCommentType;

  @NonNull
  public final RecyclerView rvDynamicComment;

  @NonNull
  public final SmartRefreshLayout srlDyDetail;

  @NonNull
  public final TextView tvCommentTypeTitle;

  private FragmentDynamicCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull DynamicTypeParentView dtpvCommentType, @NonNull RecyclerView rvDynamicComment,
      @NonNull SmartRefreshLayout srlDyDetail, @NonNull TextView tvCommentTypeTitle) {
    this.rootView = rootView;
    this.dtpvCommentType = dtpvCommentType;
    this.rvDynamicComment = rvDynamicComment;
    this.srlDyDetail = srlDyDetail;
    this.tvCommentTypeTitle = tvCommentTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached; the caller
    // adds it to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root rather than the parent,
    // while the parent still supplies layout params; attaching is done below instead, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_dynamic_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicCommentBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in id.
    int id;
    // Children are checked in declared order, so the message names the first one missing: if only
    // rv_dynamic_comment is absent, dtpv_comment_type passes, id is set to
    // R.id.rv_dynamic_comment, and the break lands at the throw with that value.
    missingId: {
      id = R.id.dtpv_comment_type;
      DynamicTypeParentView dtpvCommentType = ViewBindings.findChildViewById(rootView, id);
      if (dtpvCommentType == null) {
        break missingId;
      }

      id = R.id.rv_dynamic_comment;
      RecyclerView rvDynamicComment = ViewBindings.findChildViewById(rootView, id);
      if (rvDynamicComment == null) {
        break missingId;
      }

      id = R.id.srl_dy_detail;
      SmartRefreshLayout srlDyDetail = ViewBindings.findChildViewById(rootView, id);
      if (srlDyDetail == null) {
        break missingId;
      }

      id = R.id.tv_comment_type_title;
      TextView tvCommentTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTypeTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a ConstraintLayout still
      // throws ClassCastException here.
      return new FragmentDynamicCommentBinding((ConstraintLayout) rootView, dtpvCommentType,
          rvDynamicComment, srlDyDetail, tvCommentTypeTitle);
    }
    // getResourceName turns the int id into a full package:id/entry name, so the message names the
    // layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
