/*
 * Click listener that deletes one reply through holder.delComment. It is gated by the global
 * lastClickTime, so rapid taps within duration milliseconds send one request.
 */
package com.garrenex.zcloud.holder

import android.view.View
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.bean.study.comment.CommentReply

/**
 * 防重复点击：距上次点击超过 duration 才删除回复
 * */
class ReplyBinderViewHolderBindDataDeleteClick(private val duration: Long, private val holder: ReplyBinder.ViewHolder, private val reply: CommentReply) : View.OnClickListener {
    override fun onClick(v: View) {
        // lastClickTime is shared, so a click anywhere else that updated it also blocks this
        // delete until duration has passed.
        if ((System.currentTimeMillis() - lastClickTime) > duration) {
            // The "2" and the null second argument are passed as given, and reply.id picks the
            // reply.
            holder.delComment("2", null, reply.id)
            // The timestamp is reset only after a delete is sent, so ignored clicks do not extend
            // the wait.
            lastClickTime = System.currentTimeMillis()
        }
    }
}
