/*
 * Wraps the inflated activity_learn_share_publish layout and keeps one typed, non-null reference
 * to each required child view, so callers use fields instead of repeated lookups. An instance
 * comes only from bind, called directly on an existing tree or through inflate, which creates the
 * tree and passes it on. bind resolves every required id under the root before it builds the
 * object. A returned binding therefore has every field set, and a tree that lacks any of these
 * views throws an exception instead of yielding a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.MediumBoldTextView;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.learnshare.publish.LearnShareLimitLengthView;
import com.garrenex.zcloud.view.SwitchView;

/**
 * A view binding class for the layout activity_learn_share_publish.xml.
 */
public final class ActivityLearnSharePublishBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the root it receives to ConstraintLayout, so a tree with any
   * other root type fails with a ClassCastException after all ids have been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LearnShareLimitLengthView edtLsJust;

  @NonNull
  public final LearnShareLimitLengthView edtLsTodo;

  @NonNull
  public final LearnShareLimitLengthView edtLsXdth;

  /**
   * A ConstraintLayout Group draws nothing itself: visibility set on it is applied to the views it
   * references in the layout, so toggling it shows or hides several views together.
   */
  @NonNull
  public final Group gpSync;

  @NonNull
  public final ImageView ivLsBack;

  @NonNull
  public final RoundBgTextView rtvLsCircle;

  @NonNull
  public final RoundBgTextView rtvLsPublic;

  @NonNull
  public final StatusBar sbDyLs;

  @NonNull
  public final SwitchView svLsSnync;

  @NonNull
  public final TextView tvLsAite;

  @NonNull
  public final TextView tvLsAiteTitle;

  @NonNull
  public final TextView tvLsCourseRelate;

  @NonNull
  public final TextView tvLsCourseRelateTitle;

  @NonNull
  public final MediumBoldTextView tvLsJust;

  @NonNull
  public final TextView tvLsSnync;

  @NonNull
  public final TextView tvLsTitle;

  @NonNull
  public final MediumBoldTextView tvLsTodo;

  @NonNull
  public final TextView tvLsTopic;

  @NonNull
  public final MediumBoldTextView tvLsXdth;

  @NonNull
  public final View vLsSpaceAite;

  @NonNull
  public final View vLsSpaceTopic;

  /**
   * Private, so every instance is built through bind, which has already checked each argument for
   * null. Fields are assigned once here and never change afterwards.
   */
  private ActivityLearnSharePublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull LearnShareLimitLengthView edtLsJust, @NonNull LearnShareLimitLengthView edtLsTodo,
      @NonNull LearnShareLimitLengthView edtLsXdth, @NonNull Group gpSync,
      @NonNull ImageView ivLsBack, @NonNull RoundBgTextView rtvLsCircle,
      @NonNull RoundBgTextView rtvLsPublic, @NonNull StatusBar sbDyLs,
      @NonNull SwitchView svLsSnync, @NonNull TextView tvLsAite, @NonNull TextView tvLsAiteTitle,
      @NonNull TextView tvLsCourseRelate, @NonNull TextView tvLsCourseRelateTitle,
      @NonNull MediumBoldTextView tvLsJust, @NonNull TextView tvLsSnync,
      @NonNull TextView tvLsTitle, @NonNull MediumBoldTextView tvLsTodo,
      @NonNull TextView tvLsTopic, @NonNull MediumBoldTextView tvLsXdth,
      @NonNull View vLsSpaceAite, @NonNull View vLsSpaceTopic) {
    this.rootView = rootView;
    this.edtLsJust = edtLsJust;
    this.edtLsTodo = edtLsTodo;
    this.edtLsXdth = edtLsXdth;
    this.gpSync = gpSync;
    this.ivLsBack = ivLsBack;
    this.rtvLsCircle = rtvLsCircle;
    this.rtvLsPublic = rtvLsPublic;
    this.sbDyLs = sbDyLs;
    this.svLsSnync = svLsSnync;
    this.tvLsAite = tvLsAite;
    this.tvLsAiteTitle = tvLsAiteTitle;
    this.tvLsCourseRelate = tvLsCourseRelate;
    this.tvLsCourseRelateTitle = tvLsCourseRelateTitle;
    this.tvLsJust = tvLsJust;
    this.tvLsSnync = tvLsSnync;
    this.tvLsTitle = tvLsTitle;
    this.tvLsTodo = tvLsTodo;
    this.tvLsTopic = tvLsTopic;
    this.tvLsXdth = tvLsXdth;
    this.vLsSpaceAite = vLsSpaceAite;
    this.vLsSpaceTopic = vLsSpaceTopic;
  }

  /**
   * Returns the root stored at construction, the same object that was passed to bind, as the
   * ViewBinding contract requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Without a parent, the root's layout attributes are
   * not turned into LayoutParams until a caller adds the root to a container.
   */
  @NonNull
  public static ActivityLearnSharePublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnSharePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies LayoutParams here.
    // Attaching happens below so that bind receives the layout's own root; an attaching inflate
    // would return the parent instead.
    View root = inflater.inflate(R.layout.activity_learn_share_publish, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnSharePublishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to the single error path below, with id
    // still holding the id that was not found. Reaching the return means every lookup succeeded.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several views are
      // absent only the first is reported. For example, if both edt_ls_todo and tv_ls_title are
      // missing, id equals R.id.edt_ls_todo at the break.
      id = R.id.edt_ls_just;
      LearnShareLimitLengthView edtLsJust = ViewBindings.findChildViewById(rootView, id);
      if (edtLsJust == null) {
        break missingId;
      }

      id = R.id.edt_ls_todo;
      LearnShareLimitLengthView edtLsTodo = ViewBindings.findChildViewById(rootView, id);
      if (edtLsTodo == null) {
        break missingId;
      }

      id = R.id.edt_ls_xdth;
      LearnShareLimitLengthView edtLsXdth = ViewBindings.findChildViewById(rootView, id);
      if (edtLsXdth == null) {
        break missingId;
      }

      id = R.id.gp_sync;
      Group gpSync = ViewBindings.findChildViewById(rootView, id);
      if (gpSync == null) {
        break missingId;
      }

      id = R.id.iv_ls_back;
      ImageView ivLsBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLsBack == null) {
        break missingId;
      }

      id = R.id.rtv_ls_circle;
      RoundBgTextView rtvLsCircle = ViewBindings.findChildViewById(rootView, id);
      if (rtvLsCircle == null) {
        break missingId;
      }

      id = R.id.rtv_ls_public;
      RoundBgTextView rtvLsPublic = ViewBindings.findChildViewById(rootView, id);
      if (rtvLsPublic == null) {
        break missingId;
      }

      id = R.id.sb_dy_ls;
      StatusBar sbDyLs = ViewBindings.findChildViewById(rootView, id);
      if (sbDyLs == null) {
        break missingId;
      }

      id = R.id.sv_ls_snync;
      SwitchView svLsSnync = ViewBindings.findChildViewById(rootView, id);
      if (svLsSnync == null) {
        break missingId;
      }

      id = R.id.tv_ls_aite;
      TextView tvLsAite = ViewBindings.findChildViewById(rootView, id);
      if (tvLsAite == null) {
        break missingId;
      }

      id = R.id.tv_ls_aite_title;
      TextView tvLsAiteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLsAiteTitle == null) {
        break missingId;
      }

      id = R.id.tv_ls_course_relate;
      TextView tvLsCourseRelate = ViewBindings.findChildViewById(rootView, id);
      if (tvLsCourseRelate == null) {
        break missingId;
      }

      id = R.id.tv_ls_course_relate_title;
      TextView tvLsCourseRelateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLsCourseRelateTitle == null) {
        break missingId;
      }

      id = R.id.tv_ls_just;
      MediumBoldTextView tvLsJust = ViewBindings.findChildViewById(rootView, id);
      if (tvLsJust == null) {
        break missingId;
      }

      id = R.id.tv_ls_snync;
      TextView tvLsSnync = ViewBindings.findChildViewById(rootView, id);
      if (tvLsSnync == null) {
        break missingId;
      }

      id = R.id.tv_ls_title;
      TextView tvLsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLsTitle == null) {
        break missingId;
      }

      id = R.id.tv_ls_todo;
      MediumBoldTextView tvLsTodo = ViewBindings.findChildViewById(rootView, id);
      if (tvLsTodo == null) {
        break missingId;
      }

      id = R.id.tv_ls_topic;
      TextView tvLsTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvLsTopic == null) {
        break missingId;
      }

      id = R.id.tv_ls_xdth;
      MediumBoldTextView tvLsXdth = ViewBindings.findChildViewById(rootView, id);
      if (tvLsXdth == null) {
        break missingId;
      }

      id = R.id.v_ls_space_aite;
      View vLsSpaceAite = ViewBindings.findChildViewById(rootView, id);
      if (vLsSpaceAite == null) {
        break missingId;
      }

      id = R.id.v_ls_space_topic;
      View vLsSpaceTopic = ViewBindings.findChildViewById(rootView, id);
      if (vLsSpaceTopic == null) {
        break missingId;
      }

      // Every local is non-null by this point, which matches the @NonNull contract of the
      // constructor and of each public field.
      return new ActivityLearnSharePublishBinding((ConstraintLayout) rootView, edtLsJust, edtLsTodo,
          edtLsXdth, gpSync, ivLsBack, rtvLsCircle, rtvLsPublic, sbDyLs, svLsSnync, tvLsAite,
          tvLsAiteTitle, tvLsCourseRelate, tvLsCourseRelateTitle, tvLsJust, tvLsSnync, tvLsTitle,
          tvLsTodo, tvLsTopic, tvLsXdth, vLsSpaceAite, vLsSpaceTopic);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A required view absent from the tree, for example in a layout variant that omits one of
    // these ids, is reported as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
