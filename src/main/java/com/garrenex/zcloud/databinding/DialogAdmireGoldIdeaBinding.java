/*
 * Binds the dialog_admire_gold_idea layout: seven ImageViews under a ConstraintLayout root, five
 * of them numbered star1 through star5. Either inflate overload creates the tree and passes it to
 * bind. bind finds iv_bee_flower, then iv_star1 to iv_star5 in number order, then iv_text, and
 * throws naming the first that is absent. Fields are final and set only through the private
 * constructor.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class DialogAdmireGoldIdeaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each ImageView field is filled from a lookup cast to ImageView, so a view of another class
   * under its id fails bind with ClassCastException.
   */
  @NonNull
  public final ImageView ivBeeFlower;

  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  @NonNull
  public final ImageView ivText;

  /**
   * Parameters arrive in the same order bind looked them up in; all have passed its null checks.
   */
  private DialogAdmireGoldIdeaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBeeFlower, @NonNull ImageView ivStar1, @NonNull ImageView ivStar2,
      @NonNull ImageView ivStar3, @NonNull ImageView ivStar4, @NonNull ImageView ivStar5,
      @NonNull ImageView ivText) {
    this.rootView = rootView;
    this.ivBeeFlower = ivBeeFlower;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.ivText = ivText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdmireGoldIdeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdmireGoldIdeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the parent, if any, only provides layout params; the add is done below
    // on request.
    View root = inflater.inflate(R.layout.dialog_admire_gold_idea, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdmireGoldIdeaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    missingId: {
      id = R.id.iv_bee_flower;
      ImageView ivBeeFlower = ViewBindings.findChildViewById(rootView, id);
      if (ivBeeFlower == null) {
        break missingId;
      }

      id = R.id.iv_star1;
      ImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.iv_star2;
      ImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      // If iv_star3 is missing, bind breaks here with id set to it, even if iv_star4 onward are
      // missing as well.
      id = R.id.iv_star3;
      ImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.iv_star4;
      ImageView ivStar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.id.iv_star5;
      ImageView ivStar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar5 == null) {
        break missingId;
      }

      id = R.id.iv_text;
      ImageView ivText = ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      // Reached only with all seven views found; a root that is not a ConstraintLayout fails this
      // cast.
      return new DialogAdmireGoldIdeaBinding((ConstraintLayout) rootView, ivBeeFlower, ivStar1,
          ivStar2, ivStar3, ivStar4, ivStar5, ivText);
    }
    // id is the last one tried, the one whose lookup returned null, converted to its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
