/*
 * Binds the fragment_exercise layout: a ConstraintLayout root with a required ProgressLayout and
 * RecyclerView. Both inflate overloads end in bind, which finds the two children or throws naming
 * the first missing one.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.zcloud.R;

public final class FragmentExerciseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressLayout plExerc;

  @NonNull
  public final RecyclerView rvPlExerc;

  private FragmentExerciseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressLayout plExerc, @NonNull RecyclerView rvPlExerc) {
    this.rootView = rootView;
    this.plExerc = plExerc;
    this.rvPlExerc = rvPlExerc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attachToRoot is false; the addView
    // below attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExerciseBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in id.
    int id;
    // pl_exerc is tried first, so if both views are missing, the message names it.
    missingId: {
      id = R.id.pl_exerc;
      ProgressLayout plExerc = ViewBindings.findChildViewById(rootView, id);
      if (plExerc == null) {
        break missingId;
      }

      id = R.id.rv_pl_exerc;
      RecyclerView rvPlExerc = ViewBindings.findChildViewById(rootView, id);
      if (rvPlExerc == null) {
        break missingId;
      }

      // The view passed to bind must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new FragmentExerciseBinding((ConstraintLayout) rootView, plExerc, rvPlExerc);
    }
    // Reached only through a break; getResourceName renders the id left in id as a
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
