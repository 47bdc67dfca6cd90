/*
 * Binds the layout_comment_detail layout, a LinearLayout root holding a cancel view and a
 * FrameLayout with id replyFragment. The inflate path and the direct bind path both end in bind.
 * bind finds the two children in order and throws a NullPointerException naming the first one
 * missing.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class LayoutCommentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View cancel;

  @NonNull
  public final FrameLayout replyFragment;

  private LayoutCommentDetailBinding(@NonNull LinearLayout rootView, @NonNull View cancel,
      @NonNull FrameLayout replyFragment) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.replyFragment = replyFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be named in the error.
    int id;
    missingId: {
      // The cancel id comes from the com.yh.base R class rather than this app's R, so the layout
      // must use that id. cancel is typed as plain View, so a view of any type with this id
      // matches.
      id = com.yh.base.R.id.cancel;
      View cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.replyFragment;
      FrameLayout replyFragment = ViewBindings.findChildViewById(rootView, id);
      if (replyFragment == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a LinearLayout.
      return new LayoutCommentDetailBinding((LinearLayout) rootView, cancel, replyFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
