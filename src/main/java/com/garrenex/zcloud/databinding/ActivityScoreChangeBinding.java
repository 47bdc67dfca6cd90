/*
 * Keeps direct references to the views of the activity_score_change layout so callers can reach
 * them without looking each one up again. Either inflate overload builds the view tree and hands
 * its root to bind. bind can also wrap a tree inflated elsewhere. It finds each required child by
 * id in a fixed order and constructs the binding only when every one is present. All fields are
 * final and set once in the private constructor.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ActivityScoreChangeBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to LinearLayout; it is reachable only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivScore;

  @NonNull
  public final RecyclerView rvScoreInfo;

  @NonNull
  public final TextView tvScoreChange;

  @NonNull
  public final TextView tvScoreCurrent;

  @NonNull
  public final TextView tvScoreKnow;

  @NonNull
  public final TextView tvScoreList;

  @NonNull
  public final TextView tvScoreToday;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null here.
   */
  private ActivityScoreChangeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivScore,
      @NonNull RecyclerView rvScoreInfo, @NonNull TextView tvScoreChange,
      @NonNull TextView tvScoreCurrent, @NonNull TextView tvScoreKnow, @NonNull TextView tvScoreList,
      @NonNull TextView tvScoreToday) {
    this.rootView = rootView;
    this.ivScore = ivScore;
    this.rvScoreInfo = rvScoreInfo;
    this.tvScoreChange = tvScoreChange;
    this.tvScoreCurrent = tvScoreCurrent;
    this.tvScoreKnow = tvScoreKnow;
    this.tvScoreList = tvScoreList;
    this.tvScoreToday = tvScoreToday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoreChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no parent LayoutParams to resolve
    // against; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A true value would make inflate return the parent instead
    // of the layout root, and bind needs the root. The parent is still passed so the root gets
    // LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.activity_score_change, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ActivityScoreChangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so only the first missing view is reported. For example, if
      // iv_score is found but rv_score_info is not, id still holds R.id.rv_score_info when the
      // block is left.
      id = R.id.iv_score;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so the root's own id never matches.
      ImageView ivScore = ViewBindings.findChildViewById(rootView, id);
      if (ivScore == null) {
        break missingId;
      }

      id = R.id.rv_score_info;
      RecyclerView rvScoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvScoreInfo == null) {
        break missingId;
      }

      id = R.id.tv_score_change;
      TextView tvScoreChange = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreChange == null) {
        break missingId;
      }

      id = R.id.tv_score_current;
      TextView tvScoreCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreCurrent == null) {
        break missingId;
      }

      id = R.id.tv_score_know;
      TextView tvScoreKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreKnow == null) {
        break missingId;
      }

      id = R.id.tv_score_list;
      TextView tvScoreList = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreList == null) {
        break missingId;
      }

      id = R.id.tv_score_today;
      TextView tvScoreToday = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreToday == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityScoreChangeBinding((LinearLayout) rootView, ivScore, rvScoreInfo,
          tvScoreChange, tvScoreCurrent, tvScoreKnow, tvScoreList, tvScoreToday);
    }
    // getResourceName returns a name of the form package:id/entry, so the message shows the
    // missing id, such as one ending in id/rv_score_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
