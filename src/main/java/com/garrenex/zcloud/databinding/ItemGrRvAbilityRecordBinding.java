/*
 * Binds the views of one ability-record list row so that callers can reach them without looking
 * each one up. The root must be a ConstraintLayout, and ten child views are required: one status
 * ImageView, eight TextViews and one CircleImageView for the avatar. Both inflate overloads pass
 * the newly inflated root to bind, and bind is also the only way to wrap a root that already
 * exists. When any required child is absent, no binding object is created and bind throws a
 * NullPointerException.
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

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.zcloud.R;

public final class ItemGrRvAbilityRecordBinding implements ViewBinding {
  /**
   * The root is kept private and is returned unchanged by getRoot, so callers add the row to a
   * parent through getRoot rather than through a field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRecordStatus;

  @NonNull
  public final TextView tvRecordContent;

  @NonNull
  public final TextView tvRecordDetail;

  @NonNull
  public final TextView tvRecordPerson;

  @NonNull
  public final TextView tvRecordScore;

  @NonNull
  public final TextView tvRecordScoreTitle;

  @NonNull
  public final TextView tvRecordStatus;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvRecordTitle;

  @NonNull
  public final CircleImageView userHead;

  private ItemGrRvAbilityRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRecordStatus, @NonNull TextView tvRecordContent,
      @NonNull TextView tvRecordDetail, @NonNull TextView tvRecordPerson,
      @NonNull TextView tvRecordScore, @NonNull TextView tvRecordScoreTitle,
      @NonNull TextView tvRecordStatus, @NonNull TextView tvRecordTime,
      @NonNull TextView tvRecordTitle, @NonNull CircleImageView userHead) {
    this.rootView = rootView;
    this.ivRecordStatus = ivRecordStatus;
    this.tvRecordContent = tvRecordContent;
    this.tvRecordDetail = tvRecordDetail;
    this.tvRecordPerson = tvRecordPerson;
    this.tvRecordScore = tvRecordScore;
    this.tvRecordScoreTitle = tvRecordScoreTitle;
    this.tvRecordStatus = tvRecordStatus;
    this.tvRecordTime = tvRecordTime;
    this.tvRecordTitle = tvRecordTitle;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout_
   * attributes in the XML are not applied until some parent attaches it.
   */
  @NonNull
  public static ItemGrRvAbilityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrRvAbilityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself, so the same root reaches bind on both paths; the
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.item_gr_rv_ability_record, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrRvAbilityRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before the null check, so breaking out leaves id set to the first
    // missing view and skips the constructor.
    missingId: {
      id = R.id.ivRecordStatus;
      ImageView ivRecordStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordStatus == null) {
        break missingId;
      }

      id = R.id.tv_record_content;
      TextView tvRecordContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordContent == null) {
        break missingId;
      }

      id = R.id.tvRecordDetail;
      TextView tvRecordDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDetail == null) {
        break missingId;
      }

      id = R.id.tv_record_person;
      TextView tvRecordPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordPerson == null) {
        break missingId;
      }

      id = R.id.tvRecordScore;
      TextView tvRecordScore = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordScore == null) {
        break missingId;
      }

      id = R.id.tv_record_score_title;
      TextView tvRecordScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordScoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_record_status;
      TextView tvRecordStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordStatus == null) {
        break missingId;
      }

      // This label's id comes from another package's R class, so the layout must use that id for
      // the view to be found.
      id = com.yh.base.R.id.tv_record_time;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.tvRecordTitle;
      TextView tvRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTitle == null) {
        break missingId;
      }

      // The lookup result is assigned as a CircleImageView, so a view of another type with this id
      // fails with ClassCastException rather than returning null.
      id = R.id.userHead;
      CircleImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a ConstraintLayout; any other root
      // type throws ClassCastException here.
      return new ItemGrRvAbilityRecordBinding((ConstraintLayout) rootView, ivRecordStatus,
          tvRecordContent, tvRecordDetail, tvRecordPerson, tvRecordScore, tvRecordScoreTitle,
          tvRecordStatus, tvRecordTime, tvRecordTitle, userHead);
    }
    // Example: if the first three views exist but tv_record_person does not, id still holds
    // R.id.tv_record_person, and the message names that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
