/*
 * Shows recommended special courses in one of three layouts, chosen by how many courses are loaded
 * and whether the first one has a vertical cover. refreshData fills the shared list, and
 * getItemViewType and getItemCount both read that list with the same rule, so the two must stay in
 * step. One or two courses give a single row that shows only the first course. Three or more give
 * one row of three cards when the first course has a vertical cover, and otherwise one normal row
 * per course. Every layout sends taps through goToSpCourse to the course detail screen.
 */
package com.garrenex.zcloud.adapter.recommend

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.util.GlideUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.SpCourse
import com.garrenex.zcloud.spexercise.detail.SpCourseDetailActivity

class SpCourseRecomAdapter(val context: Context) :
    RecyclerView.Adapter<SpCourseRecomAdapter.ViewHolder>() {

    /**
     * This list is changed only by refreshData. Its size and its first element decide both the row
     * count and the view type.
     */
    private val mData: MutableList<SpCourse> = mutableListOf()

    /**
     * These ids are returned by getItemViewType and switched on when creating and binding rows.
     * Any other value falls through to the single-course layout.
     */
    private val TYPE_ONE = 10001
    private val TYPE_VERTICAL = 10002
    private val TYPE_NORMAL = 10003

    private val mInflater = LayoutInflater.from(context)

    /**
     * These hot-count icons are shared by every normal row. Their bounds are set once in init
     * because setCompoundDrawables draws a drawable at its existing bounds, and without them the
     * icon would have zero size.
     */
    private var mBlackHot: Drawable? = null
    private var mReadHot: Drawable? = null

    init {
        mBlackHot = context.resources.getDrawable(R.mipmap.cour_play_hot)
        mBlackHot?.setBounds(0, 0, mBlackHot?.minimumWidth ?: 0, mBlackHot?.minimumHeight ?: 0)
        mReadHot = context.resources.getDrawable(R.mipmap.cour_play_hot_red)
        mReadHot?.setBounds(0, 0, mReadHot?.minimumWidth ?: 0, mReadHot?.minimumHeight ?: 0)
    }

    /**
     * A null or empty list keeps the current items, but the adapter is still notified, so every
     * row rebinds. A non-empty list replaces the old items entirely.
     */
    fun refreshData(data: List<SpCourse>?) {
        data?.let {
            if (it.isNotEmpty()) {
                if(mData.isNotEmpty()){
                    mData.clear()
                }
                mData.addAll(it)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * The type ignores position, so every row in one data set shares the same type. With three or
     * more courses, only the first course's verticalCover decides between the vertical and normal
     * layouts.
     */
    override fun getItemViewType(position: Int): Int {
        if (mData.isEmpty()) return TYPE_ONE
        if (mData.size <= 2) return TYPE_ONE
        return if (mData[0].verticalCover.isNullOrEmpty()) TYPE_NORMAL else TYPE_VERTICAL
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        lateinit var holder: ViewHolder
        when (viewType) {
            TYPE_VERTICAL -> {
                val view: View = mInflater.inflate(R.layout.item_rv_recom_spcourse, parent, false)
                holder = ViewHolder(view)
            }
            TYPE_NORMAL -> {
                val view: View = mInflater.inflate(R.layout.item_rv_spcourse_recom_normal, parent, false)
                holder = ViewHolder(view)
            }
            else ->{
                val view: View = mInflater.inflate(R.layout.item_rv_recom_spcourse_single, parent, false)
                holder = ViewHolder(view)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_VERTICAL -> {
                // This branch is reached only with at least three courses, so indices 0 to 2 are
                // valid. Any courses after the third are not shown.
                val spCourse0 = mData[0]
                val spCourse1 = mData[1]
                val spCourse2 = mData[2]
                holder.itemView.findViewById<TextView>(R.id.tv_sp_course_title1).text =
                    spCourse0.title
                // The first card prefers the vertical cover and falls back to the plain cover.
                // Cards two and three use setCourseInfo with the plain cover.
                GlideUtil.loadImageWithPlaceHolder(
                    context,
                    spCourse0.verticalCover ?: spCourse0.cover,
                    holder.itemView.findViewById(R.id.iv_sp_cover1)
                )
                holder.itemView.findViewById<TextView>(R.id.tv_sp_course_hot1).text =
                    "已有${NumberUtil.formatNumber(spCourse0.tr)}人学习"

                val iv2 = holder.itemView.findViewById<ImageView>(R.id.iv_sp_cover2)
                val title2 = holder.itemView.findViewById<TextView>(R.id.tv_sp_title2)
                val hot2 = holder.itemView.findViewById<TextView>(R.id.tv_sp_course_hot2)
                setCourseInfo(spCourse1, iv2, title2, hot2)

                val iv3 = holder.itemView.findViewById<ImageView>(R.id.iv_sp_cover3)
                val title3 = holder.itemView.findViewById<TextView>(R.id.tv_sp_title3)
                val hot3 = holder.itemView.findViewById<TextView>(R.id.tv_sp_course_hot3)
                setCourseInfo(spCourse2, iv3, title3, hot3)

                // The first card responds to taps only on its cover image, while the other two
                // respond on their whole container views.
                goToSpCourse(holder.itemView.findViewById(R.id.iv_sp_cover1), spCourse0)
                goToSpCourse(holder.itemView.findViewById(R.id.v_sp_course2), spCourse1)
                goToSpCourse(holder.itemView.findViewById(R.id.v_sp_course3), spCourse2)
            }
            TYPE_NORMAL ->{
                // Normal mode has one row per course, so position indexes the list directly.
                val spCourse0 = mData[position]
                holder.itemView.findViewById<TextView>(R.id.tv_recom_sp_title).text = spCourse0.title
                GlideUtil.loadImageWithPlaceHolder(
                    context,
                    spCourse0.cover,
                    holder.itemView.findViewById(R.id.iv_recom_sp_course_cover)
                )
                holder.itemView.findViewById<TextView>(R.id.tv_recom_sp_tr).text =
                    "已有${NumberUtil.formatNumber(spCourse0.tr)}人学习"
                goToSpCourse(holder.itemView,spCourse0)
                // A count below 10000 gets the black icon; for example, tr = 9999 shows black and
                // tr = 10000 shows red.
                if (spCourse0.tr < 10000) {
                    holder.itemView.findViewById<TextView>(R.id.tv_recom_sp_tr).setCompoundDrawables(mBlackHot, null, null, null)
                } else {
                    holder.itemView.findViewById<TextView>(R.id.tv_recom_sp_tr).setCompoundDrawables(mReadHot, null, null, null)
                }
            }
            else -> {
                if (mData.isEmpty()) return
                // With two courses only the first is shown, because getItemCount returns 1.
                val spCourse0 = mData[0]
                val i4 = holder.itemView.findViewById<ImageView>(R.id.iv_sp_cover4)
                val title4 = holder.itemView.findViewById<TextView>(R.id.tv_sp_course_title4)
                val hot4 = holder.itemView.findViewById<TextView>(R.id.tv_sp_course_hot4)
                setCourseInfo(spCourse0, i4, title4, hot4)
                goToSpCourse(holder.itemView, spCourse0)
            }
        }
    }

    /**
     * Follows getItemViewType: an empty list gives 0 rows. Otherwise, 5 courses whose first has no
     * vertical cover give 5 rows, and with a vertical cover they give 1 row.
     */
    override fun getItemCount(): Int {
        if (mData.isEmpty()) return 0
        if (mData.size <= 2) return 1
        return if (mData[0].verticalCover.isNullOrEmpty()) mData.size else 1
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * A null course removes any listener left on a recycled view, so that row does nothing when
     * tapped.
     */
    private fun goToSpCourse(view: View, spCourse: SpCourse?) {
        if (spCourse == null) {
            view.setOnClickListener(null)
            return
        }
        view.setOnClickListener {
            SpCourseDetailActivity.startThisActivity(context, spCourse.id)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Fills one small card. A null course clears the title, image and count, so a reused view
     * shows no stale content.
     */
    private fun setCourseInfo(
        spCourse: SpCourse?,
        cover: ImageView,
        title: TextView,
        completeCount: TextView
    ) {
        title.text = spCourse?.title
        if (spCourse == null) {
            cover.setImageDrawable(null)
            completeCount.text = null
        } else {
            GlideUtil.loadImageWithPlaceHolder(context, spCourse.cover, cover)
            completeCount.text = "已有${NumberUtil.formatNumber(spCourse.tr)}人学习"
        }
    }

}
