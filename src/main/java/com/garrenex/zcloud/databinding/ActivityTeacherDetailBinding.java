/*
 * Binds the activity_teacher_detail layout, a ConstraintLayout root with seventeen named children
 * that range from plain TextViews to an AppBarLayout, a Toolbar, a RecyclerView, a MagicIndicator
 * and several custom widgets. inflate builds the tree from the resource and passes it to bind;
 * bind resolves the seventeen ids one after another and either hands all of them to the private
 * constructor or throws NullPointerException naming the first id it could not find. Each public
 * field is final and non-null, so code that holds a binding can use any view without checks.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.garrenex.core.widget.CircleImageView;
import com.garrenex.core.widget.NameWithFlagView;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityTeacherDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablTeacherDetail;

  /**
   * Typed FrameLayout; the lookup result is assigned to that type, so the element carrying this id
   * must be a FrameLayout or subclass, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout clTeacherDyRootView;

  /**
   * A RoundBgTextView rather than a plain TextView, so text and the widget's own methods are both
   * reachable through this field.
   */
  @NonNull
  public final RoundBgTextView follow;

  @NonNull
  public final TextView labTextView;

  @NonNull
  public final CircleImageView lectrerHead;

  @NonNull
  public final NameWithFlagView nwfvLecture;

  @NonNull
  public final RecyclerView rvLectureDetail;

  /**
   * Typed MagicIndicator even though its name shares a tb prefix with tbvTeacherInfo, which is a
   * TitleBarView; go by the type when using it.
   */
  @NonNull
  public final MagicIndicator tbLectureDetail;

  /**
   * One of two TitleBarView fields; tvbTitlePlaceHolder is the other, and each is found by its own
   * id, so they are two separate views.
   */
  @NonNull
  public final TitleBarView tbvTeacherInfo;

  @NonNull
  public final Toolbar toolbarDetail;

  @NonNull
  public final TextView tvCourseCount;

  @NonNull
  public final TextView tvLectureDetailMsg;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TitleBarView tvbTitlePlaceHolder;

  /**
   * Typed as plain View, so any kind of view with id v_round_bg satisfies the lookup.
   */
  @NonNull
  public final View vRoundBg;

  private ActivityTeacherDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablTeacherDetail, @NonNull FrameLayout clTeacherDyRootView,
      @NonNull RoundBgTextView follow, @NonNull TextView labTextView,
      @NonNull CircleImageView lectrerHead, @NonNull NameWithFlagView nwfvLecture,
      @NonNull RecyclerView rvLectureDetail, @NonNull MagicIndicator tbLectureDetail,
      @NonNull TitleBarView tbvTeacherInfo, @NonNull Toolbar toolbarDetail,
      @NonNull TextView tvCourseCount, @NonNull TextView tvLectureDetailMsg,
      @NonNull TextView tvLikeCount, @NonNull TextView tvNote, @NonNull TextView tvScore,
      @NonNull TitleBarView tvbTitlePlaceHolder, @NonNull View vRoundBg) {
    this.rootView = rootView;
    this.ablTeacherDetail = ablTeacherDetail;
    this.clTeacherDyRootView = clTeacherDyRootView;
    this.follow = follow;
    this.labTextView = labTextView;
    this.lectrerHead = lectrerHead;
    this.nwfvLecture = nwfvLecture;
    this.rvLectureDetail = rvLectureDetail;
    this.tbLectureDetail = tbLectureDetail;
    this.tbvTeacherInfo = tbvTeacherInfo;
    this.toolbarDetail = toolbarDetail;
    this.tvCourseCount = tvCourseCount;
    this.tvLectureDetailMsg = tvLectureDetailMsg;
    this.tvLikeCount = tvLikeCount;
    this.tvNote = tvNote;
    this.tvScore = tvScore;
    this.tvbTitlePlaceHolder = tvbTitlePlaceHolder;
    this.vRoundBg = vRoundBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not turned into LayoutParams here; they
    // are set once a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout parameters, and attaching is done by addView below;
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_teacher_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order, abl first and v_round_bg last; if both follow and tv_score
    // are absent, the block stops at follow and the message names only that id.
    missingId: {
      id = R.id.abl_teacher_detail;
      AppBarLayout ablTeacherDetail = ViewBindings.findChildViewById(rootView, id);
      if (ablTeacherDetail == null) {
        break missingId;
      }

      id = R.id.cl_teacher_dy_root_view;
      FrameLayout clTeacherDyRootView = ViewBindings.findChildViewById(rootView, id);
      if (clTeacherDyRootView == null) {
        break missingId;
      }

      id = R.id.follow;
      RoundBgTextView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.lab_text_view;
      TextView labTextView = ViewBindings.findChildViewById(rootView, id);
      if (labTextView == null) {
        break missingId;
      }

      id = R.id.lectrer_head;
      CircleImageView lectrerHead = ViewBindings.findChildViewById(rootView, id);
      if (lectrerHead == null) {
        break missingId;
      }

      id = R.id.nwfv_lecture;
      NameWithFlagView nwfvLecture = ViewBindings.findChildViewById(rootView, id);
      if (nwfvLecture == null) {
        break missingId;
      }

      id = R.id.rv_lecture_detail;
      RecyclerView rvLectureDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvLectureDetail == null) {
        break missingId;
      }

      // The MagicIndicator is checked here, after rvLectureDetail and before tbvTeacherInfo, so a
      // missing indicator is reported ahead of any later missing view.
      id = R.id.tb_lecture_detail;
      MagicIndicator tbLectureDetail = ViewBindings.findChildViewById(rootView, id);
      if (tbLectureDetail == null) {
        break missingId;
      }

      id = R.id.tbv_teacher_info;
      TitleBarView tbvTeacherInfo = ViewBindings.findChildViewById(rootView, id);
      if (tbvTeacherInfo == null) {
        break missingId;
      }

      id = R.id.toolbar_detail;
      Toolbar toolbarDetail = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDetail == null) {
        break missingId;
      }

      id = R.id.tv_course_count;
      TextView tvCourseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCount == null) {
        break missingId;
      }

      id = R.id.tv_lecture_detail_msg;
      TextView tvLectureDetailMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLectureDetailMsg == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Both TitleBarView lookups succeed independently; a layout that has only one of
      // tbv_teacher_info and tvb_title_place_holder fails at the missing one.
      id = R.id.tvb_title_place_holder;
      TitleBarView tvbTitlePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvbTitlePlaceHolder == null) {
        break missingId;
      }

      id = R.id.v_round_bg;
      View vRoundBg = ViewBindings.findChildViewById(rootView, id);
      if (vRoundBg == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups return non-null; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityTeacherDetailBinding((ConstraintLayout) rootView, ablTeacherDetail,
          clTeacherDyRootView, follow, labTextView, lectrerHead, nwfvLecture, rvLectureDetail,
          tbLectureDetail, tbvTeacherInfo, toolbarDetail, tvCourseCount, tvLectureDetailMsg,
          tvLikeCount, tvNote, tvScore, tvbTitlePlaceHolder, vRoundBg);
    }
    // getResourceName turns the int id still held in id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
