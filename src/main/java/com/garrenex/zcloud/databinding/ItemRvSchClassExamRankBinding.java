/*
 * Binds the item_rv_sch_class_exam_rank layout to a holder with typed fields for its
 * ConstraintLayout root and eight children, including a SchExamRankView, a ChangeColorImageView
 * and two children typed as plain View. The inflate overloads create the tree and delegate to
 * bind. bind looks up each child by id in a fixed order and either constructs the holder or throws
 * with the first missing id. Because construction only follows a full set of successful lookups,
 * the public fields are never null.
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

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.schoolclass.classexamresult.SchExamRankView;
import com.garrenex.zcloud.schoolclass.workanswer.ChangeColorImageView;

public final class ItemRvSchClassExamRankBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civExamRankAvatar;

  @NonNull
  public final ChangeColorImageView ivExamRankScore;

  @NonNull
  public final SchExamRankView servExamRank;

  /**
   * Typed as plain View, so TextView methods are not available through this field or tvExamLine2
   * without a cast.
   */
  @NonNull
  public final View tvExamLine1;

  @NonNull
  public final View tvExamLine2;

  @NonNull
  public final TextView tvExamRankName;

  @NonNull
  public final TextView tvExamRankTime;

  @NonNull
  public final TextView tvExamUseTime;

  private ItemRvSchClassExamRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civExamRankAvatar,
      @NonNull ChangeColorImageView ivExamRankScore, @NonNull SchExamRankView servExamRank,
      @NonNull View tvExamLine1, @NonNull View tvExamLine2, @NonNull TextView tvExamRankName,
      @NonNull TextView tvExamRankTime, @NonNull TextView tvExamUseTime) {
    this.rootView = rootView;
    this.civExamRankAvatar = civExamRankAvatar;
    this.ivExamRankScore = ivExamRankScore;
    this.servExamRank = servExamRank;
    this.tvExamLine1 = tvExamLine1;
    this.tvExamLine2 = tvExamLine2;
    this.tvExamRankName = tvExamRankName;
    this.tvExamRankTime = tvExamRankTime;
    this.tvExamUseTime = tvExamUseTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvSchClassExamRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is inflated without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvSchClassExamRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false in every case, since true would make LayoutInflater return the
    // parent instead of the item root.
    View root = inflater.inflate(R.layout.item_rv_sch_class_exam_rank, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvSchClassExamRankBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its id can be reported.
    int id;
    missingId: {
      // id is reassigned before each search so a break reports exactly the view that failed; e.g.
      // with serv_exam_rank absent, the third check breaks, id holds R.id.serv_exam_rank, and the
      // five later lookups are skipped.
      id = R.id.civ_exam_rank_avatar;
      CircleImageView civExamRankAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civExamRankAvatar == null) {
        break missingId;
      }

      id = R.id.iv_exam_rank_score;
      ChangeColorImageView ivExamRankScore = ViewBindings.findChildViewById(rootView, id);
      if (ivExamRankScore == null) {
        break missingId;
      }

      id = R.id.serv_exam_rank;
      SchExamRankView servExamRank = ViewBindings.findChildViewById(rootView, id);
      if (servExamRank == null) {
        break missingId;
      }

      // The lookup only requires a view with this id to exist, whatever its type, because the
      // target type is View.
      id = R.id.tv_exam_line1;
      View tvExamLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvExamLine1 == null) {
        break missingId;
      }

      id = R.id.tv_exam_line2;
      View tvExamLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvExamLine2 == null) {
        break missingId;
      }

      id = R.id.tv_exam_rank_name;
      TextView tvExamRankName = ViewBindings.findChildViewById(rootView, id);
      if (tvExamRankName == null) {
        break missingId;
      }

      id = R.id.tv_exam_rank_time;
      TextView tvExamRankTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExamRankTime == null) {
        break missingId;
      }

      id = R.id.tv_exam_use_time;
      TextView tvExamUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExamUseTime == null) {
        break missingId;
      }

      // Reached only when all eight views were found; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ItemRvSchClassExamRankBinding((ConstraintLayout) rootView, civExamRankAvatar,
          ivExamRankScore, servExamRank, tvExamLine1, tvExamLine2, tvExamRankName, tvExamRankTime,
          tvExamUseTime);
    }
    // Runs only after a break, turning the stored id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
