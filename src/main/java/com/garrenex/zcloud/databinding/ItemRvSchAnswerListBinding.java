/*
 * Binds the item_rv_sch_answer_list layout to a holder with typed fields for its ConstraintLayout
 * root and eight child views, so callers reach them without repeated lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind resolves each child by id in a
 * fixed order, then either builds the holder through the private constructor or throws. A holder
 * is only created once every view is found, so its public fields are never null.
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

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.core.widget.ExpandableTextView;
import com.garrenex.core.widget.NameWithFlagView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.schoolclass.workanswer.ChangeColorImageView;
import com.garrenex.zcloud.view.DynamicImageLayout;

public final class ItemRvSchAnswerListBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civWorkAvatar;

  @NonNull
  public final DynamicImageLayout dilWork;

  @NonNull
  public final ChangeColorImageView ivScoreStatus;

  @NonNull
  public final NameWithFlagView nwfvWork;

  @NonNull
  public final RecyclerView rvWorkAnswer;

  @NonNull
  public final ExpandableTextView tvWorkContent;

  @NonNull
  public final TextView tvWorkRply;

  @NonNull
  public final TextView tvWorkTime;

  /**
   * Private so that bind, which checks every view first, is the only way to create a holder.
   */
  private ItemRvSchAnswerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civWorkAvatar, @NonNull DynamicImageLayout dilWork,
      @NonNull ChangeColorImageView ivScoreStatus, @NonNull NameWithFlagView nwfvWork,
      @NonNull RecyclerView rvWorkAnswer, @NonNull ExpandableTextView tvWorkContent,
      @NonNull TextView tvWorkRply, @NonNull TextView tvWorkTime) {
    this.rootView = rootView;
    this.civWorkAvatar = civWorkAvatar;
    this.dilWork = dilWork;
    this.ivScoreStatus = ivScoreStatus;
    this.nwfvWork = nwfvWork;
    this.rvWorkAnswer = rvWorkAnswer;
    this.tvWorkContent = tvWorkContent;
    this.tvWorkRply = tvWorkRply;
    this.tvWorkTime = tvWorkTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvSchAnswerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvSchAnswerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater would return the parent
    // instead of the item root; giving the parent still lets the root's layout parameters be
    // generated for that container.
    View root = inflater.inflate(R.layout.item_rv_sch_answer_list, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvSchAnswerListBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its id can be reported.
    int id;
    missingId: {
      // id is set before every lookup, so after a break it names the view that was not found; e.g.
      // if civ_work_avatar is present but dil_work is absent, the break leaves R.id.dil_work in id
      // and the remaining six lookups never run.
      id = R.id.civ_work_avatar;
      CircleImageView civWorkAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civWorkAvatar == null) {
        break missingId;
      }

      id = R.id.dil_work;
      DynamicImageLayout dilWork = ViewBindings.findChildViewById(rootView, id);
      if (dilWork == null) {
        break missingId;
      }

      id = R.id.iv_score_status;
      ChangeColorImageView ivScoreStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreStatus == null) {
        break missingId;
      }

      id = R.id.nwfv_work;
      NameWithFlagView nwfvWork = ViewBindings.findChildViewById(rootView, id);
      if (nwfvWork == null) {
        break missingId;
      }

      id = R.id.rv_work_answer;
      RecyclerView rvWorkAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkAnswer == null) {
        break missingId;
      }

      id = R.id.tv_work_content;
      ExpandableTextView tvWorkContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkContent == null) {
        break missingId;
      }

      id = R.id.tv_work_rply;
      TextView tvWorkRply = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkRply == null) {
        break missingId;
      }

      id = R.id.tv_work_time;
      TextView tvWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTime == null) {
        break missingId;
      }

      // Reached only if all eight lookups returned views; the cast throws ClassCastException when
      // the given root is not a ConstraintLayout.
      return new ItemRvSchAnswerListBinding((ConstraintLayout) rootView, civWorkAvatar, dilWork,
          ivScoreStatus, nwfvWork, rvWorkAnswer, tvWorkContent, tvWorkRply, tvWorkTime);
    }
    // Runs only after a break; getResourceName expands the numeric id into its package:type/name
    // form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
