/*
 * Binds each Course search result into a row with its cover, a title with the search text tinted
 * red, a synopsis, a formatted popularity count, an optional price tag and an optional corner
 * icon. The host sets the search text with setSeartchText before rows bind, because changeSpan
 * reads it on every bind; a later change affects only rows bound after it. Tapping a row opens one
 * of two detail screens depending on cpType, then reports the course through the SearchCallback
 * registered with setSearchListener.
 */
package com.garrenex.zcloud.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.CheckCourseUtil
import com.garrenex.core.util.GlideUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.databinding.CourItemRvSearchBinding
import com.garrenex.zcloud.spexercise.detail.SpCourseDetailActivity

class SearchCourseAdapter(val context: Context) :
    CommonRvAdapter<Course, SearchCourseAdapter.ViewHolder>(context) {

    /**
     * Optional listener; while it is null, taps only navigate and track.
     */
    private var mCallback: SearchCallback? = null
    /**
     * Text to highlight in titles; null or empty leaves titles plain.
     */
    private var mSearchText: String? = null

    override fun bindHolder(holder: ViewHolder, position: Int, data: Course) {
        ImageLoaderUtil.loadRoundCourseCover(context, data.cover, holder.binding.ivSearchCourse)
        holder.binding.tvSearchTitle.text = changeSpan(data.title)
        holder.binding.tvSearchDesc.text = data.synopsis
        holder.binding.tvSearchHot.text = NumberUtil.formatNumber(data.tr)
        // A price tag shows only when payFlag is non-zero and the price string is not exactly
        // "0.00"; otherwise text and background are both cleared so a recycled row does not keep
        // an earlier tag.
        if (data.payFlag != 0 && data.price != "0.00") {
            // Only the string "1" selects discountPrice over price; both branches use the same tag
            // background.
            if (data.isDiscountPrice == "1") {
                holder.binding.tvSearchPrice.text = "￥${data.discountPrice}"
                holder.binding.tvSearchPrice.setBackgroundResource(R.drawable.cour_price_tag_bg)
            } else {
                holder.binding.tvSearchPrice.text = "￥${data.price}"
                holder.binding.tvSearchPrice.setBackgroundResource(R.drawable.cour_price_tag_bg)
            }
        } else {
            holder.binding.tvSearchPrice.text = null
            holder.binding.tvSearchPrice.background = null
        }

        val courseIcon = data.courseIcon
        // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift
        // between items with and without an icon.
        if (courseIcon.isNullOrEmpty()) {
            holder.binding.ivTag.setVisibility(View.INVISIBLE)
        } else {
            holder.binding.ivTag.setVisibility(View.VISIBLE)
            GlideUtil.loadImage(context, courseIcon, holder.binding.ivTag)
        }
        holder.itemView.setOnClickListener { view ->
            //goto cource detail
            if (data.cpType == "2") {//专项课程
                SpCourseDetailActivity.startThisActivity(context, data.id)
            } else {
                CheckCourseUtil().startCheckCourse(context, data.id)
            }
            // The callback runs after navigation has been started.
            mCallback?.onSearchThisCourse(data)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CourItemRvSearchBinding.inflate(mInflater, parent, false)
        return ViewHolder(binding)
    }

    fun setSeartchText(searchText: String?) {
        mSearchText = searchText
    }

    /**
     * Returns null for an empty title, the raw title when there is no search text, and otherwise a
     * SpannableString with only the first case-sensitive match tinted; e.g. title "Java Java" with
     * search "Java" tints characters 0 to 4 only.
     */
    private fun changeSpan(title: String?): CharSequence? {
        if (TextUtils.isEmpty(title))
            return null
        if (TextUtils.isEmpty(mSearchText))
            return title
        val spanString = SpannableString(title)
        // The non-null assertions hold because both emptiness checks above return early.
        if (title!!.contains(mSearchText!!)) {
            val span = ForegroundColorSpan(Color.parseColor("#E60026"))
            val index = title.indexOf(mSearchText!!)
            spanString.setSpan(span, index, index + mSearchText!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spanString
    }

    inner class ViewHolder(val binding: CourItemRvSearchBinding) : RecyclerView.ViewHolder(binding.root) {}
    
    fun setSearchListener(listener: SearchCallback) {
        mCallback = listener
    }

    interface SearchCallback {
        fun onSearchThisCourse(data: Course)
    }

}
