/*
 * Gives typed, non-null access to the six required views of the
 * activity_lesson_work_answer_publish layout. Both inflate overloads build the view tree and pass
 * it to bind. bind fetches each child by id in a fixed order and calls the private constructor
 * only when all six were found, so any binding it returns has every field set. A missing id, or a
 * root that is not a ConstraintLayout, makes bind throw instead of returning.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;

public final class ActivityLessonWorkAnswerPublishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressLayout plAnswerPublish;

  @NonNull
  public final RoundBgTextView rgtvAnswerPublish;

  @NonNull
  public final RecyclerView rvAnswerPublish;

  @NonNull
  public final StatusBar sbWorkPublish;

  @NonNull
  public final TextView tvLwTitle;

  /**
   * Private, so bind is the only caller, and it runs this only after every lookup has returned
   * non-null.
   */
  private ActivityLessonWorkAnswerPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ProgressLayout plAnswerPublish,
      @NonNull RoundBgTextView rgtvAnswerPublish, @NonNull RecyclerView rvAnswerPublish,
      @NonNull StatusBar sbWorkPublish, @NonNull TextView tvLwTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.plAnswerPublish = plAnswerPublish;
    this.rgtvAnswerPublish = rgtvAnswerPublish;
    this.rvAnswerPublish = rvAnswerPublish;
    this.sbWorkPublish = sbWorkPublish;
    this.tvLwTitle = tvLwTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonWorkAnswerPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonWorkAnswerPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater while passing false lets it build layout params suited to
    // parent without attaching. addView below then attaches by hand, so attachToParent set to true
    // with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.activity_lesson_work_answer_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonWorkAnswerPublishBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id always holds the last id tried, so a break reports the first view in this order that is
    // absent. For example, with ivBack present and plAnswerPublish absent, the message names
    // plAnswerPublish and the later ids go unchecked.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.plAnswerPublish;
      ProgressLayout plAnswerPublish = ViewBindings.findChildViewById(rootView, id);
      if (plAnswerPublish == null) {
        break missingId;
      }

      id = R.id.rgtvAnswerPublish;
      RoundBgTextView rgtvAnswerPublish = ViewBindings.findChildViewById(rootView, id);
      if (rgtvAnswerPublish == null) {
        break missingId;
      }

      id = R.id.rvAnswerPublish;
      RecyclerView rvAnswerPublish = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswerPublish == null) {
        break missingId;
      }

      id = R.id.sb_work_publish;
      StatusBar sbWorkPublish = ViewBindings.findChildViewById(rootView, id);
      if (sbWorkPublish == null) {
        break missingId;
      }

      id = R.id.tvLwTitle;
      TextView tvLwTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLwTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityLessonWorkAnswerPublishBinding((ConstraintLayout) rootView, ivBack,
          plAnswerPublish, rgtvAnswerPublish, rvAnswerPublish, sbWorkPublish, tvLwTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
