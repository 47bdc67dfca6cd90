/*
 * Binds the item_note layout, whose root is a ConstraintLayout, to seven typed child views: two
 * images and five text views. inflate creates the tree and passes it to bind. bind checks each
 * child in order and builds the binding only when every one is present. One of the ids comes from
 * a different R class than the rest, so that layout entry must use that class's id.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.garrenex.zcloud.R;

public final class ItemNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final TextView sep;

  @NonNull
  public final TextView tvNoteNum;

  @NonNull
  public final TextView tvNoteNumSub;

  @NonNull
  public final TextView tvStudyTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * All seven children are required, and the constructor is reached only when bind has found each
   * one.
   */
  private ItemNoteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ShapeableImageView ivCover, @NonNull TextView sep, @NonNull TextView tvNoteNum,
      @NonNull TextView tvNoteNumSub, @NonNull TextView tvStudyTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCover = ivCover;
    this.sep = sep;
    this.tvNoteNum = tvNoteNum;
    this.tvNoteNumSub = tvNoteNumSub;
    this.tvStudyTime = tvStudyTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view. attachToParent true with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.item_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out with id left at the failing resource id, so at most one
    // missing view is reported per call.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      // The lookup is typed as ShapeableImageView, so a plain ImageView under this id would not
      // match the field.
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.sep;
      TextView sep = ViewBindings.findChildViewById(rootView, id);
      if (sep == null) {
        break missingId;
      }

      id = R.id.tv_note_num;
      TextView tvNoteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteNum == null) {
        break missingId;
      }

      id = R.id.tv_note_num_sub;
      TextView tvNoteNumSub = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteNumSub == null) {
        break missingId;
      }

      id = R.id.tv_study_time;
      TextView tvStudyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyTime == null) {
        break missingId;
      }

      // Unlike the other ids here, this one comes from the com.yh.base R class, so the layout must
      // use that id and not a local tv_title.
      id = com.yh.base.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemNoteBinding((ConstraintLayout) rootView, ivBg, ivCover, sep, tvNoteNum,
          tvNoteNumSub, tvStudyTime, tvTitle);
    }
    // getResourceName resolves ids from either R class, since both end up in the same app
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
