/*
 * Binds a hot lesson comment into a list row, showing the author's avatar, name, time, text,
 * praise count and praise state, up to three reply lines, and a link to all replies when there are
 * more. onBindViewHolder casts each HotComment to LessonComment and hands it to
 * ViewHolder.bindData. bindData fills the views and attaches click handlers that get the holder
 * and the item. The holder also offers replyComment and delComment. Each builds a parameter map
 * and runs an Rx chain that sends it to a server URL on an IO thread, then passes the result to an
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
import com.garrenex.core.os.onClick
import com.garrenex.core.util.UnicodeUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.dynamic.personinfo.PersonHomePageActivity
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.bean.study.comment.HotComment
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.view.ReplayTextView
import com.garrenex.zcloud.vm.CDViewModel

import com.google.android.material.imageview.ShapeableImageView

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.HashMap

import me.drakeet.multitype.ItemViewBinder

/**
 * Item binder for a MultiType adapter, keyed on HotComment but working only with LessonComment
 * data.
 */
class CourseHotCommentBinder:
    ItemViewBinder<HotComment, CourseHotCommentBinder.ViewHolder>() {

    /**
     * Inflates with attachToRoot false because the RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            inflater.inflate(
                R.layout.item_course_comment_top_layout,
                parent, false
            )
        )
    }


    override fun onBindViewHolder(holder: ViewHolder, item: HotComment) {
        // The cast throws ClassCastException if a HotComment that is not a LessonComment reaches
        // this binder.
        holder.bindData(item as LessonComment)
    }

    inner class ViewHolder(itemView: View) : CardTitleVH(itemView) {

        /**
         * Views are looked up once in init and reused on every bind, since RecyclerView recycles
         * holders.
         */
        var avatar: ShapeableImageView
        var nickNameTV: TextView
        var timeTV: TextView
        var commentText: TextView
        var replyTV: TextView// 回复

        var replyGoodUpTV: TextView// 点赞
        var replyBgLayout: LinearLayout
        var replyLayout: LinearLayout

        var commentInfoLayout: LinearLayout
        var showMoreReplyTV: TextView
        /**
         * Shown only when the bound comment's canDel is "1"; hidden otherwise.
         */
        val ivDelete = itemView.findViewById<ImageView>(R.id.iv_delete)
        /**
         * Null until assigned from outside this class.
         */
        var dataChange: ItemDataChange? = null
        var lessonId: String? = null
        /**
         * Taken from itemView at construction; intentToCommentDetails uses it only when it is a
         * FragmentActivity.
         */
        var mContext: Context? = itemView.context

        init {
            avatar = itemView.findViewById(R.id.avatar)

            nickNameTV = itemView.findViewById(R.id.nickNameTV)

            timeTV = itemView.findViewById(R.id.timeTV)

            commentText = itemView.findViewById(R.id.commentText)

            replyTV = itemView.findViewById(R.id.replyTV)

            replyGoodUpTV = itemView.findViewById(R.id.replyGoodUpTV)

            replyBgLayout = itemView.findViewById(R.id.replyBgLayout)

            replyLayout = itemView.findViewById(R.id.replyLayout)

            commentInfoLayout = itemView.findViewById(R.id.commentInfoLayout)

            showMoreReplyTV = itemView.findViewById(R.id.showMoreReplyTV)

        }

        /**
         * A recycled holder keeps the last item's state, so every text, visibility and listener is
         * set again here.
         */
        fun bindData(item: LessonComment) {
            //头像
            Glide.with(itemView.context).load(item.headUrl)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.mipmap.img_def_head)
                .centerCrop().error(R.mipmap.img_def_head).into(avatar)
            avatar.onClick {
                PersonHomePageActivity.nav(itemView.context, item.userId)
            }
            //设置昵称、时间、评论内容、点赞数量、点赞选择状态
            nickNameTV.text = item.userName
            timeTV.text = item.dateTime
            commentText.text = UnicodeUtil.unicodeToString(item.text)
            // Concatenation makes this a String, so a numeric praise value is never read by
            // setText as a string resource id.
            replyGoodUpTV.text = "" + item.praise

            // A null or any value other than "1" (case ignored) gives the not-praised icon.
            val imgRes =
                if ("1".equals(item.isPraise, ignoreCase = true)) R.mipmap.icon_good_up_ed
                else R.mipmap.icon_reply_good_up
            // Puts the icon on the left; the zeros mean no top, right or bottom drawable.
            replyGoodUpTV.setCompoundDrawablesWithIntrinsicBounds(imgRes, 0, 0, 0)
            //回复
            replyTV.tag = item
            // Handlers built in bindData capture the item and holder of this bind, so a tap acts
            // on the comment shown now and not on one from an earlier recycling.
            replyTV.setOnClickListener(CourseHotCommentBinderViewHolderBindDataReplyClick(500L, this, item))
            //删除
            if (item.canDel == "1") {
                ivDelete.visibility = View.VISIBLE
            } else
                ivDelete.visibility = View.GONE
            ivDelete.setOnClickListener(CourseHotCommentBinderViewHolderBindDataDeleteClick(500L, this, item))
            //点赞
            replyGoodUpTV.setOnClickListener(CourseHotCommentBinderViewHolderBindDataGoodUpClick(500L, item))
            //回复内容
            val commentReplyList = item.commentReplyList
            replyBgLayout.visibility = if (commentReplyList.isEmpty()) View.GONE else View.VISIBLE
            // Clears reply views from a previous bind; without this, recycled rows would pile up
            // old replies.
            replyLayout.removeAllViews()
            // Shows at most three replies: with 5 replies, subList(0, 3) shows indices 0 to 2;
            // with 2, both are shown.
            for (commentReply in if (commentReplyList.size > 3) commentReplyList.subList(0, 3) else commentReplyList) {
                val view = ReplayTextView(itemView.context)
                // A reply aimed at another user renders as "A 回复 B text"; a plain reply with
                // non-empty text renders as "A：text".
                if (commentReply.replyUserId != null) {//回复的是一个评论
                    view.putArg(
                        layoutPosition,
                        commentReply.commentUserName ?: "", " 回复 ",
                        commentReply.replyUserName ?: "", commentReply.replyText
                    )
                } else if (commentReply.replyText != null && (commentReply.replyText
                        ?: "").isNotEmpty()
                ) {//普通评论
                    view.putArg(
                        layoutPosition,
                        commentReply.commentUserName + "：", commentReply.replyText
                    )
                }
                // The handler gets both the reply and its parent comment, so a tap can target the
                // reply inside this comment.
                view.setArgClickListener(CourseHotCommentBinderViewHolderBindDataReplyContentClick(this, commentReply, item))
                replyLayout.addView(view)
            }
            commentInfoLayout.setOnClickListener(CourseHotCommentBinderViewHolderBindDataCommentInfoClick(500L, this, item))
            //当某个评论的回复数量大于三的时候，显示查看全部回复
            showMoreReplyTV.visibility =
                if (item.commentReplyListCount.toInt() > 3) View.VISIBLE else View.GONE
            // The text is set even when the link is hidden. For example, a count of 7 makes it
            // visible with that count filled into watch_all_reply.
            showMoreReplyTV.text =
                itemView.context.getString(R.string.watch_all_reply, item.commentReplyListCount)
            showMoreReplyTV.setOnClickListener(CourseHotCommentBinderViewHolderBindDataShowMoreReplyClick(500L, this, item))
        }

        /**
         * 将评论设置到 CDViewModel
         */
        internal fun intentToCommentDetails(item: LessonComment) {
            // Does nothing when the comment has no id or the context is not a FragmentActivity.
            if (item.id != null) {
                if (mContext is FragmentActivity) {
                    // Scoped to the activity, so fragments in the same activity get this same
                    // CDViewModel instance and see the comment.
                    val viewModel =
                        ViewModelProviders.of(mContext as FragmentActivity)[CDViewModel::class.java]
                    viewModel.setLessonComment(item)
                }
            }
        }

        /**
         * 回复某个评论
         * @param text  回复内容
         * @param commentReply 当去回复某个回复的时候，有值，否则为null
         * @param comment  某个评论
         */
        fun replyComment(
            layoutPosition: Int, lessonId: String, comment: LessonComment,
            text: String, commentReply: CommentReply?
        ) {
            val map = HashMap<String, String>()
            map["lessonId"] = lessonId
            // Throws NullPointerException if the comment has no id.
            map["commentId"] = comment.id!!
            map["text"] = text

            // Only when answering a reply: replyUserId is that reply's author (commentUserId), so
            // the answer goes to that user and not to the comment owner.
            if (commentReply != null) {
                map["replyId"] = commentReply.id.toString()
                map["replyUserId"] = commentReply.commentUserId.toString()
            }
            val url = Constants.URL_COMMENT_REPLY
            val files = arrayOf<File>()
            // Wraps the URL and passes it through a filter, turns it into the request with the
            // map, applies network IO schedulers, parses the response, and then applies the api
            // cache transform.
            var flowable = Flowable.just(url)
                .filter(CourseHotCommentBinderViewHolderReplyCommentCacheCheck("", 0L))
                .map(CourseHotCommentBinderViewHolderReplyCommentRequest(true, url, null, map, true, files))
                .compose(RxFlowableUtils.applerNetIOSchedulers())
                .map(CourseCommentBinderViewHolderReplyCommentResponseParser)
                .compose(CoreEnv.apiCache.cacheTransform(""))
            if (!TextUtils.isEmpty("") && CoreEnv.apiCache.hasCache("")) {
                flowable = flowable.compose(CourseCommentBinderViewHolderReplyCommentErrorTransformer)
            }
            // Work runs on Schedulers.io and results come back on the main thread. The observer
            // gets the text, reply, comment and row position so it can update this row.
            flowable.subscribeOn(Schedulers.io()).toObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe(CourseHotCommentBinderViewHolderReplyCommentObserver(this, text, commentReply, comment, layoutPosition))

        }
        /**
         * 删除评论
         */
        fun delComment(type: String, commentId: String?, replyId: String?) {
            // Type "1" adds commentId and type "2" adds replyId. Any other type, or a null id,
            // sends only the type.
            val params = mutableMapOf<String, String>()
            params["type"] = type
            if (type == "1" && commentId != null) {
                params["commentId"] = commentId
            }
            if (type == "2" && replyId != null) {
                params["replyId"] = replyId
            }

            val url = Constants.URL_DELETE_COMMENT_COUSE_DETAIL
            val files = arrayOf<File>()
            var flowable = Flowable.just(url)
                .filter(CourseHotCommentBinderViewHolderDelCommentCacheCheck("", 0L))
                .map(CourseHotCommentBinderViewHolderDelCommentRequest(true, url, null, params, true, files))
                .compose(RxFlowableUtils.applerNetIOSchedulers())
                .map(CourseHotCommentBinderViewHolderDelCommentResponseParser)
                .compose(CoreEnv.apiCache.cacheTransform(""))
            if (!TextUtils.isEmpty("") && CoreEnv.apiCache.hasCache("")) {
                flowable = flowable.compose(CourseHotCommentBinderViewHolderDelCommentErrorTransformer)
            }
            // Subscribed the same way as replyComment, with a separate observer for the delete
            // result.
            flowable.subscribeOn(Schedulers.io()).toObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe(CourseHotCommentBinderViewHolderDelCommentObserver())
        }
    }

    /**
     * Callback that takes a row position and the updated comment for that row.
     */
    interface ItemDataChange {
        fun change(position: Int, newLesson: LessonComment)
    }

}
