/*
 * Binds the activity_gr_lb_search layout, whose root is a LinearLayout, to a holder of seven typed
 * child views. inflate builds the tree and passes it to bind. bind finds each child by id, stops
 * at the first one missing and reports it by resource name, or else builds the holder. Six ids
 * come from this module's R class and tvCancel's from the com.zy.ontt R class.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.ptr.PullLayout;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityGrLbSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ProgressLayout plLbSearch;

  @NonNull
  public final PullLayout pullLbSearch;

  @NonNull
  public final RecyclerView rvLbSearch;

  @NonNull
  public final TitleBarView tbvAbilityer;

  @NonNull
  public final TextView tvCancel;

  private ActivityGrLbSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivDelete, @NonNull ProgressLayout plLbSearch,
      @NonNull PullLayout pullLbSearch, @NonNull RecyclerView rvLbSearch,
      @NonNull TitleBarView tbvAbilityer, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivDelete = ivDelete;
    this.plLbSearch = plLbSearch;
    this.pullLbSearch = pullLbSearch;
    this.rvLbSearch = rvLbSearch;
    this.tbvAbilityer = tbvAbilityer;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrLbSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrLbSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater takes layout params from parent while attachToRoot is false, and the addView
    // below is the only attach; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gr_lb_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrLbSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block finishes only at the return, so leaving it by break always means id names a
    // missing view.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.pl_lb_search;
      ProgressLayout plLbSearch = ViewBindings.findChildViewById(rootView, id);
      if (plLbSearch == null) {
        break missingId;
      }

      id = R.id.pull_lb_search;
      PullLayout pullLbSearch = ViewBindings.findChildViewById(rootView, id);
      if (pullLbSearch == null) {
        break missingId;
      }

      id = R.id.rv_lb_search;
      RecyclerView rvLbSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvLbSearch == null) {
        break missingId;
      }

      id = R.id.tbv_abilityer;
      TitleBarView tbvAbilityer = ViewBindings.findChildViewById(rootView, id);
      if (tbvAbilityer == null) {
        break missingId;
      }

      // This id is read from com.zy.ontt.R, so the lookup succeeds only if the inflated tree has a
      // view with that constant's value; a miss is reported the same way as the others.
      id = com.zy.ontt.R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, after all seven lookups have
      // passed.
      return new ActivityGrLbSearchBinding((LinearLayout) rootView, etSearch, ivDelete, plLbSearch,
          pullLbSearch, rvLbSearch, tbvAbilityer, tvCancel);
    }
    // For example, if iv_delete is missing, etSearch is found, the break leaves id at
    // R.id.iv_delete, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
