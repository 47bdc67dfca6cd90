/*
 * Binds the children of the widget_ability_men_info layout to typed final fields so callers reach
 * its image and text views without repeated lookups. Callers either inflate the layout through one
 * of the two inflate overloads, which both end in bind, or hand an already inflated root straight
 * to bind. bind resolves eleven children by id under that root, then passes them with the root,
 * cast to ConstraintLayout, into the private constructor. getRoot returns that same root, so a
 * binding stays tied to the one view tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class WidgetAbilityMenInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMenInfoSign;

  @NonNull
  public final TextView tvMenInfoDate;

  @NonNull
  public final TextView tvMenInfoDate1;

  @NonNull
  public final TextView tvMenInfoLookRecord;

  @NonNull
  public final TextView tvMenInfoName;

  @NonNull
  public final TextView tvMenInfoName1;

  @NonNull
  public final TextView tvMenInfoResult;

  @NonNull
  public final TextView tvMenInfoResult1;

  @NonNull
  public final TextView tvMenInfoScore;

  @NonNull
  public final TextView tvMenInfoScore1;

  @NonNull
  public final TextView tvMenInfoSign;

  /**
   * Private so the only way to get an instance is through bind, after every lookup has returned a
   * non-null view.
   */
  private WidgetAbilityMenInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMenInfoSign, @NonNull TextView tvMenInfoDate,
      @NonNull TextView tvMenInfoDate1, @NonNull TextView tvMenInfoLookRecord,
      @NonNull TextView tvMenInfoName, @NonNull TextView tvMenInfoName1,
      @NonNull TextView tvMenInfoResult, @NonNull TextView tvMenInfoResult1,
      @NonNull TextView tvMenInfoScore, @NonNull TextView tvMenInfoScore1,
      @NonNull TextView tvMenInfoSign) {
    this.rootView = rootView;
    this.ivMenInfoSign = ivMenInfoSign;
    this.tvMenInfoDate = tvMenInfoDate;
    this.tvMenInfoDate1 = tvMenInfoDate1;
    this.tvMenInfoLookRecord = tvMenInfoLookRecord;
    this.tvMenInfoName = tvMenInfoName;
    this.tvMenInfoName1 = tvMenInfoName1;
    this.tvMenInfoResult = tvMenInfoResult;
    this.tvMenInfoResult1 = tvMenInfoResult1;
    this.tvMenInfoScore = tvMenInfoScore;
    this.tvMenInfoScore1 = tvMenInfoScore1;
    this.tvMenInfoSign = tvMenInfoSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAbilityMenInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout attributes take effect only once the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAbilityMenInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params match it, but attaching is always left to the explicit
    // addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_ability_men_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAbilityMenInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Every lookup first stores its id, so a break leaves id naming the view that failed; for
    // example, if sign and date resolve but date1 does not, id still holds tv_men_info_date1 when
    // control reaches the error.
    missingId: {
      id = R.id.iv_men_info_sign;
      ImageView ivMenInfoSign = ViewBindings.findChildViewById(rootView, id);
      if (ivMenInfoSign == null) {
        break missingId;
      }

      id = R.id.tv_men_info_date;
      TextView tvMenInfoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMenInfoDate == null) {
        break missingId;
      }

      id = R.id.tv_men_info_date1;
      TextView tvMenInfoDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenInfoDate1 == null) {
        break missingId;
      }

      id = R.id.tv_men_info_look_record;
      TextView tvMenInfoLookRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvMenInfoLookRecord == null) {
        break missingId;
      }

      id = R.id.tv_men_info_name;
      TextView tvMenInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenInfoName == null) {
        break missingId;
      }

      id = R.id.tv_men_info_name1;
      TextView tvMenInfoName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenInfoName1 == null) {
        break missingId;
      }

      id = R.id.tv_men_info_result;
      TextView tvMenInfoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvMenInfoResult == null) {
        break missingId;
      }

      id = R.id.tv_men_info_result1;
      TextView tvMenInfoResult1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenInfoResult1 == null) {
        break missingId;
      }

      id = R.id.tv_men_info_score;
      TextView tvMenInfoScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMenInfoScore == null) {
        break missingId;
      }

      id = R.id.tv_men_info_score1;
      TextView tvMenInfoScore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenInfoScore1 == null) {
        break missingId;
      }

      id = R.id.tv_men_info_sign;
      TextView tvMenInfoSign = ViewBindings.findChildViewById(rootView, id);
      if (tvMenInfoSign == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast requires the given root to be a
      // ConstraintLayout.
      return new WidgetAbilityMenInfoBinding((ConstraintLayout) rootView, ivMenInfoSign,
          tvMenInfoDate, tvMenInfoDate1, tvMenInfoLookRecord, tvMenInfoName, tvMenInfoName1,
          tvMenInfoResult, tvMenInfoResult1, tvMenInfoScore, tvMenInfoScore1, tvMenInfoSign);
    }
    // The resource name carries the package, type and entry of the missing id, so the message
    // identifies the exact layout child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
