/*
 * Binds Course items into recycled list rows, showing a cover image, a title, the synopsis and a
 * formatted tr count with an icon. The caller sets the search keyword and click listener, and both
 * are read when a row is bound or clicked. In the title, the first match of the keyword is colored
 * with the theme red. A click passes the row's Course to the listener and reports the view to
 * SensorsData tracking.
 */
package com.garrenex.zcloud.activity.search

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.Course

class LSRelativeAdapter(val context: Context) : CommonRvAdapter<Course, LSRelativeAdapter.ViewHolder>(context) {

    interface RelativeCallback {
        fun onLsRelativeCallback(data: Course)
    }

    private var mSearchString: String? = null
    private var mCallback: RelativeCallback? = null
    /**
     * Created on first need by a row whose tr is above 10000, then reused for every later row.
     */
    private var mRedTr: Drawable? = null
    private val mBlackTr: Drawable? = ResourcesCompat.getDrawable(context.resources, R.mipmap.cour_play_hot, null)
    private val mThemeColor = Color.parseColor("#e60026")

    init {
        // Drawables passed to setCompoundDrawables need explicit bounds, or they draw at zero
        // size.
        mBlackTr?.setBounds(0, 0, mBlackTr.minimumWidth, mBlackTr.minimumHeight)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_learn_share_relative_course, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: Course) {
        ImageLoaderUtil.loadRoundCourseCover(context, data.cover, holder.courseCover)

        val keyword = mSearchString
        if (keyword.isNullOrEmpty()) {
            holder.courseTitle.text = data.title
        } else {
            val titleSpan = SpannableString(data.title ?: "")
            // The match is case-sensitive and only the first occurrence is colored. For example,
            // keyword "ab" in title "xabab" colors only indices 1 to 3.
            val index = titleSpan.indexOf(keyword)
            if (index != -1) {
                val foregroundColorSpan = ForegroundColorSpan(mThemeColor)
                titleSpan.setSpan(
                        foregroundColorSpan,
                        index,
                        index + keyword.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            holder.courseTitle.text = titleSpan
        }

        holder.desc.text = data.synopsis

        holder.trView.text = NumberUtil.formatNumber(data.tr)

        // The test is strict, so a tr of exactly 10000 gets the black icon.
        if (data.tr > 10000) {
            if (mRedTr == null) {
                mRedTr = ResourcesCompat.getDrawable(context.resources, R.mipmap.cour_play_hot_red, null)
                mRedTr?.setBounds(0, 0, mRedTr?.minimumWidth ?: 0, mRedTr?.minimumHeight ?: 0)
            }
            holder.trView.setCompoundDrawables(mRedTr, null, null, null)
        } else {
            // Both branches set an icon because holders are recycled, and a reused row could
            // otherwise keep a red icon from an earlier item.
            holder.trView.setCompoundDrawables(mBlackTr, null, null, null)
        }

        // The listener is replaced on every bind, so a recycled view reports its current Course. A
        // null callback just skips forwarding.
        holder.itemView.setOnClickListener {
            mCallback?.onLsRelativeCallback(data)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val courseCover: ImageView = itemView.findViewById(R.id.iv_ls_relative_cover)
        val courseTitle: TextView = itemView.findViewById(R.id.tv_ls_relative_title)
        val desc: TextView = itemView.findViewById(R.id.tv_ls_relative_desc)
        val trView: TextView = itemView.findViewById(R.id.tv_ls_relative_tr)

    }

    /**
     * 设置搜索关键字
     *
     * @param searchString 搜索关键字
     */
    fun setSearchString(searchString: String?) {
        // Rows already bound are not refreshed, so the keyword applies only to rows bound after
        // this call.
        mSearchString = searchString
    }

    /**
     * 设置回调
     *
     * @param listener RelativeCallback
     */
    fun setRelativeListener(listener: RelativeCallback) {
        mCallback = listener
    }
}
