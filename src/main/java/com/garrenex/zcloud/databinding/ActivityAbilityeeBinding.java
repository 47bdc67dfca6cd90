/*
 * Holds typed references to the views of the activity_abilityee layout: a LinearLayout root with a
 * ProgressLayout, a PullLayout, a RecyclerView and a TitleBarView inside it. Either inflate
 * overload creates the view tree and hands it to bind. bind finds each child by id and builds the
 * binding only when all four are present; otherwise it throws, naming the first missing id.
 * Callers read the public final fields and use getRoot as the content view.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.ptr.PullLayout;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityAbilityeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressLayout plAbilityee;

  @NonNull
  public final PullLayout pullAbiltyee;

  @NonNull
  public final RecyclerView rvAbilityee;

  @NonNull
  public final TitleBarView tbvAbList;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null.
   */
  private ActivityAbilityeeBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressLayout plAbilityee, @NonNull PullLayout pullAbiltyee,
      @NonNull RecyclerView rvAbilityee, @NonNull TitleBarView tbvAbList) {
    this.rootView = rootView;
    this.plAbilityee = plAbilityee;
    this.pullAbiltyee = pullAbiltyee;
    this.rvAbilityee = rvAbilityee;
    this.tbvAbList = tbvAbList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAbilityeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbilityeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; adding happens below, so both paths end in bind.
    View root = inflater.inflate(R.layout.activity_abilityee, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAbilityeeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be reported by name.
    int id;
    missingId: {
      id = R.id.pl_abilityee;
      ProgressLayout plAbilityee = ViewBindings.findChildViewById(rootView, id);
      if (plAbilityee == null) {
        break missingId;
      }

      id = R.id.pull_abiltyee;
      PullLayout pullAbiltyee = ViewBindings.findChildViewById(rootView, id);
      if (pullAbiltyee == null) {
        break missingId;
      }

      id = R.id.rv_abilityee;
      RecyclerView rvAbilityee = ViewBindings.findChildViewById(rootView, id);
      if (rvAbilityee == null) {
        break missingId;
      }

      id = R.id.tbv_ab_list;
      TitleBarView tbvAbList = ViewBindings.findChildViewById(rootView, id);
      if (tbvAbList == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the layout's root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityAbilityeeBinding((LinearLayout) rootView, plAbilityee, pullAbiltyee,
          rvAbilityee, tbvAbList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
