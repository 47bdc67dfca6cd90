/*
 * Gives typed access to the twelve child views of the widget_growth_share_view layout, including a
 * BlurView, a CircleImageView, a Guideline and several ImageViews and TextViews. inflate builds
 * the layout and optionally adds it to a parent, then passes the root to bind. bind looks up every
 * child in a fixed order and either constructs the binding or throws, naming the first id it could
 * not find. Callers can therefore treat every field as present.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.BlurView;
import com.garrenex.core.widget.CircleImageView;
import com.garrenex.core.widget.ShareNoteTextView;
import com.garrenex.core.widget.medal.MedalWhiteBgView;
import com.garrenex.zcloud.R;

public final class WidgetGrowthShareViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurView bvShare;

  @NonNull
  public final CircleImageView civShare;

  /**
   * A Guideline is a ConstraintLayout helper used only to position other views and is not drawn,
   * yet bind still requires it under gl_share_line.
   */
  @NonNull
  public final Guideline glShareLine;

  @NonNull
  public final ImageView ivMedalIcon;

  @NonNull
  public final ImageView ivShareDownloadUrl;

  @NonNull
  public final ImageView ivShareLight;

  /**
   * This field is declared as MedalWhiteBgView, the class that bind casts the view under
   * iv_white_bg to.
   */
  @NonNull
  public final MedalWhiteBgView ivWhiteBg;

  @NonNull
  public final ShareNoteTextView tvMedalDesc;

  @NonNull
  public final TextView tvPreName;

  @NonNull
  public final TextView tvPrenShareNote;

  @NonNull
  public final TextView tvShareTime;

  @NonNull
  public final View vShareDotWhite;

  /**
   * This is reachable only from bind, after each argument has been checked for null.
   */
  private WidgetGrowthShareViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurView bvShare, @NonNull CircleImageView civShare, @NonNull Guideline glShareLine,
      @NonNull ImageView ivMedalIcon, @NonNull ImageView ivShareDownloadUrl,
      @NonNull ImageView ivShareLight, @NonNull MedalWhiteBgView ivWhiteBg,
      @NonNull ShareNoteTextView tvMedalDesc, @NonNull TextView tvPreName,
      @NonNull TextView tvPrenShareNote, @NonNull TextView tvShareTime, @NonNull View vShareDotWhite) {
    this.rootView = rootView;
    this.bvShare = bvShare;
    this.civShare = civShare;
    this.glShareLine = glShareLine;
    this.ivMedalIcon = ivMedalIcon;
    this.ivShareDownloadUrl = ivShareDownloadUrl;
    this.ivShareLight = ivShareLight;
    this.ivWhiteBg = ivWhiteBg;
    this.tvMedalDesc = tvMedalDesc;
    this.tvPreName = tvPreName;
    this.tvPrenShareNote = tvPrenShareNote;
    this.tvShareTime = tvShareTime;
    this.vShareDotWhite = vShareDotWhite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root the binding was built from, narrowed to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static WidgetGrowthShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there are no parent LayoutParams and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGrowthShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return this layout's root rather than parent,
    // and bind needs that root to find the children.
    View root = inflater.inflate(R.layout.widget_growth_share_view, parent, false);
    // The caller must pass a non-null parent when asking for attachment, because it is used
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGrowthShareViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any lookup lands after this block, where the last assigned id is turned into
    // the error message.
    missingId: {
      id = R.id.bv_share;
      BlurView bvShare = ViewBindings.findChildViewById(rootView, id);
      if (bvShare == null) {
        break missingId;
      }

      id = R.id.civ_share;
      CircleImageView civShare = ViewBindings.findChildViewById(rootView, id);
      if (civShare == null) {
        break missingId;
      }

      id = R.id.gl_share_line;
      // If this lookup fails, bv_share and civ_share have already been found and are dropped, and
      // the exception names gl_share_line.
      Guideline glShareLine = ViewBindings.findChildViewById(rootView, id);
      if (glShareLine == null) {
        break missingId;
      }

      id = R.id.iv_medal_icon;
      ImageView ivMedalIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalIcon == null) {
        break missingId;
      }

      id = R.id.iv_share_download_url;
      ImageView ivShareDownloadUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivShareDownloadUrl == null) {
        break missingId;
      }

      id = R.id.iv_share_light;
      ImageView ivShareLight = ViewBindings.findChildViewById(rootView, id);
      if (ivShareLight == null) {
        break missingId;
      }

      id = R.id.iv_white_bg;
      MedalWhiteBgView ivWhiteBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWhiteBg == null) {
        break missingId;
      }

      id = R.id.tv_medal_desc;
      ShareNoteTextView tvMedalDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalDesc == null) {
        break missingId;
      }

      id = R.id.tv_pre_name;
      TextView tvPreName = ViewBindings.findChildViewById(rootView, id);
      if (tvPreName == null) {
        break missingId;
      }

      id = R.id.tv_pren_share_note;
      TextView tvPrenShareNote = ViewBindings.findChildViewById(rootView, id);
      if (tvPrenShareNote == null) {
        break missingId;
      }

      id = R.id.tv_share_time;
      TextView tvShareTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTime == null) {
        break missingId;
      }

      // This is the final lookup before construction; a missing v_share_dot_white still throws
      // even after eleven successes.
      id = R.id.v_share_dot_white;
      View vShareDotWhite = ViewBindings.findChildViewById(rootView, id);
      if (vShareDotWhite == null) {
        break missingId;
      }

      // Passes the root, cast to ConstraintLayout, plus all twelve views; the cast throws
      // ClassCastException for any other root type.
      return new WidgetGrowthShareViewBinding((ConstraintLayout) rootView, bvShare, civShare,
          glShareLine, ivMedalIcon, ivShareDownloadUrl, ivShareLight, ivWhiteBg, tvMedalDesc,
          tvPreName, tvPrenShareNote, tvShareTime, vShareDotWhite);
    }
    // For a missing tv_share_time, the message reads Missing required view with ID: followed by
    // the package-qualified id/tv_share_time name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
