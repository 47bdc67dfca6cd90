/*
 * Binds fragment_gold_idea_detail_comment to a holder with five child views under a
 * ConstraintLayout root: a Group, an XRecyclerView, two TextViews and a DynamicTypeParentView.
 * Inflation goes through the three-argument inflate, which hands the new root to bind. bind
 * resolves each id in turn and constructs the holder only once all five are found.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.DynamicTypeParentView;

public final class FragmentGoldIdeaDetailCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupTop;

  @NonNull
  public final XRecyclerView rvComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCommentLabel;

  @NonNull
  public final DynamicTypeParentView typeView;

  private FragmentGoldIdeaDetailCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupTop, @NonNull XRecyclerView rvComment, @NonNull TextView tvCommentCount,
      @NonNull TextView tvCommentLabel, @NonNull DynamicTypeParentView typeView) {
    this.rootView = rootView;
    this.groupTop = groupTop;
    this.rvComment = rvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentLabel = tvCommentLabel;
    this.typeView = typeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoldIdeaDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and false, so the root gets no layout params
    // from a parent and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoldIdeaDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gold_idea_detail_comment, parent, false);
    // The root is added here only, never by the inflater, so attachToParent true needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoldIdeaDetailCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order: group_top, rv_comment, tv_comment_count, tv_comment_label,
      // type_view. If both tv_comment_count and type_view are absent, only tv_comment_count is
      // reported.
      id = R.id.group_top;
      Group groupTop = ViewBindings.findChildViewById(rootView, id);
      if (groupTop == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      XRecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_label;
      TextView tvCommentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentLabel == null) {
        break missingId;
      }

      id = R.id.type_view;
      DynamicTypeParentView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      return new FragmentGoldIdeaDetailCommentBinding((ConstraintLayout) rootView, groupTop,
          rvComment, tvCommentCount, tvCommentLabel, typeView);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name, for example one
    // with entry rv_comment, so the message shows the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
