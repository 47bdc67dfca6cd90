/*
 * Wraps the inflated fragment_lesson_learn layout, a LinearLayout root with a single RecyclerView.
 * inflate funnels into bind, which returns a binding only if that RecyclerView is found and
 * otherwise throws naming its id.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class FragmentLessonLearnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLessonLearn;

  private FragmentLessonLearnBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLessonLearn) {
    this.rootView = rootView;
    this.rvLessonLearn = rvLessonLearn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLessonLearnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no LayoutParams from the XML until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLessonLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this layout's root for bind; a true attachToParent then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_lesson_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLessonLearnBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The single lookup; a break here reports rv_lesson_learn as missing.
      id = R.id.rv_lesson_learn;
      RecyclerView rvLessonLearn = ViewBindings.findChildViewById(rootView, id);
      if (rvLessonLearn == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's LinearLayout root.
      return new FragmentLessonLearnBinding((LinearLayout) rootView, rvLessonLearn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
