/*
 * Holds typed references to the eight child views of the item_rv_postbar_problem_same layout under
 * a ConstraintLayout root. It can be inflated directly, and the normal and with-answer post bar
 * bindings also build it by calling bind on their included view. bind checks the eight ids in
 * declaration order and stops at the first one not found. All views are resolved before the
 * private constructor runs, so no partly filled binding escapes.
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

import com.green.hand.library.widget.EmojiTextview;
import com.garrenex.core.widget.CircleImageView;
import com.garrenex.core.widget.NameWithFlagView;
import com.garrenex.zcloud.R;

public final class ItemRvPostbarProblemSameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field type must match the class the layout declares for its id. The generic lookup casts
   * at the assignment, so a mismatch throws ClassCastException instead of returning null.
   */
  @NonNull
  public final CircleImageView civPbSameAvatar;

  @NonNull
  public final ImageView ivAnswerComplain;

  @NonNull
  public final NameWithFlagView nwfvPbSame;

  @NonNull
  public final TextView tvAnswerSum;

  @NonNull
  public final TextView tvPbSameTime;

  /**
   * Typed as the library's EmojiTextview, so the layout must declare that class for
   * tv_pb_same_title.
   */
  @NonNull
  public final EmojiTextview tvPbSameTitle;

  @NonNull
  public final TextView tvScanSum;

  @NonNull
  public final TextView tvStudyName;

  private ItemRvPostbarProblemSameBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civPbSameAvatar, @NonNull ImageView ivAnswerComplain,
      @NonNull NameWithFlagView nwfvPbSame, @NonNull TextView tvAnswerSum,
      @NonNull TextView tvPbSameTime, @NonNull EmojiTextview tvPbSameTitle,
      @NonNull TextView tvScanSum, @NonNull TextView tvStudyName) {
    this.rootView = rootView;
    this.civPbSameAvatar = civPbSameAvatar;
    this.ivAnswerComplain = ivAnswerComplain;
    this.nwfvPbSame = nwfvPbSame;
    this.tvAnswerSum = tvAnswerSum;
    this.tvPbSameTime = tvPbSameTime;
    this.tvPbSameTitle = tvPbSameTitle;
    this.tvScanSum = tvScanSum;
    this.tvStudyName = tvStudyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvPostbarProblemSameBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so its own layout_ attributes have no parent to
    // produce layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvPostbarProblemSameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams; the root is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_rv_postbar_problem_same, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvPostbarProblemSameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.civ_pb_same_avatar;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself. An id placed on the root would count as missing.
      CircleImageView civPbSameAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civPbSameAvatar == null) {
        break missingId;
      }

      id = R.id.iv_answer_complain;
      ImageView ivAnswerComplain = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerComplain == null) {
        break missingId;
      }

      id = R.id.nwfv_pb_same;
      NameWithFlagView nwfvPbSame = ViewBindings.findChildViewById(rootView, id);
      if (nwfvPbSame == null) {
        break missingId;
      }

      id = R.id.tv_answer_sum;
      TextView tvAnswerSum = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerSum == null) {
        break missingId;
      }

      id = R.id.tv_pb_same_time;
      TextView tvPbSameTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPbSameTime == null) {
        break missingId;
      }

      id = R.id.tv_pb_same_title;
      EmojiTextview tvPbSameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPbSameTitle == null) {
        break missingId;
      }

      id = R.id.tv_scan_sum;
      TextView tvScanSum = ViewBindings.findChildViewById(rootView, id);
      if (tvScanSum == null) {
        break missingId;
      }

      id = R.id.tv_study_name;
      TextView tvStudyName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyName == null) {
        break missingId;
      }

      // Reaching this point means all eight lookups succeeded; the cast also requires the root to
      // be a ConstraintLayout.
      return new ItemRvPostbarProblemSameBinding((ConstraintLayout) rootView, civPbSameAvatar,
          ivAnswerComplain, nwfvPbSame, tvAnswerSum, tvPbSameTime, tvPbSameTitle, tvScanSum,
          tvStudyName);
    }
    // getResourceName gives the id in package:type/name form for the message. For example, a
    // missing tv_scan_sum yields a message ending in id/tv_scan_sum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
