/*
 * Binds the fragment_gold_idea_detail_admire layout to a typed holder exposing its
 * ConstraintLayout root and one XRecyclerView. Either inflate overload creates the view tree and
 * passes its root to bind, which looks the list up by id and builds the holder, or throws a
 * NullPointerException when the list is absent.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garrenex.zcloud.R;

public final class FragmentGoldIdeaDetailAdmireBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XRecyclerView rvAdmire;

  private FragmentGoldIdeaDetailAdmireBinding(@NonNull ConstraintLayout rootView,
      @NonNull XRecyclerView rvAdmire) {
    this.rootView = rootView;
    this.rvAdmire = rvAdmire;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoldIdeaDetailAdmireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoldIdeaDetailAdmireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. The addView below does the attaching, so parent must be non-null
    // when attachToParent is true, or that call throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_gold_idea_detail_admire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoldIdeaDetailAdmireBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rv_admire;
      XRecyclerView rvAdmire = ViewBindings.findChildViewById(rootView, id);
      if (rvAdmire == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new FragmentGoldIdeaDetailAdmireBinding((ConstraintLayout) rootView, rvAdmire);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
