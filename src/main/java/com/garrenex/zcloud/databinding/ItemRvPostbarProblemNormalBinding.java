/*
 * Holds typed references to the item_rv_postbar_problem_normal layout: a ConstraintLayout root, a
 * nested binding for an included block, and a PostBarAnswerBtnsView. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up each child by id and hands the included
 * block to ItemRvPostbarProblemSameBinding.bind, which resolves that block's own children. If any
 * required view is missing, bind throws instead of returning, so every field of a returned binding
 * is non-null.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.postbar.PostBarAnswerBtnsView;

public final class ItemRvPostbarProblemNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included block, so callers reach its child views directly and not only
   * the included root.
   */
  @NonNull
  public final ItemRvPostbarProblemSameBinding includePbSam;

  @NonNull
  public final PostBarAnswerBtnsView pbvAnswerView;

  private ItemRvPostbarProblemNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemRvPostbarProblemSameBinding includePbSam,
      @NonNull PostBarAnswerBtnsView pbvAnswerView) {
    this.rootView = rootView;
    this.includePbSam = includePbSam;
    this.pbvAnswerView = pbvAnswerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvPostbarProblemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no parent to produce layout params
    // from, and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvPostbarProblemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply the LayoutParams; attaching
    // happens separately below. A true attachToParent needs a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_rv_postbar_problem_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvPostbarProblemNormalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.include_pb_sam;
      View includePbSam = ViewBindings.findChildViewById(rootView, id);
      if (includePbSam == null) {
        break missingId;
      }
      // This nested bind runs before pbv_answer_view is checked. A view missing inside the
      // included layout is therefore reported first, by its own id.
      ItemRvPostbarProblemSameBinding binding_includePbSam = ItemRvPostbarProblemSameBinding.bind(includePbSam);

      id = R.id.pbv_answer_view;
      PostBarAnswerBtnsView pbvAnswerView = ViewBindings.findChildViewById(rootView, id);
      if (pbvAnswerView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root class fails here
      // with ClassCastException.
      return new ItemRvPostbarProblemNormalBinding((ConstraintLayout) rootView, binding_includePbSam,
          pbvAnswerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
