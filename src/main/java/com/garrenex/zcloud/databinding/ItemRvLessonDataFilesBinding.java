/*
 * Binds a ConstraintLayout item with an ImageView, a RoundBgTextView and a TextView, and gives
 * each a non-null field. Both inflate methods end in bind. bind looks up the three children in a
 * fixed order and either returns the binding or throws with the name of the first missing id.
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

import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;

public final class ItemRvLessonDataFilesBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDataFile;

  @NonNull
  public final RoundBgTextView rtvDataBtn;

  @NonNull
  public final TextView tvDataFileName;

  private ItemRvLessonDataFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDataFile, @NonNull RoundBgTextView rtvDataBtn,
      @NonNull TextView tvDataFileName) {
    this.rootView = rootView;
    this.ivDataFile = ivDataFile;
    this.rtvDataBtn = rtvDataBtn;
    this.tvDataFileName = tvDataFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvLessonDataFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvLessonDataFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater: the view is inflated detached
    // but with parent's layout params, then added only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_lesson_data_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvLessonDataFilesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_data_file, rtv_data_btn, tv_data_file_name in that order; when two are
    // missing, only the first in this order is reported.
    missingId: {
      id = R.id.iv_data_file;
      ImageView ivDataFile = ViewBindings.findChildViewById(rootView, id);
      if (ivDataFile == null) {
        break missingId;
      }

      id = R.id.rtv_data_btn;
      RoundBgTextView rtvDataBtn = ViewBindings.findChildViewById(rootView, id);
      if (rtvDataBtn == null) {
        break missingId;
      }

      id = R.id.tv_data_file_name;
      TextView tvDataFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvDataFileName == null) {
        break missingId;
      }

      return new ItemRvLessonDataFilesBinding((ConstraintLayout) rootView, ivDataFile, rtvDataBtn,
          tvDataFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException, an unchecked exception, so callers get no compile-time prompt
    // to handle a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
