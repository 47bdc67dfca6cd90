package com.garrenex.zcloud.schoolclass.chattalk.chat

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.garrenex.zcloud.bean.schoolclass.MessageInfo

class SendTxtMessageCallback(private val txtMsg: V2TIMMessage, private val fragment: SchGroupChatFragment,
                             private val msgInfo: MessageInfo): V2TIMSendCallback<V2TIMMessage>{

    override fun onSuccess(t: V2TIMMessage?) {
        // Status 2 marks the text message as sent before the fragment refreshes its row. Errors
        // mark the message as failed.
        txtMsg.message.messageStatus = 2//发送成功
        fragment.updateMsg(msgInfo.msgId)
    }

    override fun onProgress(process: Int) {}

    override fun onError(code: Int, desc: String?) {
        txtMsg.message.messageStatus = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL
        fragment.updateMsg(msgInfo.msgId)
    }

}
