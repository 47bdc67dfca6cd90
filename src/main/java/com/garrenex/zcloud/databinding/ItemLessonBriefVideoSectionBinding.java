/*
 * Binds a video-section list item to its play-status image and its section name and time text
 * views, with a ConstraintLayout root. inflate builds the layout and passes its root to bind. bind
 * looks up the three children in order and calls the private constructor only when all three are
 * found; otherwise it throws a NullPointerException that names the first missing id.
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

public final class ItemLessonBriefVideoSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlayStatus;

  @NonNull
  public final TextView tvSectionName;

  @NonNull
  public final TextView tvSectionTime;

  private ItemLessonBriefVideoSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPlayStatus, @NonNull TextView tvSectionName,
      @NonNull TextView tvSectionTime) {
    this.rootView = rootView;
    this.ivPlayStatus = ivPlayStatus;
    this.tvSectionName = tvSectionName;
    this.tvSectionTime = tvSectionTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, which is cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static ItemLessonBriefVideoSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonBriefVideoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.item_lesson_brief_video_section, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonBriefVideoSectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // If only tv_section_time is missing, the first two lookups pass, id ends as
    // R.id.tv_section_time, and the message names that view.
    missingId: {
      id = R.id.iv_play_status;
      ImageView ivPlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayStatus == null) {
        break missingId;
      }

      id = R.id.tv_section_name;
      TextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      id = R.id.tv_section_time;
      TextView tvSectionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTime == null) {
        break missingId;
      }

      return new ItemLessonBriefVideoSectionBinding((ConstraintLayout) rootView, ivPlayStatus,
          tvSectionName, tvSectionTime);
    }
    // Converts the id left from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
