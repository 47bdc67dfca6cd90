/*
 * Binds the gold-idea publish form layout, whose root must be a FitWindowConstraintLayout, to its
 * submit text, bottom frame, form LinearLayout and title bar. Both inflate overloads pass the tree
 * to bind, which finds the four children in order and throws, naming the first id that is absent.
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

import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.common.FitWindowConstraintLayout;

public final class ActivityPublishGoldIdeaBinding implements ViewBinding {
  @NonNull
  private final FitWindowConstraintLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final LinearLayout llForm;

  @NonNull
  public final TitleBarView titleBar;

  private ActivityPublishGoldIdeaBinding(@NonNull FitWindowConstraintLayout rootView,
      @NonNull TextView btnSubmit, @NonNull FrameLayout flBottom, @NonNull LinearLayout llForm,
      @NonNull TitleBarView titleBar) {
    // bind is the sole caller, and it calls only after all four lookups have succeeded, so these
    // fields are non-null.
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.flBottom = flBottom;
    this.llForm = llForm;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FitWindowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishGoldIdeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishGoldIdeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. Attaching, when asked, is
    // done with addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_publish_gold_idea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishGoldIdeaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Setting id before each lookup keeps the failing id available to the code after the block.
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.ll_form;
      LinearLayout llForm = ViewBindings.findChildViewById(rootView, id);
      if (llForm == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // findChildViewById returns the first match in child order, so if title_bar appeared twice
      // under this root, the earlier subtree would win.
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FitWindowConstraintLayout.
      return new ActivityPublishGoldIdeaBinding((FitWindowConstraintLayout) rootView, btnSubmit,
          flBottom, llForm, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
