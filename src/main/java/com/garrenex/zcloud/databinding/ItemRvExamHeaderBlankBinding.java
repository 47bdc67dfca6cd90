/*
 * Binds the item_rv_exam_header_blank layout, a LinearLayout root holding one ReplaceTextView.
 * inflate produces the tree and bind checks the single required view.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.lesson.ReplaceTextView;

public final class ItemRvExamHeaderBlankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ReplaceTextView rtvExamTitleBlank;

  private ItemRvExamHeaderBlankBinding(@NonNull LinearLayout rootView,
      @NonNull ReplaceTextView rtvExamTitleBlank) {
    this.rootView = rootView;
    this.rtvExamTitleBlank = rtvExamTitleBlank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvExamHeaderBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvExamHeaderBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent. Attaching,
    // if asked, happens by addView next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_exam_header_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvExamHeaderBlankBinding bind(@NonNull View rootView) {
    // With a single view there is no labeled block. The lookup is checked inline, and a miss
    // throws at once with the resource name of this id.
    int id = R.id.rtv_exam_title_blank;
    ReplaceTextView rtvExamTitleBlank = ViewBindings.findChildViewById(rootView, id);
    if (rtvExamTitleBlank == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the root to be a LinearLayout.
    return new ItemRvExamHeaderBlankBinding((LinearLayout) rootView, rtvExamTitleBlank);
  }
}
