/*
 * Binds the layout_like_lecturer_item tree, whose root is a SwipeItemLayout, to eight typed child
 * views. inflate turns the layout resource into a view tree and passes its root to bind. bind
 * looks up each child by id in field order and builds the instance only when all eight are
 * present; otherwise it throws, naming the first missing id. The returned binding exposes the
 * views through its public fields, so no further lookups are needed.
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
import com.garrenex.zcloud.view.SwipeItemLayout;

public final class LayoutLikeLecturerItemBinding implements ViewBinding {
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView del;

  @NonNull
  public final TextView follow;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView lab;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView score;

  private LayoutLikeLecturerItemBinding(@NonNull SwipeItemLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView del, @NonNull TextView follow,
      @NonNull ImageView image, @NonNull TextView lab, @NonNull TextView name, @NonNull TextView note,
      @NonNull TextView score) {
    this.rootView = rootView;
    this.container = container;
    this.del = del;
    this.follow = follow;
    this.image = image;
    this.lab = lab;
    this.name = name;
    this.note = note;
    this.score = score;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLikeLecturerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLikeLecturerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_like_lecturer_item, parent, false);
    // Attaching is done by hand after inflating with attach false, so bind always receives the
    // layout root, not the parent. parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLikeLecturerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out of this block with id still set to that view's id. The code after
    // the block turns that id into its resource name for the exception message.
    missingId: {
      // Unlike the other ids here, container is resolved through the com.yh.base R class, so the
      // layout has to reuse that module's id.
      id = com.yh.base.R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.del;
      TextView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.follow;
      TextView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lab;
      TextView lab = ViewBindings.findChildViewById(rootView, id);
      if (lab == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      // rootView must really be a SwipeItemLayout; otherwise this cast throws ClassCastException
      // even though every child was found.
      return new LayoutLikeLecturerItemBinding((SwipeItemLayout) rootView, container, del, follow,
          image, lab, name, note, score);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
