/*
 * Binds the item_rv_study_home_tree layout, exposing two images, a title and a plain View by id.
 * Both inflate overloads lead into bind, which checks the four ids in turn and throws with the
 * first missing name, so a returned binding never holds a null field.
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

import com.garrenex.zcloud.R;

public final class ItemRvStudyHomeTreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStudyTree;

  @NonNull
  public final ImageView ivStudyTreeLogo;

  @NonNull
  public final TextView tvStudyTreeTitle;

  /**
   * Typed as plain View, so any view class under v_study_tree is accepted and only a missing id
   * can fail its lookup.
   */
  @NonNull
  public final View vStudyTree;

  private ItemRvStudyHomeTreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStudyTree, @NonNull ImageView ivStudyTreeLogo,
      @NonNull TextView tvStudyTreeTitle, @NonNull View vStudyTree) {
    this.rootView = rootView;
    this.ivStudyTree = ivStudyTree;
    this.ivStudyTreeLogo = ivStudyTreeLogo;
    this.tvStudyTreeTitle = tvStudyTreeTitle;
    this.vStudyTree = vStudyTree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvStudyHomeTreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes produce no LayoutParams until a container
    // adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvStudyHomeTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the item root itself; attaching, when asked,
    // happens through addView.
    View root = inflater.inflate(R.layout.item_rv_study_home_tree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout; lookups search its descendants only.
   */
  @NonNull
  public static ItemRvStudyHomeTreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_study_tree;
      ImageView ivStudyTree = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyTree == null) {
        break missingId;
      }

      id = R.id.iv_study_tree_logo;
      ImageView ivStudyTreeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyTreeLogo == null) {
        break missingId;
      }

      id = R.id.tv_study_tree_title;
      TextView tvStudyTreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyTreeTitle == null) {
        break missingId;
      }

      id = R.id.v_study_tree;
      View vStudyTree = ViewBindings.findChildViewById(rootView, id);
      if (vStudyTree == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all four lookups pass and fails with
      // ClassCastException if the root is another type.
      return new ItemRvStudyHomeTreeBinding((ConstraintLayout) rootView, ivStudyTree,
          ivStudyTreeLogo, tvStudyTreeTitle, vStudyTree);
    }
    // id holds the value set just before the failed lookup, so a missing iv_study_tree_logo
    // reports that name even though iv_study_tree was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
