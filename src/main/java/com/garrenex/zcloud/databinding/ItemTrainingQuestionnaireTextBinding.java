/*
 * Gives typed access to the six children of layout item_training_questionnaire_text, under a
 * LinearLayout root: four TextViews, an EditText and a nested LinearLayout. inflate builds the
 * tree and passes its root to bind, and bind can also wrap a view already inflated from this
 * layout. Construction happens only after bind has found every child, so each field is non-null.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ItemTrainingQuestionnaireTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTextItem;

  @NonNull
  public final TextView questionCategory;

  @NonNull
  public final TextView questionRequirement;

  @NonNull
  public final TextView questionTitle;

  /**
   * Found as an EditText; a view of a different type under single_text_input makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final EditText singleTextInput;

  /**
   * A LinearLayout separate from rootView; it is resolved by its own ID among the root's
   * descendants and is never the root itself.
   */
  @NonNull
  public final LinearLayout textListContainer;

  private ItemTrainingQuestionnaireTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addTextItem, @NonNull TextView questionCategory,
      @NonNull TextView questionRequirement, @NonNull TextView questionTitle,
      @NonNull EditText singleTextInput, @NonNull LinearLayout textListContainer) {
    this.rootView = rootView;
    this.addTextItem = addTextItem;
    this.questionCategory = questionCategory;
    this.questionRequirement = questionRequirement;
    this.questionTitle = questionTitle;
    this.singleTextInput = singleTextInput;
    this.textListContainer = textListContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainingQuestionnaireTextBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back without a parent; a caller must add getRoot() to a container for it to
    // be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainingQuestionnaireTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the returned view is this layout's root. Adding
    // it afterwards when attachToParent is true gives the same placement without handing bind the
    // parent.
    View root = inflater.inflate(R.layout.item_training_questionnaire_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainingQuestionnaireTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID before looking it up, so the break path reports the right view. If
    // question_title is absent, add_text_item, question_category and question_requirement are
    // found first and question_title is named.
    missingId: {
      id = R.id.add_text_item;
      TextView addTextItem = ViewBindings.findChildViewById(rootView, id);
      if (addTextItem == null) {
        break missingId;
      }

      id = R.id.question_category;
      TextView questionCategory = ViewBindings.findChildViewById(rootView, id);
      if (questionCategory == null) {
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

      id = R.id.single_text_input;
      EditText singleTextInput = ViewBindings.findChildViewById(rootView, id);
      if (singleTextInput == null) {
        break missingId;
      }

      id = R.id.text_list_container;
      LinearLayout textListContainer = ViewBindings.findChildViewById(rootView, id);
      if (textListContainer == null) {
        break missingId;
      }

      return new ItemTrainingQuestionnaireTextBinding((LinearLayout) rootView, addTextItem,
          questionCategory, questionRequirement, questionTitle, singleTextInput, textListContainer);
    }
    // Reached only through a break; the message ends with the resource name of the first view not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
