/*
 * Binds one comment row: avatar, name, department labels, relative or absolute time, an optional
 * delete action, and content that may be prefixed as a reply. onBindViewHolder builds a
 * GlideImageLoader from the view's context and passes it to ViewHolder.bindData, which fills the
 * views and wires the clicks. Content and delete taps go to an OnItemViewClickListener on the
 * holder, while avatar taps open PersonHomePageActivity directly. All three click paths share the
 * 500 ms lastClickTime throttle.
 */
package com.garrenex.zcloud.holder.dynamic

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.dynamic.personinfo.PersonHomePageActivity
import com.garrenex.zcloud.bean.circle.DynamicComment
import com.garrenex.zcloud.util.FormatTimeUtil
import com.garrenex.zcloud.util.GlideImageLoader
import com.garrenex.zcloud.view.LabTextView
import com.garrenex.zcloud.view.ReplayTextView
import me.drakeet.multitype.ItemViewBinder

class DynamicCommentBinder : ItemViewBinder<DynamicComment, DynamicCommentBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: DynamicComment) {
        var glideLoader: GlideImageLoader? = null
        val context = holder.itemView.context
        // bindData needs a loader, and one is built only when the context matches Fragment or
        // Activity. If neither branch matches, the !! below throws.
        if (context is Fragment) {
            glideLoader = GlideImageLoader(context)
        }
        if(context is Activity){
            glideLoader = GlideImageLoader(context)
        }
        holder.bindData(item, glideLoader!!)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_dynamic_comment, parent, false)
        return ViewHolder(root)
    }

    /**
     * itemClicked fires when the content text reports an argument click, and itemDelClicked fires
     * when a delete tap passes the throttle.
     */
    interface OnItemViewClickListener {

        fun itemClicked(dynamicComment: DynamicComment)

        fun itemDelClicked(dynamicComment: DynamicComment)

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var onItemViewClickListener: OnItemViewClickListener? = null

        val headIV = itemView.findViewById<ImageView>(R.id.headIV)

        val userNameTV = itemView.findViewById<TextView>(R.id.userNameTV)

        val deptTV = itemView.findViewById<LabTextView>(R.id.deptTV)

        val commentContentTV = itemView.findViewById<ReplayTextView>(R.id.commentContentTV)

        val watchAllContent = itemView.findViewById<TextView>(R.id.watchAllContent)

        val createTimeTV = itemView.findViewById<TextView>(R.id.createTimeTV)

        val deleteTV = itemView.findViewById<TextView>(R.id.deleteTV)

        val likeCountTV = itemView.findViewById<TextView>(R.id.likeCountTV)

        val context: Context = itemView.context

        fun bindData(data: DynamicComment, imageLoader: GlideImageLoader) {
            imageLoader.loadCircleHead(data.headUrl,headIV)
            userNameTV.setText(data.userName)
            var dept = data.dept
            // A dept such as "a/b" becomes two labels. An empty or null dept hides the view with
            // INVISIBLE, so it keeps its space in the layout.
            if(!TextUtils.isEmpty(dept)){
                deptTV.setLabs(dept?.split("/")!!)
                deptTV.visibility = View.VISIBLE
            } else {
                deptTV.visibility = View.INVISIBLE
            }
            watchAllContent.visibility = View.GONE
            // diffTime is in seconds; older than one day shows the absolute comment time
            val diffTime = data.diffTime?.toInt()
            // The comparison is strict: exactly 86400 seconds still goes to formatSecond, while
            // 86401 shows commentTime. diffTime must be non-null here.
            if (diffTime!! > 24 * 60 * 60) {
                createTimeTV.text = data.commentTime
            } else {
                createTimeTV.text = FormatTimeUtil.formatSecond(data.diffTime!!.toLong())
            }

            // Only the exact string "1" shows the delete action.
            deleteTV.visibility = if (data.canDel == "1") View.VISIBLE else View.GONE
            commentContentTV.setSizeSp(14, 14, 14)
            var replyUserName = data.replyUserName
            // A reply passes three colours to match the three strings given to putArgTh, and a
            // plain comment passes two. content must be non-null in both branches.
            if (replyUserName != null) {
                commentContentTV.setColor("#292929", "#30B871", "#ADADAD")
                commentContentTV.putArgTh("回复 ", "$replyUserName ", data.content!!)
            } else {
                commentContentTV.setColor("#292929", "#ADADAD")
                commentContentTV.putArg(0, data.content!!)
            }
            // Listeners are attached again on every bind so that a recycled holder acts on its
            // current comment. The clicked tag is ignored, and the whole comment is reported.
            commentContentTV.setArgClickListener(object : ReplayTextView.ArgClickListener {
                override fun onclick(tag: String) {
                    onItemViewClickListener?.itemClicked(data)
                }
            })

            deleteTV.setOnClickListener {
                if (System.currentTimeMillis() - lastClickTime > 500) {
                    onItemViewClickListener?.itemDelClicked(data)
                    lastClickTime = System.currentTimeMillis()
                }
            }

            // Avatar taps go straight to the author's home page rather than through the listener,
            // but they are still subject to the shared throttle.
            headIV.setOnClickListener {
                if (System.currentTimeMillis() - lastClickTime > 500) {
                    PersonHomePageActivity.nav(context, data.userId)
                    lastClickTime = System.currentTimeMillis()
                }
            }
        }
    }


}
