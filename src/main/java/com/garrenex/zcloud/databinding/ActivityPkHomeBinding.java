/*
 * Gives typed access to the seven views of the layout. inflate builds the view tree and passes its
 * root to bind. bind looks up six child views by id in a fixed order and calls the private
 * constructor only when all are found. The first missing id ends the lookup with an exception
 * naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

/**
 * Binds activity_pk_home: the ranking, practice and challenge entries and the rule link.
 */
public final class ActivityPkHomeBinding implements ViewBinding {
  /**
   * The inflated root, which bind casts to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChallenge;

  @NonNull
  public final ImageView ivPkRankList;

  @NonNull
  public final ImageView ivPractice;

  @NonNull
  public final TextView tvChallengeSubTitle;

  @NonNull
  public final TextView tvPracticeSubTitle;

  @NonNull
  public final TextView tvRule;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityPkHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChallenge,
      @NonNull ImageView ivPkRankList, @NonNull ImageView ivPractice,
      @NonNull TextView tvChallengeSubTitle, @NonNull TextView tvPracticeSubTitle,
      @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.ivChallenge = ivChallenge;
    this.ivPkRankList = ivPkRankList;
    this.ivPractice = ivPractice;
    this.tvChallengeSubTitle = tvChallengeSubTitle;
    this.tvPracticeSubTitle = tvPracticeSubTitle;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPkHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters on the root are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPkHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent only resolves layout
    // parameters here, and the view is added just below. When attachToParent is true the parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_pk_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPkHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break straight to the error path, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.iv_challenge;
      ImageView ivChallenge = ViewBindings.findChildViewById(rootView, id);
      if (ivChallenge == null) {
        break missingId;
      }

      id = R.id.iv_pk_rank_list;
      ImageView ivPkRankList = ViewBindings.findChildViewById(rootView, id);
      if (ivPkRankList == null) {
        break missingId;
      }

      id = R.id.iv_practice;
      ImageView ivPractice = ViewBindings.findChildViewById(rootView, id);
      if (ivPractice == null) {
        break missingId;
      }

      id = R.id.tv_challenge_sub_title;
      TextView tvChallengeSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_practice_sub_title;
      TextView tvPracticeSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityPkHomeBinding((LinearLayout) rootView, ivChallenge, ivPkRankList,
          ivPractice, tvChallengeSubTitle, tvPracticeSubTitle, tvRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
