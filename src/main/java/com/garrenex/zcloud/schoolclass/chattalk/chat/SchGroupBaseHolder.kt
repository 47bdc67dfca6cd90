/*
 * Base row holder for group chat messages that fills in the sender's avatar and name.
 * setCommonInfo works out a role label from the sender id. Matching a non-empty classUserId gives
 * "班主任", and being in assistantList gives "讲师". Any other sender gets no label. A null message
 * leaves both views unchanged.
 */
package com.garrenex.zcloud.schoolclass.chattalk.chat

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.imsdk.message.Message
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.schoolclass.chattalk.chat.ui.ChatNameView

open class SchGroupBaseHolder(itemView: View): RecyclerView.ViewHolder(itemView){
    private val avatar: ImageView = itemView.findViewById(R.id.civ_chat_avatar)
    private val userName: ChatNameView = itemView.findViewById(R.id.tv_chat_nickname)

    /**
     * 头像与用户名
     */
    fun setCommonInfo(msg: Message?, classUserId: String?, assistantList: ArrayList<String>?, auditList: ArrayList<String>?){
        msg?.let{
            // The class user check runs first, so an id that is both classUserId and in
            // assistantList is labelled "班主任".
            var userType: String? = if(classUserId.isNullOrEmpty() == false && classUserId == it.senderUserID) "班主任"
                else if(assistantList?.any { item -> item == it.senderUserID } == true) "讲师" else null
            loadHeader(it.faceUrl)
            // isMessageSender is passed through so the name view can lay out the user's own
            // messages differently.
            setUserName(it.nickName, userType, it.isMessageSender)
        }
    }

    private fun setUserName(userName: String?, userType: String?, isSelf: Boolean) {
        this.userName.setNickName(userName, userType, isSelf)
    }

    private fun loadHeader(path: String?) {
        ImageLoaderUtil.loadLittleAvatar(itemView.context, path, avatar)
    }
}
