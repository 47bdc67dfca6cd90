/*
 * Binds push-message rows in a RecyclerView and turns each row's content into styled, clickable
 * text. bindHolder picks a path from the adapter-wide type: the interact type goes through
 * initTitle, which builds a title and a SpannableString for each operType; any other type shows
 * pushTitle and pushContent as they are. Each built string then gets a whole-text ClickableSpan
 * from setContextClick and AtUserSpans from formatAtString, in that order, before it reaches
 * ExpandableTextView. Row clicks and text clicks both go to the one listener set through
 * setMsgListener.
 */
package com.garrenex.zcloud.adapter.push

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.UnicodeUtil
import com.garrenex.core.widget.ExpandableTextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.push.PushInfoList
import com.garrenex.zcloud.dynamic.list.AtUserSpan
import com.garrenex.zcloud.push.interact.InteractActivity
import com.garrenex.zcloud.util.DisplayUtil
import com.garrenex.zcloud.util.PatternUtil

import java.util.regex.Pattern

class PushInfoAdapter(val context: Context, val type: String) :
    CommonRvAdapter<PushInfoList, PushInfoAdapter.ViewHolder>(context) {

    private val mScreenWidth by lazy { DisplayUtil.getDisplayWidth(context) }
    /**
     * Width handed to every ExpandableTextView: the screen width minus DisplayUtil.dip2px(context,
     * 60f).
     */
    private val mTextFutureWidth by lazy { mScreenWidth - DisplayUtil.dip2px(this@PushInfoAdapter.context, 60f) }
    /**
     * Lazily matches {@...} mention tokens; the reluctant group stops at the first closing brace,
     * so two mentions on one line match separately.
     */
    private val mPattern by lazy { Pattern.compile("\\{@(.*?)\\}") }
    /**
     * A single Rect shared by every AtUserSpan this adapter creates.
     */
    private val mTextBound by lazy { Rect() }
    private val mAiteTextColor by lazy { Color.parseColor("#e60026") }

    /**
     * Stays null until setMsgListener is called; until then clicks are only tracked.
     */
    private var mCallback: PushMsgCallback? = null
    /**
     * Compiled on first use by operType 2, 3 or 8 and then reused for every later row.
     */
    private var xdthPattern: Pattern? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = mInflater.inflate(R.layout.item_rv_push_info, parent, false)
        return ViewHolder(itemView)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: PushInfoList) {
        // The type passed to the constructor applies to every row, so one adapter never mixes the
        // two layouts of content.
        if (type == InteractActivity.TYPE_MSG_INTERACT) {
            initTitle(holder, data)
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_msg_info_title).text = data.pushTitle
            holder.itemView.findViewById<ExpandableTextView>(R.id.etv_msg_desc)
                .updateForRecyclerView(
                    data.pushContent,
                    mTextFutureWidth
                )
        }
        // The listener is set again on each bind so it captures the current row's data, not that
        // of a recycled row.
        holder.itemView.setOnClickListener {
            mCallback?.pushMsgCallback(data)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Only operType values 1, 2, 3, 4, 5, 8, 9 and 10 have a branch; any other value sets neither
     * the title nor the content.
     */
    private fun initTitle(holder: ViewHolder, data: PushInfoList) {
        when (data.operType) {
            "1" -> {//评论了我的动态
                val comment = data.lessonComment
                holder.itemView.findViewById<TextView>(R.id.tv_msg_info_title).text = "【评论提醒】${data.operUserName}评论了你的动态"
                val comment2 = UnicodeUtil.unicodeToString(comment?.replyTest)
                val string2 = SpannableString("评论@${data.operUserName}:${comment2}")
                // The prefix is two characters followed by @, so indices 2 to length+3 cover the @
                // plus the name; for a three-character name the span is [2, 6).
                string2.setSpan(
                    ForegroundColorSpan(Color.parseColor("#E60026")),
                    2,
                    data.operUserName.length + 3,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The click span goes on first, so it covers the whole text, mention tokens
                // included.
                setContextClick(string2, data)
                formatAtString(string2)
                holder.itemView.findViewById<ExpandableTextView>(R.id.etv_msg_desc)
                    .updateForRecyclerView(
                        string2,
                        mTextFutureWidth
                    )
            }
            "2" -> {//点赞了我的动态
                var type = "读书分享"
                val praise = data.societyPraise
                // Types 6 and 7 have their own labels; every other or null publishType falls to
                // the default label, so the initial value of type is always overwritten.
                when (praise?.publishType) {
                    "6" -> type = "课程分享"
                    "7" -> type = "读书分享"
                    else -> type = "动态"
                }

                holder.itemView.findViewById<TextView>(R.id.tv_msg_info_title).text =
                    "【点赞提醒】${data.operUserName}点赞了你的$type"
                // For types 6 and 7 only the first captured group of the first match is shown.
                // Empty content or no match gives null, not the raw content.
                val contentStr =
                    if (praise?.publishType == "6" || praise?.publishType == "7") {
                        if (xdthPattern == null) {
                            xdthPattern = Pattern.compile("\\{xdth:([\\s\\S]*?)\\}")
                        }
                        // Type 6 reuses the shared xdthPattern, while type 7 compiles
                        // PatternUtil's regex again on every bind.
                        val compile = if (praise?.publishType == "6"){
                            xdthPattern
                        }else{
                            Pattern.compile(PatternUtil.getRSXdthRegex())
                        }
                        val content = praise?.publishContent
                        if (content.isNullOrEmpty()){
                            null
                        }else{
                            val matcher = compile!!.matcher(content)
                            if (matcher.find()){
                                SpannableString(matcher.group(1))
                            }else{
                                null
                            }
                        }
                    } else {
                        // Any other publishType shows the raw content, and a null content becomes
                        // an empty string.
                        SpannableString(praise?.publishContent?: "")
                    }
                // A null contentStr is accepted here, so nothing is attached when nothing was
                // extracted.
                setContextClick(contentStr, data)
                if (contentStr != null){
                    // The mention pass is skipped for null or empty text; setContextClick has
                    // already run either way.
                    if (contentStr.isNotEmpty()){
                        formatAtString(contentStr)
                    }
                }
                holder.itemView.findViewById<ExpandableTextView>(R.id.etv_msg_desc)
                    .updateForRecyclerView(contentStr,mTextFutureWidth)
            }
            "3" -> {//评论提醒
                var type = "读书分享"
                val comment = data.societyComment
                when (comment?.publishType) {
                    "6" -> type = "课程分享"
                    "7" -> type = "读书分享"
                    else -> type = "动态"
                }
                holder.itemView.findViewById<TextView>(R.id.tv_msg_info_title).text =
                    "【评论提醒】${data.operUserName ?: ""}评论了你的$type"
                val comment2 =
                    UnicodeUtil.unicodeToString(comment?.societyComment)
                // Unlike operType 2 and 8, this path falls back to the full comment when it is
                // empty or has no xdth match, so some text is always kept.
                val comment3 = if (comment?.publishType == "6") {
                    if (xdthPattern == null) {
                        xdthPattern = Pattern.compile("\\{xdth:([\\s\\S]*?)\\}")
                    }
                    if (comment2.isNullOrEmpty()) {
                        comment2
                    } else {
                        val matcher = xdthPattern!!.matcher(comment2)
                        if (matcher.find()) {
                            matcher.group(1)
                        } else {
                            comment2
                        }
                    }
                } else {
                    comment2
                }
                // Same layout as operType 1, so the same span range [2, length+3) covers the
                // @name.
                val string2 = SpannableString("评论@${data.operUserName}:${comment3}")
                string2.setSpan(
                    ForegroundColorSpan(Color.parseColor("#E60026")),
                    2,
                    data.operUserName.length + 3,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setContextClick(string2, data)
                formatAtString(string2)
                holder.itemView.findViewById<ExpandableTextView>(R.id.etv_msg_desc)
                    .updateForRecyclerView(string2, mTextFutureWidth)
            }
            "4" -> {//关注了我
                holder.itemView.findViewById<TextView>(R.id.tv_msg_info_title).text =
                    "【关注提醒】${data.operUserName}关注了你"
                // A missing userFollow or content gives an empty string; the click span then has
                // zero length.
                val string2 = SpannableString(data.userFollow?.content ?: "")
                setContextClick(string2, data)
                formatAtString(string2)
                holder.itemView.findViewById<ExpandableTextView>(R.id.etv_msg_desc)
                    .updateForRecyclerView(string2, mTextFutureWidth)
            }
            "5" -> {
                val choice = data.societyChoice
                holder.itemView.findViewById<TextView>(R.id.tv_msg_info_title).text = choice?.title
                val string2 = SpannableString(choice?.publishContent ?: "")
                setContextClick(string2, data)
                formatAtString(string2)
                holder.itemView.findViewById<ExpandableTextView>(R.id.etv_msg_desc)
                    .updateForRecyclerView(string2, mTextFutureWidth)
            }
            "9", "10" -> {
                val choice = data.societyChoice
                holder.itemView.findViewById<TextView>(R.id.tv_msg_info_title).text = choice?.title
                val string2 = SpannableString(choice?.publishContent ?: "")
                setContextClick(string2, data)
                formatAtString(string2)
                holder.itemView.findViewById<ExpandableTextView>(R.id.etv_msg_desc)
                    .updateForRecyclerView(string2, mTextFutureWidth)
            }
            "8" -> {//提到了我
                val praise = data.societyPraise
                holder.itemView.findViewById<TextView>(R.id.tv_msg_info_title).text = "【动态提醒】${data.operUserName ?: ""}提到了你"
                val contentStr =
                    if (praise?.publishType == "6") {
                        if (xdthPattern == null) {
                            xdthPattern = Pattern.compile("\\{xdth:([\\s\\S]*?)\\}")
                        }
                        val content = praise?.publishContent
                        if (content.isNullOrEmpty()){
                            null
                        }else{
                            // The safe call and null check are needed because xdthPattern is a
                            // nullable field, even though it was set just above.
                            val matcher = xdthPattern?.matcher(content)
                            if (matcher != null && matcher.find()){
                                SpannableString(matcher.group(1))
                            } else{
                                null
                            }
                        }
                    } else {
                        SpannableString(praise?.publishContent?: "")
                    }
                setContextClick(contentStr, data)
                // Unlike operType 2, empty non-null text still goes through formatAtString, which
                // then finds no matches.
                if (contentStr != null){
                    formatAtString(contentStr)
                }
                holder.itemView.findViewById<ExpandableTextView>(R.id.etv_msg_desc)
                    .updateForRecyclerView(contentStr,mTextFutureWidth)
            }
        }
    }

    /**
     * Changes sb in place; every caller ignores the returned value. Each span covers the whole
     * {@...} token, from the brace to the brace.
     */
    private fun formatAtString(sb: SpannableString): SpannableString {
        val matcher = mPattern.matcher(sb)
        // 将 {@昵称,...} 显示为 @昵称
        while (matcher.find()) {
            val group = matcher.group(1)
            val start = matcher.start()
            val end = matcher.end()
            // Only the text before the first comma is used. A token with no comma uses all of it,
            // and {@} gives an empty nickname, so the label is just "@".
            val split = group.split(",")
            val nickname = split[0]
            sb.setSpan(AtUserSpan("@$nickname", mAiteTextColor, mTextBound), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Returns the same instance it was given, not a copy.
        return sb
    }
    /**
     * Does nothing for null text. For non-null text it spans [0, length), so clicking the text
     * runs the same callback and tracking as clicking the row.
     */
    private fun setContextClick(sb: Spannable?, data: PushInfoList) {
        sb?.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                mCallback?.pushMsgCallback(data)
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

            // Left empty, so the paint keeps its colour and gets no underline, and the spans set
            // earlier stay visible.
            override fun updateDrawState(ds: TextPaint) {
            }
        }, 0, sb?.length ?: 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


    /**
     * Implemented by the screen that owns the list, which gets the bound PushInfoList of the
     * tapped row.
     */
    interface PushMsgCallback {
        fun pushMsgCallback(data: PushInfoList)
    }


    /**
     * Replaces any earlier listener; rows already bound read mCallback when clicked, so they use
     * the new one too.
     */
    fun setMsgListener(listener: PushMsgCallback) {
        mCallback = listener
    }
}
