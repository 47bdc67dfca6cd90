/*
 * Gives typed access to the three child views of the widget_lesson_work_publish_header layout,
 * whose root is a LinearLayout. The inflate methods and direct callers all go through bind. bind
 * looks up each child by id and builds the binding only when all three were found. Otherwise it
 * throws with the name of the first missing id.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.learnshare.publish.LearnShareLimitLengthView;

public final class WidgetLessonWorkPublishHeaderBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so a root of another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LearnShareLimitLengthView, a custom view, despite the edt prefix; only its own
   * methods are available here.
   */
  @NonNull
  public final LearnShareLimitLengthView edtLwContent;

  @NonNull
  public final TextView tvLwPublishDes;

  @NonNull
  public final TextView tvLwPublishTitle;

  private WidgetLessonWorkPublishHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LearnShareLimitLengthView edtLwContent, @NonNull TextView tvLwPublishDes,
      @NonNull TextView tvLwPublishTitle) {
    this.rootView = rootView;
    this.edtLwContent = edtLwContent;
    this.tvLwPublishDes = tvLwPublishDes;
    this.tvLwPublishTitle = tvLwPublishTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLessonWorkPublishHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLessonWorkPublishHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets layout params come from the parent while the
    // optional addView below does the attaching; that needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_lesson_work_publish_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLessonWorkPublishHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order over rootView's descendants, and the first null stops the search
    // with id holding that view's id.
    missingId: {
      id = R.id.edt_lw_content;
      LearnShareLimitLengthView edtLwContent = ViewBindings.findChildViewById(rootView, id);
      if (edtLwContent == null) {
        break missingId;
      }

      id = R.id.tv_lw_publish_des;
      TextView tvLwPublishDes = ViewBindings.findChildViewById(rootView, id);
      if (tvLwPublishDes == null) {
        break missingId;
      }

      id = R.id.tv_lw_publish_title;
      TextView tvLwPublishTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLwPublishTitle == null) {
        break missingId;
      }

      return new WidgetLessonWorkPublishHeaderBinding((LinearLayout) rootView, edtLwContent,
          tvLwPublishDes, tvLwPublishTitle);
    }
    // Reports only the first missing id as package:type/entry, so restoring it may expose the
    // next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
