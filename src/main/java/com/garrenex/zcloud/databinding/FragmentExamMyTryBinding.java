/*
 * Binds the fragment_exam_my_try layout: a LinearLayout root holding a ProgressLayout, a
 * PullLayout and a RecyclerView, all required. inflate creates the tree and defers to bind. bind
 * checks the three children in order and builds the holder only when all are present; otherwise it
 * throws naming the first missing id.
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
import com.garrenex.zcloud.R;

public final class FragmentExamMyTryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressLayout plMyTryExam;

  @NonNull
  public final PullLayout pullMyTryExam;

  @NonNull
  public final RecyclerView rvMyTryExam;

  private FragmentExamMyTryBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressLayout plMyTryExam, @NonNull PullLayout pullMyTryExam,
      @NonNull RecyclerView rvMyTryExam) {
    this.rootView = rootView;
    this.plMyTryExam = plMyTryExam;
    this.pullMyTryExam = pullMyTryExam;
    this.rvMyTryExam = rvMyTryExam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamMyTryBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form supplies no parent, so the root is inflated detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamMyTryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's own root; attaching is done by the addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_exam_my_try, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamMyTryBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in id.
    int id;
    // If only rv_my_try_exam is missing, the first two lookups pass and id is left at
    // R.id.rv_my_try_exam when the block breaks out to the throw.
    missingId: {
      id = R.id.pl_my_try_exam;
      ProgressLayout plMyTryExam = ViewBindings.findChildViewById(rootView, id);
      if (plMyTryExam == null) {
        break missingId;
      }

      id = R.id.pull_my_try_exam;
      PullLayout pullMyTryExam = ViewBindings.findChildViewById(rootView, id);
      if (pullMyTryExam == null) {
        break missingId;
      }

      id = R.id.rv_my_try_exam;
      RecyclerView rvMyTryExam = ViewBindings.findChildViewById(rootView, id);
      if (rvMyTryExam == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after every lookup has
      // passed.
      return new FragmentExamMyTryBinding((LinearLayout) rootView, plMyTryExam, pullMyTryExam,
          rvMyTryExam);
    }
    // getResourceName gives a readable package:id/entry name for the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
