/*
 * Binds layout item_training_questionnaire_option, a LinearLayout holding a RadioGroup and two
 * TextViews, to typed fields. inflate creates the tree and hands its root to bind. bind finds
 * option_group, question_requirement and question_title in that order and throws a
 * NullPointerException naming the first one absent.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ItemTrainingQuestionnaireOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RadioGroup, so option_group in the layout must be a RadioGroup; its buttons are not
   * read here.
   */
  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final TextView questionRequirement;

  @NonNull
  public final TextView questionTitle;

  private ItemTrainingQuestionnaireOptionBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup optionGroup, @NonNull TextView questionRequirement,
      @NonNull TextView questionTitle) {
    this.rootView = rootView;
    this.optionGroup = optionGroup;
    this.questionRequirement = questionRequirement;
    this.questionTitle = questionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainingQuestionnaireOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainingQuestionnaireOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the return value as the layout root for bind; parent, if given, only
    // supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.item_training_questionnaire_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainingQuestionnaireOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.option_group;
      RadioGroup optionGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionGroup == null) {
        break missingId;
      }

      id = R.id.question_requirement;
      TextView questionRequirement = ViewBindings.findChildViewById(rootView, id);
      if (questionRequirement == null) {
        break missingId;
      }

      id = R.id.question_title;
      TextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; rootView must be a LinearLayout or the cast
      // throws.
      return new ItemTrainingQuestionnaireOptionBinding((LinearLayout) rootView, optionGroup,
          questionRequirement, questionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
