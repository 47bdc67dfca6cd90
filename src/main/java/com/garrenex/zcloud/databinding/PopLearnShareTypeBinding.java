/*
 * Binds the pop_learn_share_type layout: a LinearLayout root holding a TextView, two
 * DynamicTypeView children and a plain View, each exposed as a final public field. The inflate
 * overloads create the view tree and hand it to bind. bind resolves the four ids in order and
 * returns a holder only if every one is found; otherwise it throws NullPointerException with the
 * missing id's resource name.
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
import com.garrenex.zcloud.view.DynamicTypeView;

public final class PopLearnShareTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDynamicTypeCurrent;

  @NonNull
  public final DynamicTypeView tvDynamicTypeGood;

  @NonNull
  public final DynamicTypeView tvDynamicTypeHot;

  /**
   * Typed only as View, so any widget with the v_circle_blank id satisfies the lookup.
   */
  @NonNull
  public final View vCircleBlank;

  private PopLearnShareTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDynamicTypeCurrent, @NonNull DynamicTypeView tvDynamicTypeGood,
      @NonNull DynamicTypeView tvDynamicTypeHot, @NonNull View vCircleBlank) {
    this.rootView = rootView;
    this.tvDynamicTypeCurrent = tvDynamicTypeCurrent;
    this.tvDynamicTypeGood = tvDynamicTypeGood;
    this.tvDynamicTypeHot = tvDynamicTypeHot;
    this.vCircleBlank = vCircleBlank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLearnShareTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout root gets no layout params from a container and the result
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLearnShareTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies the root's layout params; adding to it is done
    // separately below, so bind always receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.pop_learn_share_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLearnShareTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_dynamic_type_current;
      TextView tvDynamicTypeCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicTypeCurrent == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_type_good;
      DynamicTypeView tvDynamicTypeGood = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicTypeGood == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_type_hot;
      DynamicTypeView tvDynamicTypeHot = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicTypeHot == null) {
        break missingId;
      }

      id = R.id.v_circle_blank;
      View vCircleBlank = ViewBindings.findChildViewById(rootView, id);
      if (vCircleBlank == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-id error.
      return new PopLearnShareTypeBinding((LinearLayout) rootView, tvDynamicTypeCurrent,
          tvDynamicTypeGood, tvDynamicTypeHot, vCircleBlank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
