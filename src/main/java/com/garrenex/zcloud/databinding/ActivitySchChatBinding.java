/*
 * Wraps the activity_sch_chat layout in an object holding ten child views plus the root, among
 * them a ViewPager, a MagicIndicator and a StatusBar. inflate always passes the new root to bind,
 * which looks up each child by ID in a fixed order and calls the private constructor once all are
 * found. Most IDs come from this module's R class, but four title views are matched by IDs from
 * the com.zy.ontt module, so the layout must contain views carrying those IDs. The root serves
 * twice, as the value of getRoot and as the mrlChat field.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.garrenex.core.widget.MyRelativeLayout;
import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivitySchChatBinding implements ViewBinding {
  /**
   * Same object as mrlChat; bind casts the passed view to MyRelativeLayout for both.
   */
  @NonNull
  private final MyRelativeLayout rootView;

  @NonNull
  public final FrameLayout flSchChat;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final MagicIndicator micSchChat;

  @NonNull
  public final MyRelativeLayout mrlChat;

  @NonNull
  public final StatusBar sbTitleStatus;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final TextView tvTitleTitle;

  @NonNull
  public final ViewPager vpSchChat;

  private ActivitySchChatBinding(@NonNull MyRelativeLayout rootView,
      @NonNull FrameLayout flSchChat, @NonNull ImageView ivReport, @NonNull ImageView ivTitleLeft,
      @NonNull ImageView ivTitleRight, @NonNull LinearLayout llTitle,
      @NonNull MagicIndicator micSchChat, @NonNull MyRelativeLayout mrlChat,
      @NonNull StatusBar sbTitleStatus, @NonNull TextView tvTitleRight,
      @NonNull TextView tvTitleTitle, @NonNull ViewPager vpSchChat) {
    this.rootView = rootView;
    this.flSchChat = flSchChat;
    this.ivReport = ivReport;
    this.ivTitleLeft = ivTitleLeft;
    this.ivTitleRight = ivTitleRight;
    this.llTitle = llTitle;
    this.micSchChat = micSchChat;
    this.mrlChat = mrlChat;
    this.sbTitleStatus = sbTitleStatus;
    this.tvTitleRight = tvTitleRight;
    this.tvTitleTitle = tvTitleTitle;
    this.vpSchChat = vpSchChat;
  }

  @Override
  @NonNull
  public MyRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. attachToParent is honoured by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_sch_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchChatBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup fails and breaks out, id names that
    // view for the error below.
    missingId: {
      id = R.id.fl_sch_chat;
      FrameLayout flSchChat = ViewBindings.findChildViewById(rootView, id);
      if (flSchChat == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      // The title bar views come from the com.zy.ontt module's resources.
      id = com.zy.ontt.R.id.iv_title_left;
      ImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      // IDs from the two R classes are mixed in one search; both are plain ints looked up in the
      // same view tree.
      id = com.zy.ontt.R.id.iv_title_right;
      ImageView ivTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRight == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.mic_sch_chat;
      MagicIndicator micSchChat = ViewBindings.findChildViewById(rootView, id);
      if (micSchChat == null) {
        break missingId;
      }

      // The root is taken by cast instead of a lookup, since findChildViewById searches only the
      // root's children and would not find the root itself. This cast throws ClassCastException if
      // the top view is another type.
      MyRelativeLayout mrlChat = (MyRelativeLayout) rootView;

      id = R.id.sb_title_status;
      StatusBar sbTitleStatus = ViewBindings.findChildViewById(rootView, id);
      if (sbTitleStatus == null) {
        break missingId;
      }

      id = com.zy.ontt.R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = com.zy.ontt.R.id.tv_title_title;
      TextView tvTitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTitle == null) {
        break missingId;
      }

      id = R.id.vp_sch_chat;
      ViewPager vpSchChat = ViewBindings.findChildViewById(rootView, id);
      if (vpSchChat == null) {
        break missingId;
      }

      // Reached only when all ten child lookups found a view. mrlChat and the first argument are
      // the same root object.
      return new ActivitySchChatBinding((MyRelativeLayout) rootView, flSchChat, ivReport, ivTitleLeft,
          ivTitleRight, llTitle, micSchChat, mrlChat, sbTitleStatus, tvTitleRight, tvTitleTitle,
          vpSchChat);
    }
    // Example: if only tv_title_title is absent, id holds com.zy.ontt.R.id.tv_title_title and the
    // message carries that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
