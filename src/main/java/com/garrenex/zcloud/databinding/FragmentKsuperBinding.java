/*
 * Binds fragment_ksuper to a holder over a CoordinatorLayout root holding a ProgressLayout, a
 * RadioGroup, four RadioButtons and an XRecyclerView. Both inflate overloads end in bind, which
 * resolves the seven children one by one in declaration order and builds the holder only when
 * every lookup succeeds. The holder only hands out references; it keeps no other state and
 * registers no listeners, so wiring the radio buttons and the list is up to the caller.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.zcloud.R;

public final class FragmentKsuperBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressLayout progressKsuper;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbComment;

  @NonNull
  public final RadioButton rbLatest;

  @NonNull
  public final RadioButton rbPlay;

  @NonNull
  public final RadioGroup rgKsuper;

  @NonNull
  public final XRecyclerView xrvKsuper;

  private FragmentKsuperBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressLayout progressKsuper, @NonNull RadioButton rbAll,
      @NonNull RadioButton rbComment, @NonNull RadioButton rbLatest, @NonNull RadioButton rbPlay,
      @NonNull RadioGroup rgKsuper, @NonNull XRecyclerView xrvKsuper) {
    this.rootView = rootView;
    this.progressKsuper = progressKsuper;
    this.rbAll = rbAll;
    this.rbComment = rbComment;
    this.rbLatest = rbLatest;
    this.rbPlay = rbPlay;
    this.rgKsuper = rgKsuper;
    this.xrvKsuper = xrvKsuper;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKsuperBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is returned unattached and without layout params taken
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKsuperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_ksuper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKsuperBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.progress_ksuper;
      ProgressLayout progressKsuper = ViewBindings.findChildViewById(rootView, id);
      if (progressKsuper == null) {
        break missingId;
      }

      // The four radio buttons are checked after the progress layout and before the group. For
      // example, if both rb_comment and rg_ksuper are missing, only rb_comment is reported.
      id = R.id.rb_all;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_comment;
      RadioButton rbComment = ViewBindings.findChildViewById(rootView, id);
      if (rbComment == null) {
        break missingId;
      }

      id = R.id.rb_latest;
      RadioButton rbLatest = ViewBindings.findChildViewById(rootView, id);
      if (rbLatest == null) {
        break missingId;
      }

      id = R.id.rb_play;
      RadioButton rbPlay = ViewBindings.findChildViewById(rootView, id);
      if (rbPlay == null) {
        break missingId;
      }

      id = R.id.rg_ksuper;
      RadioGroup rgKsuper = ViewBindings.findChildViewById(rootView, id);
      if (rgKsuper == null) {
        break missingId;
      }

      id = R.id.xrv_ksuper;
      XRecyclerView xrvKsuper = ViewBindings.findChildViewById(rootView, id);
      if (xrvKsuper == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind is given a view that is not a
      // CoordinatorLayout.
      return new FragmentKsuperBinding((CoordinatorLayout) rootView, progressKsuper, rbAll,
          rbComment, rbLatest, rbPlay, rgKsuper, xrvKsuper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
