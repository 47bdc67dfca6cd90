/*
 * Wraps the view tree of layout item_sch_chat_send_txt so callers get typed references to its
 * eight child views instead of looking each one up by ID. Callers get an instance from one of the
 * inflate overloads, which inflate the layout and pass its root to bind. They can also call bind
 * directly on a view already inflated from this layout. bind resolves every required child before
 * the constructor runs, so a built instance never holds a null field. The root must be a
 * ConstraintLayout, and any absent child stops construction with an exception naming its resource.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.hand.library.widget.EmojiTextview;
import com.garrenex.core.widget.CircleImageView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.schoolclass.chattalk.chat.ui.ChatNameView;

public final class ItemSchChatSendTxtBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it with its ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civChatAvatar;

  @NonNull
  public final EmojiTextview etvChatTxt;

  /**
   * A second ConstraintLayout, separate from rootView; bind finds it by its own ID among the
   * root's descendants.
   */
  @NonNull
  public final ConstraintLayout flTxtForwardPt;

  @NonNull
  public final FrameLayout flTxtPt;

  @NonNull
  public final ImageView ivChatForward;

  @NonNull
  public final EmojiTextview rtvTextForward;

  @NonNull
  public final ChatNameView tvChatNickname;

  @NonNull
  public final View vChatForwardBg;

  private ItemSchChatSendTxtBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civChatAvatar, @NonNull EmojiTextview etvChatTxt,
      @NonNull ConstraintLayout flTxtForwardPt, @NonNull FrameLayout flTxtPt,
      @NonNull ImageView ivChatForward, @NonNull EmojiTextview rtvTextForward,
      @NonNull ChatNameView tvChatNickname, @NonNull View vChatForwardBg) {
    this.rootView = rootView;
    this.civChatAvatar = civChatAvatar;
    this.etvChatTxt = etvChatTxt;
    this.flTxtForwardPt = flTxtForwardPt;
    this.flTxtPt = flTxtPt;
    this.ivChatForward = ivChatForward;
    this.rtvTextForward = rtvTextForward;
    this.tvChatNickname = tvChatNickname;
    this.vChatForwardBg = vChatForwardBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchChatSendTxtBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the XML root's layout attributes become no layout params here; the
    // caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchChatSendTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets it build layout params from the root's attributes, while
    // attach stays false so the returned view is this layout's root rather than parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.item_sch_chat_send_txt, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchChatSendTxtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // was not found. The block ends in a return, so only a break can reach the code after it.
    missingId: {
      id = R.id.civ_chat_avatar;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root view itself.
      CircleImageView civChatAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civChatAvatar == null) {
        break missingId;
      }

      id = R.id.etv_chat_txt;
      EmojiTextview etvChatTxt = ViewBindings.findChildViewById(rootView, id);
      if (etvChatTxt == null) {
        break missingId;
      }

      id = R.id.fl_txt_forward_pt;
      ConstraintLayout flTxtForwardPt = ViewBindings.findChildViewById(rootView, id);
      if (flTxtForwardPt == null) {
        break missingId;
      }

      id = R.id.fl_txt_pt;
      FrameLayout flTxtPt = ViewBindings.findChildViewById(rootView, id);
      if (flTxtPt == null) {
        break missingId;
      }

      id = R.id.iv_chat_forward;
      ImageView ivChatForward = ViewBindings.findChildViewById(rootView, id);
      if (ivChatForward == null) {
        break missingId;
      }

      id = R.id.rtv_text_forward;
      EmojiTextview rtvTextForward = ViewBindings.findChildViewById(rootView, id);
      if (rtvTextForward == null) {
        break missingId;
      }

      id = R.id.tv_chat_nickname;
      ChatNameView tvChatNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvChatNickname == null) {
        break missingId;
      }

      id = R.id.v_chat_forward_bg;
      View vChatForwardBg = ViewBindings.findChildViewById(rootView, id);
      if (vChatForwardBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout.
      return new ItemSchChatSendTxtBinding((ConstraintLayout) rootView, civChatAvatar, etvChatTxt,
          flTxtForwardPt, flTxtPt, ivChatForward, rtvTextForward, tvChatNickname, vChatForwardBg);
    }
    // Lookups run in field order, so if etv_chat_txt and fl_txt_pt are both absent, only
    // etv_chat_txt is named; getResourceName gives its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
