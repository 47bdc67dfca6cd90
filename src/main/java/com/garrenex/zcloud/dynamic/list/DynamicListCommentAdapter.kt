/*
 * Renders a dynamic's comments as rich text in the nested comment list. Each comment becomes
 * "name:content", with the name coloured and bold. Every {@...} mention token gets an AtUserSpan,
 * and a token that carries a user id also gets a click span that opens that user's home page. Taps
 * on the rest of the text go to the callback set through setCommentListener.
 */
package com.garrenex.zcloud.dynamic.list

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.widget.ExpandableTextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.dynamic.personinfo.PersonHomePageActivity
import com.garrenex.zcloud.bean.circle.DynamicComment
import com.garrenex.zcloud.util.DisplayUtil
import java.util.regex.Pattern

class DynamicListCommentAdapter(private val context: Context) : CommonRvAdapter<DynamicComment, DynamicListCommentAdapter.ViewHolder>(context) {

    /**
     * Measured once, when the adapter is built; mTextFutureWidth subtracts 95dp from it.
     */
    private val screenWith = DisplayUtil.getDisplayWidth(context)

    /**
     * 高亮文本的宽度 最多为屏幕宽度-95dp
     */
    private val mTextFutureWidth = screenWith - DisplayUtil.dip2px(context, 95f)

    /**
     * 评论用户昵称样式
     */
    private val mForecSpan = ForegroundColorSpan(Color.parseColor("#41507C"))
    private val mStyleSpan = StyleSpan(Typeface.BOLD)

    private val mPattern = Pattern.compile("\\{@(.*?)\\}")
    /**
     * One scratch Rect is shared by every AtUserSpan this adapter creates.
     */
    private val mTextBound = Rect()
    private val mAiteTextColor = Color.parseColor("#e60026")

    interface CommentCallback {
        fun toDynamicDetail()
    }

    /**
     * Stays null until setCommentListener is called, and content taps do nothing in the meantime.
     */
    private var mCallback: CommentCallback? = null

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_dynamic_list_comment, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: DynamicComment) {
        // A missing name falls back to a placeholder, so the span range below is never empty.
        val userName = data.userName ?: "未知昵称"
        // 每次设置初始化文本
        val string = SpannableString(userName + ':' + (data.content ?: ""))
        // The name spans cover only the name and stop before the colon.
        string.setSpan(mForecSpan, 0, userName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        string.setSpan(mStyleSpan, 0, userName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 搜索对应的艾特数据，设置点击效果
        val matcher = mPattern.matcher(string)
        while (matcher.find()) {
            val aiteData = matcher.group(1)
            val start = matcher.start()
            val end = matcher.end()
            //艾特用户
            val dataArray = aiteData.split(",")
            // The group is "name" or "name,id": "Tom,42" gives atName Tom and userId 42, while
            // "Tom" gives an empty userId.
            val atName = dataArray[0]
            val userId : String?= if (dataArray.size > 1) dataArray[1] else ""

            // The span covers the whole token, braces and id included, and receives "@name" as its
            // display text.
            string.setSpan(
                    AtUserSpan("@$atName", mAiteTextColor, mTextBound),
                    start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Without an id the mention is styled but not clickable.
            if (!userId.isNullOrEmpty()) {
                string.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        PersonHomePageActivity.startThisActivity(context, userId, true, data.canDel == "1")
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                    }

                    // The empty body keeps ClickableSpan's default underline and link colour from
                    // being applied.
                    override fun updateDrawState(ds: TextPaint) {
                        // 不修改绘制样式，由AtUserSpan负责显示
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // The text view is looked up again on each bind because ViewHolder caches no views.
        holder.itemView.findViewById<ExpandableTextView>(R.id.mlv_dynamic_list_comment)
                .updateForRecyclerView(string, mTextFutureWidth)
        holder.itemView.findViewById<ExpandableTextView>(R.id.mlv_dynamic_list_comment)
                .setOnContentClickListener {
                    mCallback?.toDynamicDetail()
                }
    }

    fun setCommentListener(listener: CommentCallback?) {
        this.mCallback = listener
    }
}
