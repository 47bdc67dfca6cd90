/*
 * Displays one CommentReply row in a multitype list: onCreateViewHolder inflates the row layout
 * and onBindViewHolder passes each item to ViewHolder.bindData, which fills the author, time and
 * avatar and builds the reply text. The text is built as HTML, then its link spans are replaced
 * with FeedTextViewURLSpan instances that style the names. The ViewHolder also posts praise, reply
 * and delete requests through AbstractDataRepo on the io scheduler and handles results on the main
 * thread. Successful praise and reply calls update this row's views and then notify the optional
 * ReplyChange listener that callers set on the holder.
 */
package com.garrenex.zcloud.holder

import android.content.Context
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.mm.http.AbsResp
import com.mm.http.AbstractDataRepo
import com.garrenex.core.http.Constants
import com.garrenex.core.os.onClick
import com.garrenex.core.util.UnicodeUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.dynamic.personinfo.PersonHomePageActivity
import com.garrenex.zcloud.bean.study.comment.CommentReply

import com.google.android.material.imageview.ShapeableImageView

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.HashMap
import java.util.LinkedHashMap

import me.drakeet.multitype.ItemViewBinder

/**
 * 评论/回复绑定视图
 */
class ReplyBinder : ItemViewBinder<CommentReply, ReplyBinder.ViewHolder>() {

    /**
     * The view is inflated with attachToRoot false because the list attaches the returned holder's
     * view itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_course_comment_top_layout, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: CommentReply) {
        holder.bindData(item)
    }

    inner class ViewHolder(itemView: View) : CardTitleVH(itemView) {

        /**
         * Optional listener that is null by default; every callback is called with ?. so nothing
         * happens when it is unset.
         */
        var replyChange : ReplyChange? = null

        var avatar: ShapeableImageView = itemView.findViewById(R.id.avatar) //头像
        var nickNameTV: TextView = itemView.findViewById(R.id.nickNameTV) //昵称
        var timeTV: TextView = itemView.findViewById(R.id.timeTV) //评论/回复时间
        var commentText: TextView = itemView.findViewById(R.id.commentText) //评论/回复文案内容

        var replyTV: TextView =  itemView.findViewById(R.id.replyTV) //回复
        var replyGoodUpTV: TextView = itemView.findViewById(R.id.replyGoodUpTV) //点赞
        var replyBgLayout: LinearLayout = itemView.findViewById(R.id.replyBgLayout) //回复集合背景
        var replyLayout: LinearLayout = itemView.findViewById(R.id.replyLayout) //回复集合
        var showMoreReplyTV: TextView = itemView.findViewById(R.id.showMoreReplyTV) //显示更多回复

        val delete = itemView.findViewById<TextView>(R.id.tv_delete)

        var mContext: Context? = null

        var lessonId: String? = null

        fun bindData(reply: CommentReply) {
            val context = itemView.context

            nickNameTV.text = reply.commentUserName
            timeTV.text = reply.commentDateTime
            replyGoodUpTV.text = reply.praise.toString()
            // The reply background is hidden on every bind, so a recycled holder never shows a
            // previous item's reply area.
            replyBgLayout.visibility = View.GONE

            Glide.with(context)
                .load(reply.headUrl)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.img_def_head)
                .centerCrop()
                .error(R.mipmap.img_def_head)
                .into(avatar)

            // Opens the author's home page using commentUserId from the item captured at this
            // bind.
            avatar.onClick(500) {
                PersonHomePageActivity.nav(itemView.context, reply.commentUserId)
            }


            // canDel is compared with the string "1"; any other value, including null, hides the
            // delete button.
            if (reply.canDel == "1") {
                delete.visibility = View.VISIBLE
            } else {
                //不等于1 :无法删除
                delete.visibility = View.GONE
            }

            delete.onClick(500) {
                // Type "2" makes delComment send only replyId, so commentId is ignored here; for
                // example, id 42 sends {type=2, replyId=42}.
                delComment("2", reply.commentId, reply.id.toString())
            }

