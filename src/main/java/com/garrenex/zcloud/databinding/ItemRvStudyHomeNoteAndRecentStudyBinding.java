/*
 * Connects the views of the item_rv_study_home_note_and_recent_study layout to typed fields in a
 * single pass. Callers either inflate the layout through one of the two inflate methods or pass an
 * already inflated root to bind. Both paths end in bind, which looks up all twenty-nine child
 * views by id and hands them to the private constructor. If any lookup fails, bind throws before
 * an instance exists, so every field of a returned binding is non-null. The object keeps no state
 * besides these final references, each tied to the view tree it was bound from.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garrenex.zcloud.R;

/**
 * Holds the root ConstraintLayout privately and exposes each child view as a public final field;
 * instances come only from bind, because the constructor is private.
 */
public final class ItemRvStudyHomeNoteAndRecentStudyBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it typed as ConstraintLayout rather than as a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references, so each of
   * the four Group fields shows or hides a set of views with one call.
   */
  @NonNull
  public final Group groupEmptyNote;

  @NonNull
  public final Group groupEmptyRecentStudy;

  @NonNull
  public final Group groupHasNote;

  @NonNull
  public final Group groupHasRecentStudy;

  /**
   * Guidelines are invisible position anchors for constraints, but they are bound like any other
   * id, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  /**
   * Typed as the Material ShapeableImageView, so its shape and stroke settings are available
   * without a cast.
   */
  @NonNull
  public final ShapeableImageView ivCoverRecent;

  @NonNull
  public final ImageView ivHasNoteBg;

  @NonNull
  public final ImageView ivNote;

  @NonNull
  public final ImageView ivNoteEmptyBg;

  @NonNull
  public final ImageView ivNoteMore;

  @NonNull
  public final ImageView ivRecentMore;

  @NonNull
  public final ImageView ivRecentStudy;

  @NonNull
  public final ImageView ivRecentStudyEmptyBg;

  @NonNull
  public final TextView tvCourseCountWithNote;

  @NonNull
  public final TextView tvCourseTitleRecent;

  @NonNull
  public final TextView tvEmptyNoteHint;

  @NonNull
  public final TextView tvEmptyRecentStudyHint;

  @NonNull
  public final TextView tvNoteMore;

  @NonNull
  public final TextView tvNoteNum;

  @NonNull
  public final TextView tvNoteNumSub;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final TextView tvRecentMore;

  @NonNull
  public final TextView tvRecentTitle;

  @NonNull
  public final TextView tvStudyTime;

  /**
   * Only stores references; every lookup and null check has already run in bind, which is why all
   * parameters can be non-null.
   */
  private ItemRvStudyHomeNoteAndRecentStudyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupEmptyNote, @NonNull Group groupEmptyRecentStudy,
      @NonNull Group groupHasNote, @NonNull Group groupHasRecentStudy,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull Guideline guideline5, @NonNull Guideline guideline6,
      @NonNull ShapeableImageView ivCoverRecent, @NonNull ImageView ivHasNoteBg,
      @NonNull ImageView ivNote, @NonNull ImageView ivNoteEmptyBg, @NonNull ImageView ivNoteMore,
      @NonNull ImageView ivRecentMore, @NonNull ImageView ivRecentStudy,
      @NonNull ImageView ivRecentStudyEmptyBg, @NonNull TextView tvCourseCountWithNote,
      @NonNull TextView tvCourseTitleRecent, @NonNull TextView tvEmptyNoteHint,
      @NonNull TextView tvEmptyRecentStudyHint, @NonNull TextView tvNoteMore,
      @NonNull TextView tvNoteNum, @NonNull TextView tvNoteNumSub, @NonNull TextView tvNoteTitle,
      @NonNull TextView tvRecentMore, @NonNull TextView tvRecentTitle,
      @NonNull TextView tvStudyTime) {
    this.rootView = rootView;
    this.groupEmptyNote = groupEmptyNote;
    this.groupEmptyRecentStudy = groupEmptyRecentStudy;
    this.groupHasNote = groupHasNote;
    this.groupHasRecentStudy = groupHasRecentStudy;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.ivCoverRecent = ivCoverRecent;
    this.ivHasNoteBg = ivHasNoteBg;
    this.ivNote = ivNote;
    this.ivNoteEmptyBg = ivNoteEmptyBg;
    this.ivNoteMore = ivNoteMore;
    this.ivRecentMore = ivRecentMore;
    this.ivRecentStudy = ivRecentStudy;
    this.ivRecentStudyEmptyBg = ivRecentStudyEmptyBg;
    this.tvCourseCountWithNote = tvCourseCountWithNote;
    this.tvCourseTitleRecent = tvCourseTitleRecent;
    this.tvEmptyNoteHint = tvEmptyNoteHint;
    this.tvEmptyRecentStudyHint = tvEmptyRecentStudyHint;
    this.tvNoteMore = tvNoteMore;
    this.tvNoteNum = tvNoteNum;
    this.tvNoteNumSub = tvNoteNumSub;
    this.tvNoteTitle = tvNoteTitle;
    this.tvRecentMore = tvRecentMore;
    this.tvRecentTitle = tvRecentTitle;
    this.tvStudyTime = tvStudyTime;
  }

  /**
   * Meets the ViewBinding contract with a narrower return type, so callers get the
   * ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes produce no LayoutParams, so the container that
   * later adds the view decides them.
   */
  @NonNull
  public static ItemRvStudyHomeNoteAndRecentStudyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because a true flag leads to
   * parent.addView.
   */
  @NonNull
  public static ItemRvStudyHomeNoteAndRecentStudyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. The parent still supplies LayoutParams for the root, and
    // the inflater returns the inflated root itself rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.item_rv_study_home_note_and_recent_study, parent, false);
    // A RecyclerView item must pass false here, because RecyclerView adds item views itself;
    // attaching here adds the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws after the view has already been added
    // to the parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, which must be a ConstraintLayout whose subtree holds every
   * id below. Lookups search the root's descendants but never match the root itself.
   */
  @NonNull
  public static ItemRvStudyHomeNoteAndRecentStudyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labeled block turns each failed lookup into one jump to the error path below. The code
    // after the block runs only when a view is missing, since the block otherwise ends in the
    // return.
    missingId: {
      id = R.id.group_empty_note;
      // findChildViewById casts its result to the local's declared type. If a view of another
      // class sits under this id, the assignment fails with ClassCastException instead of the
      // missing-view message.
      Group groupEmptyNote = ViewBindings.findChildViewById(rootView, id);
      if (groupEmptyNote == null) {
        break missingId;
      }

      id = R.id.group_empty_recent_study;
      Group groupEmptyRecentStudy = ViewBindings.findChildViewById(rootView, id);
      if (groupEmptyRecentStudy == null) {
        break missingId;
      }

      id = R.id.group_has_note;
      Group groupHasNote = ViewBindings.findChildViewById(rootView, id);
      if (groupHasNote == null) {
        break missingId;
      }

      id = R.id.group_has_recent_study;
      Group groupHasRecentStudy = ViewBindings.findChildViewById(rootView, id);
      if (groupHasRecentStudy == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.iv_cover_recent;
      ShapeableImageView ivCoverRecent = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverRecent == null) {
        break missingId;
      }

      id = R.id.iv_has_note_bg;
      ImageView ivHasNoteBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHasNoteBg == null) {
        break missingId;
      }

      // Lookups run in field order, and only the first missing id is reported. For example, if
      // both iv_note and tv_note_num are absent, id still holds R.id.iv_note when this check
      // breaks, so only that name appears.
      id = R.id.iv_note;
      ImageView ivNote = ViewBindings.findChildViewById(rootView, id);
      if (ivNote == null) {
        break missingId;
      }

      id = R.id.iv_note_empty_bg;
      ImageView ivNoteEmptyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivNoteEmptyBg == null) {
        break missingId;
      }

      id = R.id.iv_note_more;
      ImageView ivNoteMore = ViewBindings.findChildViewById(rootView, id);
      if (ivNoteMore == null) {
        break missingId;
      }

      id = R.id.iv_recent_more;
      ImageView ivRecentMore = ViewBindings.findChildViewById(rootView, id);
      if (ivRecentMore == null) {
        break missingId;
      }

      id = R.id.iv_recent_study;
      ImageView ivRecentStudy = ViewBindings.findChildViewById(rootView, id);
      if (ivRecentStudy == null) {
        break missingId;
      }

      id = R.id.iv_recent_study_empty_bg;
      ImageView ivRecentStudyEmptyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRecentStudyEmptyBg == null) {
        break missingId;
      }

      id = R.id.tv_course_count_with_note;
      TextView tvCourseCountWithNote = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCountWithNote == null) {
        break missingId;
      }

      id = R.id.tv_course_title_recent;
      TextView tvCourseTitleRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitleRecent == null) {
        break missingId;
      }

      id = R.id.tv_empty_note_hint;
      TextView tvEmptyNoteHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyNoteHint == null) {
        break missingId;
      }

      id = R.id.tv_empty_recent_study_hint;
      TextView tvEmptyRecentStudyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyRecentStudyHint == null) {
        break missingId;
      }

      id = R.id.tv_note_more;
      TextView tvNoteMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteMore == null) {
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

      id = R.id.tv_note_title;
      TextView tvNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      id = R.id.tv_recent_more;
      TextView tvRecentMore = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentMore == null) {
        break missingId;
      }

      id = R.id.tv_recent_title;
      TextView tvRecentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentTitle == null) {
        break missingId;
      }

      id = R.id.tv_study_time;
      TextView tvStudyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyTime == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all twenty-nine lookups succeed. A root of
      // another type that holds every id passes them all and then fails here with
      // ClassCastException.
      return new ItemRvStudyHomeNoteAndRecentStudyBinding((ConstraintLayout) rootView,
          groupEmptyNote, groupEmptyRecentStudy, groupHasNote, groupHasRecentStudy, guideline1,
          guideline2, guideline3, guideline4, guideline5, guideline6, ivCoverRecent, ivHasNoteBg,
          ivNote, ivNoteEmptyBg, ivNoteMore, ivRecentMore, ivRecentStudy, ivRecentStudyEmptyBg,
          tvCourseCountWithNote, tvCourseTitleRecent, tvEmptyNoteHint, tvEmptyRecentStudyHint,
          tvNoteMore, tvNoteNum, tvNoteNumSub, tvNoteTitle, tvRecentMore, tvRecentTitle,
          tvStudyTime);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as a name ending
    // in id/tv_study_time when the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return true: callers receive either a
    // full binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
