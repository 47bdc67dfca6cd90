/*
 * Gives typed access to the three TextViews of layout item_study_complete_status, whose root must
 * be a LinearLayout. Both inflate overloads end in bind, which looks up btn_status, tv_label and
 * tv_value in that order. It builds the object only when all three are found; otherwise it throws
 * a NullPointerException naming the first absent one.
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

public final class ItemStudyCompleteStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnStatus;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  private ItemStudyCompleteStatusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnStatus, @NonNull TextView tvLabel, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.btnStatus = btnStatus;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyCompleteStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes yield no layout params until a caller adds
    // the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyCompleteStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false in this call so the return value is the layout root that bind needs; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_study_complete_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyCompleteStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_status;
      TextView btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemStudyCompleteStatusBinding((LinearLayout) rootView, btnStatus, tvLabel,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
