/*
 * Binds the views of the item_rv_lb_online_course layout to typed final fields so callers can
 * reach them without repeated lookups. inflate builds the view tree from that layout and hands its
 * root to bind. bind finds fifteen child views by id, one at a time in a fixed order, and passes
 * them with the root to the private constructor. If any id is absent, bind stops at the first gap
 * and throws a NullPointerException naming that resource, so a returned binding has every field
 * set. The object holds no state beyond these view references.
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

import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.core.widget.RoundCornerView;
import com.garrenex.zcloud.R;

/**
 * Implementing ViewBinding lets generic code call getRoot without knowing this concrete layout.
 */
public final class ItemRvLbOnlineCourseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLbOnlineDown;

  /**
   * Declared as a plain View, so code that needs ImageView methods on it must cast; bind only
   * checks that some view carries this id.
   */
  @NonNull
  public final View ivLbOnlineUp;

  @NonNull
  public final RoundCornerView rcvLbOnlineGray;

  @NonNull
  public final RoundBgTextView rgtvLbOnline;

  @NonNull
  public final TextView tvLbCourseTitle;

  @NonNull
  public final TextView tvLbOnlineComment;

  @NonNull
  public final TextView tvLbOnlineCompareScore;

  @NonNull
  public final TextView tvLbOnlineCompareScoreTitle;

  @NonNull
  public final TextView tvLbOnlinePeopleTitle;

  @NonNull
  public final TextView tvLbOnlinePlay;

  @NonNull
  public final TextView tvLbOnlinePlaySum;

  @NonNull
  public final TextView tvLbOnlineTime;

  @NonNull
  public final View vLbOnlineLine1;

  @NonNull
  public final View vLbOnlineLine2;

  @NonNull
  public final View vLbOnlineSpace1;

  /**
   * Private, so instances come only from bind or the inflate methods, which pass it views that
   * were all found.
   */
  private ItemRvLbOnlineCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLbOnlineDown, @NonNull View ivLbOnlineUp,
      @NonNull RoundCornerView rcvLbOnlineGray, @NonNull RoundBgTextView rgtvLbOnline,
      @NonNull TextView tvLbCourseTitle, @NonNull TextView tvLbOnlineComment,
      @NonNull TextView tvLbOnlineCompareScore, @NonNull TextView tvLbOnlineCompareScoreTitle,
      @NonNull TextView tvLbOnlinePeopleTitle, @NonNull TextView tvLbOnlinePlay,
      @NonNull TextView tvLbOnlinePlaySum, @NonNull TextView tvLbOnlineTime,
      @NonNull View vLbOnlineLine1, @NonNull View vLbOnlineLine2, @NonNull View vLbOnlineSpace1) {
    this.rootView = rootView;
    this.ivLbOnlineDown = ivLbOnlineDown;
    this.ivLbOnlineUp = ivLbOnlineUp;
    this.rcvLbOnlineGray = rcvLbOnlineGray;
    this.rgtvLbOnline = rgtvLbOnline;
    this.tvLbCourseTitle = tvLbCourseTitle;
    this.tvLbOnlineComment = tvLbOnlineComment;
    this.tvLbOnlineCompareScore = tvLbOnlineCompareScore;
    this.tvLbOnlineCompareScoreTitle = tvLbOnlineCompareScoreTitle;
    this.tvLbOnlinePeopleTitle = tvLbOnlinePeopleTitle;
    this.tvLbOnlinePlay = tvLbOnlinePlay;
    this.tvLbOnlinePlaySum = tvLbOnlinePlaySum;
    this.tvLbOnlineTime = tvLbOnlineTime;
    this.vLbOnlineLine1 = vLbOnlineLine1;
    this.vLbOnlineLine2 = vLbOnlineLine2;
    this.vLbOnlineSpace1 = vLbOnlineSpace1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes produce no LayoutParams until the root is
   * added to some parent.
   */
  @NonNull
  public static ItemRvLbOnlineCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvLbOnlineCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns this layout's root rather than the parent,
    // while a given parent still supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.item_rv_lb_online_course, parent, false);
    // Attaching is done by hand after inflation; attachToParent true needs a non-null parent,
    // otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated root as well as on a fresh one from inflate, resolving every
   * child by id before anything is stored.
   */
  @NonNull
  public static ItemRvLbOnlineCourseBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that after a break it still holds the id that was not found:
    // if tv_lb_online_comment is missing, the first five lookups pass, the sixth breaks, and the
    // message names tv_lb_online_comment.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below without
    // nested ifs; leaving it normally only happens through the return.
    missingId: {
      id = R.id.iv_lb_online_down;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // rather than throwing when nothing matches.
      ImageView ivLbOnlineDown = ViewBindings.findChildViewById(rootView, R.id.iv_lb_online_down);
      if (ivLbOnlineDown == null) {
        break missingId;
      }

      id = R.id.iv_lb_online_up;
      View ivLbOnlineUp = ViewBindings.findChildViewById(rootView, R.id.iv_lb_online_up);
      if (ivLbOnlineUp == null) {
        break missingId;
      }

      id = R.id.rcv_lb_online_gray;
      RoundCornerView rcvLbOnlineGray = ViewBindings.findChildViewById(rootView, R.id.rcv_lb_online_gray);
      if (rcvLbOnlineGray == null) {
        break missingId;
      }

      id = R.id.rgtv_lb_online;
      RoundBgTextView rgtvLbOnline = ViewBindings.findChildViewById(rootView, R.id.rgtv_lb_online);
      if (rgtvLbOnline == null) {
        break missingId;
      }

      id = R.id.tv_lb_course_title;
      TextView tvLbCourseTitle = ViewBindings.findChildViewById(rootView, R.id.tv_lb_course_title);
      if (tvLbCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_lb_online_comment;
      TextView tvLbOnlineComment = ViewBindings.findChildViewById(rootView, R.id.tv_lb_online_comment);
      if (tvLbOnlineComment == null) {
        break missingId;
      }

      id = R.id.tv_lb_online_compare_score;
      TextView tvLbOnlineCompareScore = ViewBindings.findChildViewById(rootView, R.id.tv_lb_online_compare_score);
      if (tvLbOnlineCompareScore == null) {
        break missingId;
      }

      id = R.id.tv_lb_online_compare_score_title;
      TextView tvLbOnlineCompareScoreTitle = ViewBindings.findChildViewById(rootView, R.id.tv_lb_online_compare_score_title);
      if (tvLbOnlineCompareScoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_lb_online_people_title;
      TextView tvLbOnlinePeopleTitle = ViewBindings.findChildViewById(rootView, R.id.tv_lb_online_people_title);
      if (tvLbOnlinePeopleTitle == null) {
        break missingId;
      }

      id = R.id.tv_lb_online_play;
      TextView tvLbOnlinePlay = ViewBindings.findChildViewById(rootView, R.id.tv_lb_online_play);
      if (tvLbOnlinePlay == null) {
        break missingId;
      }

      id = R.id.tv_lb_online_play_sum;
      TextView tvLbOnlinePlaySum = ViewBindings.findChildViewById(rootView, R.id.tv_lb_online_play_sum);
      if (tvLbOnlinePlaySum == null) {
        break missingId;
      }

      id = R.id.tv_lb_online_time;
      TextView tvLbOnlineTime = ViewBindings.findChildViewById(rootView, R.id.tv_lb_online_time);
      if (tvLbOnlineTime == null) {
        break missingId;
      }

      id = R.id.v_lb_online_line1;
      View vLbOnlineLine1 = ViewBindings.findChildViewById(rootView, R.id.v_lb_online_line1);
      if (vLbOnlineLine1 == null) {
        break missingId;
      }

      id = R.id.v_lb_online_line2;
      View vLbOnlineLine2 = ViewBindings.findChildViewById(rootView, R.id.v_lb_online_line2);
      if (vLbOnlineLine2 == null) {
        break missingId;
      }

      id = R.id.v_lb_online_space1;
      View vLbOnlineSpace1 = ViewBindings.findChildViewById(rootView, R.id.v_lb_online_space1);
      if (vLbOnlineSpace1 == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new ItemRvLbOnlineCourseBinding((ConstraintLayout) rootView, ivLbOnlineDown,
          ivLbOnlineUp, rcvLbOnlineGray, rgtvLbOnline, tvLbCourseTitle, tvLbOnlineComment,
          tvLbOnlineCompareScore, tvLbOnlineCompareScoreTitle, tvLbOnlinePeopleTitle, tvLbOnlinePlay,
          tvLbOnlinePlaySum, tvLbOnlineTime, vLbOnlineLine1, vLbOnlineLine2, vLbOnlineSpace1);
    }
    // getResourceName turns the numeric id into its package:type/entry string so the message shows
    // a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
