/*
 * Binds the widget_ngrowth_share_view layout, a ConstraintLayout root holding four TextViews, to
 * final public fields. Callers go through inflate, which ends in bind, or call bind directly on a
 * root they already have. bind looks up the four ids in order and returns an instance only when
 * all are present; otherwise it throws, naming the first missing id.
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

public final class WidgetNgrowthShareViewBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind's cast requires the root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNgrwothDate;

  @NonNull
  public final TextView tvNgrwothDept;

  @NonNull
  public final TextView tvNgrwothName;

  @NonNull
  public final TextView tvNgrwothNote;

  /**
   * Private, so bind is the only way to create an instance and no instance can hold a missing
   * view.
   */
  private WidgetNgrowthShareViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNgrwothDate, @NonNull TextView tvNgrwothDept,
      @NonNull TextView tvNgrwothName, @NonNull TextView tvNgrwothNote) {
    this.rootView = rootView;
    this.tvNgrwothDate = tvNgrwothDate;
    this.tvNgrwothDept = tvNgrwothDept;
    this.tvNgrwothName = tvNgrwothName;
    this.tvNgrwothNote = tvNgrwothNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNgrowthShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNgrowthShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only. The addView below performs the attach and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.widget_ngrowth_share_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNgrowthShareViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any lookup below skips the return and reaches the exception, with id left at
    // the failing lookup.
    missingId: {
      // Checked first, so when tv_ngrwoth_date and any later view are both missing,
      // tv_ngrwoth_date is the one reported.
      id = R.id.tv_ngrwoth_date;
      TextView tvNgrwothDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNgrwothDate == null) {
        break missingId;
      }

      id = R.id.tv_ngrwoth_dept;
      TextView tvNgrwothDept = ViewBindings.findChildViewById(rootView, id);
      if (tvNgrwothDept == null) {
        break missingId;
      }

      id = R.id.tv_ngrwoth_name;
      TextView tvNgrwothName = ViewBindings.findChildViewById(rootView, id);
      if (tvNgrwothName == null) {
        break missingId;
      }

      id = R.id.tv_ngrwoth_note;
      TextView tvNgrwothNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNgrwothNote == null) {
        break missingId;
      }

      return new WidgetNgrowthShareViewBinding((ConstraintLayout) rootView, tvNgrwothDate,
          tvNgrwothDept, tvNgrwothName, tvNgrwothNote);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
