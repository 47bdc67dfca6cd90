/*
 * Binds the view_pk_share layout to typed final fields: its ConstraintLayout root, thirteen
 * Guidelines, three ImageViews (one a ShapeableImageView), a LinearLayout and four TextViews. The
 * two inflate methods build the view tree and pass its root to bind. bind first takes the root
 * itself as clRoot and then looks up the other twenty-one views by ID in a fixed order. It
 * constructs the object only if every lookup succeeds, and otherwise throws with the resource name
 * of the first missing ID. The same root object ends up in both rootView and clRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garrenex.zcloud.R;

public final class ViewPkShareBinding implements ViewBinding {
  /**
   * Returned by getRoot, and always the same object as clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is not found by ID. bind casts the root view into it, so it refers to the root
   * rather than to a child.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Guideline is a View subclass, so each of the thirteen guides is found and null-checked like
   * the other children. One missing guide fails the whole bind.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guidelineHead1;

  @NonNull
  public final Guideline guidelineHead2;

  @NonNull
  public final Guideline guidelineHead3;

  @NonNull
  public final Guideline guidelineName1;

  @NonNull
  public final Guideline guidelineName2;

  @NonNull
  public final Guideline guidelineQr1;

  @NonNull
  public final Guideline guidelineQr2;

  @NonNull
  public final Guideline guidelineQr3;

  /**
   * This field's type is ShapeableImageView, so the view with this ID must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivSharePicture;

  /**
   * A LinearLayout is looked up as a single view. Its own children are not bound here.
   */
  @NonNull
  public final LinearLayout llRightCount;

  @NonNull
  public final TextView tvChallengeTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRightCount;

  @NonNull
  public final TextView tvUseTime;

  /**
   * The constructor receives the root twice, as rootView and as clRoot, because bind passes the
   * same cast object in both positions.
   */
  private ViewPkShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull Guideline guideline5,
      @NonNull Guideline guidelineHead1, @NonNull Guideline guidelineHead2,
      @NonNull Guideline guidelineHead3, @NonNull Guideline guidelineName1,
      @NonNull Guideline guidelineName2, @NonNull Guideline guidelineQr1,
      @NonNull Guideline guidelineQr2, @NonNull Guideline guidelineQr3,
      @NonNull ShapeableImageView ivHead, @NonNull ImageView ivQrCode,
      @NonNull ImageView ivSharePicture, @NonNull LinearLayout llRightCount,
      @NonNull TextView tvChallengeTime, @NonNull TextView tvName, @NonNull TextView tvRightCount,
      @NonNull TextView tvUseTime) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guidelineHead1 = guidelineHead1;
    this.guidelineHead2 = guidelineHead2;
    this.guidelineHead3 = guidelineHead3;
    this.guidelineName1 = guidelineName1;
    this.guidelineName2 = guidelineName2;
    this.guidelineQr1 = guidelineQr1;
    this.guidelineQr2 = guidelineQr2;
    this.guidelineQr3 = guidelineQr3;
    this.ivHead = ivHead;
    this.ivQrCode = ivQrCode;
    this.ivSharePicture = ivSharePicture;
    this.llRightCount = llRightCount;
    this.tvChallengeTime = tvChallengeTime;
    this.tvName = tvName;
    this.tvRightCount = tvRightCount;
    this.tvUseTime = tvUseTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPkShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached. The caller has to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPkShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so LayoutParams match the parent's type while
    // attaching stays conditional.
    View root = inflater.inflate(R.layout.view_pk_share, parent, false);
    // If attachToParent is true, parent must be non-null; otherwise addView throws
    // NullPointerException after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding holds the root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ViewPkShareBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in the order of the fields. If guideline_head_2 is missing, the five numbered
    // guides and guideline_head_1 have already passed, id equals R.id.guideline_head_2 at the
    // break, and the remaining fourteen lookups are skipped.
    missingId: {
      // The root is taken directly because the lookups below search the views beneath it. A root
      // that is not a ConstraintLayout throws ClassCastException here, before any ID is recorded,
      // so the missing-view message is never produced in that case.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline_head_1;
      Guideline guidelineHead1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHead1 == null) {
        break missingId;
      }

      id = R.id.guideline_head_2;
      Guideline guidelineHead2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHead2 == null) {
        break missingId;
      }

      id = R.id.guideline_head_3;
      Guideline guidelineHead3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHead3 == null) {
        break missingId;
      }

      id = R.id.guideline_name_1;
      Guideline guidelineName1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineName1 == null) {
        break missingId;
      }

      id = R.id.guideline_name_2;
      Guideline guidelineName2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineName2 == null) {
        break missingId;
      }

      id = R.id.guideline_qr_1;
      Guideline guidelineQr1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineQr1 == null) {
        break missingId;
      }

      id = R.id.guideline_qr_2;
      Guideline guidelineQr2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineQr2 == null) {
        break missingId;
      }

      id = R.id.guideline_qr_3;
      Guideline guidelineQr3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineQr3 == null) {
        break missingId;
      }

      // The generic lookup result is cast on assignment. A view with this ID that is not a
      // ShapeableImageView throws ClassCastException instead of the missing-view exception.
      id = R.id.iv_head;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_share_picture;
      ImageView ivSharePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivSharePicture == null) {
        break missingId;
      }

      // Only the container is checked. A layout that changes what sits inside ll_right_count still
      // binds.
      id = R.id.ll_right_count;
      LinearLayout llRightCount = ViewBindings.findChildViewById(rootView, id);
      if (llRightCount == null) {
        break missingId;
      }

      id = R.id.tv_challenge_time;
      TextView tvChallengeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_right_count;
      TextView tvRightCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRightCount == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means all twenty-one child views exist.
      id = R.id.tv_use_time;
      TextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTime == null) {
        break missingId;
      }

      // This cast yields the same object already held in clRoot, so both fields stay in step.
      return new ViewPkShareBinding((ConstraintLayout) rootView, clRoot, guideline1, guideline2,
          guideline3, guideline4, guideline5, guidelineHead1, guidelineHead2, guidelineHead3,
          guidelineName1, guidelineName2, guidelineQr1, guidelineQr2, guidelineQr3, ivHead, ivQrCode,
          ivSharePicture, llRightCount, tvChallengeTime, tvName, tvRightCount, tvUseTime);
    }
    // getResourceName gives the package:type/entry form of the recorded ID, so the exception names
    // the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
