/*
 * Wraps a layout with a MyRelativeLayout root holding a title bar, a ViewPager, an image area and
 * a bottom section with score and comment inputs. Callers inflate or pass an existing tree to
 * bind. bind resolves eleven ids one by one, takes the root itself as the twelfth view, then
 * builds the binding. A missing id aborts with an exception that names it.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.garrenex.core.widget.MyRelativeLayout;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;
import com.yh.base.lib.widget.YHShapeableImageView;

public final class ActivityAbilityNewBinding implements ViewBinding {
  @NonNull
  private final MyRelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clAbBottom;

  @NonNull
  public final EditText edtAbComment;

  @NonNull
  public final EditText edtSetScore;

  /**
   * A ConstraintLayout Group: its visibility is applied to every view it references, so the edit
   * controls can be shown or hidden together.
   */
  @NonNull
  public final Group gpDetailEdit;

  @NonNull
  public final YHShapeableImageView ivImage;

  /**
   * Same object as rootView; bind takes it by casting the root, not by a child lookup.
   */
  @NonNull
  public final MyRelativeLayout mrlAblRoot;

  @NonNull
  public final RelativeLayout relImage;

  /**
   * Typed as ViewPager; findChildViewById returns a generic type, so if the view with this id is
   * of another class, the assignment in bind throws ClassCastException rather than returning null.
   */
  @NonNull
  public final ViewPager rvAbility;

  @NonNull
  public final TitleBarView tbvAb;

  @NonNull
  public final TextView tvAbPreshow;

  @NonNull
  public final TextView tvAbScoreAll;

  @NonNull
  public final TextView tvSetScoreConfirm;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private ActivityAbilityNewBinding(@NonNull MyRelativeLayout rootView,
      @NonNull ConstraintLayout clAbBottom, @NonNull EditText edtAbComment,
      @NonNull EditText edtSetScore, @NonNull Group gpDetailEdit,
      @NonNull YHShapeableImageView ivImage, @NonNull MyRelativeLayout mrlAblRoot,
      @NonNull RelativeLayout relImage, @NonNull ViewPager rvAbility, @NonNull TitleBarView tbvAb,
      @NonNull TextView tvAbPreshow, @NonNull TextView tvAbScoreAll,
      @NonNull TextView tvSetScoreConfirm) {
    this.rootView = rootView;
    this.clAbBottom = clAbBottom;
    this.edtAbComment = edtAbComment;
    this.edtSetScore = edtSetScore;
    this.gpDetailEdit = gpDetailEdit;
    this.ivImage = ivImage;
    this.mrlAblRoot = mrlAblRoot;
    this.relImage = relImage;
    this.rvAbility = rvAbility;
    this.tbvAb = tbvAb;
    this.tvAbPreshow = tvAbPreshow;
    this.tvAbScoreAll = tvAbScoreAll;
    this.tvSetScoreConfirm = tvSetScoreConfirm;
  }

  @Override
  @NonNull
  public MyRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAbilityNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root carries no container layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbilityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets it supply layout params while returning the layout's
    // own root for bind; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ability_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAbilityNewBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out with id naming that view, skipping the
    // constructor.
    missingId: {
      id = R.id.cl_ab_bottom;
      ConstraintLayout clAbBottom = ViewBindings.findChildViewById(rootView, id);
      if (clAbBottom == null) {
        break missingId;
      }

      id = R.id.edt_ab_comment;
      EditText edtAbComment = ViewBindings.findChildViewById(rootView, id);
      if (edtAbComment == null) {
        break missingId;
      }

      id = R.id.edt_set_score;
      EditText edtSetScore = ViewBindings.findChildViewById(rootView, id);
      if (edtSetScore == null) {
        break missingId;
      }

      id = R.id.gp_detail_edit;
      Group gpDetailEdit = ViewBindings.findChildViewById(rootView, id);
      if (gpDetailEdit == null) {
        break missingId;
      }

      id = R.id.ivImage;
      YHShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The cast comes before the remaining lookups, so a root of another type throws
      // ClassCastException here even when later ids are missing.
      MyRelativeLayout mrlAblRoot = (MyRelativeLayout) rootView;

      id = R.id.relImage;
      RelativeLayout relImage = ViewBindings.findChildViewById(rootView, id);
      if (relImage == null) {
        break missingId;
      }

      id = R.id.rvAbility;
      ViewPager rvAbility = ViewBindings.findChildViewById(rootView, id);
      if (rvAbility == null) {
        break missingId;
      }

      id = R.id.tbvAb;
      TitleBarView tbvAb = ViewBindings.findChildViewById(rootView, id);
      if (tbvAb == null) {
        break missingId;
      }

      id = R.id.tvAbPreshow;
      TextView tvAbPreshow = ViewBindings.findChildViewById(rootView, id);
      if (tvAbPreshow == null) {
        break missingId;
      }

      id = R.id.tv_ab_score_all;
      TextView tvAbScoreAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAbScoreAll == null) {
        break missingId;
      }

      id = R.id.tv_set_score_confirm;
      TextView tvSetScoreConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvSetScoreConfirm == null) {
        break missingId;
      }

      // The root is cast again for the constructor; rootView and mrlAblRoot refer to one view.
      return new ActivityAbilityNewBinding((MyRelativeLayout) rootView, clAbBottom, edtAbComment,
          edtSetScore, gpDetailEdit, ivImage, mrlAblRoot, relImage, rvAbility, tbvAb, tvAbPreshow,
          tvAbScoreAll, tvSetScoreConfirm);
    }
    // Reached only through a break; id is the first missing id in lookup order, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
