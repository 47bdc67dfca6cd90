/*
 * Binds the my-practice list layout, whose root must be a LinearLayout, to its ProgressLayout,
 * PullLayout and RecyclerView children. Either inflate overload produces the view tree and passes
 * it to bind. Bind resolves the three ids in order and returns a populated binding, or throws on
 * the first id it cannot find.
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

public final class ActivityPracticeMyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressLayout prlPracticeList;

  @NonNull
  public final PullLayout pullPractice;

  /**
   * Never null once constructed, because the private constructor is called only from bind, after
   * every lookup has succeeded.
   */
  @NonNull
  public final RecyclerView rvPracticeList;

  private ActivityPracticeMyListBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressLayout prlPracticeList, @NonNull PullLayout pullPractice,
      @NonNull RecyclerView rvPracticeList) {
    this.rootView = rootView;
    this.prlPracticeList = prlPracticeList;
    this.pullPractice = pullPractice;
    this.rvPracticeList = rvPracticeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPracticeMyListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied and the root
    // stays detached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPracticeMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root instead of parent.
    // The optional add follows, and it fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_practice_my_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPracticeMyListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order matters for the report: if both pull_practice and rv_practice_list were absent, the
    // message would name pull_practice.
    missingId: {
      id = R.id.prl_practice_list;
      // findChildViewById returns a generic type, so a view of another class under this id fails
      // here with ClassCastException rather than reaching the null check.
      ProgressLayout prlPracticeList = ViewBindings.findChildViewById(rootView, id);
      if (prlPracticeList == null) {
        break missingId;
      }

      id = R.id.pull_practice;
      PullLayout pullPractice = ViewBindings.findChildViewById(rootView, id);
      if (pullPractice == null) {
        break missingId;
      }

      id = R.id.rv_practice_list;
      RecyclerView rvPracticeList = ViewBindings.findChildViewById(rootView, id);
      if (rvPracticeList == null) {
        break missingId;
      }

      return new ActivityPracticeMyListBinding((LinearLayout) rootView, prlPracticeList,
          pullPractice, rvPracticeList);
    }
    // Reached only by a break, so id is the first id that came back null, turned into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
