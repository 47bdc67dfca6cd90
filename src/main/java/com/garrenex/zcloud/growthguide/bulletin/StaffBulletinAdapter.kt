/*
 * Shows a list of news bulletins, each row built from one of three layouts chosen by the item's
 * coverType. The host pushes data in with refreshData (replace) or loadMoreData (append), and
 * reads the live list back with getDatas. Each bind fills in the title, publish time, optional
 * cover image and label view. A row click increments the item's tr, rebinds that row and forwards
 * the item to the registered NewsListCallback. The date formatters and calendars are held once and
 * reused on every bind.
 */
package com.garrenex.zcloud.growthguide.bulletin

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.NewsttBean
import com.garrenex.zcloud.dynamic.list.DynamicDateUtil
import com.garrenex.zcloud.util.FormatTimeUtil
import com.garrenex.zcloud.view.NewsLabelView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 类说明：最新公告列表适配器
 */
class StaffBulletinAdapter(val context: Context) :
    RecyclerView.Adapter<StaffBulletinAdapter.ViewHolder>() {

    private val mInflater = LayoutInflater.from(context)
    private val mData = mutableListOf<NewsttBean>()

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder, so all three places must stay in step.
     */
    private val TYPE_NORMAL = 10001
    private val TYPE_IMG_SMALL = 10002
    private val TYPE_IMG_BIG = 10003

    private var mCallback: NewsListCallback? = null

    /**
     * 刷新新闻数据
     */
    fun refreshData(data: List<NewsttBean>?) {
        // Clearing first means a null or empty list leaves the adapter empty, which the fragment
        // then shows as its empty page.
        mData.clear()
        if (!data.isNullOrEmpty()) {
            mData.addAll(data)
        }
        notifyDataSetChanged()
    }

    /**
     * 加载更多新闻数据
     */
    fun loadMoreData(data: List<NewsttBean>?) {
        // Null or empty pages are ignored without notifying, so reaching the end of paging leaves
        // the current rows untouched.
        if (!data.isNullOrEmpty()) {
            mData.addAll(data)
            notifyDataSetChanged()
        }
    }

    /**
     * 获取列表数据
     */
    fun getDatas(): MutableList<NewsttBean> {
        // Returns the backing list itself, so the fragment's size checks and paging offsets always
        // see the current rows.
        return mData
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun getItemViewType(position: Int): Int {
        // coverType "1" maps to the big-image layout, "2" to the small-image layout, and anything
        // else, including null, to the text-only layout.
        val coverType = mData[position].coverType
        return if (coverType == "1") TYPE_IMG_BIG else if (coverType == "2") TYPE_IMG_SMALL else TYPE_NORMAL
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val convertView = when (viewType) {
            TYPE_IMG_SMALL -> mInflater.inflate(R.layout.item_rv_news_img_small, parent, false)
            TYPE_IMG_BIG -> mInflater.inflate(R.layout.item_rv_news_img_big, parent, false)
            else -> mInflater.inflate(R.layout.item_rv_news_normal, parent, false)
        }
        return ViewHolder(convertView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = mData[position]
        val itemViewType = getItemViewType(position)
        // Each branch looks up that layout's own view ids; only the two image layouts load a
        // cover.
        when (itemViewType) {
            TYPE_IMG_BIG -> {
                setTitleData(holder.itemView.findViewById(R.id.tv_news_title_big), bean.title)
                setPublishTime(holder.itemView.findViewById(R.id.tv_news_time_big), bean)
                ImageLoaderUtil.loadRoundCourseCover(
                    context, bean.cover, holder.itemView.findViewById<ImageView>(R.id.iv_news_big)
                )
                setLebel(holder.itemView.findViewById(R.id.nlv_news_big), bean)
            }

            TYPE_IMG_SMALL -> {
                setTitleData(holder.itemView.findViewById(R.id.tv_news_title_small), bean.title)
                setPublishTime(holder.itemView.findViewById(R.id.tv_news_time_small), bean)
                ImageLoaderUtil.loadRoundCourseCover(
                    context, bean.cover, holder.itemView.findViewById<ImageView>(R.id.iv_news_small)
                )
                setLebel(holder.itemView.findViewById(R.id.nlv_news_small), bean)
            }
            TYPE_NORMAL -> {
                setTitleData(holder.itemView.findViewById(R.id.tv_news_title_normal), bean.title)
                setPublishTime(holder.itemView.findViewById(R.id.tv_news_time), bean)
                setLebel(holder.itemView.findViewById(R.id.nlv_news), bean)
            }
        }
        // The listener captures the bean and position from this bind; calling notifyItemChanged
        // rebinds the row so setLebel passes the incremented tr to the label view.
        holder.itemView.setOnClickListener {
            bean.tr = (bean.tr ?: 0L) + 1L
            notifyItemChanged(position)
            mCallback?.seeLinkDetail(bean)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Shared by every setPublishTime call and passed into DynamicDateUtil together with the
     * reusable Date and the two Calendars, so no new instances are created per row.
     */
    private val mRegionFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val mOnlyHourFormat: SimpleDateFormat = SimpleDateFormat("MM月dd日 HH:mm")
    private val mAllFormat: SimpleDateFormat = SimpleDateFormat("yyyy年MM月dd日")
    private val mDate = Date()
    private val mTodayCalendar = Calendar.getInstance()
    private val mOtherCalendar = Calendar.getInstance()

    private fun setTitleData(titleView: TextView, title: String?) {
        titleView.text = title
    }

    //设置发布时间
    private fun setPublishTime(timeView: TextView, data: NewsttBean) {
        // A diffTime above 86400, for example 90000, formats createTime through DynamicDateUtil. A
        // diffTime of 86400 or less, for example 3600, or a null diffTime (treated as 0) goes to
        // FormatTimeUtil.formatSecond instead.
        if ((data.diffTime ?: 0L) > 86400) {
            val timeText = DynamicDateUtil.formatMsgData(
                data.createTime,
                mRegionFormat,
                mOnlyHourFormat,
                mAllFormat,
                mDate,
                mTodayCalendar,
                mOtherCalendar
            )
            timeView.text = timeText
        } else {
            val formatSecond = FormatTimeUtil.formatSecond(data.diffTime?: 0L)
            timeView.text = formatSecond
        }
    }

    //设置标签信息
    private fun setLebel(label: NewsLabelView, item: NewsttBean) {
        // A null tr is passed as 0.
        label.setLabelInfo(item.newsLabel,item.publishUnit, item.tr?: 0L)
    }

    fun setNewsListener(listener: NewsListCallback) {
        this.mCallback = listener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface NewsListCallback {
        fun seeLinkDetail(item: NewsttBean)
    }

}