            //评论/回复文案内容
            val contentSB = StringBuilder()

            // The "回复 name" prefix is added only when the item targets another user; otherwise the
            // text holds just the content link.
            if (reply.replyUserId != null) {
                contentSB.append(" <font color='#ADADAD'>回复</font> ")
                // The href values 'toName' and 'content' are markers rather than URLs;
                // FeedTextViewURLSpan later reads them back to choose styling.
                contentSB.append("<font color='#1468a3'><a style=\"text-decoration:none;\" href='toName'>").append(htmlText(reply.replyUserName)).append("</a></font>")
            }
            // The content is first converted by UnicodeUtil.unicodeToString, then HTML-encoded, so
            // characters such as < in user text stay literal instead of becoming tags.
            contentSB.append("<font color='#484848'><a style=\"text-decoration:none;\" href='content'> ").append(htmlText(UnicodeUtil.unicodeToString(reply.replyText))).append("</a></font>")
            commentText.text = Html.fromHtml(contentSB.toString())
            commentText.movementMethod = LinkMovementMethod.getInstance()
            val text = commentText.text
            // The cast depends on the movement method set just above, because setting a movement
            // method makes TextView hold its text as a Spannable.
            val spannable = commentText.text as Spannable
            val urlSpans = spannable.getSpans(0, text.length, URLSpan::class.java)
            val spanBuilder = SpannableStringBuilder(text)
            // The copy keeps the characters but drops every span, so only the clickable spans
            // added in the loop below remain.
            spanBuilder.clearSpans()
            for (urlSpan in urlSpans) {
                val string = urlSpan!!.url
                val clickableSpan = FeedTextViewURLSpan(
                          string, context,
                    reply.commentUserName,
                    reply.replyUserName,
                    reply.replyText
                )
                // Offsets taken from the original spannable are valid here because the copy has
                // the same characters.
                spanBuilder.setSpan(clickableSpan, spannable.getSpanStart(urlSpan), spannable.getSpanEnd(urlSpan), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            commentText.text = spanBuilder
            // These flags are set after the movement method on purpose, since setting a movement
            // method turns focusable and clickable back on.
            commentText.isFocusable = false
            commentText.isClickable = false
            commentText.isLongClickable = false

            // The bound item is stored on the view so it can be retrieved from the view later.
            commentText.tag = reply

            //回复
            replyTV.onClick(500) { }

            //点赞
            replyGoodUpTV.visibility = View.GONE
        }


        /**
         * openFlag "0" takes one away from the displayed count and any other value adds one; the
         * count is parsed from the TextView, not the item. For example, "5" with "0" becomes 4. A
         * null commentId throws before any request is sent.
         */
        fun praiseComment(openFlag: String, reply: CommentReply) {
            AbstractDataRepo.post<Any>(Constants.URL_LESSON_COMMENT_PRAISE, HashMap<String, String>().also { map ->
                    map["openFlag"] = openFlag
                    map["commentId"] = reply.commentId!!
                })
                .subscribeOn(Schedulers.io())
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Any> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(result: Any) {
                        if (openFlag  == "0") {
                            val praiseCount = java.lang.Integer.parseInt( replyGoodUpTV.text.toString())-1
                            replyGoodUpTV.text = "$praiseCount"

                            replyChange?.onPraiseSuccess(praiseCount)

                        } else {
                            val praiseCount = java.lang.Integer.parseInt( replyGoodUpTV.text.toString())+1
                            replyGoodUpTV.text = "$praiseCount"

                            replyChange?.onPraiseSuccess(praiseCount)

                        }

                    }

                    override fun onError(e: Throwable) {
                        // On failure only a toast is shown, and the displayed count stays as it
                        // was.
                        Toast.makeText(itemView.context, "点赞失败！", Toast.LENGTH_SHORT).show()
                    }

                    override fun onComplete() {
                    }
                })
        }


        /* *
         * 评论回复
         */
        fun replyComment(lessonId: String, text: String, commentReply: CommentReply) {
            // replyId is the replied-to item's id and replyUserId is its author, so the new reply
            // is addressed to the author of this row.
            AbstractDataRepo.post<Any>(Constants.URL_COMMENT_REPLY, HashMap<String, String>().also { map ->
                    map["lessonId"] = lessonId
                    map["commentId"] = commentReply.commentId!!
                    map["text"] = text
                    map["replyId"] = commentReply.id.toString()
                    map["replyUserId"] = commentReply.commentUserId.toString()
                })
                .subscribeOn(Schedulers.io())
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Any> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(result: Any) {
                        //直接将刚刚回复的内容显示在列表中
                        try {
                            // The just-sent text is appended locally as "我:" plus the encoded
                            // text, without reloading the list.
                            val replyTV = TextView(itemView.context)
                            replyTV.text = Html.fromHtml("<font color='#1468a3'><a style=\"text-decoration:none;\"> " + "我" + "</a></font>" + ":" + htmlText(text), null, null)
                            replyLayout.addView(replyTV)

                            //评论回复成功回调
                            replyChange?.onReplyAdd(commentReply)
                        } catch (e: Exception) {
                            // If building the view fails, the error is printed and onReplyAdd is
                            // not called.
                            e.printStackTrace()

                        }

                    }

                    override fun onError(e: Throwable) {
                        Toast.makeText(itemView.context, "评论失败！", Toast.LENGTH_SHORT).show()
                    }

                    override fun onComplete() {
                    }
                })

        }


        /**
         * Any value is HTML-encoded through toString, so a null value becomes the literal text
         * "null".
         */
        private fun htmlText(value: Any?): String {
            return TextUtils.htmlEncode(value.toString())
        }

        /**
         * Type "1" sends commentId and type "2" sends replyId; a null id is left out, so the map
         * may hold only type. LinkedHashMap keeps the parameters in insertion order.
         */
        fun delComment(type: String, commentId: String?, replyId: String?) {
            AbstractDataRepo.post<AbsResp<Any>>(Constants.URL_DELETE_COMMENT_COUSE_DETAIL, LinkedHashMap<String, String>().also { map ->
                    map["type"] = type
                    if (type  == "1") {
                        //评论
                        if (commentId != null) {
                            map["commentId"] = commentId
                        }
                    }

                    if (type  == "2") {
                        //回复
                        if (replyId != null) {
                            map["replyId"] = replyId
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ReplyBinderViewHolderDelCommentObserver())

        }
    }

    /**
     * Clickable span that keeps the href marker from the HTML so drawing can tell the name links
     * from the content link.
     */
    inner class FeedTextViewURLSpan(
        clickString: String,
        var context: Context,
        var name: String?,
        var toName: String?,
        var content: String?
    ) : ClickableSpan() {
        var clickString: String

        /**
         * The underline is always removed; "toName" and "name" get color_30B871, while other
         * markers such as "content" keep the color already on the paint, because super is not
         * called.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
            when {
                "toName" == clickString -> ds.color = ContextCompat.getColor(context, R.color.color_30B871)
                "name" == clickString -> ds.color = ContextCompat.getColor(context, R.color.color_30B871)
            }
        }

        override fun onClick(widget: View) {
            when {
                "toName" == clickString -> toName
                "name" == clickString -> name
                "content" == clickString -> content
            }
        }

        /**
         * The constructor parameter is copied into the declared property here because the property
         * has no initializer.
         */
        init {
            this.clickString = clickString
        }
    }

    /**
     * onReplyAdd receives the item that was replied to, after a successful replyComment;
     * onPraiseSuccess receives the count already written to the TextView.
     */
    interface ReplyChange {
        fun onReplyAdd(reply: CommentReply)

        fun onPraiseSuccess(praiseCount: Int)
    }

}
