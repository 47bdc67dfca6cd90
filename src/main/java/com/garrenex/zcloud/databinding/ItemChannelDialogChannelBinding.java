/*
 * Binds the item_channel_dialog_channel layout, a LinearLayout root holding a close image, several
 * text views, a RecyclerView and a title RelativeLayout. Callers inflate through either overload,
 * both of which end in bind. bind resolves each child in declaration order, stops at the first
 * absent one and throws with its resource name. llTitle is not looked up at all but is the root
 * cast to LinearLayout, so llTitle and getRoot() return the same view object.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ItemChannelDialogChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView channelClose;

  @NonNull
  public final TextView editTipsText;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDefData;

  @NonNull
  public final TextView tvEditCourse;

  @NonNull
  public final TextView tvEditModel;

  @NonNull
  public final TextView tvTitle;

  private ItemChannelDialogChannelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView channelClose, @NonNull TextView editTipsText, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView recy, @NonNull RelativeLayout rlTitle, @NonNull TextView tv,
      @NonNull TextView tvDefData, @NonNull TextView tvEditCourse, @NonNull TextView tvEditModel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.channelClose = channelClose;
    this.editTipsText = editTipsText;
    this.llTitle = llTitle;
    this.recy = recy;
    this.rlTitle = rlTitle;
    this.tv = tv;
    this.tvDefData = tvDefData;
    this.tvEditCourse = tvEditCourse;
    this.tvEditModel = tvEditModel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelDialogChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelDialogChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters; when attachToParent is true it must be
    // non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_channel_dialog_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelDialogChannelBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the identifier just tried,
    // so only the first missing view is reported.
    missingId: {
      id = R.id.channel_close;
      ImageView channelClose = ViewBindings.findChildViewById(rootView, id);
      if (channelClose == null) {
        break missingId;
      }

      id = R.id.edit_tips_text;
      TextView editTipsText = ViewBindings.findChildViewById(rootView, id);
      if (editTipsText == null) {
        break missingId;
      }

      // No lookup for llTitle: the root itself is reused, so if the root is not a LinearLayout
      // this cast throws ClassCastException instead of reaching the missing-view error.
      LinearLayout llTitle = (LinearLayout) rootView;

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_def_data;
      TextView tvDefData = ViewBindings.findChildViewById(rootView, id);
      if (tvDefData == null) {
        break missingId;
      }

      id = R.id.tv_edit_course;
      TextView tvEditCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvEditCourse == null) {
        break missingId;
      }

      id = R.id.tv_edit_model;
      TextView tvEditModel = ViewBindings.findChildViewById(rootView, id);
      if (tvEditModel == null) {
        break missingId;
      }

      // tv_title comes from the com.yh.base resource class rather than this module's R, so the
      // layout must contain a view using that shared identifier.
      id = com.yh.base.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root cast here repeats the one
      // made for llTitle.
      return new ItemChannelDialogChannelBinding((LinearLayout) rootView, channelClose,
          editTipsText, llTitle, recy, rlTitle, tv, tvDefData, tvEditCourse, tvEditModel, tvTitle);
    }
    // Runs only when a required child is missing; the exception type is NullPointerException even
    // though it is thrown deliberately.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
