/*
 * Shows the replies under one comment. Each row gets a small avatar, the decoded reply text and a
 * name line, and taps and long presses go to the single ReplyCallback held in mCallback.
 * bindHolder chooses the name line. When replyUserName is non-empty, createReplyName builds
 * "commenter回复target". Otherwise only the commenter name is shown. Until setReplyListener is
 * called, clicks and long presses reach no one.
 */
package com.garrenex.zcloud.adapter.learnbar

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.green.hand.library.widget.EmojiTextview
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.UnicodeUtil
import com.garrenex.core.widget.CircleImageView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.study.comment.CommentReply

/**
 * 描述：每条评论的回复显示
 *
 */
class LBReplyAdapter(val context: Context) : CommonRvAdapter<CommentReply, LBReplyAdapter.ViewHolder>(context) {

    private var mCallback: ReplyCallback? = null

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(mInflater.inflate(R.layout.item_rv_lb_reply, parent, false))

    override fun bindHolder(holder: ViewHolder, position: Int, data: CommentReply) {
        ImageLoaderUtil.loadLittleAvatar(context.applicationContext, data.headUrl, holder.itemView.findViewById<CircleImageView>(R.id.civ_lb_reply_avatar))
        holder.itemView.findViewById<EmojiTextview>(R.id.tv_lb_reply).text = UnicodeUtil.unicodeToString(data.replyText)
        /**
         * A null replyUserName and an empty one end in the same result: the name line shows only
         * commentUserName.
         */
        if (data.replyUserName != null) {
            if (data.replyUserName.isNotEmpty()) {
                holder.itemView.findViewById<TextView>(R.id.tv_lb_reply_name).text = createReplyName(data.commentUserName, data.replyUserName)
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_lb_reply_name).text = data.commentUserName
            }
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_lb_reply_name).text = data.commentUserName
        }
        //回复
        holder.itemView.setOnClickListener {
            mCallback?.onReplyAdd(data)
        }
        //删除
        holder.itemView.setOnLongClickListener {
            // canDel is compared with the string "1". Any other value, null included, makes the
            // long press do nothing and return false, so the event is not consumed.
            if (data.canDel == "1") {
                mCallback?.onReplyDelete(data)
            }
            // Consumes the long click only when a delete request was made.
            data.canDel == "1"
        }
    }


    private fun createReplyName(commentUserName: String?, replyUserName: String): CharSequence {
        // A null commenter becomes an empty prefix. For example, "A" and "B" give "A回复B", while
        // null and "B" give "回复B".
        val spanned = SpannableString("${commentUserName ?: ""}回复$replyUserName")
        var startPosition = 0;
        if (commentUserName != null) {
            startPosition = commentUserName.length
        }
        // The span starts where the prefix ends and covers two characters, which is exactly "回复".
        // For "A回复B" that is indices 1 to 3, and with a null commenter it is 0 to 2.
        spanned.setSpan(StyleSpan(Typeface.NORMAL), startPosition, startPosition + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spanned
    }


    interface ReplyCallback {

        fun onReplyAdd(reply: CommentReply)

        fun onReplyDelete(reply: CommentReply)
    }

    fun setReplyListener(listener: ReplyCallback) {
        mCallback = listener
    }
}
