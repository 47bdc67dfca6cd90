/*
 * Binds the item_sch_chat_receive_image layout to three fields: an avatar, an image view and a
 * name view. inflate builds the tree and passes its root to bind, which must find all three ids
 * and a ConstraintLayout root before the private constructor runs; a missing id throws instead of
 * returning a partial binding.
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

public final class ItemSchChatReceiveImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView civChatAvatar;

    @NonNull
    public final ImageView ivChatImg;

    @NonNull
    public final ChatNameView tvChatNickname;

    private ItemSchChatReceiveImageBinding(@NonNull ConstraintLayout rootView,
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
    public static ItemSchChatReceiveImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSchChatReceiveImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left out of the inflater call so that inflate returns the layout root
        // itself; a true attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_sch_chat_receive_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSchChatReceiveImageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The break sends control past the return; at that moment id is the id that was not found.
        missingId: {
            id = R.id.civ_chat_avatar;
            CircleImageView civChatAvatar = ViewBindings.findChildViewById(rootView, id);
            if (civChatAvatar == null) {
                break missingId;
            }

            // Checked in order; if civ_chat_avatar is found and iv_chat_img is not, the break
            // leaves id as R.id.iv_chat_img and tv_chat_nickname is never searched.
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

            // Runs only when all three views exist; a root that is not a ConstraintLayout fails
            // this cast.
            return new ItemSchChatReceiveImageBinding((ConstraintLayout) rootView, civChatAvatar,
                    ivChatImg, tvChatNickname);
        }
        // Converts the numeric id into its resource name, so the exception text identifies the
        // absent view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
