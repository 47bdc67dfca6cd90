/*
 * Wraps the dialog_invate_download layout in an object with one public final field per required
 * child view. Both inflate overloads build the view tree and pass its root to bind, which looks up
 * thirteen children by id under that root and hands them to the private constructor. bind can also
 * be called directly on a tree inflated elsewhere. If any id is absent, bind throws a
 * NullPointerException naming the first missing one, so callers get either a fully populated
 * binding or none.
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

public final class DialogInvateDownloadBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot. bind casts the view it receives to
   * ConstraintLayout, so a layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInvateLink;

  @NonNull
  public final ImageView ivInvateSave;

  @NonNull
  public final ImageView ivInvateTimeLine;

  @NonNull
  public final ImageView ivInvateWeixin;

  @NonNull
  public final TextView tvInvateCancel;

  @NonNull
  public final TextView tvInvateSave;

  @NonNull
  public final TextView tvInvateTimeline;

  @NonNull
  public final TextView tvInvateWeixin;

  @NonNull
  public final View vInvateLink;

  @NonNull
  public final View vInvateSave;

  @NonNull
  public final View vInvateSpace;

  @NonNull
  public final View vInvateTimeline;

  @NonNull
  public final View vInvateWeixin;

  private DialogInvateDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivInvateLink, @NonNull ImageView ivInvateSave,
      @NonNull ImageView ivInvateTimeLine, @NonNull ImageView ivInvateWeixin,
      @NonNull TextView tvInvateCancel, @NonNull TextView tvInvateSave,
      @NonNull TextView tvInvateTimeline, @NonNull TextView tvInvateWeixin, @NonNull View vInvateLink,
      @NonNull View vInvateSave, @NonNull View vInvateSpace, @NonNull View vInvateTimeline,
      @NonNull View vInvateWeixin) {
    this.rootView = rootView;
    this.ivInvateLink = ivInvateLink;
    this.ivInvateSave = ivInvateSave;
    this.ivInvateTimeLine = ivInvateTimeLine;
    this.ivInvateWeixin = ivInvateWeixin;
    this.tvInvateCancel = tvInvateCancel;
    this.tvInvateSave = tvInvateSave;
    this.tvInvateTimeline = tvInvateTimeline;
    this.tvInvateWeixin = tvInvateWeixin;
    this.vInvateLink = vInvateLink;
    this.vInvateSave = vInvateSave;
    this.vInvateSpace = vInvateSpace;
    this.vInvateTimeline = vInvateTimeline;
    this.vInvateWeixin = vInvateWeixin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvateDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvateDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root by hand afterwards. parent is still
    // passed so the inflater can derive the root's layout params from it. Passing true needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_invate_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvateDownloadBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report the id that was not found.
    int id;
    // id is declared before the labelled block so that, after any break, it still holds the id
    // whose lookup just failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. If both iv_invate_save and
      // v_invate_space are absent, the error names only iv_invate_save.
      id = R.id.iv_invate_link;
      // findChildViewById searches the root's descendants and returns null when none has the id.
      // If the view found is not an ImageView, this assignment throws ClassCastException.
      ImageView ivInvateLink = ViewBindings.findChildViewById(rootView, id);
      if (ivInvateLink == null) {
        break missingId;
      }

      id = R.id.iv_invate_save;
      ImageView ivInvateSave = ViewBindings.findChildViewById(rootView, id);
      if (ivInvateSave == null) {
        break missingId;
      }

      id = R.id.iv_invate_time_line;
      ImageView ivInvateTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (ivInvateTimeLine == null) {
        break missingId;
      }

      id = R.id.iv_invate_weixin;
      ImageView ivInvateWeixin = ViewBindings.findChildViewById(rootView, id);
      if (ivInvateWeixin == null) {
        break missingId;
      }

      id = R.id.tv_invate_cancel;
      TextView tvInvateCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvInvateCancel == null) {
        break missingId;
      }

      id = R.id.tv_invate_save;
      TextView tvInvateSave = ViewBindings.findChildViewById(rootView, id);
      if (tvInvateSave == null) {
        break missingId;
      }

      id = R.id.tv_invate_timeline;
      TextView tvInvateTimeline = ViewBindings.findChildViewById(rootView, id);
      if (tvInvateTimeline == null) {
        break missingId;
      }

      id = R.id.tv_invate_weixin;
      TextView tvInvateWeixin = ViewBindings.findChildViewById(rootView, id);
      if (tvInvateWeixin == null) {
        break missingId;
      }

      id = R.id.v_invate_link;
      View vInvateLink = ViewBindings.findChildViewById(rootView, id);
      if (vInvateLink == null) {
        break missingId;
      }

      id = R.id.v_invate_save;
      View vInvateSave = ViewBindings.findChildViewById(rootView, id);
      if (vInvateSave == null) {
        break missingId;
      }

      id = R.id.v_invate_space;
      View vInvateSpace = ViewBindings.findChildViewById(rootView, id);
      if (vInvateSpace == null) {
        break missingId;
      }

      id = R.id.v_invate_timeline;
      View vInvateTimeline = ViewBindings.findChildViewById(rootView, id);
      if (vInvateTimeline == null) {
        break missingId;
      }

      id = R.id.v_invate_weixin;
      View vInvateWeixin = ViewBindings.findChildViewById(rootView, id);
      if (vInvateWeixin == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new DialogInvateDownloadBinding((ConstraintLayout) rootView, ivInvateLink, ivInvateSave,
          ivInvateTimeLine, ivInvateWeixin, tvInvateCancel, tvInvateSave, tvInvateTimeline,
          tvInvateWeixin, vInvateLink, vInvateSave, vInvateSpace, vInvateTimeline, vInvateWeixin);
    }
    // Converts the numeric id to its full resource name in package:type/entry form, so the message
    // shows the id as written in the layout rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
