/*
 * Binds each MentorBar record into one feed card. A card shows a title with the sharer's name and
 * a colored type label, an avatar, a date, an approval count and three labelled lines whose labels
 * and fields depend on data.type. Type "1" fills the lines from newJob, lastJob and otherMatter,
 * type "2" fills them from taskSubject, complete and masterComment, and any other type clears
 * them. Tapping a card opens MentorBarDetailActivity with the record and its position.
 */
package com.zy.mentor.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.adapter.CommonHeaderRvAdapter
import com.garrenex.core.util.DateUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.core.widget.CircleImageView
import com.zy.mentor.R
import com.zy.mentor.bean.MentorBar
import com.zy.mentor.prentice.mentorbar.MentorBarDetailActivity

/**
 * 作用：师傅课吧首页
 */
class MentorBarHomeAdapter(val context: Context) : CommonHeaderRvAdapter<MentorBar, MentorBarHomeAdapter.ViewHolder>(context) {

    /**
     * formateTitle colors the type label with mBroweColor for type "1" and mBlueColor for type
     * "2"; other types fall back to black.
     */
    private val mBlueColor = Color.parseColor("#0D9BFF")
    private val mBroweColor = Color.parseColor("#FF7B2E")

    override fun createHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val parentView = getInflater().inflate(R.layout.men_item_rv_men_bar_home, parent, false)
        return ViewHolder(parentView)
    }

    /**
     * Every bound view field is set again on each call, because the holder may be recycled from
     * another row; a null record returns early and leaves what the holder showed before.
     */
    override fun bindHolder(holder: ViewHolder?, position: Int, data: MentorBar?) {
        holder?.apply {
            if (data == null) return
            itemView.findViewById<TextView>(R.id.tv_bar_title).text = formateTitle(data)
            ImageLoaderUtil.loadLittleAvatar(context, data.headUrl, itemView.findViewById<CircleImageView>(R.id.civ_bar_avatar))
            itemView.findViewById<TextView>(R.id.tv_bar_date).text = DateUtil.formatOnlyDate(data.stbCreateTime)
            itemView.findViewById<TextView>(R.id.tv_bar_approved).text = NumberUtil.formatNumber(data.yesCount)+" 赞同"
            when {
                data.type == "1" -> {
                    // maxLines is set in every branch so that a recycled view does not keep the
                    // two-line limit from a type "2" row.
                    itemView.findViewById<TextView>(R.id.tv_bar_work_next).maxLines=1
                    // A missing newJob leaves the value empty, while a missing lastJob or
                    // otherMatter shows 无.
                    itemView.findViewById<TextView>(R.id.tv_bar_work_current).text = formateString("本周工作:${data.newJob ?: ""}")
                    itemView.findViewById<TextView>(R.id.tv_bar_work_next).text = formateString("下周工作:${data.lastJob ?: "无"}")
                    itemView.findViewById<TextView>(R.id.tv_bar_work_get).text = formateString("心得体会:${data.otherMatter ?: "无"}")
                }
                data.type == "2" -> {
                    itemView.findViewById<TextView>(R.id.tv_bar_work_next).maxLines=2
                    itemView.findViewById<TextView>(R.id.tv_bar_work_current).text = formateString("师傅命题:${data.taskSubject ?: ""}")
                    itemView.findViewById<TextView>(R.id.tv_bar_work_next).text = formateString("徒弟回答:${data.complete ?: ""}")
                    itemView.findViewById<TextView>(R.id.tv_bar_work_get).text = formateString("师傅评价:${data.masterComment ?: "无"}")
                }
                else ->{
                    itemView.findViewById<TextView>(R.id.tv_bar_work_next).maxLines=1
                    // Clearing all three lines stops a recycled holder from showing an earlier
                    // row's text.
                    itemView.findViewById<TextView>(R.id.tv_bar_work_current).text = null
                    itemView.findViewById<TextView>(R.id.tv_bar_work_next).text = null
                    itemView.findViewById<TextView>(R.id.tv_bar_work_get).text = null
                }
            }
            // The listener captures this bind's position and data; MentorBar must be Serializable
            // or Parcelable for putExtra to accept it.
            itemView.setOnClickListener {
                context.startActivity(Intent(context, MentorBarDetailActivity::class.java).apply {
                    putExtra("position",position)
                    putExtra("data",data)
                })
            }
        }
    }

    /**
     * 标签后的内容加粗
     */
    private fun formateString(targetString: String): CharSequence? {
        // Every label passed in is four characters plus a colon, so bolding from index 5 to the
        // end makes only the value bold. For example, "本周工作:abc" has length 8, so indices 5 to 8
        // ("abc") are bold. A label of another length would shift the bold part.
        return SpannableString(targetString).apply {
            setSpan(StyleSpan(Typeface.BOLD), 5, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * 分享标题，类型部分着色
     */
    private fun formateTitle(data: MentorBar?): CharSequence? {
        // Returns null when either the record or its userName is null, which is what makes the
        // later userName!! non-null.
        data?.userName ?: return null
        var type: String
        var mColor: Int = Color.BLACK
        when {
            data.type == "1" -> {
                type = "每周周报"
                mColor = mBroweColor
            }
            data.type == "2" -> {
                type = "命题作业"
                mColor = mBlueColor
            }
            else -> type = ""
        }
        // The span starts after the name plus the three characters of 分享的, so only the type is
        // colored. For example, userName "Li" gives "Li分享的每周周报" with length 9, and the color
        // covers indices 5 to 9.
        return SpannableString("${data.userName}分享的$type").apply {
            setSpan(ForegroundColorSpan(mColor), data.userName!!.length + 3, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

}
