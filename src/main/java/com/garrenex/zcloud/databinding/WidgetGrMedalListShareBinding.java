/*
 * Binds the children of the widget_gr_medal_list_share layout, along with its ConstraintLayout
 * root, to final fields. inflate builds the tree, attaches it to a parent only when asked, and
 * then delegates to bind. bind resolves each id in order and throws a NullPointerException naming
 * the first one that is missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.core.widget.medal.ShareNoteTextView2;
import com.garrenex.zcloud.R;

public final class WidgetGrMedalListShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civShareAvatar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMMs;

  @NonNull
  public final ImageView ivMedalQrcode;

  @NonNull
  public final RecyclerView rvMedalList;

  @NonNull
  public final TextView tvMedalName;

  @NonNull
  public final ShareNoteTextView2 tvMedalNote;

  @NonNull
  public final TextView tvQrCode;

  @NonNull
  public final TextView tvShareName;

  @NonNull
  public final View vMedalShareBg;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind calls it only
   * once all ten child lookups have returned non-null.
   */
  private WidgetGrMedalListShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civShareAvatar, @NonNull ImageView ivIcon, @NonNull ImageView ivMMs,
      @NonNull ImageView ivMedalQrcode, @NonNull RecyclerView rvMedalList,
      @NonNull TextView tvMedalName, @NonNull ShareNoteTextView2 tvMedalNote,
      @NonNull TextView tvQrCode, @NonNull TextView tvShareName, @NonNull View vMedalShareBg) {
    this.rootView = rootView;
    this.civShareAvatar = civShareAvatar;
    this.ivIcon = ivIcon;
    this.ivMMs = ivMMs;
    this.ivMedalQrcode = ivMedalQrcode;
    this.rvMedalList = rvMedalList;
    this.tvMedalName = tvMedalName;
    this.tvMedalNote = tvMedalNote;
    this.tvQrCode = tvQrCode;
    this.tvShareName = tvShareName;
    this.vMedalShareBg = vMedalShareBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGrMedalListShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params, so the caller has to
    // provide them when attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGrMedalListShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only shapes the layout params and the returned
    // view is the layout root. The addView below does the attaching, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.widget_gr_medal_list_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGrMedalListShareBinding bind(@NonNull View rootView) {
    // id always holds the last id attempted, so a break leaves the id that failed ready for the
    // error message.
    int id;
    // A break from any failed lookup skips the return and falls through to the throw after this
    // block.
    missingId: {
      id = R.id.civ_share_avatar;
      CircleImageView civShareAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civShareAvatar == null) {
        break missingId;
      }

      // This id is resolved through com.zy.ontt.R instead of the app's R class, and it is still
      // looked up under this root.
      id = com.zy.ontt.R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_m_ms;
      ImageView ivMMs = ViewBindings.findChildViewById(rootView, id);
      if (ivMMs == null) {
        break missingId;
      }

      id = R.id.iv_medal_qrcode;
      ImageView ivMedalQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalQrcode == null) {
        break missingId;
      }

      id = R.id.rv_medal_list;
      RecyclerView rvMedalList = ViewBindings.findChildViewById(rootView, id);
      if (rvMedalList == null) {
        break missingId;
      }

      id = R.id.tv_medal_name;
      TextView tvMedalName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalName == null) {
        break missingId;
      }

      id = R.id.tv_medal_note;
      // The view at tv_medal_note must be a ShareNoteTextView2. A plain TextView with that id
      // passes the null check but throws ClassCastException at this assignment.
      ShareNoteTextView2 tvMedalNote = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalNote == null) {
        break missingId;
      }

      id = R.id.tv_qr_code;
      TextView tvQrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCode == null) {
        break missingId;
      }

      id = R.id.tv_share_name;
      TextView tvShareName = ViewBindings.findChildViewById(rootView, id);
      if (tvShareName == null) {
        break missingId;
      }

      id = R.id.v_medal_share_bg;
      View vMedalShareBg = ViewBindings.findChildViewById(rootView, id);
      if (vMedalShareBg == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a ConstraintLayout
      // surfaces as a ClassCastException only when every child was found.
      return new WidgetGrMedalListShareBinding((ConstraintLayout) rootView, civShareAvatar, ivIcon,
          ivMMs, ivMedalQrcode, rvMedalList, tvMedalName, tvMedalNote, tvQrCode, tvShareName,
          vMedalShareBg);
    }
    // getResourceName gives a package:type/entry string. For example, a missing rv_medal_list is
    // reported with a name ending in id/rv_medal_list.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order appears in the message: with both tv_qr_code and
    // v_medal_share_bg absent, tv_qr_code is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
