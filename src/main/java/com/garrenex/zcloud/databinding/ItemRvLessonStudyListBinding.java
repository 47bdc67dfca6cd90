/*
 * Binds a ConstraintLayout item with a RoundBgTextView, three TextViews and a plain View, and also
 * exposes the root a second time as clRootView. inflate creates the layout and passes its root to
 * bind. bind casts that root, then finds the five children by id in order and returns the binding,
 * or throws naming the first id not found.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;

public final class ItemRvLessonStudyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind takes it from a cast of the root rather than
   * from a child lookup.
   */
  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final RoundBgTextView rgvStatus;

  @NonNull
  public final TextView tvLessonName;

  @NonNull
  public final TextView tvLessonTime;

  @NonNull
  public final TextView tvPersonNum;

  @NonNull
  public final View vLine;

  private ItemRvLessonStudyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootView, @NonNull RoundBgTextView rgvStatus,
      @NonNull TextView tvLessonName, @NonNull TextView tvLessonTime,
      @NonNull TextView tvPersonNum, @NonNull View vLine) {
    this.rootView = rootView;
    this.clRootView = clRootView;
    this.rgvStatus = rgvStatus;
    this.tvLessonName = tvLessonName;
    this.tvLessonTime = tvLessonTime;
    this.tvPersonNum = tvPersonNum;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvLessonStudyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvLessonStudyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_lesson_study_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvLessonStudyListBinding bind(@NonNull View rootView) {
    // Cast before the lookups, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any id is checked.
    ConstraintLayout clRootView = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.rgv_status;
      RoundBgTextView rgvStatus = ViewBindings.findChildViewById(rootView, id);
      if (rgvStatus == null) {
        break missingId;
      }

      id = R.id.tv_lesson_name;
      TextView tvLessonName = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonName == null) {
        break missingId;
      }

      id = R.id.tv_lesson_time;
      TextView tvLessonTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonTime == null) {
        break missingId;
      }

      id = R.id.tv_person_num;
      TextView tvPersonNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonNum == null) {
        break missingId;
      }

      // This id comes from a different R class than the other lookups in this method, so the
      // layout must use that R class's v_line id for the search to succeed.
      id = com.zy.ontt.R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // rootView is cast again for the first argument; both casts yield the same view.
      return new ItemRvLessonStudyListBinding((ConstraintLayout) rootView, clRootView, rgvStatus,
          tvLessonName, tvLessonTime, tvPersonNum, vLine);
    }
    // When v_line is missing, id holds the id from the other R class, and its full resource name,
    // package included, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
