/*
 * Turns the item_rv_learn_share_list layout into an object with typed references to its child
 * views, so a caller looks each view up by id once and then reads fields. Control enters through
 * one of the inflate overloads, or through bind on a view that is already inflated. Both paths end
 * in bind, which checks that every field's view exists beneath the root and only then calls the
 * private constructor. An instance holds only these final references, so it describes only the
 * view tree it was bound from.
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
import com.garrenex.core.widget.MediumBoldTextView;
import com.garrenex.core.widget.NameWithFlagView;
import com.garrenex.zcloud.R;

/**
 * The constructor is private, so the static inflate and bind methods are the only way to get an
 * instance, and bind never passes a null view to it.
 */
public final class ItemRvLearnShareListBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so if the layout's top element is another
   * type, binding fails with ClassCastException after all the lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are final and are filled only from bind's lookups, so code holding a binding
   * can use them without null checks.
   */
  @NonNull
  public final CircleImageView civDynamicAvatar;

  @NonNull
  public final ImageView ivDynamicComment;

  @NonNull
  public final ImageView ivGdSmall;

  @NonNull
  public final ImageView ivGoodCenter;

  @NonNull
  public final TextView likeCountTV;

  /**
   * Declared as the project's NameWithFlagView, so the element with id nwfv_dynamic must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NameWithFlagView nwfvDynamic;

  @NonNull
  public final TextView tvDynamicCommentNum;

  @NonNull
  public final TextView tvDynamicDelete;

  @NonNull
  public final TextView tvDynamicLocationText;

  @NonNull
  public final TextView tvDynamicLsJust;

  @NonNull
  public final MediumBoldTextView tvDynamicLsJustTitle;

  @NonNull
  public final TextView tvDynamicLsTodo;

  @NonNull
  public final MediumBoldTextView tvDynamicLsTodoTitle;

  @NonNull
  public final TextView tvDynamicLsXdth;

  @NonNull
  public final MediumBoldTextView tvDynamicLsXdthTitle;

  @NonNull
  public final TextView tvDynamicShareNum;

  @NonNull
  public final TextView tvDynamicTime;

  @NonNull
  public final TextView vDynamicGood;

  /**
   * Held as a plain View, so bind accepts any view type under v_dynamic_line3.
   */
  @NonNull
  public final View vDynamicLine3;

  private ItemRvLearnShareListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civDynamicAvatar, @NonNull ImageView ivDynamicComment,
      @NonNull ImageView ivGdSmall, @NonNull ImageView ivGoodCenter,
      @NonNull TextView likeCountTV, @NonNull NameWithFlagView nwfvDynamic,
      @NonNull TextView tvDynamicCommentNum, @NonNull TextView tvDynamicDelete,
      @NonNull TextView tvDynamicLocationText, @NonNull TextView tvDynamicLsJust,
      @NonNull MediumBoldTextView tvDynamicLsJustTitle, @NonNull TextView tvDynamicLsTodo,
      @NonNull MediumBoldTextView tvDynamicLsTodoTitle, @NonNull TextView tvDynamicLsXdth,
      @NonNull MediumBoldTextView tvDynamicLsXdthTitle, @NonNull TextView tvDynamicShareNum,
      @NonNull TextView tvDynamicTime, @NonNull TextView vDynamicGood,
      @NonNull View vDynamicLine3) {
    this.rootView = rootView;
    this.civDynamicAvatar = civDynamicAvatar;
    this.ivDynamicComment = ivDynamicComment;
    this.ivGdSmall = ivGdSmall;
    this.ivGoodCenter = ivGoodCenter;
    this.likeCountTV = likeCountTV;
    this.nwfvDynamic = nwfvDynamic;
    this.tvDynamicCommentNum = tvDynamicCommentNum;
    this.tvDynamicDelete = tvDynamicDelete;
    this.tvDynamicLocationText = tvDynamicLocationText;
    this.tvDynamicLsJust = tvDynamicLsJust;
    this.tvDynamicLsJustTitle = tvDynamicLsJustTitle;
    this.tvDynamicLsTodo = tvDynamicLsTodo;
    this.tvDynamicLsTodoTitle = tvDynamicLsTodoTitle;
    this.tvDynamicLsXdth = tvDynamicLsXdth;
    this.tvDynamicLsXdthTitle = tvDynamicLsXdthTitle;
    this.tvDynamicShareNum = tvDynamicShareNum;
    this.tvDynamicTime = tvDynamicTime;
    this.vDynamicGood = vDynamicGood;
    this.vDynamicLine3 = vDynamicLine3;
  }

  /**
   * Returns the stored root rather than a new view, so every call gives back the same instance
   * that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML have no parent to build
   * LayoutParams from and are dropped; use the three-argument form when the parent is known.
   */
  @NonNull
  public static ItemRvLearnShareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvLearnShareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because LayoutInflater returns the
    // parent rather than the inflated view when it attaches; inflating detached keeps root
    // pointing at the item's own top view, while a non-null parent still supplies its
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_rv_learn_share_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches beneath rootView in the order the fields are declared, so when several views are
   * absent the error names the first one; if only iv_gd_small and tv_dynamic_time are missing, the
   * block stops at iv_gd_small after two successful lookups.
   */
  @NonNull
  public static ItemRvLearnShareListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.civ_dynamic_avatar;
      // A null result means nothing with this id sits below rootView; a view with the right id but
      // the wrong class is not null and instead fails the cast on assignment with
      // ClassCastException.
      CircleImageView civDynamicAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civDynamicAvatar == null) {
        break missingId;
      }

      id = R.id.iv_dynamic_comment;
      ImageView ivDynamicComment = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicComment == null) {
        break missingId;
      }

      id = R.id.iv_gd_small;
      ImageView ivGdSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivGdSmall == null) {
        break missingId;
      }

      id = R.id.iv_good_center;
      ImageView ivGoodCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodCenter == null) {
        break missingId;
      }

      id = R.id.likeCountTV;
      TextView likeCountTV = ViewBindings.findChildViewById(rootView, id);
      if (likeCountTV == null) {
        break missingId;
      }

      id = R.id.nwfv_dynamic;
      NameWithFlagView nwfvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (nwfvDynamic == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_comment_num;
      TextView tvDynamicCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_delete;
      TextView tvDynamicDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicDelete == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_location_text;
      TextView tvDynamicLocationText = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicLocationText == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_ls_just;
      TextView tvDynamicLsJust = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicLsJust == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_ls_just_title;
      MediumBoldTextView tvDynamicLsJustTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicLsJustTitle == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_ls_todo;
      TextView tvDynamicLsTodo = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicLsTodo == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_ls_todo_title;
      MediumBoldTextView tvDynamicLsTodoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicLsTodoTitle == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_ls_xdth;
      TextView tvDynamicLsXdth = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicLsXdth == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_ls_xdth_title;
      MediumBoldTextView tvDynamicLsXdthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicLsXdthTitle == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_share_num;
      TextView tvDynamicShareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicShareNum == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_time;
      TextView tvDynamicTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicTime == null) {
        break missingId;
      }

      id = R.id.v_dynamic_good;
      TextView vDynamicGood = ViewBindings.findChildViewById(rootView, id);
      if (vDynamicGood == null) {
        break missingId;
      }

      id = R.id.v_dynamic_line3;
      View vDynamicLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vDynamicLine3 == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded.
      return new ItemRvLearnShareListBinding((ConstraintLayout) rootView, civDynamicAvatar,
          ivDynamicComment, ivGdSmall, ivGoodCenter, likeCountTV, nwfvDynamic, tvDynamicCommentNum,
          tvDynamicDelete, tvDynamicLocationText, tvDynamicLsJust, tvDynamicLsJustTitle,
          tvDynamicLsTodo, tvDynamicLsTodoTitle, tvDynamicLsXdth, tvDynamicLsXdthTitle,
          tvDynamicShareNum, tvDynamicTime, vDynamicGood, vDynamicLine3);
    }
    // Runs only after a break, with id still set to the lookup that failed, so getResourceName
    // turns it into a readable package:type/entry name, such as one ending in id/likeCountTV.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException that carries its name, never as a null
    // return, so a caller gets either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
