/*
 * Binds the layout_exam_answer resource, giving typed access to a LinearLayout root and five
 * required children: an option LinearLayout, a question FrameLayout and three TextViews. Callers
 * use inflate, which hands the new view to bind. Bind resolves the children one by one and either
 * returns a fully populated holder or throws a NullPointerException naming the missing ID, so no
 * field is null in a returned instance.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class LayoutExamAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout optionLLayout;

  @NonNull
  public final FrameLayout questionLayout;

  @NonNull
  public final TextView questionTV;

  @NonNull
  public final TextView questionTypeTV;

  @NonNull
  public final TextView trueAnswerTV;

  private LayoutExamAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout optionLLayout, @NonNull FrameLayout questionLayout,
      @NonNull TextView questionTV, @NonNull TextView questionTypeTV,
      @NonNull TextView trueAnswerTV) {
    this.rootView = rootView;
    this.optionLLayout = optionLLayout;
    this.questionLayout = questionLayout;
    this.questionTV = questionTV;
    this.questionTypeTV = questionTypeTV;
    this.trueAnswerTV = trueAnswerTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExamAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExamAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the view is added to parent afterwards, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_exam_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExamAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup stores its ID and jumps past the constructor call, so the code after this
    // block runs only on failure. It reports the first absent view in this order: optionLLayout,
    // questionLayout, questionTV, questionTypeTV, trueAnswerTV.
    missingId: {
      LinearLayout optionLLayout = ViewBindings.findChildViewById(rootView, R.id.optionLLayout);
      if (optionLLayout == null) {
        id = R.id.optionLLayout;
        break missingId;
      }

      FrameLayout questionLayout = ViewBindings.findChildViewById(rootView, R.id.questionLayout);
      if (questionLayout == null) {
        id = R.id.questionLayout;
        break missingId;
      }

      TextView questionTV = ViewBindings.findChildViewById(rootView, R.id.questionTV);
      if (questionTV == null) {
        id = R.id.questionTV;
        break missingId;
      }

      TextView questionTypeTV = ViewBindings.findChildViewById(rootView, R.id.questionTypeTV);
      if (questionTypeTV == null) {
        id = R.id.questionTypeTV;
        break missingId;
      }

      TextView trueAnswerTV = ViewBindings.findChildViewById(rootView, R.id.trueAnswerTV);
      if (trueAnswerTV == null) {
        id = R.id.trueAnswerTV;
        break missingId;
      }

      return new LayoutExamAnswerBinding((LinearLayout) rootView, optionLLayout, questionLayout,
          questionTV, questionTypeTV, trueAnswerTV);
    }
    // For example, if the option and question layouts are found but questionTV is not, id holds
    // R.id.questionTV and the exception message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
