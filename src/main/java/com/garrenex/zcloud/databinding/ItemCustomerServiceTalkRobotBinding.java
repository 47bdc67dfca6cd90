/*
 * Binds the item_customer_service_talk_robot layout, giving typed access to its ConstraintLayout
 * root, a Barrier, a Group, a RecyclerView and four TextViews. inflate builds the tree and calls
 * bind, which looks up the seven children in declaration order. The holder is built only if every
 * lookup succeeds; otherwise bind throws and names the first id it could not find. Callers then
 * use the fields without further null checks.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ItemCustomerServiceTalkRobotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is a virtual helper that positions itself from the views it
   * references, and it is bound like any other child.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing this
   * one field shows or hides several views at once.
   */
  @NonNull
  public final Group groupQuestionMe;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final TextView tvAnswerContent;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvHowQuestion;

  @NonNull
  public final TextView tvQuestion;

  private ItemCustomerServiceTalkRobotBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Group groupQuestionMe, @NonNull RecyclerView rvCourse,
      @NonNull TextView tvAnswerContent, @NonNull TextView tvHello, @NonNull TextView tvHowQuestion,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.groupQuestionMe = groupQuestionMe;
    this.rvCourse = rvCourse;
    this.tvAnswerContent = tvAnswerContent;
    this.tvHello = tvHello;
    this.tvHowQuestion = tvHowQuestion;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerServiceTalkRobotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerServiceTalkRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, and parent only supplies layout parameters. If
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_customer_service_talk_robot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerServiceTalkRobotBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id pointing at the view that was
      // missing.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.group_question_me;
      Group groupQuestionMe = ViewBindings.findChildViewById(rootView, id);
      if (groupQuestionMe == null) {
        break missingId;
      }

      id = R.id.rv_course;
      RecyclerView rvCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvCourse == null) {
        break missingId;
      }

      id = R.id.tv_answer_content;
      TextView tvAnswerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerContent == null) {
        break missingId;
      }

      id = R.id.tv_hello;
      TextView tvHello = ViewBindings.findChildViewById(rootView, id);
      if (tvHello == null) {
        break missingId;
      }

      id = R.id.tv_how_question;
      TextView tvHowQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvHowQuestion == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root, while the children were already found
      // through the uncast View.
      return new ItemCustomerServiceTalkRobotBinding((ConstraintLayout) rootView, barrier,
          groupQuestionMe, rvCourse, tvAnswerContent, tvHello, tvHowQuestion, tvQuestion);
    }
    // A missing view is reported as a NullPointerException carrying its resource name, never left
    // as a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
