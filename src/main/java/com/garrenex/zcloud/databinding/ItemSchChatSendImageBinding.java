/*
 * Binds the item_sch_chat_send_image layout to three fields, with the same names and types as
 * ItemSchChatReceiveImageBinding. inflate creates the tree and hands its root to bind, which
 * requires every id to be present and the root to be a ConstraintLayout before the private
 * constructor runs; a missing id throws instead of returning a partial binding.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.schoolclass.chattalk.chat.ui.ChatNameView;

public final class ItemSchChatSendImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView civChatAvatar;

    @NonNull
    public final ImageView ivChatImg;

    @NonNull
    public final ChatNameView tvChatNickname;

    private ItemSchChatSendImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView civChatAvatar, @NonNull ImageView ivChatImg,
            @NonNull ChatNameView tvChatNickname) {
        this.rootView = rootView;
        this.civChatAvatar = civChatAvatar;
        this.ivChatImg = ivChatImg;
        this.tvChatNickname = tvChatNickname;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSchChatSendImageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes from the XML are not applied as
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSchChatSendImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is kept out of the inflater so the returned view is the layout root; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_sch_chat_send_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSchChatSendImageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The break skips the return and leaves id holding the id that was not found.
        missingId: {
            id = R.id.civ_chat_avatar;
            CircleImageView civChatAvatar = ViewBindings.findChildViewById(rootView, id);
            if (civChatAvatar == null) {
                break missingId;
            }

            // If the avatar is found and iv_chat_img is not, id ends as R.id.iv_chat_img and
            // tv_chat_nickname is not searched.
            id = R.id.iv_chat_img;
            ImageView ivChatImg = ViewBindings.findChildViewById(rootView, id);
            if (ivChatImg == null) {
                break missingId;
            }

            id = R.id.tv_chat_nickname;
            ChatNameView tvChatNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvChatNickname == null) {
                break missingId;
            }

            // Runs only after all three lookups succeed; a root other than a ConstraintLayout
            // fails the cast.
            return new ItemSchChatSendImageBinding((ConstraintLayout) rootView, civChatAvatar,
                    ivChatImg, tvChatNickname);
        }
        // Uses the resource name so the exception names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
