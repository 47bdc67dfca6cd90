/*
 * Binds one lesson comment into a multitype list row: the avatar is loaded with Glide, the name,
 * time, decoded text and praise count and icon are filled in, the delete icon is shown according
 * to a flag, and up to three replies are drawn as ReplayTextView children. Click handling is given
 * to separate listener objects, most of them built with a 500 ms interval, this holder and the
 * item. replyComment and delComment each build a parameter map, send it through an Rx Flowable
 * chain (request, response parse, api cache transform) on IO threads, and deliver the result to an
 * observer on the main thread.
 */
package com.garrenex.zcloud.holder

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.mm.http.CoreEnv
import com.mm.http.RxFlowableUtils
import com.garrenex.core.http.Constants
import com.garrenex.core.os.lastClickTime
import com.garrenex.core.util.UnicodeUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.dynamic.personinfo.PersonHomePageActivity
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.bean.study.comment.LatestComment
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.view.ReplayTextView
import com.garrenex.zcloud.vm.CDViewModel

import com.google.android.material.imageview.ShapeableImageView

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import me.drakeet.multitype.ItemViewBinder

/**
 * Description: 回答 item
 */
class CourseCommentBinder() : ItemViewBinder<LatestComment, CourseCommentBinder.ViewHolder>() {
    /**
     * attachToRoot is false because the RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_course_comment_top_layout, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: LatestComment) {
        // The cast throws ClassCastException for any LatestComment that is not a LessonComment, so
        // the adapter must register this binder only for that type.
        holder.bindData(item as LessonComment)
    }

    /**
     * The views are looked up once in init and reused on every rebind of a recycled row. In this
     * file lessonId and dataChange start as null and are never assigned.
     */
    inner class ViewHolder(itemView: View) : CardTitleVH(itemView) {
        val ivDelete = itemView.findViewById<ImageView>(R.id.iv_delete)
        /**
         * Taken from itemView and used for string formatting and for the FragmentActivity check in
         * intentToCommentDetails.
         */
        var mContext: Context? = itemView.context
        var avatar: ShapeableImageView
        var nickNameTV: TextView
        var timeTV: TextView
        var commentText: TextView
        var replyTV: TextView
        var replyGoodUpTV: TextView
        var replyBgLayout: LinearLayout
        var replyLayout: LinearLayout
        var showMoreReplyTV: TextView
        var lessonId: String? = null
        var dataChange: ItemDataChange? = null
        var commentInfoLayout: LinearLayout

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
            commentInfoLayout = itemView.findViewById(R.id.commentInfoLayout)
        }

        fun bindData(item: LessonComment) {
            Glide.with(itemView.context)
                .load(item.headUrl)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.img_def_head)
                .centerCrop()
                .error(R.mipmap.img_def_head)
                .into(avatar)
            // ignore clicks that follow the previous one within 500 ms
            avatar.setOnClickListener {
                // lastClickTime is a shared top-level variable, so a click anywhere else that
                // updates it also blocks this avatar for the next 500 ms.
                if (System.currentTimeMillis() - lastClickTime > 500L) {
                    itemView.context.run {
                        PersonHomePageActivity.nav(
                            this,
                            item.userId
                        )
                    }
                    lastClickTime = System.currentTimeMillis()
                }
            }
            nickNameTV.text = item.userName
            timeTV.text = item.dateTime
            // The stored text goes through UnicodeUtil.unicodeToString before it is shown.
            commentText.text = UnicodeUtil.unicodeToString(item.text)
            replyGoodUpTV.text = item.praise.toString()
            // Only an isPraise equal to "1" (ignoring case) selects the filled icon. Null or any
            // other value selects the outline icon.
            val replyGoodUpImageRes = if ("1".equals(
                    item.isPraise,
                    ignoreCase = true
                )
            ) R.mipmap.icon_good_up_ed else R.mipmap.icon_reply_good_up
            replyGoodUpTV.setCompoundDrawablesWithIntrinsicBounds(replyGoodUpImageRes, 0, 0, 0)
            // Stores the comment on the view so that code holding only the view can get the
            // comment back.
            replyTV.tag = item

