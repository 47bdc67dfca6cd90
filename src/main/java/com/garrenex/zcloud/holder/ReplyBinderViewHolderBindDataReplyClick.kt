/*
 * Click listener that opens a CustomDialog for typing an answer to one reply. When the user
 * confirms, it passes the text to holder.replyComment. The shared lastClickTime gate keeps rapid
 * taps from stacking several dialogs.
 */
package com.garrenex.zcloud.holder

import android.view.View
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.dialog.CustomDialog

/**
 * 防重复点击：距上次点击超过 duration 才弹出回复输入框
 * */
class ReplyBinderViewHolderBindDataReplyClick(private val duration: Long, private val holder: ReplyBinder.ViewHolder, private val reply: CommentReply) : View.OnClickListener {

    override fun onClick(v: View) {
        // Closing the dialog does not reset the timer, because the timestamp is set when the
        // dialog opens, not when the reply is sent.
        if ((System.currentTimeMillis() - lastClickTime) > duration) {
            //判断是否可以回复
            if (reply.id != null) {
                val customDialog = CustomDialog(holder.itemView.context)
                // The callback captures holder and reply, so lessonId is read when the user
                // confirms, not when the button was tapped.
                customDialog.setInputListener(object : CustomDialog.InputListener {
                    override fun over(text: String) {
                        // lessonId is force-unwrapped, so this throws if lessonId is still null
                        // when the user confirms input.
                        holder.replyComment(holder.lessonId!!, text, reply)
                    }
                })
                customDialog.show()
            }
            // This runs even when reply.id is null, so a rejected click still restarts the wait.
            lastClickTime = System.currentTimeMillis()
        }
    }
}
