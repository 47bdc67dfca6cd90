/*
 * Holds typed references to the ten child views of the activity_lb_lecturer_mark layout so callers
 * avoid repeated id lookups. Both inflate methods end in bind, and bind can also be called on a
 * root inflated elsewhere. bind looks up each required child in a fixed order and builds the
 * object only when all are present. The first absent child ends the lookup with a
 * NullPointerException naming its id. The references never change after construction.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.ScoreMarkView;

/**
 * A view Binding object generated for the activity_lb_lecturer_mark layout file.
 */
public final class ActivityLbLecturerMarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtLbSuggest;

  @NonNull
  public final ScoreMarkView smvLecMark1;

  @NonNull
  public final ScoreMarkView smvLecMark2;

  @NonNull
  public final TitleBarView tbvLecMark;

  @NonNull
  public final TextView tvLbMarkCommit;

  @NonNull
  public final TextView tvLecCourse;

  @NonNull
  public final TextView tvLecCourseTitle;

  @NonNull
  public final TextView tvLecMarkTitle1;

  @NonNull
  public final TextView tvLecMarkTitle2;

  @NonNull
  public final TextView tvLecName;

  /**
   * Called only from bind, and only after every lookup has returned a view, which is what lets
   * every field be NonNull.
   */
  private ActivityLbLecturerMarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtLbSuggest, @NonNull ScoreMarkView smvLecMark1,
      @NonNull ScoreMarkView smvLecMark2, @NonNull TitleBarView tbvLecMark,
      @NonNull TextView tvLbMarkCommit, @NonNull TextView tvLecCourse,
      @NonNull TextView tvLecCourseTitle, @NonNull TextView tvLecMarkTitle1,
      @NonNull TextView tvLecMarkTitle2, @NonNull TextView tvLecName) {
    this.rootView = rootView;
    this.edtLbSuggest = edtLbSuggest;
    this.smvLecMark1 = smvLecMark1;
    this.smvLecMark2 = smvLecMark2;
    this.tbvLecMark = tbvLecMark;
    this.tvLbMarkCommit = tvLbMarkCommit;
    this.tvLecCourse = tvLecCourse;
    this.tvLecCourseTitle = tvLecCourseTitle;
    this.tvLecMarkTitle1 = tvLecMarkTitle1;
    this.tvLecMarkTitle2 = tvLecMarkTitle2;
    this.tvLecName = tvLecName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLbLecturerMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLbLecturerMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflating with true would return the
    // parent and bind needs the layout root; a non-null parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_lb_lecturer_mark, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the inflated layout as the value that bind searches and that
      // getRoot later returns.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLbLecturerMarkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block below with its id still set.
    int id;
    // Lookups run in field order. If edt_lb_suggest is found but smv_lec_mark1 is not, the break
    // leaves id at R.id.smv_lec_mark1, the other eight lookups are skipped, and only that id is
    // reported.
    missingId: {
      id = R.id.edt_lb_suggest;
      // findChildViewById searches the views beneath rootView, not rootView itself, and yields
      // null when none of them has this id.
      EditText edtLbSuggest = ViewBindings.findChildViewById(rootView, id);
      if (edtLbSuggest == null) {
        break missingId;
      }

      id = R.id.smv_lec_mark1;
      ScoreMarkView smvLecMark1 = ViewBindings.findChildViewById(rootView, id);
      if (smvLecMark1 == null) {
        break missingId;
      }

      id = R.id.smv_lec_mark2;
      ScoreMarkView smvLecMark2 = ViewBindings.findChildViewById(rootView, id);
      if (smvLecMark2 == null) {
        break missingId;
      }

      id = R.id.tbv_lec_mark;
      TitleBarView tbvLecMark = ViewBindings.findChildViewById(rootView, id);
      if (tbvLecMark == null) {
        break missingId;
      }

      id = R.id.tv_lb_mark_commit;
      TextView tvLbMarkCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvLbMarkCommit == null) {
        break missingId;
      }

      id = R.id.tv_lec_course;
      TextView tvLecCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvLecCourse == null) {
        break missingId;
      }

      id = R.id.tv_lec_course_title;
      TextView tvLecCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLecCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_lec_mark_title1;
      TextView tvLecMarkTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLecMarkTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_lec_mark_title2;
      TextView tvLecMarkTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLecMarkTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_lec_name;
      TextView tvLecName = ViewBindings.findChildViewById(rootView, id);
      if (tvLecName == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityLbLecturerMarkBinding((ConstraintLayout) rootView, edtLbSuggest,
          smvLecMark1, smvLecMark2, tbvLecMark, tvLbMarkCommit, tvLecCourse, tvLecCourseTitle,
          tvLecMarkTitle1, tvLecMarkTitle2, tvLecName);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