            //回复评论
            replyTV.setOnClickListener(CourseCommentBinderViewHolderBindDataReplyClick(500L, this, item))
            // Only a canDel of exactly "1" shows the delete icon. GONE also frees its layout
            // space.
            if ("1" == item.canDel) {
                ivDelete.visibility = View.VISIBLE
            } else {
                ivDelete.visibility = View.GONE
            }
            //删除评论
            ivDelete.setOnClickListener(CourseCommentBinderViewHolderBindDataDeleteClick(500L, this, item))
            //点赞，取消点赞
            replyGoodUpTV.setOnClickListener(CourseCommentBinderViewHolderBindDataGoodUpClick(500L, item))
            val replyList = item.commentReplyList
            replyBgLayout.visibility = if (replyList.isEmpty()) View.GONE else View.VISIBLE
            // Needed because holders are recycled. Without it, reply rows from earlier binds would
            // pile up under this comment.
            replyLayout.removeAllViews()
            val maxShowCount = 3
            // For example, 5 loaded replies give subList(0, 3), so only the first three are drawn.
            // subList is a view over replyList and not a copy.
            val showList =
                if (replyList.size > maxShowCount) replyList.subList(0, maxShowCount) else replyList
            for (reply in showList) {
                val replyTV = ReplayTextView(itemView.context)
                // A reply to a reply shows "A 回复 B: text", with null names shown as "". A plain
                // reply shows "A：text" only when its text is not empty. If neither case applies,
                // an empty ReplayTextView is still added.
                if (reply.replyUserId != null) { //id不为空表示对回复回复
                    replyTV.putArg(
                        layoutPosition,
                        if (reply.commentUserName == null) "" else reply.commentUserName,
                        " 回复 ",
                        if (reply.replyUserName == null) "" else reply.replyUserName,
                        reply.replyText
                    )
                } else if (reply.replyText != null && reply.replyText.length > 0) {
                    replyTV.putArg(
                        layoutPosition, reply.commentUserName + "：",
                        reply.replyText
                    )
                }
                replyTV.setArgClickListener(CourseCommentBinderViewHolderBindDataReplyContentClick(this, reply, item))
                replyLayout.addView(replyTV)
            }
            commentInfoLayout.setOnClickListener(CourseCommentBinderViewHolderBindDataCommentInfoClick(500L, this, item))
            // This uses commentReplyListCount, not replyList.size. The link can therefore appear
            // even when three or fewer replies are loaded, for example with a count of 7 and 3
            // loaded.
            showMoreReplyTV.visibility =
                if (Integer.valueOf(
                        item.commentReplyListCount.toInt()
                    ) > maxShowCount
                ) View.VISIBLE else View.GONE
            showMoreReplyTV.text =
                mContext?.getString(R.string.watch_all_reply, item.commentReplyListCount)
            showMoreReplyTV.setOnClickListener(CourseCommentBinderViewHolderBindDataShowMoreReplyClick(500L, this, item))
        }

        /**
         * 跳转到评论详情所有回复列表
         */
        internal fun intentToCommentDetails(item: LessonComment) {
            // A comment without an id is ignored.
            if (item.id == null) {
                return
            }
            // The ViewModel is scoped to the activity, so any fragment of the same activity that
            // gets CDViewModel sees this comment. In any other context nothing is stored.
            if (mContext != null && mContext is FragmentActivity) {
                val viewModel =
                    ViewModelProviders.of(mContext as FragmentActivity).get(CDViewModel::class.java)
                viewModel.lessonComment = item
            }
        }

        /**
         * 回复评论
         */
        fun replyComment(
            layoutPosition: Int,
            lessonId: String,
            comment: LessonComment,
            text: String,
            commentReply: CommentReply?
        ) {
            val map = HashMap<String, String>()
            map["lessonId"] = lessonId
            // Throws NullPointerException if the comment has no id.
            map["commentId"] = comment.id!!
            map["text"] = text
            // replyId and replyUserId are sent only when replying to an existing reply.
            // replyUserId is that reply's author (commentUserId), so the server can target the
            // answered user.
            if (commentReply != null) {
                map["replyId"] = commentReply.id.toString()
                map.put("replyUserId", commentReply.commentUserId.toString())
            }
            val url = Constants.URL_COMMENT_REPLY
            val files = arrayOf<File>()
            // The single URL value goes through a cache check filter, is turned into a request,
            // switches to network IO schedulers, is parsed, and passes through the api cache
            // transform.
            var flowable = Flowable.just(url)
                .filter(CourseCommentBinderViewHolderReplyCommentCacheCheck("", 0L))
                .map(CourseCommentBinderViewHolderReplyCommentRequest(true, url, null, map, true, files))
                .compose(RxFlowableUtils.applerNetIOSchedulers())
                .map(CourseCommentBinderViewHolderReplyCommentResponseParser)
                .compose(CoreEnv.apiCache.cacheTransform(""))
            if (!TextUtils.isEmpty("") && CoreEnv.apiCache.hasCache("")) {
                flowable = flowable.compose(CourseCommentBinderViewHolderReplyCommentErrorTransformer)
            }
            // The observer gets the holder, the text, the target reply, the comment and the
            // position, so on success it has all it needs to update this row.
            flowable.subscribeOn(Schedulers.io()).toObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe(CourseCommentBinderViewHolderReplyCommentObserver(this, text, commentReply, comment, layoutPosition))
        }

        /**
         * 删除评论，type=1：删除评论，type=2：删除回复
         */
        fun delComment(type: String, commentId: String?, replyId: String?) {
            // A LinkedHashMap keeps "type" as the first parameter in insertion order.
            val map = LinkedHashMap<String, String>()
            map["type"] = type
            // For example, delComment("2", null, "42") sends {type=2, replyId=42}. A type that
            // does not match its id, or a null id, sends only the type.
            if (type == "1" && commentId != null) {
                map["commentId"] = commentId
            }
            if (type == "2" && replyId != null) {
                map["replyId"] = replyId
            }

            val url = Constants.URL_DELETE_COMMENT_COUSE_DETAIL
            val files = arrayOf<File>()
            var flowable = Flowable.just(url)
                .filter(CourseCommentBinderViewHolderDelCommentCacheCheck("", 0L))
                .map(CourseCommentBinderViewHolderDelCommentRequest(true, url, null, map, true, files))
                .compose(RxFlowableUtils.applerNetIOSchedulers())
                .map(CourseCommentBinderViewHolderDelCommentResponseParser)
                .compose(CoreEnv.apiCache.cacheTransform(""))
            if (!TextUtils.isEmpty("") && CoreEnv.apiCache.hasCache("")) {
                flowable = flowable.compose(CourseCommentBinderViewHolderDelCommentErrorTransformer)
            }
            // The observer is built with no arguments, so the result of the delete does not update
            // this holder's views here.
            flowable.subscribeOn(Schedulers.io()).toObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe(CourseCommentBinderViewHolderDelCommentObserver())
        }
    }

    /**
     * A callback that passes a row position and the new comment to its owner. In this file it is
     * only held through the dataChange field.
     */
    interface ItemDataChange {
        fun change(position: Int, newLesson: LessonComment)
    }

}
