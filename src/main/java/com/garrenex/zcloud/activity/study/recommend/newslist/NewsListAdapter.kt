/*
 * Shows NewsttBean items in a RecyclerView, using one of three row layouts chosen by coverType,
 * plus a trailing footer row. refreshData fills the list and loadMoreData extends it. Setting
 * searchString rebinds every row so that titles highlight the first match. A row click raises the
 * item's tr count and rebinds that row so its label shows the new count. It then forwards the item
 * to the NewsListCallback set with setNewsListener, while the footer button forwards goTop.
 */
package com.garrenex.zcloud.activity.study.recommend.newslist

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.NewsttBean
import com.garrenex.zcloud.dynamic.list.DynamicDateUtil
import com.garrenex.zcloud.util.FormatTimeUtil
import com.garrenex.zcloud.view.NewsLabelView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class NewsListAdapter(val context: Context) : RecyclerView.Adapter<NewsListAdapter.ViewHolder>() {

    private val mData: MutableList<NewsttBean> = ArrayList()
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * View type ids; only their distinctness matters to getItemViewType and onCreateViewHolder.
     */
    private val TYPE_NORMAL = 10001
    private val TYPE_IMG_SMALL = 10002
    private val TYPE_IMG_BIG = 10003
    private val TYPE_FOOTER = 10004
    /**
     * The formatters, date and calendars are built once and handed to DynamicDateUtil on each bind
     * instead of being created per row.
     */
    private val mRegionFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val mOnlyHourFormat = SimpleDateFormat("MM月dd日 HH:mm")
    private val mAllFormat = SimpleDateFormat("yyyy年MM月dd日")
    private val mDate = Date()
    private val mTodayCalendar = Calendar.getInstance()
    private val mOtherCalendar = Calendar.getInstance()
    private val mThemeColor = ResourcesCompat.getColor(context.resources, R.color.common_theme, null)
    /**
     * Changing the keyword calls notifyDataSetChanged so every visible title is highlighted again
     * with the new value; a null or empty value turns highlighting off.
     */
    var searchString: String? = null
        set(keywords) {
            field = keywords
            notifyDataSetChanged()
        }
    private var mCallback: NewsListCallback? = null

    /**
     * Returns the adapter's own list, so changes made through it bypass the notify calls.
     */
    fun getDatas() = mData

    /**
     * A null or empty page clears the list, leaving only the footer.
     */
    fun refreshData(data: List<NewsttBean>?) {
        mData.clear()
        if (!data.isNullOrEmpty()) mData.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * A null or empty page changes nothing and triggers no refresh.
     */
    fun loadMoreData(data: List<NewsttBean>?){
        if (!data.isNullOrEmpty()) {
            mData.addAll(data)
            notifyDataSetChanged()
        }
    }

    /**
     * The extra position is the footer, so an empty list still has one row; data index i sits at
     * adapter position i.
     */
    override fun getItemCount() = mData.size + 1

    override fun getItemViewType(position: Int): Int {
        // coverType "1" picks the big image layout, "2" the small one, and null or any other value
        // the text-only layout.
        return if (position == itemCount - 1) TYPE_FOOTER
        else {
            val coverType = mData[position].coverType
            when (coverType) {
                "1" -> TYPE_IMG_BIG
                "2" -> TYPE_IMG_SMALL
                else -> TYPE_NORMAL
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(if (viewType == TYPE_FOOTER) {
            mInflater.inflate(R.layout.item_rv_news_footer, parent, false)
        } else if (viewType == TYPE_IMG_SMALL) {
            mInflater.inflate(R.layout.item_rv_news_img_small, parent, false)
        } else if (viewType == TYPE_IMG_BIG) {
            mInflater.inflate(R.layout.item_rv_news_img_big, parent, false)
        } else mInflater.inflate(R.layout.item_rv_news_normal, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The footer has no item behind it, so it must be handled before mData[position] is read;
        // its button only calls goTop and reports the click to Sensors Data tracking.
        if (getItemViewType(position) == TYPE_FOOTER) {
            val mTopView = holder.itemView.findViewById<RoundBgTextView>(R.id.rtv_news_top)
            mTopView?.setOnClickListener {
                mCallback?.goTop()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        } else {
            val item = mData[position]
            when (getItemViewType(position)) {
                TYPE_IMG_BIG -> {
                    setTitleData(holder.itemView.findViewById(R.id.tv_news_title_big), item.title)
                    setPublishTime(holder.itemView.findViewById(R.id.tv_news_time_big), item)
                    ImageLoaderUtil.loadRoundCourseCover(context, item.cover, holder.itemView.findViewById(R.id.iv_news_big))
                    setLebel(holder.itemView.findViewById(R.id.nlv_news_big), item)
                }
                TYPE_IMG_SMALL -> {
                    setTitleData(holder.itemView.findViewById(R.id.tv_news_title_small), item.title)
                    setPublishTime(holder.itemView.findViewById(R.id.tv_news_time_small), item)
                    ImageLoaderUtil.loadRoundCourseCover(context, item.cover, holder.itemView.findViewById(R.id.iv_news_small))
                    setLebel(holder.itemView.findViewById(R.id.nlv_news_small), item)
                }
                TYPE_NORMAL -> {
                    setTitleData(holder.itemView.findViewById(R.id.tv_news_title_normal), item.title)
                    setPublishTime(holder.itemView.findViewById(R.id.tv_news_time), item)
                    setLebel(holder.itemView.findViewById(R.id.nlv_news), item)
                }
            }
            // tr is incremented locally, treating null as 0, and notifyItemChanged rebinds the row
            // so that setLebel shows the new count before the callback opens the detail.
            holder.itemView.setOnClickListener {
                item.tr = (item.tr ?: 0) + 1
                notifyItemChanged(position)
                mCallback?.seeLinkDetail(item)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * 设置标题，高亮搜索关键字
     */
    private fun setTitleData(titleView: TextView, title: String?) {
        /**
         * Plain text is used when either string is null or empty, or when the keyword does not
         * occur in the title.
         */
        if (searchString.isNullOrEmpty() || title.isNullOrEmpty()) titleView.text = title
        else {
            // Only the first case-sensitive match is coloured: title "Kotlin basics" with keyword
            // "lin" gives index 3 and a span over characters 3 to 6.
            val findIndex = title!!.indexOf(searchString!!)
            if (findIndex == -1) titleView.text = title
            else {
                val spannableString = SpannableString(title)
                val span = ForegroundColorSpan(mThemeColor)
                spannableString.setSpan(span, findIndex, findIndex + searchString!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                titleView.text = spannableString
            }
        }
    }

    /**
     * 设置发布时间
     */
    private fun setPublishTime(timeView: TextView, data: NewsttBean) {
        // A null diffTime counts as 0. Above 86400 the row shows createTime through
        // DynamicDateUtil; otherwise formatSecond formats diffTime itself. For example, 3600 goes
        // to formatSecond and 90000 goes to the date formatter.
        val longValue = data.diffTime ?: 0
        if (longValue > 86400) {
            timeView.text = DynamicDateUtil.formatMsgData(
                data.createTime, mRegionFormat, mOnlyHourFormat,
                mAllFormat, mDate, mTodayCalendar, mOtherCalendar
            )
        } else timeView.text = FormatTimeUtil.formatSecond(longValue)
    }

    /**
     * 标签信息
     */
    private fun setLebel(label: NewsLabelView, item: NewsttBean) {
        // A null tr is shown as 0, matching the click handler's starting value.
        label.setLabelInfo(item.newsLabel, item.publishUnit, item.tr ?: 0)
    }

    fun setNewsListener(listener: NewsListCallback) {
        mCallback = listener
    }

    /**
     * Implemented by the hosting screen; without a listener, row clicks still update tr but open
     * nothing.
     */
    interface NewsListCallback{
        fun goTop()
        fun seeLinkDetail(item: NewsttBean)
    }
}
