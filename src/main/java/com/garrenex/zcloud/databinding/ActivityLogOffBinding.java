/*
 * Gives typed, non-null access to the four required views of the activity_log_off layout, built
 * through inflate or bind. bind checks each id in a fixed order and constructs the binding only
 * when all four are found; otherwise it throws with the name of the first absent id.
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

import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityLogOffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLogOff;

  @NonNull
  public final TextView btnThink;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all four lookups have succeeded.
   */
  private ActivityLogOffBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLogOff,
      @NonNull TextView btnThink, @NonNull TitleBarView titleBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLogOff = btnLogOff;
    this.btnThink = btnThink;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here. It must be non-null when attachToParent is true,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.activity_log_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogOffBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_log_off;
      TextView btnLogOff = ViewBindings.findChildViewById(rootView, id);
      if (btnLogOff == null) {
        break missingId;
      }

      id = R.id.btn_think;
      TextView btnThink = ViewBindings.findChildViewById(rootView, id);
      if (btnThink == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // This id comes from another module's R class, not this app's, so the layout must include a
      // view carrying that module's id. The lookup and the error message work the same way for it.
      id = com.yh.base.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityLogOffBinding((ConstraintLayout) rootView, btnLogOff, btnThink, titleBar,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
