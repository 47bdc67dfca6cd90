/*
 * Gives typed access to the six views of the activity_learn_share_list layout under a
 * ConstraintLayout root, among them a MagicIndicator, a ViewPager and a DynamicPublishPenView.
 * Inflation always goes through bind, which finds each id beneath the root in a fixed order and
 * throws on the first one missing.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.DynamicPublishPenView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityLearnShareListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLsListBack;

  @NonNull
  public final DynamicPublishPenView ivLsPublish;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final MagicIndicator micLs;

  @NonNull
  public final ViewPager plLsList;

  @NonNull
  public final StatusBar sbLsList;

  /**
   * Private; reached only from bind after all six lookups return views.
   */
  private ActivityLearnShareListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLsListBack, @NonNull DynamicPublishPenView ivLsPublish,
      @NonNull ImageView ivSearch, @NonNull MagicIndicator micLs, @NonNull ViewPager plLsList,
      @NonNull StatusBar sbLsList) {
    this.rootView = rootView;
    this.ivLsListBack = ivLsListBack;
    this.ivLsPublish = ivLsPublish;
    this.ivSearch = ivSearch;
    this.micLs = micLs;
    this.plLsList = plLsList;
    this.sbLsList = sbLsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearnShareListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnShareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root for bind while parent still supplies layout params;
    // attachToParent requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_learn_share_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnShareListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so a break reports the first absent view in this
    // order. Example: if mic_ls is missing, id is R.id.mic_ls when control reaches the throw.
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

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.mic_ls;
      MagicIndicator micLs = ViewBindings.findChildViewById(rootView, id);
      if (micLs == null) {
        break missingId;
      }

      id = R.id.pl_ls_list;
      // The id pl_ls_list must name a ViewPager in this layout; the generic result is cast here,
      // so another class throws ClassCastException.
      ViewPager plLsList = ViewBindings.findChildViewById(rootView, id);
      if (plLsList == null) {
        break missingId;
      }

      id = R.id.sb_ls_list;
      StatusBar sbLsList = ViewBindings.findChildViewById(rootView, id);
      if (sbLsList == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, otherwise the cast throws.
      return new ActivityLearnShareListBinding((ConstraintLayout) rootView, ivLsListBack,
          ivLsPublish, ivSearch, micLs, plLsList, sbLsList);
    }
    // Converts the failed id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
