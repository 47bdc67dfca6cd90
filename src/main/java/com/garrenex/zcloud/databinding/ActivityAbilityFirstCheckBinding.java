/*
 * Gives typed access to the three views of the activity_ability_first_check layout, a
 * RecyclerView, a TitleBarView and a TextView, under a ConstraintLayout root. Callers get an
 * instance from inflate or bind. bind confirms that all three children exist before calling the
 * private constructor, or throws, naming the first one that is missing.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityAbilityFirstCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFirstCheck;

  @NonNull
  public final TitleBarView tbvFirstCheck;

  @NonNull
  public final TextView tvFirstCheckStart;

  private ActivityAbilityFirstCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFirstCheck, @NonNull TitleBarView tbvFirstCheck,
      @NonNull TextView tvFirstCheckStart) {
    this.rootView = rootView;
    this.rvFirstCheck = rvFirstCheck;
    this.tbvFirstCheck = tbvFirstCheck;
    this.tvFirstCheckStart = tvFirstCheckStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAbilityFirstCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses a null parent and no attach, so this overload never reaches the addView call
    // below.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbilityFirstCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent build the root's layout params without attaching, and parent
    // must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_ability_first_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAbilityFirstCheckBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The lookups run in field order. If tbv_first_check is missing, the RecyclerView is found
    // first, then the break leaves id set to the title bar's id.
    missingId: {
      id = R.id.rv_first_check;
      RecyclerView rvFirstCheck = ViewBindings.findChildViewById(rootView, id);
      if (rvFirstCheck == null) {
        break missingId;
      }

      id = R.id.tbv_first_check;
      TitleBarView tbvFirstCheck = ViewBindings.findChildViewById(rootView, id);
      if (tbvFirstCheck == null) {
        break missingId;
      }

      id = R.id.tv_first_check_start;
      TextView tvFirstCheckStart = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstCheckStart == null) {
        break missingId;
      }

      return new ActivityAbilityFirstCheckBinding((ConstraintLayout) rootView, rvFirstCheck,
          tbvFirstCheck, tvFirstCheckStart);
    }
    // The message names the missing view by its resource name, and the block above exits this way
    // only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
