/*
 * Binds a LessonComment into a comment row for a multitype list adapter. The binder inflates the
 * row, the inner holder looks up its child views once when built, and bindData fills them on each
 * bind. The avatar loads through Glide, with a default head image as the fallback. Praise clicks
 * are sent out over RxBus rather than handled here. All click handlers check and update one
 * imported lastClickTime, so buttons on every row debounce one another.
 */
package com.garrenex.zcloud.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.imageview.ShapeableImageView
import com.garrenex.core.http.Constants
import com.garrenex.core.os.lastClickTime
import com.garrenex.core.util.UnicodeUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.study.comment.LessonComment
import gorden.rxbus2.RxBus
import me.drakeet.multitype.ItemViewBinder

class CommentBinder : ItemViewBinder<LessonComment, CommentBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: LessonComment) {
        holder.bindData(item)
    }

    /**
     * attachToRoot is false, so the RecyclerView attaches the row itself when it is shown.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_course_comment_top_layout, parent, false)
        return ViewHolder(root)
    }

    /**
     * Declared inner, so each holder keeps a reference to its binder; views are resolved once in
     * init so that bindData does no lookups on each bind.
     */
    inner class ViewHolder(itemView: View) : CardTitleVH(itemView) {

        lateinit var avatar: ShapeableImageView
        lateinit var nickNameTV: TextView
        lateinit var timeTV: TextView
        lateinit var commentText: TextView
        lateinit var replyTV: TextView
        lateinit var replyGoodUpTV: TextView

        lateinit var replyBgLayout: LinearLayout
        lateinit var replyLayout: LinearLayout
        lateinit var showMoreReplyTV: TextView
        var mContext: Context? = null
        lateinit var btnLayout: ConstraintLayout
        lateinit var view: View

        init {
            avatar = itemView.findViewById(R.id.avatar)
            nickNameTV = itemView.findViewById(R.id.nickNameTV)
            timeTV = itemView.findViewById(R.id.timeTV)
            commentText = itemView.findViewById(R.id.commentText)
            replyTV = itemView.findViewById(R.id.replyTV)
            replyGoodUpTV = itemView.findViewById(R.id.replyGoodUpTV)
            replyBgLayout = itemView.findViewById(R.id.replyBgLayout)
            replyLayout = itemView.findViewById(R.id.replyLayout)
            showMoreReplyTV = itemView.findViewById(R.id.showMoreReplyTV)
            btnLayout = itemView.findViewById(R.id.btnLayout)
            view = itemView.findViewById(R.id.view)
        }

        fun bindData(item: LessonComment) {
            // RESOURCE caching stores the decoded, center-cropped image, so a repeat bind of the
            // same headUrl skips decoding. The default head shows while loading and again if the
            // load fails.
            Glide.with(itemView.context)
                .load(item.headUrl)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.img_def_head)
                .centerCrop()
                .error(R.mipmap.img_def_head)
                .into(avatar)
            nickNameTV.text = item.userName
            timeTV.text = item.dateTime
            commentText.text = UnicodeUtil.unicodeToString(item.text)
            // The button row, the divider view and the reply background area are set to GONE on
            // each bind, so a recycled row starts with them hidden.
            btnLayout.visibility = View.GONE

            view.visibility = View.GONE

            replyGoodUpTV.text = item.praise.toString()
            // isPraise is compared with "1" ignoring case; any other value, including null, picks
            // the unpraised icon.
            val icon = if ("1".equals(item.isPraise, true)) {
                R.mipmap.icon_good_up_ed
            } else {
                R.mipmap.icon_reply_good_up
            }
            // The icon is placed at the start edge at its intrinsic size; the zeros clear the top,
            // end and bottom drawables.
            replyGoodUpTV.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
            replyTV.tag = item
            // Clicks within 500 ms of the last accepted click are ignored
            replyTV.setOnClickListener {
                if (System.currentTimeMillis() - lastClickTime > 500) {
                    item.id
                    lastClickTime = System.currentTimeMillis()
                }
            }
            // The count and icon are not changed here; the whole comment is posted on RxBus, so
            // the row shows a new praise state only after a later bind.
            replyGoodUpTV.setOnClickListener {
                // Example: an accepted click at t=1000 ms blocks clicks on any button sharing
                // lastClickTime until t=1501. The timestamp is updated even when id is null, so
                // that click still starts a new 500 ms window.
                if (System.currentTimeMillis() - lastClickTime > 500) {
                    if (item.id != null) {
                        // 点赞
                        RxBus.get().send(Constants.RXBUS_CODE_LESSON_COMMENT_PRAISE, item)
                    }
                    lastClickTime = System.currentTimeMillis()
                }
            }
            showMoreReplyTV.setOnClickListener {
                if (System.currentTimeMillis() - lastClickTime > 500) {
                    lastClickTime = System.currentTimeMillis()
                }
            }
            replyBgLayout.visibility = View.GONE
        }


    }
}
