/*
 * Turns the item_sch_chat_receive_txt layout into a set of final fields for the avatar, name view,
 * two EmojiTextview fields, two container views, an ImageView and a plain View. inflate builds the
 * tree from the layout and passes its root to bind, which searches for eight children by id in a
 * fixed order. The first failed search ends the method with an exception naming that id; only when
 * all eight succeed is the private constructor called with the root cast to ConstraintLayout.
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

public final class ItemSchChatReceiveTxtBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView civChatAvatar;

    @NonNull
    public final EmojiTextview etvChatTxt;

    /**
     * Typed as ConstraintLayout, so the element with this id in the layout must be one; any other
     * view class fails at the typed assignment in bind.
     */
    @NonNull
    public final ConstraintLayout flTxtForwardPt;

    @NonNull
    public final FrameLayout flTxtPt;

    @NonNull
    public final ImageView ivChatForward;

    /**
     * Shares the EmojiTextview type with etvChatTxt, so both text fields must be that class in the
     * layout.
     */
    @NonNull
    public final EmojiTextview rtvTextForward;

    @NonNull
    public final ChatNameView tvChatNickname;

    /**
     * Held as a plain View, so any view class with this id satisfies the lookup.
     */
    @NonNull
    public final View vChatForwardBg;

    /**
     * Private; bind has checked every argument before calling it, which is why every field here
     * can be marked non-null.
     */
    private ItemSchChatReceiveTxtBinding(@NonNull ConstraintLayout rootView,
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
    public static ItemSchChatReceiveTxtBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without layout params built from its XML layout_
        // attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSchChatReceiveTxtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the result as the layout root rather than the parent; any attaching happens
        // below and needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_sch_chat_receive_txt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSchChatReceiveTxtBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A failed lookup breaks past the return; id then still holds the id that was not found.
        missingId: {
            id = R.id.civ_chat_avatar;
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
            // findChildViewById is generic, so assigning to a ConstraintLayout local casts the
            // result; a different view class here throws ClassCastException instead of breaking.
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

            // If the first five lookups pass and rtv_text_forward fails, id is
            // R.id.rtv_text_forward at the break and the last two ids are never searched.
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

            // Reached only when all eight views were found; rootView must also be a
            // ConstraintLayout, or the cast throws.
            return new ItemSchChatReceiveTxtBinding((ConstraintLayout) rootView, civChatAvatar,
                    etvChatTxt, flTxtForwardPt, flTxtPt, ivChatForward, rtvTextForward,
                    tvChatNickname, vChatForwardBg);
        }
        // The resource name, not the raw number, goes into the message so the absent view can be
        // told apart.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
