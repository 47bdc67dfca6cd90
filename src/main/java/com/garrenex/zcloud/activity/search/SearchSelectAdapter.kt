/*
 * Binds Course items into rows of a search result list where each row can be toggled as selected.
 * Each row shows a cover, a title with the search term highlighted, a synopsis, a formatted
 * popularity figure and a price tag. Selection state lives on each Course's isSelect field and is
 * copied onto the select icon's selected state on every bind. A click on the icon or on the row
 * flips that flag and then reports through the SearchCallback registered with setSearchListener; a
 * row click also hands over the Course itself first. The highlight uses the text that
 * setSearchText stored last, so that text must be set before rows are bound.
 */
package com.garrenex.zcloud.activity.search

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.Course

class SearchSelectAdapter(val context: Context) : CommonRvAdapter<Course, SearchSelectAdapter.ViewHolder>(context) {

    /**
     * Stays null until setSearchListener is called, and until then clicks flip the selection
     * without notifying anyone.
     */
    private var mCallback: SearchCallback? = null
    /**
     * This is only read when a row is bound, so changing it leaves rows already on screen
     * unchanged until they are bound again.
     */
    private var mSearchText : String? = null

    override fun bindHolder(holder: ViewHolder, position: Int, data: Course) {
        //课程封面
        ImageLoaderUtil.loadRoundCourseCover(context,data.cover, holder.itemView.findViewById<ImageView>(R.id.iv_search_course))
        //课程名称
        holder.itemView.findViewById<TextView>(R.id.tv_search_title).text = changeSpan(data.title)
        //课程简介
        holder.itemView.findViewById<TextView>(R.id.tv_search_desc).text = data.synopsis
        //热度、人气
        holder.itemView.findViewById<TextView>(R.id.tv_search_hot).text = NumberUtil.formatNumber(data.tr)
        //付费标记
        if (data.payFlag != 0 && data.price != "0.00") {
            //课程是否是特价
            if (data.isDiscountPrice == "1") {
                // A paid course shows the discount price when isDiscountPrice is "1" and the list
                // price otherwise. A price of exactly "0.00" falls to the free branch even when
                // payFlag is non-zero.
                holder.itemView.findViewById<TextView>(R.id.tv_search_price).text = "￥" + data.discountPrice
                holder.itemView.findViewById<TextView>(R.id.tv_search_price).setBackgroundResource(R.drawable.cour_price_tag_bg)
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_search_price).text = "￥" + data.price
                holder.itemView.findViewById<TextView>(R.id.tv_search_price).setBackgroundResource(R.drawable.cour_price_tag_bg)
            }
        } else {
            //免费
            holder.itemView.findViewById<TextView>(R.id.tv_search_price).text = null
            // Both the text and the background are cleared because rows are recycled. Otherwise a
            // free course bound into a row that last held a paid course would keep that course's
            // price tag.
            holder.itemView.findViewById<TextView>(R.id.tv_search_price).background = null
        }

        holder.itemView.findViewById<View>(R.id.iv_course_select).visibility = View.VISIBLE
        // The stored flag is restored on every bind so a recycled icon does not carry over another
        // course's selection.
        holder.itemView.findViewById<View>(R.id.iv_course_select).isSelected = data.isSelect
        holder.itemView.findViewById<View>(R.id.iv_course_select).setOnClickListener {
            if (data.isSelect == true) {
                holder.itemView.findViewById<View>(R.id.iv_course_select).isSelected = false
                data.isSelect = false
            } else {
                holder.itemView.findViewById<View>(R.id.iv_course_select).isSelected = true
                data.isSelect = true
            }
            // The position is the one captured when the row was bound, and that is what the
            // callback receives.
            mCallback?.chooseCourse(position)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        holder.itemView.setOnClickListener {
            if (data.isSelect == true) {
                holder.itemView.findViewById<View>(R.id.iv_course_select).isSelected = false
                data.isSelect = false
            } else {
                holder.itemView.findViewById<View>(R.id.iv_course_select).isSelected = true
                data.isSelect = true
            }
            // A row click toggles the selection the same way the icon does, then passes the Course
            // before its position.
            mCallback?.onSearchThisCourse(data)
            mCallback?.chooseCourse(position)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            = ViewHolder(mInflater.inflate(R.layout.cour_item_rv_search, parent, false))

    fun setSearchText(searchText: String?) {
        mSearchText = searchText
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    // Highlights the first occurrence of the search text in the title
    private fun changeSpan(title: String?): CharSequence? {
        if (TextUtils.isEmpty(title)) {
            return null
        }
        /**
         * With no search term the plain title is returned without a span.
         */
        if (TextUtils.isEmpty(mSearchText)) {
            return title
        }
        val spanTitle = SpannableString(title)
        if (title!!.contains(mSearchText!!)) {
            val colorSpan = ForegroundColorSpan(Color.parseColor("#E60026"))
            // Matching is case sensitive and only the first match is coloured. For example, the
            // title "Kotlin Kotlin" with the search "lin" gives startIndex 3 and endIndex 6, so
            // characters 3 to 5 take the colour.
            val startIndex = title.indexOf(mSearchText!!)
            val endIndex = startIndex + mSearchText!!.length
            spanTitle.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spanTitle
    }

    fun setSearchListener(listener: SearchCallback) {
        mCallback = listener
    }

    /**
     * chooseCourse fires after every toggle, while onSearchThisCourse fires only for row clicks.
     */
    interface SearchCallback {
        fun onSearchThisCourse(data: Course)
        fun chooseCourse(position:Int)
    }


}
