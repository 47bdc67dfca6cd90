/*
 * Binds the item_rv_study_home_out layout. The two inflate methods inflate it and delegate to
 * bind, which fetches seven child views by id and passes them to the private constructor. bind
 * either returns a binding whose fields are all non-null or throws, naming the first missing id in
 * field order. Three fields are typed with the app's own view classes, so the layout must declare
 * exactly those classes under their ids.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.fragment.study.home.StudyHomeFlagView;
import com.garrenex.zcloud.view.course.StudyHomeMoreView;

public final class ItemRvStudyHomeOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group; its visibility is applied to every view it references.
   */
  @NonNull
  public final Group gpStudyHomeChange;

  @NonNull
  public final ImageView ivStudyHomeOutChange;

  @NonNull
  public final RoundBgTextView rgvStudyHomeOut;

  /**
   * A nested RecyclerView; this binding only holds the reference and sets no adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvStudyHomeOut;

  @NonNull
  public final StudyHomeMoreView shmvStudyHomeOutMore;

  @NonNull
  public final TextView tvStudyHomeOutChange;

  /**
   * Despite the tv prefix this field is typed StudyHomeFlagView, so the view under
   * tv_study_home_out_title must be that class or its lookup fails with ClassCastException.
   */
  @NonNull
  public final StudyHomeFlagView tvStudyHomeOutTitle;

  private ItemRvStudyHomeOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gpStudyHomeChange, @NonNull ImageView ivStudyHomeOutChange,
      @NonNull RoundBgTextView rgvStudyHomeOut, @NonNull RecyclerView rvStudyHomeOut,
      @NonNull StudyHomeMoreView shmvStudyHomeOutMore, @NonNull TextView tvStudyHomeOutChange,
      @NonNull StudyHomeFlagView tvStudyHomeOutTitle) {
    this.rootView = rootView;
    this.gpStudyHomeChange = gpStudyHomeChange;
    this.ivStudyHomeOutChange = ivStudyHomeOutChange;
    this.rgvStudyHomeOut = rgvStudyHomeOut;
    this.rvStudyHomeOut = rvStudyHomeOut;
    this.shmvStudyHomeOutMore = shmvStudyHomeOutMore;
    this.tvStudyHomeOutChange = tvStudyHomeOutChange;
    this.tvStudyHomeOutTitle = tvStudyHomeOutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvStudyHomeOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvStudyHomeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the item root rather than the parent; a
    // given parent still sets its LayoutParams.
    View root = inflater.inflate(R.layout.item_rv_study_home_out, parent, false);
    // parent must be non-null whenever attachToParent is true, or this call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvStudyHomeOutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gp_study_home_change;
      Group gpStudyHomeChange = ViewBindings.findChildViewById(rootView, id);
      if (gpStudyHomeChange == null) {
        break missingId;
      }

      id = R.id.iv_study_home_out_change;
      ImageView ivStudyHomeOutChange = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyHomeOutChange == null) {
        break missingId;
      }

      id = R.id.rgv_study_home_out;
      RoundBgTextView rgvStudyHomeOut = ViewBindings.findChildViewById(rootView, id);
      if (rgvStudyHomeOut == null) {
        break missingId;
      }

      id = R.id.rv_study_home_out;
      RecyclerView rvStudyHomeOut = ViewBindings.findChildViewById(rootView, id);
      if (rvStudyHomeOut == null) {
        break missingId;
      }

      id = R.id.shmv_study_home_out_more;
      StudyHomeMoreView shmvStudyHomeOutMore = ViewBindings.findChildViewById(rootView, id);
      if (shmvStudyHomeOutMore == null) {
        break missingId;
      }

      id = R.id.tv_study_home_out_change;
      TextView tvStudyHomeOutChange = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyHomeOutChange == null) {
        break missingId;
      }

      id = R.id.tv_study_home_out_title;
      StudyHomeFlagView tvStudyHomeOutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyHomeOutTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven lookups pass.
      return new ItemRvStudyHomeOutBinding((ConstraintLayout) rootView, gpStudyHomeChange,
          ivStudyHomeOutChange, rgvStudyHomeOut, rvStudyHomeOut, shmvStudyHomeOutMore,
          tvStudyHomeOutChange, tvStudyHomeOutTitle);
    }
    // Reached only through a break, so id still holds the failed lookup's value; for example,
    // R.id.rv_study_home_out if the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
