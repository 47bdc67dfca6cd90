/*
 * Binds the item_rv_score_idea layout: a LearnShareLimitLengthView, a title TextView and a spacer
 * View under a ConstraintLayout root. Both inflate overloads end in bind, which resolves the three
 * ids in a fixed order. It returns a binding only if each id is found beneath the root; otherwise
 * it throws with the resource name of the first absent id.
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

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.learnshare.publish.LearnShareLimitLengthView;

public final class ItemRvScoreIdeaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LearnShareLimitLengthView lsllvPlan2;

  @NonNull
  public final TextView tvScoreEvaTitle;

  @NonNull
  public final View vScoreIdeaSpace;

  private ItemRvScoreIdeaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LearnShareLimitLengthView lsllvPlan2, @NonNull TextView tvScoreEvaTitle,
      @NonNull View vScoreIdeaSpace) {
    this.rootView = rootView;
    this.lsllvPlan2 = lsllvPlan2;
    this.tvScoreEvaTitle = tvScoreEvaTitle;
    this.vScoreIdeaSpace = vScoreIdeaSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvScoreIdeaBinding inflate(@NonNull LayoutInflater inflater) {
    // This form neither supplies a parent nor attaches, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvScoreIdeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_score_idea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvScoreIdeaBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this labeled block before the return, so the code after the block runs
    // only when a lookup failed.
    missingId: {
      id = R.id.lsllv_plan2;
      LearnShareLimitLengthView lsllvPlan2 = ViewBindings.findChildViewById(rootView, id);
      if (lsllvPlan2 == null) {
        break missingId;
      }

      id = R.id.tv_score_eva_title;
      TextView tvScoreEvaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreEvaTitle == null) {
        break missingId;
      }

      id = R.id.v_score_idea_space;
      View vScoreIdeaSpace = ViewBindings.findChildViewById(rootView, id);
      if (vScoreIdeaSpace == null) {
        break missingId;
      }

      return new ItemRvScoreIdeaBinding((ConstraintLayout) rootView, lsllvPlan2, tvScoreEvaTitle,
          vScoreIdeaSpace);
    }
    // getResourceName gives the package:type/entry form of id, so a missing spacer, for example,
    // is reported by its v_score_idea_space entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
