/*
 * Binds the activity_note_detail layout, exposing its ConstraintLayout root and nine required
 * children: a ShapeableImageView, a RecyclerView, a TitleBarView and six TextViews. inflate builds
 * the tree, and bind resolves each child id in order, returning a binding only when all nine are
 * found. Eight ids come from the app's own R class and one from com.yh.base.R, so the layout must
 * use that module's id for the title view.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityNoteDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as ShapeableImageView, so bind rejects a plain ImageView under iv_cover with
   * ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final RecyclerView rvLessonNote;

  /**
   * sep and topSep are both held as TextView, so bind requires both ids to resolve to TextViews.
   */
  @NonNull
  public final TextView sep;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView topSep;

  @NonNull
  public final TextView tvCourseLength;

  @NonNull
  public final TextView tvCourseType;

  @NonNull
  public final TextView tvLecturerName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes the views in the order it found them.
   */
  private ActivityNoteDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivCover, @NonNull RecyclerView rvLessonNote,
      @NonNull TextView sep, @NonNull TitleBarView titleBar, @NonNull TextView topSep,
      @NonNull TextView tvCourseLength, @NonNull TextView tvCourseType,
      @NonNull TextView tvLecturerName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.rvLessonNote = rvLessonNote;
    this.sep = sep;
    this.titleBar = titleBar;
    this.topSep = topSep;
    this.tvCourseLength = tvCourseLength;
    this.tvCourseType = tvCourseType;
    this.tvLecturerName = tvLecturerName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's top view, which bind expects.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_note_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rv_lesson_note;
      RecyclerView rvLessonNote = ViewBindings.findChildViewById(rootView, id);
      if (rvLessonNote == null) {
        break missingId;
      }

      id = R.id.sep;
      TextView sep = ViewBindings.findChildViewById(rootView, id);
      if (sep == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_sep;
      TextView topSep = ViewBindings.findChildViewById(rootView, id);
      if (topSep == null) {
        break missingId;
      }

      id = R.id.tv_course_length;
      TextView tvCourseLength = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseLength == null) {
        break missingId;
      }

      id = R.id.tv_course_type;
      TextView tvCourseType = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseType == null) {
        break missingId;
      }

      id = R.id.tv_lecturer_name;
      TextView tvLecturerName = ViewBindings.findChildViewById(rootView, id);
      if (tvLecturerName == null) {
        break missingId;
      }

      // This id comes from com.yh.base.R rather than com.garrenex.zcloud.R; the lookup matches it
      // like any other id under rootView.
      id = com.yh.base.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast is attempted only after all nine children are found.
      return new ActivityNoteDetailBinding((ConstraintLayout) rootView, ivCover, rvLessonNote, sep,
          titleBar, topSep, tvCourseLength, tvCourseType, tvLecturerName, tvTitle);
    }
    // Example: a layout missing only tv_title passes the first eight lookups, and the message
    // reports tv_title's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
