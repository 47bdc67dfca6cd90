/*
 * Gives typed access to the eight views of the activity_learn_share_old_list layout under a
 * ConstraintLayout root, including a PullLayout, a RecyclerView and a ProgressLayout. Callers get
 * an instance from an inflate overload or by passing an existing root to bind. bind resolves every
 * id beneath the root in a fixed order and either returns a binding with all references set or
 * throws for the first id it cannot find.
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
import com.garrenex.zcloud.view.DynamicPublishPenView;

public final class ActivityLearnShareOldListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLsListBack;

  @NonNull
  public final DynamicPublishPenView ivLsPublish;

  @NonNull
  public final ProgressLayout plLsList;

  @NonNull
  public final PullLayout pullLsList;

  @NonNull
  public final RecyclerView rvLsList;

  @NonNull
  public final StatusBar sbLsList;

  @NonNull
  public final TextView tvLsListTitle2;

  @NonNull
  public final TextView tvLsListType;

  /**
   * Private so that every instance comes from bind with each argument already checked for null.
   */
  private ActivityLearnShareOldListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLsListBack, @NonNull DynamicPublishPenView ivLsPublish,
      @NonNull ProgressLayout plLsList, @NonNull PullLayout pullLsList,
      @NonNull RecyclerView rvLsList, @NonNull StatusBar sbLsList, @NonNull TextView tvLsListTitle2,
      @NonNull TextView tvLsListType) {
    this.rootView = rootView;
    this.ivLsListBack = ivLsListBack;
    this.ivLsPublish = ivLsPublish;
    this.plLsList = plLsList;
    this.pullLsList = pullLsList;
    this.rvLsList = rvLsList;
    this.sbLsList = sbLsList;
    this.tvLsListTitle2 = tvLsListTitle2;
    this.tvLsListType = tvLsListType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearnShareOldListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnShareOldListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the root instead of parent depends on the false argument; when attachToParent is
    // true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_learn_share_old_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnShareOldListBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each search, a break leaves it on the first missing id and no later
    // view is looked up. Example: if iv_ls_list_back and iv_ls_publish are found but pl_ls_list is
    // not, id is R.id.pl_ls_list at the throw.
    missingId: {
      id = R.id.iv_ls_list_back;
      ImageView ivLsListBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLsListBack == null) {
        break missingId;
      }

      id = R.id.iv_ls_publish;
      DynamicPublishPenView ivLsPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivLsPublish == null) {
        break missingId;
      }

      // The same id pl_ls_list is bound as a ViewPager in ActivityLearnShareListBinding; here it
      // must be a ProgressLayout, because the cast at this assignment checks the type only against
      // this layout.
      id = R.id.pl_ls_list;
      ProgressLayout plLsList = ViewBindings.findChildViewById(rootView, id);
      if (plLsList == null) {
        break missingId;
      }

      id = R.id.pull_ls_list;
      // Searched only below rootView; the root's own id is not considered.
      PullLayout pullLsList = ViewBindings.findChildViewById(rootView, id);
      if (pullLsList == null) {
        break missingId;
      }

      id = R.id.rv_ls_list;
      RecyclerView rvLsList = ViewBindings.findChildViewById(rootView, id);
      if (rvLsList == null) {
        break missingId;
      }

      id = R.id.sb_ls_list;
      StatusBar sbLsList = ViewBindings.findChildViewById(rootView, id);
      if (sbLsList == null) {
        break missingId;
      }

      id = R.id.tv_ls_list_title2;
      TextView tvLsListTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLsListTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_ls_list_type;
      TextView tvLsListType = ViewBindings.findChildViewById(rootView, id);
      if (tvLsListType == null) {
        break missingId;
      }

      // Needs the layout root to be a ConstraintLayout; any other class fails this cast with
      // ClassCastException.
      return new ActivityLearnShareOldListBinding((ConstraintLayout) rootView, ivLsListBack,
          ivLsPublish, plLsList, pullLsList, rvLsList, sbLsList, tvLsListTitle2, tvLsListType);
    }
    // Only a break reaches here; the numeric id is turned into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
