/*
 * Binds the item_rv_postbar_answer_btns layout, rooted in a ConstraintLayout, to two TextViews and
 * two plain Views found by id. inflate builds the tree, and bind validates all four children
 * before creating the holder. The four references are fixed at construction and exposed as public
 * final fields.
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

import com.garrenex.zcloud.R;

public final class ItemRvPostbarAnswerBtnsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPostbarInvate;

  @NonNull
  public final TextView tvPostbarToanswer;

  /**
   * vPostbarInvate and vPostbarToanswer are typed as plain View, so the layout may use any View
   * subclass for these ids.
   */
  @NonNull
  public final View vPostbarInvate;

  @NonNull
  public final View vPostbarToanswer;

  private ItemRvPostbarAnswerBtnsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPostbarInvate, @NonNull TextView tvPostbarToanswer,
      @NonNull View vPostbarInvate, @NonNull View vPostbarToanswer) {
    this.rootView = rootView;
    this.tvPostbarInvate = tvPostbarInvate;
    this.tvPostbarToanswer = tvPostbarToanswer;
    this.vPostbarInvate = vPostbarInvate;
    this.vPostbarToanswer = vPostbarToanswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvPostbarAnswerBtnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvPostbarAnswerBtnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the inflater does not attach here, and the root
    // joins the parent below when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rv_postbar_answer_btns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvPostbarAnswerBtnsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the failed id. With
    // tv_postbar_invate present and tv_postbar_toanswer absent, the thrown message carries the
    // resource name of tv_postbar_toanswer, and the two View lookups are skipped.
    missingId: {
      id = R.id.tv_postbar_invate;
      TextView tvPostbarInvate = ViewBindings.findChildViewById(rootView, id);
      if (tvPostbarInvate == null) {
        break missingId;
      }

      id = R.id.tv_postbar_toanswer;
      TextView tvPostbarToanswer = ViewBindings.findChildViewById(rootView, id);
      if (tvPostbarToanswer == null) {
        break missingId;
      }

      id = R.id.v_postbar_invate;
      View vPostbarInvate = ViewBindings.findChildViewById(rootView, id);
      if (vPostbarInvate == null) {
        break missingId;
      }

      id = R.id.v_postbar_toanswer;
      View vPostbarToanswer = ViewBindings.findChildViewById(rootView, id);
      if (vPostbarToanswer == null) {
        break missingId;
      }

      // Runs only when all four lookups succeeded; the root must be a ConstraintLayout for the
      // cast to pass.
      return new ItemRvPostbarAnswerBtnsBinding((ConstraintLayout) rootView, tvPostbarInvate,
          tvPostbarToanswer, vPostbarInvate, vPostbarToanswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
