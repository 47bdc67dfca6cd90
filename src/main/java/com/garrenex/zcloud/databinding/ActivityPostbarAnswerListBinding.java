/*
 * Binds the activity_postbar_answer_list layout under a ConstraintLayout root and exposes eight
 * children: an ImageView, a ProgressLayout, a PullLayout, a RecyclerView, a StatusBar and three
 * TextViews. inflate() inflates the layout, adds it to a parent if asked, and hands the root to
 * bind(). bind() resolves each id in turn and either builds the binding through the private
 * constructor or throws a NullPointerException naming the first missing id. The public fields are
 * final, so a binding always refers to the views of the tree it was built from.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.ptr.PullLayout;
import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;

public final class ActivityPostbarAnswerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPbAnswerBack;

  @NonNull
  public final ProgressLayout plAnswerList;

  @NonNull
  public final PullLayout pullAnswerList;

  @NonNull
  public final RecyclerView rvAnswerList;

  @NonNull
  public final StatusBar sbPbAnswerList;

  @NonNull
  public final TextView tvPbAnswerTitle;

  @NonNull
  public final TextView tvPbAnswerTitle2;

  @NonNull
  public final TextView tvPbAnswerTo;

  /**
   * Private, so bind() is the only way to get an instance, and it passes only views it has already
   * checked for null.
   */
  private ActivityPostbarAnswerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPbAnswerBack, @NonNull ProgressLayout plAnswerList,
      @NonNull PullLayout pullAnswerList, @NonNull RecyclerView rvAnswerList,
      @NonNull StatusBar sbPbAnswerList, @NonNull TextView tvPbAnswerTitle,
      @NonNull TextView tvPbAnswerTitle2, @NonNull TextView tvPbAnswerTo) {
    this.rootView = rootView;
    this.ivPbAnswerBack = ivPbAnswerBack;
    this.plAnswerList = plAnswerList;
    this.pullAnswerList = pullAnswerList;
    this.rvAnswerList = rvAnswerList;
    this.sbPbAnswerList = sbPbAnswerList;
    this.tvPbAnswerTitle = tvPbAnswerTitle;
    this.tvPbAnswerTitle2 = tvPbAnswerTitle2;
    this.tvPbAnswerTo = tvPbAnswerTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostbarAnswerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is never attached and the caller is
    // responsible for placing getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostbarAnswerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params, but attachToRoot is false so inflate
    // returns the new root itself, which bind() needs.
    View root = inflater.inflate(R.layout.activity_postbar_answer_list, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException
      // before bind() is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostbarAnswerListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // iv_pb_answer_back, sb_pb_answer_list and tv_pb_answer_title are also looked up by the
      // answer detail binding; each bind() searches only under its own rootView, so the shared ids
      // do not clash.
      id = R.id.iv_pb_answer_back;
      ImageView ivPbAnswerBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPbAnswerBack == null) {
        break missingId;
      }

      id = R.id.pl_answer_list;
      ProgressLayout plAnswerList = ViewBindings.findChildViewById(rootView, id);
      if (plAnswerList == null) {
        break missingId;
      }

      id = R.id.pull_answer_list;
      PullLayout pullAnswerList = ViewBindings.findChildViewById(rootView, id);
      if (pullAnswerList == null) {
        break missingId;
      }

      id = R.id.rv_answer_list;
      RecyclerView rvAnswerList = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswerList == null) {
        break missingId;
      }

      id = R.id.sb_pb_answer_list;
      StatusBar sbPbAnswerList = ViewBindings.findChildViewById(rootView, id);
      if (sbPbAnswerList == null) {
        break missingId;
      }

      id = R.id.tv_pb_answer_title;
      TextView tvPbAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPbAnswerTitle == null) {
        break missingId;
      }

      // tv_pb_answer_title2 is a separate id from tv_pb_answer_title. If only tv_pb_answer_title2
      // is missing, the first six lookups succeed and the exception names tv_pb_answer_title2.
      id = R.id.tv_pb_answer_title2;
      TextView tvPbAnswerTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPbAnswerTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_pb_answer_to;
      TextView tvPbAnswerTo = ViewBindings.findChildViewById(rootView, id);
      if (tvPbAnswerTo == null) {
        break missingId;
      }

      return new ActivityPostbarAnswerListBinding((ConstraintLayout) rootView, ivPbAnswerBack,
          plAnswerList, pullAnswerList, rvAnswerList, sbPbAnswerList, tvPbAnswerTitle,
          tvPbAnswerTitle2, tvPbAnswerTo);
    }
    // Reached only through a break, when id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
