/*
 * Gives typed access to the layout_into_exam view tree. inflate builds the tree from the layout
 * resource and passes its root to bind, which looks up the one required text view by id and wraps
 * it with the root in an instance. Since only bind creates instances, a binding's fields are never
 * null.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class LayoutIntoExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView intoExam;

  private LayoutIntoExamBinding(@NonNull LinearLayout rootView, @NonNull TextView intoExam) {
    this.rootView = rootView;
    this.intoExam = intoExam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIntoExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntoExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested, so the value passed to bind is
    // the layout root itself, not the parent; the parent still supplies layout params. When
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.layout_into_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntoExamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.intoExam;
      TextView intoExam = ViewBindings.findChildViewById(rootView, id);
      if (intoExam == null) {
        break missingId;
      }

      return new LayoutIntoExamBinding((LinearLayout) rootView, intoExam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
