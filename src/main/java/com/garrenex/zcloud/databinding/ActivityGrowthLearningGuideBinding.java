/*
 * Binds the activity_growth_learning_guide layout to four typed views: a ProgressLayout, a
 * RecyclerView, a TitleBarView and a TextView. Either inflate overload inflates the layout and
 * passes the root to bind. bind finds each view by id and builds the binding, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityGrowthLearningGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressLayout plLearnGuideList;

  @NonNull
  public final RecyclerView rvGrowthLearningGuide;

  @NonNull
  public final TitleBarView tbvLearnGuide;

  /**
   * Unlike the other fields, its id comes from the com.yh.base module's R class rather than this
   * module's.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after each of the four lookups has returned a view.
   */
  private ActivityGrowthLearningGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressLayout plLearnGuideList, @NonNull RecyclerView rvGrowthLearningGuide,
      @NonNull TitleBarView tbvLearnGuide, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.plLearnGuideList = plLearnGuideList;
    this.rvGrowthLearningGuide = rvGrowthLearningGuide;
    this.tbvLearnGuide = tbvLearnGuide;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrowthLearningGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrowthLearningGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params because attachToRoot is false; attaching
    // happens below when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_growth_learning_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrowthLearningGuideBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.pl_learn_guide_list;
      ProgressLayout plLearnGuideList = ViewBindings.findChildViewById(rootView, id);
      if (plLearnGuideList == null) {
        break missingId;
      }

      id = R.id.rv_growth_learning_guide;
      RecyclerView rvGrowthLearningGuide = ViewBindings.findChildViewById(rootView, id);
      if (rvGrowthLearningGuide == null) {
        break missingId;
      }

      id = R.id.tbv_learn_guide;
      TitleBarView tbvLearnGuide = ViewBindings.findChildViewById(rootView, id);
      if (tbvLearnGuide == null) {
        break missingId;
      }

      // The lookup searches the whole tree under the root, so the tv_title view can be anywhere
      // below it. It is still required, and if it is missing the message names this id from the
      // base module.
      id = com.yh.base.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityGrowthLearningGuideBinding((ConstraintLayout) rootView, plLearnGuideList,
          rvGrowthLearningGuide, tbvLearnGuide, tvTitle);
    }
    // Gives the readable, package-qualified name of the failing id; getResourceName throws if the
    // id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
