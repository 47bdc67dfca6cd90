/*
 * Binds the views of the activity_choice_circle layout to typed fields, so callers avoid repeated
 * id lookups. Both inflate overloads end in bind, which can also be called on a view that is
 * already inflated. bind looks up each required child by id. It builds the binding only when all
 * four are found; otherwise it throws, naming the first view that is absent.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityChoiceCircleBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed only through getRoot. bind casts the passed view to
   * LinearLayout, so a layout with a different root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressLayout plChoiceCircle;

  @NonNull
  public final RecyclerView rvChoiceCircle;

  @NonNull
  public final TitleBarView tbvChoiceCircle;

  @NonNull
  public final TextView tvChoiceNote;

  private ActivityChoiceCircleBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressLayout plChoiceCircle, @NonNull RecyclerView rvChoiceCircle,
      @NonNull TitleBarView tbvChoiceCircle, @NonNull TextView tvChoiceNote) {
    this.rootView = rootView;
    this.plChoiceCircle = plChoiceCircle;
    this.rvChoiceCircle = rvChoiceCircle;
    this.tbvChoiceCircle = tbvChoiceCircle;
    this.tvChoiceNote = tvChoiceNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoiceCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoiceCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent but told not to attach, so it can build layout params from
    // the parent. Attaching is done below, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choice_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoiceCircleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Views are checked in this fixed order, so when several are absent only the first one is
      // reported.
      id = R.id.pl_choice_circle;
      ProgressLayout plChoiceCircle = ViewBindings.findChildViewById(rootView, id);
      if (plChoiceCircle == null) {
        break missingId;
      }

      id = R.id.rv_choice_circle;
      RecyclerView rvChoiceCircle = ViewBindings.findChildViewById(rootView, id);
      if (rvChoiceCircle == null) {
        break missingId;
      }

      id = R.id.tbv_choice_circle;
      TitleBarView tbvChoiceCircle = ViewBindings.findChildViewById(rootView, id);
      if (tbvChoiceCircle == null) {
        break missingId;
      }

      id = R.id.tv_choice_note;
      TextView tvChoiceNote = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceNote == null) {
        break missingId;
      }

      return new ActivityChoiceCircleBinding((LinearLayout) rootView, plChoiceCircle,
          rvChoiceCircle, tbvChoiceCircle, tvChoiceNote);
    }
    // Turns the id left by the labelled block into its resource name, for example
    // package:id/rv_choice_circle when the recycler view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
