/*
 * Binds the item_rv_ability_record2 layout, turning its root ConstraintLayout, one ImageView and
 * eight TextViews into final fields. The inflate overloads create the tree and call bind, which
 * resolves the nine ids in order and throws on the first one missing. Eight of the ids come from
 * this app's R class; the time view's id is taken from a different R class imported by its full
 * name.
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

public final class ItemRvAbilityRecord2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRecordStatus;

  @NonNull
  public final TextView tvRecordDetail;

  @NonNull
  public final TextView tvRecordMen;

  @NonNull
  public final TextView tvRecordMenTitle;

  @NonNull
  public final TextView tvRecordScore;

  @NonNull
  public final TextView tvRecordScoreTitle;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvRecordTimeTitle;

  @NonNull
  public final TextView tvRecordTitle;

  /**
   * The constructor is private and called only from bind, so each field holds a view already found
   * below rootView.
   */
  private ItemRvAbilityRecord2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRecordStatus, @NonNull TextView tvRecordDetail,
      @NonNull TextView tvRecordMen, @NonNull TextView tvRecordMenTitle,
      @NonNull TextView tvRecordScore, @NonNull TextView tvRecordScoreTitle,
      @NonNull TextView tvRecordTime, @NonNull TextView tvRecordTimeTitle,
      @NonNull TextView tvRecordTitle) {
    this.rootView = rootView;
    this.ivRecordStatus = ivRecordStatus;
    this.tvRecordDetail = tvRecordDetail;
    this.tvRecordMen = tvRecordMen;
    this.tvRecordMenTitle = tvRecordMenTitle;
    this.tvRecordScore = tvRecordScore;
    this.tvRecordScoreTitle = tvRecordScoreTitle;
    this.tvRecordTime = tvRecordTime;
    this.tvRecordTimeTitle = tvRecordTimeTitle;
    this.tvRecordTitle = tvRecordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvAbilityRecord2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvAbilityRecord2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in the inflate call, so only attachToParent decides on addView. A true flag
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_rv_ability_record2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvAbilityRecord2Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Example: if tv_record_score is absent, four lookups succeed. The fifth leaves id at
    // R.id.tv_record_score, and the remaining four are not searched.
    missingId: {
      id = R.id.iv_record_status;
      ImageView ivRecordStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordStatus == null) {
        break missingId;
      }

      id = R.id.tv_record_detail;
      TextView tvRecordDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDetail == null) {
        break missingId;
      }

      id = R.id.tv_record_men;
      TextView tvRecordMen = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordMen == null) {
        break missingId;
      }

      id = R.id.tv_record_men_title;
      TextView tvRecordMenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordMenTitle == null) {
        break missingId;
      }

      id = R.id.tv_record_score;
      TextView tvRecordScore = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordScore == null) {
        break missingId;
      }

      id = R.id.tv_record_score_title;
      TextView tvRecordScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordScoreTitle == null) {
        break missingId;
      }

      // This id constant comes from the R class imported by full name, not the app's own R. It is
      // still searched in this same tree, and if it is absent the error names that resource.
      id = com.yh.base.R.id.tv_record_time;
      // The result is cast to TextView at assignment, so a different view type under this id
      // throws ClassCastException rather than the missing-view error.
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_record_time_title;
      TextView tvRecordTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_record_title;
      TextView tvRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the layout root must be a ConstraintLayout
      // for this cast.
      return new ItemRvAbilityRecord2Binding((ConstraintLayout) rootView, ivRecordStatus,
          tvRecordDetail, tvRecordMen, tvRecordMenTitle, tvRecordScore, tvRecordScoreTitle,
          tvRecordTime, tvRecordTimeTitle, tvRecordTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
