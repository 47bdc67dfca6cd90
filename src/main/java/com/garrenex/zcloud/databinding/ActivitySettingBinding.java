/*
 * Holds typed references to the views of the activity_setting layout, so callers can reach them
 * without doing their own lookups. A caller gets an instance in one of two ways: call an inflate
 * method, which builds the view tree and passes its root to bind, or call bind directly on a tree
 * it already has. bind finds seventeen required child views by ID in a fixed order. It then passes
 * them, with the root cast to LinearLayout, to the private constructor. The first view it cannot
 * find stops binding with an exception naming that ID. Every field is final, so an instance stays
 * tied to the one tree it was bound from.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.SMenuView;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The view bind received, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout about;

  @NonNull
  public final CircleImageView civSettingAvatar;

  @NonNull
  public final SMenuView clearCache;

  @NonNull
  public final LinearLayout layoutDevTool;

  @NonNull
  public final LinearLayout llSettingInfo;

  @NonNull
  public final LinearLayout llSettingPersonal;

  @NonNull
  public final TextView loginOut;

  @NonNull
  public final SMenuView play4g;

  /**
   * Bound as a LinearLayout: if the layout puts a view of another class under this ID, bind fails
   * when it assigns the lookup result.
   */
  @NonNull
  public final LinearLayout svChangeComp;

  @NonNull
  public final SMenuView sysNotification;

  @NonNull
  public final TitleBarView tbvSetting;

  @NonNull
  public final TextView tvAccountSafty;

  @NonNull
  public final TextView tvNetworkLog;

  @NonNull
  public final TextView tvSettingInfoName;

  @NonNull
  public final TextView tvSettingUnitName;

  @NonNull
  public final TextView tvSettingVersionName;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewDevToolOpen;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has returned non-null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout about,
      @NonNull CircleImageView civSettingAvatar, @NonNull SMenuView clearCache,
      @NonNull LinearLayout layoutDevTool, @NonNull LinearLayout llSettingInfo,
      @NonNull LinearLayout llSettingPersonal, @NonNull TextView loginOut, @NonNull SMenuView play4g,
      @NonNull LinearLayout svChangeComp, @NonNull SMenuView sysNotification,
      @NonNull TitleBarView tbvSetting, @NonNull TextView tvAccountSafty,
      @NonNull TextView tvNetworkLog, @NonNull TextView tvSettingInfoName,
      @NonNull TextView tvSettingUnitName, @NonNull TextView tvSettingVersionName,
      @NonNull View viewDevToolOpen) {
    this.rootView = rootView;
    this.about = about;
    this.civSettingAvatar = civSettingAvatar;
    this.clearCache = clearCache;
    this.layoutDevTool = layoutDevTool;
    this.llSettingInfo = llSettingInfo;
    this.llSettingPersonal = llSettingPersonal;
    this.loginOut = loginOut;
    this.play4g = play4g;
    this.svChangeComp = svChangeComp;
    this.sysNotification = sysNotification;
    this.tbvSetting = tbvSetting;
    this.tvAccountSafty = tvAccountSafty;
    this.tvNetworkLog = tvNetworkLog;
    this.tvSettingInfoName = tvSettingInfoName;
    this.tvSettingUnitName = tvSettingUnitName;
    this.tvSettingVersionName = tvSettingVersionName;
    this.viewDevToolOpen = viewDevToolOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind; for an instance made by inflate, that is the inflated
    // layout root.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's layout_* attributes, so the caller has
    // to place the root itself, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested, so parent only supplies layout params and the
    // call returns the layout root (not parent), which is what bind needs; the manual addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; a failed lookup breaks out with it still set, and
    // the error path uses it.
    int id;
    // Any failed lookup breaks to the error path below, so the constructor runs only once all
    // seventeen views are found. Example: about and civ_setting_avatar are present but clear_cache
    // is absent; id is R.id.clear_cache when the break fires, and the later lookups never run.
    missingId: {
      id = R.id.about;
      // findChildViewById searches rootView's descendants for the ID; the result is cast to the
      // local's type, so a view of the wrong class throws ClassCastException instead of coming
      // back null.
      LinearLayout about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.civ_setting_avatar;
      CircleImageView civSettingAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civSettingAvatar == null) {
        break missingId;
      }

      id = R.id.clear_cache;
      SMenuView clearCache = ViewBindings.findChildViewById(rootView, id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.layout_dev_tool;
      LinearLayout layoutDevTool = ViewBindings.findChildViewById(rootView, id);
      if (layoutDevTool == null) {
        break missingId;
      }

      id = R.id.ll_setting_info;
      LinearLayout llSettingInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSettingInfo == null) {
        break missingId;
      }

      id = R.id.ll_setting_personal;
      LinearLayout llSettingPersonal = ViewBindings.findChildViewById(rootView, id);
      if (llSettingPersonal == null) {
        break missingId;
      }

      id = R.id.login_out;
      TextView loginOut = ViewBindings.findChildViewById(rootView, id);
      if (loginOut == null) {
        break missingId;
      }

      id = R.id.play4g;
      SMenuView play4g = ViewBindings.findChildViewById(rootView, id);
      if (play4g == null) {
        break missingId;
      }

      id = R.id.sv_change_comp;
      LinearLayout svChangeComp = ViewBindings.findChildViewById(rootView, id);
      if (svChangeComp == null) {
        break missingId;
      }

      id = R.id.sys_notification;
      SMenuView sysNotification = ViewBindings.findChildViewById(rootView, id);
      if (sysNotification == null) {
        break missingId;
      }

      id = R.id.tbv_setting;
      TitleBarView tbvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tbvSetting == null) {
        break missingId;
      }

      id = R.id.tv_account_safty;
      TextView tvAccountSafty = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSafty == null) {
        break missingId;
      }

      id = R.id.tv_network_log;
      TextView tvNetworkLog = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkLog == null) {
        break missingId;
      }

      id = R.id.tv_setting_info_name;
      TextView tvSettingInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingInfoName == null) {
        break missingId;
      }

      id = R.id.tv_setting_unit_name;
      TextView tvSettingUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingUnitName == null) {
        break missingId;
      }

      id = R.id.tv_setting_version_name;
      TextView tvSettingVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingVersionName == null) {
        break missingId;
      }

      id = R.id.view_dev_tool_open;
      View viewDevToolOpen = ViewBindings.findChildViewById(rootView, id);
      if (viewDevToolOpen == null) {
        break missingId;
      }

      // The root is cast last, after every child check has passed; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new ActivitySettingBinding((LinearLayout) rootView, about, civSettingAvatar, clearCache,
          layoutDevTool, llSettingInfo, llSettingPersonal, loginOut, play4g, svChangeComp,
          sysNotification, tbvSetting, tvAccountSafty, tvNetworkLog, tvSettingInfoName,
          tvSettingUnitName, tvSettingVersionName, viewDevToolOpen);
    }
    // Turns the int ID into its full resource name, so the message names the missing view rather
    // than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so neither inflate nor bind ever returns a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
