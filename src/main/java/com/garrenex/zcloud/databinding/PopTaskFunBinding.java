/*
 * Binds the pop_task_fun layout, a ConstraintLayout root with two TextViews and a plain View. The
 * inflate overloads create the tree and call bind. bind finds tv_task_all, tv_task_my and then
 * v_ms_fun_line1, either throwing with the first missing one's resource name or returning a holder
 * with all three set.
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

public final class PopTaskFunBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTaskAll;

  @NonNull
  public final TextView tvTaskMy;

  @NonNull
  public final View vMsFunLine1;

  private PopTaskFunBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTaskAll,
      @NonNull TextView tvTaskMy, @NonNull View vMsFunLine1) {
    this.rootView = rootView;
    this.tvTaskAll = tvTaskAll;
    this.tvTaskMy = tvTaskMy;
    this.vMsFunLine1 = vMsFunLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTaskFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on null.
   */
  @NonNull
  public static PopTaskFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_task_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTaskFunBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_task_all;
      TextView tvTaskAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskAll == null) {
        break missingId;
      }

      id = R.id.tv_task_my;
      TextView tvTaskMy = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskMy == null) {
        break missingId;
      }

      // As with the other lookups, id is set first so that a failure message names this view; the
      // constant comes from a different R class than the two above.
      id = com.zy.mentor.R.id.v_ms_fun_line1;
      View vMsFunLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vMsFunLine1 == null) {
        break missingId;
      }

      // Casting after all lookups means a root that is not a ConstraintLayout raises
      // ClassCastException instead of the missing-view error.
      return new PopTaskFunBinding((ConstraintLayout) rootView, tvTaskAll, tvTaskMy, vMsFunLine1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
