/*
 * Wraps the item_rv_lesson_work_num layout in a typed holder for its LinearLayout root and its
 * single TextView. Both inflate overloads end in bind, so bind is the one place that finds the
 * child and builds an instance, and no holder exists unless the child was found.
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

public final class ItemRvLessonWorkNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAnswerNum;

  private ItemRvLessonWorkNumBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAnswerNum) {
    this.rootView = rootView;
    this.tvAnswerNum = tvAnswerNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvLessonWorkNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvLessonWorkNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when a parent is given, so the parent only supplies layout
    // parameters for the root; attaching happens by hand below, and bind receives the item's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_rv_lesson_work_num, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvLessonWorkNumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup jumps out of this labeled block to the shared error path; id still holds
    // the last ID tried, which is the one that was not found.
    missingId: {
      id = R.id.tv_answer_num;
      TextView tvAnswerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerNum == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new ItemRvLessonWorkNumBinding((LinearLayout) rootView, tvAnswerNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the resource name, which is in package:type/entry form, so it ends in
    // id/tv_answer_num rather than a bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
