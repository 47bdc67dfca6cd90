/*
 * One instance is built per send. It carries the outgoing V2TIMMessage, the SchGroupChatFragment
 * and that message's MessageInfo. When the SDK reports success, it writes status 2 into the
 * wrapped message and then has the fragment redraw the row keyed by info.msgId.
 */
package com.garrenex.zcloud.schoolclass.chattalk.chat

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.garrenex.zcloud.bean.schoolclass.MessageInfo

class SchGroupChatFragmentSendTxtMessageMsgIdSendCallback(private val message: V2TIMMessage,private val fragment: SchGroupChatFragment, private val info: MessageInfo) : V2TIMSendCallback<V2TIMMessage> {
    override fun onProgress(progress: Int) {}
    /**
     * Only success changes state. Progress and errors are ignored, so a failed send keeps its
     * previous status.
     */
    override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
        // 发送成功后更新消息状态并刷新该条消息
        message.message.messageStatus = 2
        // Redraws only the row whose msgId matches.
        fragment.updateMsg(info.msgId)
    }

    override fun onError(code: Int, desc: String) {}
}
