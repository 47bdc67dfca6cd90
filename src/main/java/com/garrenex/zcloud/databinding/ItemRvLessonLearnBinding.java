/*
 * Binds a ConstraintLayout item with a CircleImageView and three TextViews, each stored in a
 * public non-null field. Either inflate method creates the layout and delegates to bind. bind
 * finds all four children by id in a fixed order and returns the binding, or throws naming the
 * first one absent.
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

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.zcloud.R;

public final class ItemRvLessonLearnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civLessonLearn;

  @NonNull
  public final TextView tvLessonLearnContent;

  @NonNull
  public final TextView tvLessonLearnGood;

  @NonNull
  public final TextView tvLessonLearnName;

  /**
   * Private constructor; instances come only from bind, after every view has been found.
   */
  private ItemRvLessonLearnBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civLessonLearn, @NonNull TextView tvLessonLearnContent,
      @NonNull TextView tvLessonLearnGood, @NonNull TextView tvLessonLearnName) {
    this.rootView = rootView;
    this.civLessonLearn = civLessonLearn;
    this.tvLessonLearnContent = tvLessonLearnContent;
    this.tvLessonLearnGood = tvLessonLearnGood;
    this.tvLessonLearnName = tvLessonLearnName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvLessonLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvLessonLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params for the root; the inflater does not attach, so
    // the returned view is the item root itself.
    View root = inflater.inflate(R.layout.item_rv_lesson_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvLessonLearnBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block stands in for a chain of nested ifs: each null result jumps straight past
    // the return to the error path.
    missingId: {
      id = R.id.civ_lesson_learn;
      CircleImageView civLessonLearn = ViewBindings.findChildViewById(rootView, id);
      if (civLessonLearn == null) {
        break missingId;
      }

      id = R.id.tv_lesson_learn_content;
      TextView tvLessonLearnContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonLearnContent == null) {
        break missingId;
      }

      id = R.id.tv_lesson_learn_good;
      TextView tvLessonLearnGood = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonLearnGood == null) {
        break missingId;
      }

      id = R.id.tv_lesson_learn_name;
      TextView tvLessonLearnName = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonLearnName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws.
      return new ItemRvLessonLearnBinding((ConstraintLayout) rootView, civLessonLearn,
          tvLessonLearnContent, tvLessonLearnGood, tvLessonLearnName);
    }
    // id still names whichever lookup failed, for example tv_lesson_learn_good when the first two
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
