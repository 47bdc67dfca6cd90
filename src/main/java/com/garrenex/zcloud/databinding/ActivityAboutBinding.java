/*
 * Binds the activity_about layout, rooted at a ConstraintLayout, to nine typed child views: an
 * ImageView, a TitleBarView, six TextViews and a plain View. The inflate overloads produce the
 * view tree and pass it to bind. bind looks the children up one by one in a fixed order and either
 * builds the binding or throws for the first id it cannot find. The fields are public and final,
 * so after binding, callers reach the views directly without further lookups.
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

import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAboutLogo;

  @NonNull
  public final TitleBarView tbvAbout;

  @NonNull
  public final TextView toScore;

  @NonNull
  public final TextView tvAboutAppName;

  @NonNull
  public final TextView tvAboutDesc;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final TextView tvUpgrade;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View vUpdate;

  @NonNull
  public final TextView versionName;

  /**
   * Private; bind is the only caller, so every field is set from a successful, non-null lookup.
   */
  private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAboutLogo,
      @NonNull TitleBarView tbvAbout, @NonNull TextView toScore, @NonNull TextView tvAboutAppName,
      @NonNull TextView tvAboutDesc, @NonNull TextView tvRed, @NonNull TextView tvUpgrade,
      @NonNull View vUpdate, @NonNull TextView versionName) {
    this.rootView = rootView;
    this.ivAboutLogo = ivAboutLogo;
    this.tbvAbout = tbvAbout;
    this.toScore = toScore;
    this.tvAboutAppName = tvAboutAppName;
    this.tvAboutDesc = tvAboutDesc;
    this.tvRed = tvRed;
    this.tvUpgrade = tvUpgrade;
    this.vUpdate = vUpdate;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any container and has no
    // parent to resolve its layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the view; attaching is done below, so the same bind step
    // runs either way.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_about_logo;
      ImageView ivAboutLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutLogo == null) {
        break missingId;
      }

      id = R.id.tbv_about;
      TitleBarView tbvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tbvAbout == null) {
        break missingId;
      }

      id = R.id.to_score;
      TextView toScore = ViewBindings.findChildViewById(rootView, id);
      if (toScore == null) {
        break missingId;
      }

      id = R.id.tv_about_app_name;
      TextView tvAboutAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutAppName == null) {
        break missingId;
      }

      id = R.id.tv_about_desc;
      TextView tvAboutDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutDesc == null) {
        break missingId;
      }

      id = R.id.tvRed;
      TextView tvRed = ViewBindings.findChildViewById(rootView, id);
      if (tvRed == null) {
        break missingId;
      }

      id = R.id.tvUpgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.v_update;
      View vUpdate = ViewBindings.findChildViewById(rootView, id);
      if (vUpdate == null) {
        break missingId;
      }

      id = R.id.versionName;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      return new ActivityAboutBinding((ConstraintLayout) rootView, ivAboutLogo, tbvAbout, toScore,
          tvAboutAppName, tvAboutDesc, tvRed, tvUpgrade, vUpdate, versionName);
    }
    // id still holds the id of the failed lookup. For example, if tv_about_desc is absent, the
    // first four lookups pass and the fifth breaks out. The message then ends with its full name
    // in package:id/tv_about_desc form, and later ids such as tvRed are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
