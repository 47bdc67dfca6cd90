/*
 * Inflates the pop_dynamic_circle_list layout, or wraps one already inflated, and keeps typed
 * references to its LinearLayout root and four children. Both inflate overloads end in bind. bind
 * finds each child by id in a fixed order, then either builds the holder or throws, naming the
 * first id it could not find.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;

public final class PopDynamicCircleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCircleHide;

  @NonNull
  public final ProgressLayout plCircleChoose;

  @NonNull
  public final RecyclerView rvCircleChoose;

  @NonNull
  public final RoundBgTextView tvCircleAll;

  /**
   * Private, so bind is the only way in, and bind passes only views it has found.
   */
  private PopDynamicCircleListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCircleHide, @NonNull ProgressLayout plCircleChoose,
      @NonNull RecyclerView rvCircleChoose, @NonNull RoundBgTextView tvCircleAll) {
    this.rootView = rootView;
    this.ivCircleHide = ivCircleHide;
    this.plCircleChoose = plCircleChoose;
    this.rvCircleChoose = rvCircleChoose;
    this.tvCircleAll = tvCircleAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDynamicCircleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDynamicCircleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, then adds the view itself, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_dynamic_circle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDynamicCircleListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup means that after a break, id holds the missing one; if
      // several are missing, only the first in this order is reported.
      id = R.id.iv_circle_hide;
      ImageView ivCircleHide = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleHide == null) {
        break missingId;
      }

      id = R.id.pl_circle_choose;
      ProgressLayout plCircleChoose = ViewBindings.findChildViewById(rootView, id);
      if (plCircleChoose == null) {
        break missingId;
      }

      id = R.id.rv_circle_choose;
      RecyclerView rvCircleChoose = ViewBindings.findChildViewById(rootView, id);
      if (rvCircleChoose == null) {
        break missingId;
      }

      id = R.id.tv_circle_all;
      RoundBgTextView tvCircleAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleAll == null) {
        break missingId;
      }

      return new PopDynamicCircleListBinding((LinearLayout) rootView, ivCircleHide, plCircleChoose,
          rvCircleChoose, tvCircleAll);
    }
    // getResourceName gives a name like package:id/iv_circle_hide for the message; an id these
    // resources do not know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
