/*
 * Gives typed, non-null access to the views of the activity_location_choose layout, whose root
 * also serves as the clLocChoose field. The inflate overloads build the tree and pass it to bind,
 * which casts the root first and then fetches sixteen children by id in a fixed order. Only when
 * all are found does it call the private constructor, so every public field of a returned binding
 * is set. The first absent id ends the lookups and is reported by resource name in a
 * NullPointerException.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.ptr.PullLayout;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;

public final class ActivityLocationChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns it from the root rather than by lookup, so both point at
   * the one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clLocChoose;

  @NonNull
  public final EditText edtLocChoose;

  /**
   * A ConstraintLayout Group, which applies visibility changes to the views it references;
   * gpLocSearch below is the same kind of helper.
   */
  @NonNull
  public final Group gpLocChoose;

  @NonNull
  public final Group gpLocSearch;

  @NonNull
  public final ImageView ivLocChoose;

  @NonNull
  public final ProgressLayout plLocChoose;

  @NonNull
  public final PullLayout pullLocChoose;

  @NonNull
  public final PullLayout pullLocSearch;

  @NonNull
  public final RoundBgTextView rtvLocChoose;

  @NonNull
  public final RecyclerView rvLocChoose;

  @NonNull
  public final RecyclerView rvLocSearch;

  @NonNull
  public final StatusBar sbLocChoose;

  @NonNull
  public final TextView tvCancelLocChoose;

  @NonNull
  public final TextView tvLocChooseTitle;

  @NonNull
  public final TextView tvLocNotShow;

  @NonNull
  public final TextView tvLocSearch;

  /**
   * Typed as plain View, so the lookup accepts whatever view class carries this id.
   */
  @NonNull
  public final View vLocChoose;

  private ActivityLocationChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLocChoose, @NonNull EditText edtLocChoose,
      @NonNull Group gpLocChoose, @NonNull Group gpLocSearch, @NonNull ImageView ivLocChoose,
      @NonNull ProgressLayout plLocChoose, @NonNull PullLayout pullLocChoose,
      @NonNull PullLayout pullLocSearch, @NonNull RoundBgTextView rtvLocChoose,
      @NonNull RecyclerView rvLocChoose, @NonNull RecyclerView rvLocSearch,
      @NonNull StatusBar sbLocChoose, @NonNull TextView tvCancelLocChoose,
      @NonNull TextView tvLocChooseTitle, @NonNull TextView tvLocNotShow,
      @NonNull TextView tvLocSearch, @NonNull View vLocChoose) {
    this.rootView = rootView;
    this.clLocChoose = clLocChoose;
    this.edtLocChoose = edtLocChoose;
    this.gpLocChoose = gpLocChoose;
    this.gpLocSearch = gpLocSearch;
    this.ivLocChoose = ivLocChoose;
    this.plLocChoose = plLocChoose;
    this.pullLocChoose = pullLocChoose;
    this.pullLocSearch = pullLocSearch;
    this.rtvLocChoose = rtvLocChoose;
    this.rvLocChoose = rvLocChoose;
    this.rvLocSearch = rvLocSearch;
    this.sbLocChoose = sbLocChoose;
    this.tvCancelLocChoose = tvCancelLocChoose;
    this.tvLocChooseTitle = tvLocChooseTitle;
    this.tvLocNotShow = tvLocNotShow;
    this.tvLocSearch = tvLocSearch;
    this.vLocChoose = vLocChoose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only to build matching layout params. Attaching is done by addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_location_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationChooseBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Taken from the root itself with no lookup, and cast before any id is checked. A root that
      // is not a ConstraintLayout therefore fails with ClassCastException ahead of any
      // missing-view error.
      ConstraintLayout clLocChoose = (ConstraintLayout) rootView;

      id = R.id.edtLocChoose;
      // findChildViewById is generic, so the declared type here is checked by a cast at
      // assignment. A view with this id but another class would throw ClassCastException rather
      // than break out.
      EditText edtLocChoose = ViewBindings.findChildViewById(rootView, id);
      if (edtLocChoose == null) {
        break missingId;
      }

      id = R.id.gpLocChoose;
      Group gpLocChoose = ViewBindings.findChildViewById(rootView, id);
      if (gpLocChoose == null) {
        break missingId;
      }

      id = R.id.gpLocSearch;
      Group gpLocSearch = ViewBindings.findChildViewById(rootView, id);
      if (gpLocSearch == null) {
        break missingId;
      }

      id = R.id.ivLocChoose;
      ImageView ivLocChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivLocChoose == null) {
        break missingId;
      }

      id = R.id.plLocChoose;
      ProgressLayout plLocChoose = ViewBindings.findChildViewById(rootView, id);
      if (plLocChoose == null) {
        break missingId;
      }

      id = R.id.pullLocChoose;
      PullLayout pullLocChoose = ViewBindings.findChildViewById(rootView, id);
      if (pullLocChoose == null) {
        break missingId;
      }

      id = R.id.pullLocSearch;
      PullLayout pullLocSearch = ViewBindings.findChildViewById(rootView, id);
      if (pullLocSearch == null) {
        break missingId;
      }

      id = R.id.rtvLocChoose;
      RoundBgTextView rtvLocChoose = ViewBindings.findChildViewById(rootView, id);
      if (rtvLocChoose == null) {
        break missingId;
      }

      id = R.id.rvLocChoose;
      RecyclerView rvLocChoose = ViewBindings.findChildViewById(rootView, id);
      if (rvLocChoose == null) {
        break missingId;
      }

      id = R.id.rvLocSearch;
      RecyclerView rvLocSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvLocSearch == null) {
        break missingId;
      }

      id = R.id.sb_loc_choose;
      StatusBar sbLocChoose = ViewBindings.findChildViewById(rootView, id);
      if (sbLocChoose == null) {
        break missingId;
      }

      id = R.id.tvCancelLocChoose;
      TextView tvCancelLocChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelLocChoose == null) {
        break missingId;
      }

      id = R.id.tv_loc_choose_title;
      TextView tvLocChooseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocChooseTitle == null) {
        break missingId;
      }

      id = R.id.tvLocNotShow;
      TextView tvLocNotShow = ViewBindings.findChildViewById(rootView, id);
      if (tvLocNotShow == null) {
        break missingId;
      }

      id = R.id.tv_loc_search;
      TextView tvLocSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvLocSearch == null) {
        break missingId;
      }

      // Last lookup. For example, if everything above is found but vLocChoose is absent, id still
      // holds R.id.vLocChoose when the block is left, so the message names it.
      id = R.id.vLocChoose;
      View vLocChoose = ViewBindings.findChildViewById(rootView, id);
      if (vLocChoose == null) {
        break missingId;
      }

      // rootView is cast again here, yielding the same object already held by clLocChoose.
      return new ActivityLocationChooseBinding((ConstraintLayout) rootView, clLocChoose,
          edtLocChoose, gpLocChoose, gpLocSearch, ivLocChoose, plLocChoose, pullLocChoose,
          pullLocSearch, rtvLocChoose, rvLocChoose, rvLocSearch, sbLocChoose, tvCancelLocChoose,
          tvLocChooseTitle, tvLocNotShow, tvLocSearch, vLocChoose);
    }
    // Reached only by a break; getResourceName turns the int id into its package:type/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
